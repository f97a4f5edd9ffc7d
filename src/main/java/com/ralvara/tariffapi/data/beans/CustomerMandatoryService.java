/*
 * Extends MandatoryService with per-customer details: offer and expiry dates, an access fee with
 * its override flag, type and period, and three campaign strings. It is built either empty or from
 * an existing MandatoryService, whose base properties the second constructor copies.
 */
package com.ralvara.tariffapi.data.beans;

import java.io.Serializable;
import java.util.Date;

public class CustomerMandatoryService extends MandatoryService implements Serializable {
    private static final long serialVersionUID = -542924392536810352L;
    private Date offerDate;
    private Date expiryDate;

    private boolean overrideAccessFee;
    /**
     * Stored as float, so fee amounts carry float rounding, e.g. 0.1f is held as about
     * 0.10000000149.
     */
    private float accessFee;
    private String accessFeeType;
    /**
     * Explicitly 0, the same as the int default, until setAccessFeePeriod is called.
     */
    private int accessFeePeriod = 0;

    /**
     * The three campaign fields are plain strings, and no format is checked here.
     */
    private String cometCampaignId;
    private String cometCampaignOfferId;
    private String cometCampaignPeriod;

    public float getAccessFee() {
        return accessFee;
    }

    public void setAccessFee(float accessFee) {
        this.accessFee = accessFee;
    }

    /**
     * Leaves every field at its default: dates and strings null, accessFee 0.0 and
     * overrideAccessFee false.
     */
    public CustomerMandatoryService() {
        super();
    }

    public Date getExpiryDate() {
        return expiryDate;
    }

    public void setExpiryDate(Date expiryDate) {
        this.expiryDate = expiryDate;
    }

    public Date getOfferDate() {
        return offerDate;
    }

    public void setOfferDate(Date offerDate) {
        this.offerDate = offerDate;
    }

    public int getAccessFeePeriod() {
        return accessFeePeriod;
    }

    public void setAccessFeePeriod(int accessFeePeriod) {
        this.accessFeePeriod = accessFeePeriod;
    }

    public String getAccessFeeType() {
        return accessFeeType;
    }

    public void setAccessFeeType(String accessFeeType) {
        this.accessFeeType = accessFeeType;
    }

    public String getCometCampaignId() {
        return cometCampaignId;
    }

    public void setCometCampaignId(String cometCampaignId) {
        this.cometCampaignId = cometCampaignId;
    }

    public String getCometCampaignOfferId() {
        return cometCampaignOfferId;
    }

    public void setCometCampaignOfferId(String cometCampaignOfferId) {
        this.cometCampaignOfferId = cometCampaignOfferId;
    }

    public String getCometCampaignPeriod() {
        return cometCampaignPeriod;
    }

    public void setCometCampaignPeriod(String cometCampaignPeriod) {
        this.cometCampaignPeriod = cometCampaignPeriod;
    }

    public boolean isOverrideAccessFee() {
        return overrideAccessFee;
    }

    public void setOverrideAccessFee(boolean overrideAccessFee) {
        this.overrideAccessFee = overrideAccessFee;
    }

    /**
     * Copies six base properties from the given service: offerId, offerName, online, sncode,
     * status and vpnStatus. Dates, fee fields and campaign strings keep their defaults and must be
     * set afterwards. The argument must not be null.
     */
    public CustomerMandatoryService(MandatoryService mandatoryService) {
        setOfferId(mandatoryService.getOfferId());
        setOfferName(mandatoryService.getOfferName());
        setOnline(mandatoryService.isOnline());
        setSncode(mandatoryService.getSncode());
        setStatus(mandatoryService.getStatus());
        setVpnStatus(mandatoryService.getVpnStatus());
    }

    /**
     * Prints this class's fields, then appends super.toString(), so base fields come last.
     */
    @Override
    public String toString() {
        return "CustomerMandatoryService{" +
                "accessFee=" + accessFee +
                ", offerDate=" + offerDate +
                ", expiryDate=" + expiryDate +
                ", overrideAccessFee=" + overrideAccessFee +
                ", accessFeeType='" + accessFeeType + '\'' +
                ", accessFeePeriod=" + accessFeePeriod +
                ", cometCampaignId='" + cometCampaignId + '\'' +
                ", cometCampaignOfferId='" + cometCampaignOfferId + '\'' +
                ", cometCampaignPeriod='" + cometCampaignPeriod + '\'' +
                "} " + super.toString();
    }
}
