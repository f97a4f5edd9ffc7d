package com.ralvara.tariffapi.data.beans;

import java.io.Serializable;

/**
 * Represents a tariff change request entry.
 */
public class TariffChangeRequest implements Serializable, Comparable {
    /**
     * Ordering through compareTo uses offerDate only; equals is not overridden, so a sorted set
     * keeps one of two requests with the same offerDate.
     */
    private static final long serialVersionUID = -8683178415322988457L;
    private String tariffOfferId;
    private String tariffOfferName;
    private String offerDate;
    private String offerRequestDate;
    private String userName;
    private String status;
    private String errorMessage;
    private int chnOprId;
    private String chnName;
    private String optionalOfferIds;
    private String optionalOfferNames;
    private String discountMsisdns;

    public String getChnName() {
        return chnName;
    }

    public void setChnName(String chnName) {
        this.chnName = chnName;
    }
    /**
     * Get tariff offer id.
     *
     * @return tariff offer id
     */
    public String getTariffOfferId() {
        return tariffOfferId;
    }

    /**
     * Set tariff offer id.
     *
     * @param tariffOfferId String tariff offer id
     */
    public void setTariffOfferId(String tariffOfferId) {
        this.tariffOfferId = tariffOfferId;
    }

    /**
     * Get tariff offer name.
     *
     * @return tariff offer name
     */
    public String getTariffOfferName() {
        return tariffOfferName;
    }

    /**
     * Set tariff offer name.
     *
     * @param tariffOfferName String tariff offer name
     */
    public void setTariffOfferName(String tariffOfferName) {
        this.tariffOfferName = tariffOfferName;
    }

    /**
     * Get offer date.
     *
     * @return offer date
     */
    public String getOfferDate() {
        return offerDate;
    }

    /**
     * Set offer date.
     *
     * @param offerDate String offer date
     */
    public void setOfferDate(String offerDate) {
        this.offerDate = offerDate;
    }

    /**
     * Get offer request date.
     *
     * @return offer request date
     */
    public String getOfferRequestDate() {
        return offerRequestDate;
    }

    /**
     * Set offer request date.
     *
     * @param offerRequestDate String offer request date
     */
    public void setOfferRequestDate(String offerRequestDate) {
        this.offerRequestDate = offerRequestDate;
    }

    /**
     * Get user name.
     *
     * @return user name
     */
    public String getUserName() {
        return userName;
    }

    /**
     * Set user name.
     *
     * @param userName String user name
     */
    public void setUserName(String userName) {
        this.userName = userName;
    }

    /**
     * Get status.
     *
     * @return status
     */
    public String getStatus() {
        return status;
    }

    /**
     * Set status.
     *
     * @param status String status
     */
    public void setStatus(String status) {
        this.status = status;
    }

    /**
     * Get error message.
     *
     * @return error message
     */
    public String getErrorMessage() {
        return errorMessage;
    }

    /**
     * Set error message.
     *
     * @param errorMessage String error message
     */
    public void setErrorMessage(String errorMessage) {
        this.errorMessage = errorMessage;
    }

    /**
     * Get channel operation id.
     *
     * @return chnOprId channel operation id
     */
    public int getChnOprId() {
        return chnOprId;
    }

    /**
     * Set channel operation id.
     *
     * @param chnOprId int channel operation id
     */
    public void setChnOprId(int chnOprId) {
        this.chnOprId = chnOprId;
    }

    /**
     * Get optional offer ids.
     *
     * @return optionalOfferIds optional offer ids.
     */
    public String getOptionalOfferIds() {
        return optionalOfferIds;
    }

    /**
     * Set optional offer ids.
     *
     * @param optionalOfferIds optional offer ids.
     */
    public void setOptionalOfferIds(String optionalOfferIds) {
        this.optionalOfferIds = optionalOfferIds;
    }

    /**
     * Get optional offer names.
     *
     * @return optionalOfferNames optional offer names.
     */
    public String getOptionalOfferNames() {
        return optionalOfferNames;
    }

    /**
     * Set optional offer names.
     *
     * @param optionalOfferNames optional offer names.
     */
    public void setOptionalOfferNames(String optionalOfferNames) {
        this.optionalOfferNames = optionalOfferNames;
    }

    /**
     * Get discount msisdns.
     *
     * @return discountMsisdns discount msisdns.
     */
    public String getDiscountMsisdns() {
        return discountMsisdns;
    }

    /**
     * Set discount msisdns.
     *
     * @param discountMsisdns discount msisdns.
     */
    public void setDiscountMsisdns(String discountMsisdns) {
        this.discountMsisdns = discountMsisdns;
    }

    /**
     * Compares offerDate as plain strings, so the order is chronological only when every date uses
     * one fixed-width format with the largest unit first. For example "10" sorts before "9".
     */
    public int compareTo(Object aRequest) {
        // Throws ClassCastException for any other type and NullPointerException for a null
        // argument.
        TariffChangeRequest req = (TariffChangeRequest) aRequest;
        // A null offerDate on either side throws NullPointerException, so every request in a
        // sorted collection must have one.
        return this.offerDate.compareTo(req.getOfferDate());
    }

    @Override
    public String toString() {
        return "TariffChangeRequest{" +
                "chnName='" + chnName + '\'' +
                ", tariffOfferId='" + tariffOfferId + '\'' +
                ", tariffOfferName='" + tariffOfferName + '\'' +
                ", offerDate='" + offerDate + '\'' +
                ", offerRequestDate='" + offerRequestDate + '\'' +
                ", userName='" + userName + '\'' +
                ", status='" + status + '\'' +
                ", errorMessage='" + errorMessage + '\'' +
                ", chnOprId=" + chnOprId +
                ", optionalOfferIds='" + optionalOfferIds + '\'' +
                ", optionalOfferNames='" + optionalOfferNames + '\'' +
                ", discountMsisdns='" + discountMsisdns + '\'' +
                '}';
    }
}
