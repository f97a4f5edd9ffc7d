package com.ralvara.tariffapi.service.ejb;

import com.ralvara.tariffapi.data.beans.CheckOfferResult;
import com.ralvara.tariffapi.data.beans.Constants;
import com.ralvara.tariffapi.data.beans.Contract;
import com.ralvara.tariffapi.data.beans.OperationResult;
import com.ralvara.tariffapi.exceptions.TariffApiException;

import java.util.List;
import java.util.Map;

import javax.annotation.Resource;
import javax.ejb.EJB;
import javax.ejb.Stateless;
import javax.sql.DataSource;

import tr.com.sysabex.cpcm.service.Offer;

/**
 * Tells outside systems whether a customer's lines hold a catalog offer.
 */
@Stateless
public class TariffApiExternalServicesBean implements TariffApiExternalServices
{
	@Resource(name = "tariffApiDS")
	private DataSource dataSource;

	@EJB
	private OperationalServicesLocal operationalServices;

	/**
	 * Valid when any of the msisdns holds the offer as its tariff or as an option. An unknown offer,
	 * or an msisdn that is not the customer's, gives that error in the operation result.
	 */
	public CheckOfferResult checkOffer(String cpcmOfferId, int customerId, List<String> msisdns, int chnoprid)
	{
		CheckOfferResult result = new CheckOfferResult();
		Map<String, String> te;
		try
		{
			Offer offer = operationalServices.getOfferByOfferId(cpcmOfferId);
			te = offer.getTechnicalElements();
		}
		catch (TariffApiException e)
		{
			result.setOperationResult(new OperationResult(e.getErrorCode(), e.getErrorDescription()));
			return result;
		}
		boolean holds = false;
		for (String msisdn : msisdns)
		{
			Contract contract = TariffApiDb.loadContract(dataSource, 0, msisdn);
			if (contract == null || contract.getCustomerId() != customerId)
			{
				result.setOperationResult(new OperationResult(Constants.TARIFFAPI_EXCODE, "Msisdn " + msisdn + " is not a line of customer " + customerId));
				return result;
			}
			String sncode = te.get(Constants.SN_CODE);
			holds |= String.valueOf(contract.getTmCode()).equals(te.get(Constants.TM_CODE))
					|| sncode != null && !TariffApiDb.query(dataSource, "SELECT 1 FROM CONTRACT_SERVICE WHERE CO_ID = ? AND SNCODE = ?",
							contract.getCoId(), Integer.valueOf(sncode)).isEmpty();
		}
		result.setHasValidOffer(holds);
		result.setOperationResult(new OperationResult(OperationResult.SUCCESS, holds ? "Offer held" : "Offer not held"));
		return result;
	}
}
