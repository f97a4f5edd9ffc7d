/*
 * Mutable holder for three comet campaign strings: the campaign id, the offer id and the period.
 */
package com.ralvara.tariffapi.data.beans;

public class CometParams {
	
	/**
	 * Each field starts as an empty string, so a no-argument instance holds no nulls; the
	 * three-argument constructor stores whatever it is given, null included.
	 */
	private String cometCampaignId = "";
	private String cometCampaignOfferId = "";
    private String cometCampaignPeriod = "";
    
    /**
     * Leaves all three fields at their empty-string defaults.
     */
    public CometParams() {
        super();
    }
    
	public CometParams(String cometCampaignId, String cometCampaignOfferId, String cometCampaignPeriod) {
		this.cometCampaignId = cometCampaignId;
		this.cometCampaignOfferId = cometCampaignOfferId;
		this.cometCampaignPeriod = cometCampaignPeriod;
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
	
}
