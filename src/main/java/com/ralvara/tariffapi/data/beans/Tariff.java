/*
 * A serializable tariff record that extends Offer with integer codes, customer flags and an
 * optional TariffGroup. The getters and setters only store and return values. isDocInform is the
 * one rule here: it compares this tariff with a customer's current tariff and returns true only
 * when this tariff has the doc-required flag set, the two tmCodes differ, and the tariffs do not
 * share the same non-zero group id.
 */
package com.ralvara.tariffapi.data.beans;

import java.io.Serializable;

public class Tariff extends Offer implements Serializable {
    private static final long serialVersionUID = -7130976637514308199L;
    /**
     * isDocInform compares tmCode with the customer tariff's tmCode, and equal codes count as the
     * same tariff.
     */
    private int tmCode;
    private int customerTmCode;
    private int stype;
    private int paymentType;
    private int prgCode;
    private int scCode;
    private boolean isHandicap;
    private boolean isCompany;
    private boolean isDocRequired;
    /**
     * May be null; isDocInform treats a null group the same as a group whose grpId is 0.
     */
    private TariffGroup tariffGroup;

    public Tariff() {
    }

    /**
     * Only tmCode is set here. The other ints stay 0, the flags stay false and tariffGroup stays
     * null, so isDocInform returns false until setDocRequired(true) is called.
     */
    public Tariff(int tmCode) {
        this.tmCode = tmCode;
    }

    public int getCustomerTmCode() {
        return customerTmCode;
    }

    public void setCustomerTmCode(int customerTmCode) {
        this.customerTmCode = customerTmCode;
    }

    public boolean isHandicap() {
        return isHandicap;
    }

    public void setHandicap(boolean handicap) {
        isHandicap = handicap;
    }

    public boolean isCompany() {
        return isCompany;
    }

    public void setCompany(boolean company) {
        isCompany = company;
    }

    public boolean isDocRequired() {
        return isDocRequired;
    }

    public void setDocRequired(boolean docRequired) {
        isDocRequired = docRequired;
    }

    public int getPaymentType() {
        return paymentType;
    }

    public void setPaymentType(int paymentType) {
        this.paymentType = paymentType;
    }

    public int getPrgCode() {
        return prgCode;
    }

    public void setPrgCode(int prgCode) {
        this.prgCode = prgCode;
    }

    public int getScCode() {
        return scCode;
    }

    public void setScCode(int scCode) {
        this.scCode = scCode;
    }

    public int getStype() {
        return stype;
    }

    public void setStype(int stype) {
        this.stype = stype;
    }

    public int getTmCode() {
        return tmCode;
    }

    public void setTmCode(int tmCode) {
        this.tmCode = tmCode;
    }

    public TariffGroup getTariffGroup() {
        return tariffGroup;
    }

    public void setTariffGroup(TariffGroup tariffGroup) {
        this.tariffGroup = tariffGroup;
    }

    /**
     * The branches are checked in order and the first match wins. Example with this tmCode 5 in
     * group 3: a customer tariff with tmCode 7 in group 3 gives false; tmCode 7 in group 4 gives
     * true; tmCode 7 with a null group or grpId 0 gives true; tmCode 5 gives false whatever the
     * groups are.
     */
    public boolean isDocInform(Tariff customerTariff) {
        if (isDocRequired) {
            if (customerTariff == null) {
                return false;
            } else if (tmCode == customerTariff.getTmCode()) {
                //the two tariff are same
                return false;
            } else if (tariffGroup == null || customerTariff.getTariffGroup() == null
                    || this.getTariffGroup().getGrpId() == 0 || customerTariff.getTariffGroup().getGrpId() == 0
                    || this.getTariffGroup().getGrpId() != customerTariff.getTariffGroup().getGrpId()) {
                // The null checks come before the getGrpId calls, and short-circuit evaluation
                // skips those calls once a group is null, so no NullPointerException is thrown.
                // Reordering these conditions would lose that.
                return true;
            } else if (this.getTariffGroup().getGrpId() == customerTariff.getTariffGroup().getGrpId()){
                return false;
            }
        }
        return false;
    }

    @Override
    public String toString() {
        // Appends Offer's own toString after the Tariff fields, so the output shows both levels.
        return "Tariff{" +
                "customerTmCode=" + customerTmCode +
                ", tmCode=" + tmCode +
                ", stype=" + stype +
                ", paymentType=" + paymentType +
                ", prgCode=" + prgCode +
                ", scCode=" + scCode +
                ", isHandicap=" + isHandicap +
                ", isCompany=" + isCompany +
                ", isDocRequired=" + isDocRequired +
                ", tariffGroup=" + tariffGroup +
                "} " + super.toString();
    }

}
