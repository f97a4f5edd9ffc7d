/*
 * Extends OptionalService with per-customer details: offer and expiry dates, access fee settings,
 * a contracted flag, campaign strings, and customer-side versions of its mandatory services and
 * discounted msisdn data. Those two customer-side fields sit beside the inherited
 * mandatoryServices and discountedMsisdnInformation rather than replacing them, so one object can
 * carry both the base offer's values and the customer's. The copy constructor fills only the
 * inherited properties. Everything declared here stays at its default until set.
 */
package com.ralvara.tariffapi.data.beans;

import java.io.Serializable;
import java.util.Date;
import java.util.List;

public class CustomerOptionalService extends OptionalService implements Serializable {
    private static final long serialVersionUID = 5599528748954207431L;

    private Date offerDate;
    private Date expiryDate;

    /**
     * Kept separate from the inherited mandatory service list set through setMandatoryServices. It
     * starts null, and the copy constructor does not fill it.
     */
    private List<CustomerMandatoryService> customerMandatoryServices;

    /**
     * A CustomerDiscountedMsisdnInformation kept apart from the inherited
     * DiscountedMsisdnInformation. The copy constructor copies the inherited one and leaves this
     * one null.
     */
    private CustomerDiscountedMsisdnInformation customerDiscountedMsisdnInformation;
    private boolean overrideAccessFee;
    /**
     * A float, as in CustomerMandatoryService, so amounts carry float rounding.
     */
    private float accessFee;
    private String accessFeeType;
    /**
     * Explicitly 0, the int default, until setAccessFeePeriod is called.
     */
    private int accessFeePeriod = 0;
    /**
     * False by default, including after the copy constructor, so a copied service reads as not
     * contracted until setContracted(true) is called.
     */
    private boolean contracted;


    private String cometCampaignId;
    private String cometCampaignOfferId;
    private String cometCampaignPeriod;

    public boolean isContracted() {
        return contracted;
    }

    public void setContracted(boolean contracted) {
        this.contracted = contracted;
    }

    public float getAccessFee() {
        return accessFee;
    }

    public void setAccessFee(float accessFee) {
        this.accessFee = accessFee;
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

    public CustomerOptionalService() {
        super();
    }

    public List<CustomerMandatoryService> getCustomerMandatoryServices() {
        return customerMandatoryServices;
    }

    public void setCustomerMandatoryServices(List<CustomerMandatoryService> customerMandatoryServices) {
        this.customerMandatoryServices = customerMandatoryServices;
    }

    /**
     * Copies eleven inherited properties by passing each getter's result straight to the matching
     * setter, including the lists and the discounted msisdn object. This code makes no copies of
     * those values itself. Dates, fee fields, contracted and campaign strings keep their defaults,
     * and the argument must not be null.
     */
    public CustomerOptionalService(OptionalService optionalService) {
        setOfferId(optionalService.getOfferId());
        setOfferName(optionalService.getOfferName());
        setOnline(optionalService.isOnline());
        setSncode(optionalService.getSncode());
        setStatus(optionalService.getStatus());
        setVpnStatus(optionalService.getVpnStatus());
        setDiscountedMsisdnInformation(optionalService.getDiscountedMsisdnInformation());
        setOfferGroup(optionalService.getOfferGroup());
        setSubscriptionCampaign(optionalService.isSubscriptionCampaign());
        setMandatoryServices(optionalService.getMandatoryServices());
        setProrated(optionalService.isProrated());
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

    public void setCustomerDiscountedMsisdnInformation(CustomerDiscountedMsisdnInformation customerDiscountedMsisdnInformation) {
        this.customerDiscountedMsisdnInformation = customerDiscountedMsisdnInformation;
    }

    public CustomerDiscountedMsisdnInformation getCustomerDiscountedMsisdnInformation() {
        return customerDiscountedMsisdnInformation;
    }

    public boolean isOverrideAccessFee() {
        return overrideAccessFee;
    }

    public void setOverrideAccessFee(boolean overrideAccessFee) {
        this.overrideAccessFee = overrideAccessFee;
    }

    /**
     * Prints this class's fields, with nested lists and objects rendered through their own
     * toString, then appends super.toString().
     */
    @Override
    public String toString() {
        return "CustomerOptionalService{" +
                "offerDate=" + offerDate +
                ", expiryDate=" + expiryDate +
                ", customerMandatoryServices=" + customerMandatoryServices +
                ", customerDiscountedMsisdnInformation=" + customerDiscountedMsisdnInformation +
                ", overrideAccessFee=" + overrideAccessFee +
                ", accessFee=" + accessFee +
                ", accessFeeType='" + accessFeeType + '\'' +
                ", accessFeePeriod=" + accessFeePeriod +
                ", contracted=" + contracted +
                ", cometCampaignId='" + cometCampaignId + '\'' +
                ", cometCampaignOfferId='" + cometCampaignOfferId + '\'' +
                ", cometCampaignPeriod='" + cometCampaignPeriod + '\'' +
                "} " + super.toString();
    }
}
