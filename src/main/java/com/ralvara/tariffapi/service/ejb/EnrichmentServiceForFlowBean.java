/*
 * enrichOrder loads the contract and finds its current tariff in the catalog by tmcode. It asks
 * QDBWrapper for market details and the kurumTipi value, then copies these into a CHANGE input,
 * together with the order's new tariff and option offer ids. enrichCancelPendingTariffChange reads
 * the stored order by transaction id and copies its tariff and its comma-joined options into a
 * CANCEL input. Both methods start from input(), which sets the operation, the channel operation
 * and the header fields.
 */
package com.ralvara.tariffapi.service.ejb;

import com.oracle.xmlns.SRE.BO_FL4300_OfferProvisioning_EBF.OfferProvisioningInput;
import com.ralvara.tariffapi.data.beans.Constants;
import com.ralvara.tariffapi.data.beans.Contract;
import com.ralvara.tariffapi.data.beans.CustomerOptionalService;
import com.ralvara.tariffapi.data.beans.EnrichedTariffChangeOrder;
import com.ralvara.tariffapi.data.beans.TaChangeReq;
import com.ralvara.tariffapi.data.beans.Tariff;
import com.ralvara.tariffapi.data.beans.TariffChangeOrder;
import com.ralvara.tariffapi.exceptions.TariffApiException;

import java.util.Arrays;

import javax.annotation.Resource;
import javax.ejb.EJB;
import javax.ejb.Stateless;
import javax.sql.DataSource;

/**
 * Builds the input of the offer provisioning flow: for a change from the order, its contract, the
 * old and new tariff, its options and the contract's market details; for a cancellation from the
 * stored order.
 */
@Stateless
public class EnrichmentServiceForFlowBean implements EnrichmentServiceForFlowRemote
{
	@Resource(name = "tariffApiDS")
	private DataSource dataSource;

	@EJB
	private OperationalServicesLocal operationalServices;

	@EJB
	private QDBWrapperRemote qdbWrapper;

	public OfferProvisioningInput enrichOrder(TariffChangeOrder tco) throws TariffApiException
	{
		// Looks the contract up by co id, or by msisdn when the co id is 0; a missing contract
		// ends in TariffApiException before anything else is read.
		Contract contract = TariffApiDb.requireContract(dataSource, tco.getCoId(), tco.getMsisdn());
		// The tariff before the change is the one the contract has now, found in the catalog
		// through its tmcode.
		Tariff oldTariff = operationalServices.findTariffByTmcode(contract.getTmCode());
		EnrichedTariffChangeOrder enriched = new EnrichedTariffChangeOrder();
		enriched.setCoId(contract.getCoId());
		enriched.setMsisdn(contract.getMsisdn());
		enriched.setChnOprId(tco.getChnOprId());
		enriched.setHeader(tco.getHeader());
		// Each QDB call fills the object it is given and returns it, so the result is reassigned.
		// A contract that QDB lacks leaves ncst, nprd and kurumTipi unset.
		enriched = qdbWrapper.updateMarketDetails(tco.getHeader(), enriched);
		enriched = qdbWrapper.setKurumTipi(tco.getHeader(), enriched);

		OfferProvisioningInput input = input(OfferProvisioningInput.OPERATION_CHANGE, tco);
		input.setCoId(contract.getCoId());
		input.setCustomerId(contract.getCustomerId());
		input.setMsisdn(contract.getMsisdn());
		input.setPaymentType(contract.getPaymentType());
		input.setOldTariffOfferId(oldTariff.getOfferId());
		input.setOldTmcode(oldTariff.getTmCode());
		// An order without a tariff leaves the new tariff fields unset. With one, resolve uses its
		// offer id and falls back to its tmcode only when the offer id is null.
		if (tco.getTariff() != null)
		{
			Tariff newTariff = OperationalServicesBean.resolve(operationalServices, tco.getTariff());
			input.setNewTariffOfferId(newTariff.getOfferId());
			input.setNewTmcode(newTariff.getTmCode());
		}
		if (tco.getCustomerOptionalServices() != null)
		{
			for (CustomerOptionalService option : tco.getCustomerOptionalServices())
				input.getOptionOfferIds().add(option.getOfferId());
		}
		input.setNcst(enriched.getNcst());
		input.setNprd(enriched.getNprd());
		input.setKurumTipi(enriched.getKurumTipi());
		return input;
	}

	private static OfferProvisioningInput input(String operation, TariffChangeOrder order)
	{
		OfferProvisioningInput input = new OfferProvisioningInput();
		input.setOperation(operation);
		input.setChnOprId(order.getChnOprId());
		// A null header leaves the transaction id and user name unset instead of failing.
		if (order.getHeader() != null)
		{
			input.setTransactionId(order.getHeader().getTransactionId());
			input.setUserName(order.getHeader().getUserName());
		}
		return input;
	}

	public OfferProvisioningInput enrichCancelPendingTariffChange(Long id) throws TariffApiException
	{
		// Only the stored order is read, so the contract is not reloaded and the old tariff fields
		// stay unset.
		TaChangeReq order = TariffApiDb.requireOrder(dataSource, id);
		OfferProvisioningInput input = input(OfferProvisioningInput.OPERATION_CANCEL, order);
		input.setCoId(order.getCoId());
		input.setMsisdn(order.getMsisdn());
		if (order.getTariff() != null)
		{
			input.setNewTariffOfferId(order.getTariff().getOfferId());
			input.setNewTmcode(order.getTariff().getTmCode());
		}
		// split treats UTIL_COMMA as a regular expression and drops trailing empty strings; the
		// ids are added without trimming.
		if (order.getNewOptSrv() != null)
			input.getOptionOfferIds().addAll(Arrays.asList(order.getNewOptSrv().split(Constants.UTIL_COMMA)));
		return input;
	}
}
