/*
 * Extends Tariff with a customer's offer and expiry dates, and can take its tariff properties from
 * an existing Tariff.
 */
package com.ralvara.tariffapi.data.beans;

import java.io.Serializable;
import java.util.Date;

public class CustomerTariff extends Tariff implements Serializable {
    private static final long serialVersionUID = 151036576375342632L;

    private Date offerDate;
    private Date expiryDate;


    /**
     * Sets only offerDate; expiryDate and all inherited fields keep their defaults.
     */
    public CustomerTariff(Date offerDate) {
        this.offerDate = offerDate;
    }

    public CustomerTariff() {
    }

    public Date getOfferDate() {
        return offerDate;
    }

    public void setOfferDate(Date offerDate) {
        this.offerDate = offerDate;
    }

    /**
     * Copies fifteen tariff properties, from customerTmCode through vpnStatus, from the argument
     * into this object. offerDate and expiryDate are left untouched, and a null tariff changes
     * nothing.
     */
    public void setTariff(Tariff tariff) {
        if (tariff != null) {
            setCustomerTmCode(tariff.getCustomerTmCode());
            setDocRequired(tariff.isDocRequired());
            setHandicap(tariff.isHandicap());
            setCompany(tariff.isCompany());
            setOfferId(tariff.getOfferId());
            setOfferName(tariff.getOfferName());
            setOnline(tariff.isOnline());
            setPaymentType(tariff.getPaymentType());
            setPrgCode(tariff.getPrgCode());
            setScCode(tariff.getScCode());
            setStatus(tariff.getStatus());
            setStype(tariff.getStype());
            setTariffGroup(tariff.getTariffGroup());
            setTmCode(tariff.getTmCode());
            setVpnStatus(tariff.getVpnStatus());
        }
    }

    public Date getExpiryDate() {
        return expiryDate;
    }

    public void setExpiryDate(Date expiryDate) {
        this.expiryDate = expiryDate;
    }
}
