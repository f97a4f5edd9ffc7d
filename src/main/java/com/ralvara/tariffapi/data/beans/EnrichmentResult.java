/*
 * Extends a tariff change result with the provisioning input built during enrichment, held in one
 * field with a getter and setter.
 */
package com.ralvara.tariffapi.data.beans;

import com.oracle.xmlns.SRE.BO_FL4300_OfferProvisioning_EBF.OfferProvisioningInput;

public class EnrichmentResult extends TariffChangeResult
{

	/**
	 * The field has package access, so classes in this package can set it without the setter.
	 */
	OfferProvisioningInput offerProvisioningInput;

	public OfferProvisioningInput getOfferProvisioningInput()
	{
		return offerProvisioningInput;
	}

	public void setOfferProvisioningInput(OfferProvisioningInput offerProvisioningInput)
	{
		this.offerProvisioningInput = offerProvisioningInput;
	}
}
