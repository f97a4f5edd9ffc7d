/*
 * Remote EJB contract that builds an OfferProvisioningInput, either from a full TariffChangeOrder
 * or from a Long id alone. Both paths can fail with TariffApiException.
 */
package com.ralvara.tariffapi.service.ejb;

import com.oracle.xmlns.SRE.BO_FL4300_OfferProvisioning_EBF.OfferProvisioningInput;
import com.ralvara.tariffapi.data.beans.TariffChangeOrder;
import com.ralvara.tariffapi.exceptions.TariffApiException;

import javax.ejb.Remote;

@Remote
public interface EnrichmentServiceForFlowRemote {

	public OfferProvisioningInput enrichOrder(TariffChangeOrder tco)
			throws TariffApiException;

	public OfferProvisioningInput enrichCancelPendingTariffChange(Long id)
			throws TariffApiException;

}
