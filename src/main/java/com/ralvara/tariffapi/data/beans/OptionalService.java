/*
 * Describes a service the customer may choose, adding discounted-number limits, an offer group, a
 * list of mandatory services that go with it, and flags for subscription campaigns and
 * updatability. It inherits sncode, proration and the offer fields from Service, and its toString
 * chains up through Service and Offer.
 */
package com.ralvara.tariffapi.data.beans;

import java.io.Serializable;
import java.util.List;

public class OptionalService extends Service implements Serializable
{
	private static final long serialVersionUID = 5540253970576799129L;
	private DiscountedMsisdnInformation discountedMsisdnInformation;
	private OfferGroup    offerGroup;
	private boolean       isSubscriptionCampaign;
	private List<MandatoryService> mandatoryServices;
	/**
	 * Defaults to false, so a service counts as not updatable until setUpdatable(true) is called.
	 */
	private boolean  isUpdatable;
	
	public boolean isUpdatable()
	{
		return isUpdatable;
	}
	public void setUpdatable(boolean isUpdatable)
	{
		this.isUpdatable = isUpdatable;
	}
	public OptionalService()
	{
		super();
	}
	public boolean isSubscriptionCampaign()
	{
		return isSubscriptionCampaign;
	}
	public void setSubscriptionCampaign(boolean isSubscriptionCampaign)
	{
		this.isSubscriptionCampaign = isSubscriptionCampaign;
	}
	/**
	 * Leaves mandatoryServices null and both flags false, so callers must check the list for null
	 * before iterating it.
	 */
	public OptionalService(DiscountedMsisdnInformation dmsisdnInfo, OfferGroup offerGroup)
	{
		super();
		this.discountedMsisdnInformation = dmsisdnInfo;
		this.offerGroup = offerGroup;
	}
	public DiscountedMsisdnInformation getDiscountedMsisdnInformation()
	{
		return discountedMsisdnInformation;
	}
	public void setDiscountedMsisdnInformation(DiscountedMsisdnInformation dmsisdnInformation)
	{
		this.discountedMsisdnInformation = dmsisdnInformation;
	}
	public OfferGroup getOfferGroup()
	{
		return offerGroup;
	}
	public void setOfferGroup(OfferGroup offerGroup)
	{
		this.offerGroup = offerGroup;
	}
	@Override
	public String toString()
	{
		// isUpdatable is not printed. The super.toString call adds the Service fields, which in
		// turn add the Offer fields.
		return "OptionalService{" +
				"discountedMsisdnInformation=" + discountedMsisdnInformation +
				", offerGroup=" + offerGroup +
				", isSubscriptionCampaign=" + isSubscriptionCampaign +
				", mandatoryServices=" + mandatoryServices +
				"} " + super.toString();
	}
	public List<MandatoryService> getMandatoryServices()
	{
		return mandatoryServices;
	}
	/**
	 * The caller's list reference is kept as is, not copied.
	 */
	public void setMandatoryServices(List<MandatoryService> mandatoryServices)
	{
		this.mandatoryServices = mandatoryServices;
	}
}
