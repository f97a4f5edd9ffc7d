/*
 * A mutable, serializable order describing one tariff change. It carries the target Tariff, the
 * subscriber msisdn, contract and channel ids, execution and correction flags, prorate reason,
 * optional services, header, callback URL, lock state, mode and dealer id. @XmlRootElement lets
 * JAXB bind it through its public getter and setter pairs, so the property names come from those
 * method names. The class itself applies no rules; it only stores the values that callers set.
 */
package com.ralvara.tariffapi.data.beans;

import java.io.Serializable;
import java.util.Date;
import java.util.List;

import javax.xml.bind.annotation.XmlRootElement;

/**
 * This class represents a tariff change order.
 */
@XmlRootElement
public class TariffChangeOrder implements Serializable {
    private static final long serialVersionUID = -471420234868833546L;
    private Tariff tariff;
    private String msisdn;
    private int coId;
    private int chnOprId;
    /**
     * These defaults give a fresh order that is not control-only, not a correction, not immediate
     * and not forced online or offline. The prorate reason id starts at 0.
     */
    private boolean controlOnly = false;
    private boolean isCorrection = false;
    private Date correctionDate;
    private boolean executeImmediate = false;
    private boolean forceOnlineChange = false;
    private boolean forceOfflineChange = false;
    private int prorateReasonId = 0;
    /**
     * Starts non-null, unlike the other String fields, which stay null until they are set.
     */
    private String prorateReasonDesc = "";
    private List<CustomerOptionalService> customerOptionalServices;
    private int handicapReason = 0;
    private int companyId;
    private int oaIslemTipi;
    private Header header;
    private String callbackUrl;
    private boolean locked;
    private boolean isRedundantIgnored;
    private String mode;
    private String dealerId;

    /**
     * JAXB needs a no-argument constructor to build the object before it applies setters during
     * unmarshalling.
     */
    public TariffChangeOrder() {
    }


    /**
     * Copies the scalar arguments into the matching fields. customerOptionalServices, oaIslemTipi,
     * header, callbackUrl, isRedundantIgnored, mode and dealerId keep their defaults until their
     * setters are called.
     */
    public TariffChangeOrder(Tariff tariff,
                             String msisdn,
                             int coId,
                             int chnOprId,
                             boolean controlOnly,
                             boolean isCorrection,
                             Date correctionDate,
                             boolean executeImmediate,
                             boolean forceOnlineChange,
                             boolean forceOfflineChange,
                             int prorateReasonId,
                             String prorateReasonDesc,
                             List<OptionalService> activateOpServiceIds,
                             List<MandatoryService> mandatoryServiceIds,
                             int handicapReason,
                             int companyId) {
        this.tariff = tariff;
        this.msisdn = msisdn;
        this.coId = coId;
        this.chnOprId = chnOprId;
        this.controlOnly = controlOnly;
        this.isCorrection = isCorrection;
        this.correctionDate = correctionDate;
        this.executeImmediate = executeImmediate;
        this.forceOnlineChange = forceOnlineChange;
        this.forceOfflineChange = forceOfflineChange;
        this.prorateReasonId = prorateReasonId;
        this.prorateReasonDesc = prorateReasonDesc;
        this.handicapReason = handicapReason;
        this.companyId = companyId;
         // An order built by this constructor starts unlocked; setLocked is the only way to change
         // that.
         this.locked = false;
    }

    public boolean isRedundantIgnored() {
        return isRedundantIgnored;
    }

    /**
     * Together with isRedundantIgnored, this forms the bean property "redundantIgnored". Renaming
     * either method changes or breaks the name JAXB binds.
     */
    public void setRedundantIgnored(boolean redundantIgnored) {
        isRedundantIgnored = redundantIgnored;
    }

    public boolean isLocked() {
        return locked;
    }

    public void setLocked(boolean locked) {
        this.locked = locked;
    }

    public String getCallbackUrl() {
        return callbackUrl;
    }

    public void setCallbackUrl(String callbackUrl) {
        this.callbackUrl = callbackUrl;
    }

    public int getChnOprId() {
        return chnOprId;
    }

    public void setChnOprId(int chnOprId) {
        this.chnOprId = chnOprId;
    }

    public int getCoId() {
        return coId;
    }

    public void setCoId(int coId) {
        this.coId = coId;
    }

    public int getCompanyId() {
        return companyId;
    }

    public void setCompanyId(int companyId) {
        this.companyId = companyId;
    }

    public boolean isControlOnly() {
        return controlOnly;
    }

    public void setControlOnly(boolean controlOnly) {
        this.controlOnly = controlOnly;
    }

    public Date getCorrectionDate() {
        return correctionDate;
    }

    public void setCorrectionDate(Date correctionDate) {
        this.correctionDate = correctionDate;
    }

    public boolean isExecuteImmediate() {
        return executeImmediate;
    }

    public void setExecuteImmediate(boolean executeImmediate) {
        this.executeImmediate = executeImmediate;
    }

    public boolean isForceOfflineChange() {
        return forceOfflineChange;
    }

    public void setForceOfflineChange(boolean forceOfflineChange) {
        this.forceOfflineChange = forceOfflineChange;
    }

    public boolean isForceOnlineChange() {
        return forceOnlineChange;
    }

    public void setForceOnlineChange(boolean forceOnlineChange) {
        this.forceOnlineChange = forceOnlineChange;
    }

    public int getHandicapReason() {
        return handicapReason;
    }

    public void setHandicapReason(int handicapReason) {
        this.handicapReason = handicapReason;
    }

    public Header getHeader() {
        return header;
    }

    public void setHeader(Header header) {
        this.header = header;
    }

    public boolean isCorrection() {
        return isCorrection;
    }

    /**
     * Pairs with isCorrection to form the bean property "correction", not "isCorrection".
     */
    public void setCorrection(boolean correction) {
        isCorrection = correction;
    }

    public String getMsisdn() {
        return msisdn;
    }

    public void setMsisdn(String msisdn) {
        this.msisdn = msisdn;
    }

    public int getOaIslemTipi() {
        return oaIslemTipi;
    }

    public void setOaIslemTipi(int oaIslemTipi) {
        this.oaIslemTipi = oaIslemTipi;
    }

    public List<CustomerOptionalService> getCustomerOptionalServices() {
        return customerOptionalServices;
    }

    /**
     * Stores the caller's list itself, so any later change the caller makes to that list is seen
     * by this order.
     */
    public void setCustomerOptionalServices(List<CustomerOptionalService> customerOptionalServices) {
        this.customerOptionalServices = customerOptionalServices;
    }

    public String getProrateReasonDesc() {
        return prorateReasonDesc;
    }

    public void setProrateReasonDesc(String prorateReasonDesc) {
        this.prorateReasonDesc = prorateReasonDesc;
    }

    public int getProrateReasonId() {
        return prorateReasonId;
    }

    public void setProrateReasonId(int prorateReasonId) {
        this.prorateReasonId = prorateReasonId;
    }

    public Tariff getTariff() {
        return tariff;
    }

    public void setTariff(Tariff tariff) {
        this.tariff = tariff;
    }

    public String getMode() {
        return mode;
    }

    public void setMode(String mode) {
        this.mode = mode;
    }

    public String getDealerId() {
        return dealerId;
    }

    public void setDealerId(String dealerId) {
        this.dealerId = dealerId;
    }

    @Override
    public String toString() {
        // Lists every field. The tariff is rendered through Tariff.toString, which also includes
        // Offer's fields.
        return "TariffChangeOrder{" +
                "tariff=" + tariff +
                ", msisdn='" + msisdn + '\'' +
                ", coId=" + coId +
                ", chnOprId=" + chnOprId +
                ", controlOnly=" + controlOnly +
                ", isCorrection=" + isCorrection +
                ", correctionDate=" + correctionDate +
                ", executeImmediate=" + executeImmediate +
                ", forceOnlineChange=" + forceOnlineChange +
                ", forceOfflineChange=" + forceOfflineChange +
                ", prorateReasonId=" + prorateReasonId +
                ", prorateReasonDesc='" + prorateReasonDesc + '\'' +
                ", customerOptionalServices=" + customerOptionalServices +
                ", handicapReason=" + handicapReason +
                ", companyId=" + companyId +
                ", oaIslemTipi=" + oaIslemTipi +
                ", header=" + header +
                ", callbackUrl='" + callbackUrl + '\'' +
                ", locked=" + locked +
                ", isRedundantIgnored=" + isRedundantIgnored +
                ", mode='" + mode + '\'' +
                ", dealerId='" + dealerId + '\'' +
                '}';
    }
}
