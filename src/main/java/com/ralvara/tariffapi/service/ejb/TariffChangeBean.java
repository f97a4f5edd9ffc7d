/*
 * Runs tariff-change orders for the channels. changeTariffProcess checks the contract, the channel
 * operation, the resolved tariff and whether another order of the contract is unfinished. It then
 * stores the order through the TariffApiServices bean and either applies it online through the
 * UCAPI wrapper (and the ECS wrapper for prepaid) or leaves it pending. Once an order row exists
 * it sends a callback. The substitute-tariff move builds an order and feeds it through the same
 * method, cancellation marks the pending row expired, and the cache methods delegate to
 * OperationalServicesBean's static caches.
 */
package com.ralvara.tariffapi.service.ejb;

import com.ralvara.tariffapi.data.beans.ChannelOperation;
import com.ralvara.tariffapi.data.beans.Constants;
import com.ralvara.tariffapi.data.beans.Contract;
import com.ralvara.tariffapi.data.beans.CustomerOptionalService;
import com.ralvara.tariffapi.data.beans.DataTariffApi;
import com.ralvara.tariffapi.data.beans.Header;
import com.ralvara.tariffapi.data.beans.Result;
import com.ralvara.tariffapi.data.beans.TaChangeReq;
import com.ralvara.tariffapi.data.beans.Tariff;
import com.ralvara.tariffapi.data.beans.TariffChangeOrder;
import com.ralvara.tariffapi.data.beans.TariffChangeResult;
import com.ralvara.tariffapi.exceptions.TariffApiException;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Set;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.annotation.Resource;
import javax.ejb.EJB;
import javax.ejb.EJBException;
import javax.ejb.Stateless;
import javax.sql.DataSource;

import tr.com.sysabex.cpcm.service.Offer;

/**
 * Orders, applies, cancels and tracks tariff changes. An online change is applied at once through
 * the UCAPI wrapper (and for prepaid through the ECS wrapper); an offline one waits for the flow.
 */
@Stateless
public class TariffChangeBean implements TariffChangeLocal, TariffChangeRemote
{
	private static final Logger LOG = Logger.getLogger(TariffChangeBean.class.getName());
	/**
	 * Fixed change types used by the activation and deactivation rule checks.
	 */
	private static final List<String> ACTIVATING = Arrays.asList(Constants.SUBSCRIPTION_CREATION, Constants.SUBSCRIPTION_ACTIVATION);
	private static final List<String> DEACTIVATING = Arrays.asList(Constants.SUBSCRIPTION_SUSPENSION, Constants.SUBSCRIPTION_INACTIVATION);

	@Resource(name = "tariffApiDS")
	private DataSource dataSource;

	@EJB
	private OperationalServicesLocal operationalServices;

	@EJB
	private TariffApiServicesRemote tariffApiServices;

	@EJB
	private UcapiWrapperRemote ucapiWrapper;

	@EJB
	private EcsWrapperRemote ecsWrapper;

	/**
	 * Checks the order, stops there for a control-only order, else stores it and applies an online
	 * change at once. A refusal comes back as an ERROR result with its TariffApiException, the
	 * tariff the contract already has as REDUNDANT_WARNING.
	 */
	public TariffChangeResult changeTariffProcess(TariffChangeOrder changeStatus)
	{
		TariffChangeResult result = new TariffChangeResult();
		try
		{
			// Runs before anything is stored, so a missing or inactive contract gives an ERROR
			// result with no transaction id.
			Contract contract = TariffApiDb.requireContract(dataSource, changeStatus.getCoId(), changeStatus.getMsisdn());
			if (!contract.isActive())
				throw new TariffApiException(Constants.TARIFFAPI_EXCODE, "Contract is not active: " + contract.getCoId());
			ChannelOperation channel = operationalServices.getChannelOperation(changeStatus.getChnOprId());
			if (changeStatus.getTariff() == null)
				throw new TariffApiException(Constants.TARIFFAPI_EXCODE, "The order names no tariff");
			Tariff tariff = OperationalServicesBean.resolve(operationalServices, changeStatus.getTariff());
			// The resolved tariff must be among the offer ids sold by this exact channel
			// operation.
			if (!TariffApiDb.channelOfferIds(dataSource, "CHN_OPR_ID = ?", changeStatus.getChnOprId()).contains(tariff.getOfferId()))
				throw new TariffApiException(Constants.TARIFFAPI_EXCODE, channel.getName() + " may not sell " + tariff.getOfferId());
			// Fills in the contract's own coId and msisdn and the resolved tariff before the
			// pending checks and the insert, so the queries and the stored row use them; an order
			// given only an msisdn gets its coId here.
			changeStatus.setCoId(contract.getCoId());
			changeStatus.setMsisdn(contract.getMsisdn());
			changeStatus.setTariff(tariff);
			// Pending orders are checked first, then processing ones; either one found stops the
			// order.
			String other = tariffApiServices.checkPendingTariffOrder(changeStatus);
			if (other == null)
				other = tariffApiServices.checkProcessingTariffOrder(changeStatus);
			if (other != null)
				throw new TariffApiException(Constants.TARIFFAPI_EXCODE, "Order " + other + " of the contract is not finished");
			// The same tmcode counts as redundant unless the order or the channel ignores it; this
			// returns before the insert, so no callback is sent.
			if (tariff.getTmCode() == contract.getTmCode() && !changeStatus.isRedundantIgnored() && !channel.isRedundantIgnored())
			{
				result.setStatus(Result.REDUNDANT_WARNING);
				return result;
			}
			result.setDocRequiredInform(tariff.isDocInform(operationalServices.findTariffByTmcode(contract.getTmCode())));
			// A control-only order stops after every check and stores nothing.
			if (changeStatus.isControlOnly())
			{
				result.setStatus(Result.COMPLETED);
				return result;
			}
			// A header is created if missing, since applyOnline and the status updates read the
			// transaction id from it.
			Header header = changeStatus.getHeader() != null ? changeStatus.getHeader() : new Header();
			Long transactionId = tariffApiServices.insertOrder(changeStatus);
			header.setTransactionId(transactionId);
			changeStatus.setHeader(header);
			result.setTransactionId(String.valueOf(transactionId));
			// Forcing offline wins over every online trigger: an online tariff with
			// forceOfflineChange set is left as REQUEST_RECIEVED.
			if ((changeStatus.isForceOnlineChange() || channel.isForceOnline() || tariff.isOnline()) && !changeStatus.isForceOfflineChange())
				applyOnline(changeStatus, contract, result);
			else
				result.setStatus(Result.REQUEST_RECIEVED);
		}
		catch (TariffApiException e)
		{
			// A failure after the insert keeps the transaction id in the result, so the callback
			// below still reports the error.
			result.setStatus(Result.ERROR);
			result.setException(e);
		}
		// A callback is sent only once an order row exists.
		if (changeStatus.getCallbackUrl() != null && result.getTransactionId() != null)
		{
			result.setCallbackWillBeSend(true);
			try
			{
				// A send failure is only logged; the result is returned unchanged.
				tariffApiServices.sendOrderStatus(changeStatus, result);
			}
			catch (Exception e)
			{
				LOG.log(Level.WARNING, "Status of order " + result.getTransactionId() + " not sent", e);
			}
		}
		return result;
	}

	private void applyOnline(TariffChangeOrder order, Contract contract, TariffChangeResult result) throws TariffApiException
	{
		Header header = order.getHeader();
		// Names the system blamed on failure: TARIFFAPI_EXCODE during the UCAPI call, ECS_EXCODE
		// once the prepaid ECS call starts.
		String system = Constants.TARIFFAPI_EXCODE;
		try
		{
			// ECS gets the order as UCAPI returned it.
			TariffChangeOrder applied = ucapiWrapper.changeTariff(header, order);
			if (contract.getPaymentType() == Constants.PAYMENT_TYPE_PREPAID)
			{
				system = Constants.ECS_EXCODE;
				ecsWrapper.changeTariff(header, applied);
			}
		}
		catch (EJBException e)
		{
			// Only EJBException is caught here; the row is finished as a system error with its
			// message, even when UCAPI succeeded and ECS failed.
			tariffApiServices.updateAllStatusByTransactionId(header.getTransactionId(), Constants.STATUS_SYSTEM_ERROR, e.getMessage(), header.getUserName());
			throw new TariffApiException(system, "Tariff change failed: " + e.getMessage(), e);
		}
		tariffApiServices.updateAllStatusByTransactionId(header.getTransactionId(), Constants.STATUS_COMPLETED, null, header.getUserName());
		result.setStatus(Result.COMPLETED);
		// 0 marks the change as processed online.
		result.setProcessedOffline(0);
	}

	private List<Integer> optionSncodes(int coId)
	{
		List<Integer> sncodes = new ArrayList<Integer>();
		// Reads the contract's optional-offer service codes in ascending order.
		for (Object[] r : TariffApiDb.query(dataSource, "SELECT SNCODE FROM CONTRACT_SERVICE WHERE CO_ID = ? AND KIND = ? ORDER BY SNCODE",
				coId, Constants.OPTIONAL_OFFER))
			sncodes.add((Integer) r[0]);
		return sncodes;
	}

	/**
	 * Moves the contract to the substitute tariff that its tariff offer names, through channel
	 * operation chnOprId, keeping every optional service, each one that names a substitute replaced by it.
	 */
	public TariffChangeResult changeToSubtituteTrfandOpt(Header header, int coId, String msisdn, int chnOprId, String requestId) throws TariffApiException
	{
		Contract contract = TariffApiDb.requireContract(dataSource, coId, msisdn);
		Offer tariffOffer = operationalServices.findOfferByTmcode(contract.getTmCode());
		// The substitute comes from the current tariff offer's entity resources; without one
		// nothing is stored.
		String substitute = tariffOffer.getEntityResources().get(Constants.CPCM_SUBSTITUTE_TARIFF_OFFER_ID);
		if (substitute == null)
			throw new TariffApiException(Constants.CPCM_EXCODE, "No substitute tariff for " + tariffOffer.getOfferId());
		TariffChangeOrder order = new TariffChangeOrder();
		order.setCoId(contract.getCoId());
		order.setMsisdn(contract.getMsisdn());
		order.setChnOprId(chnOprId);
		order.setHeader(header);
		order.setTariff(operationalServices.getTariffOfferByOfferId(substitute));
		List<CustomerOptionalService> options = new ArrayList<CustomerOptionalService>();
		// Every current option is kept, replaced by its substitute option offer when one is named.
		for (Integer sncode : optionSncodes(contract.getCoId()))
		{
			Offer option = operationalServices.findOfferBySncode(sncode, true);
			String substituteOption = operationalServices.extractSubstitudeOptionOffer(option.getOfferId(), option);
			options.add(new CustomerOptionalService(operationalServices.getOptionByCpcmOfferId(
					substituteOption != null ? substituteOption : option.getOfferId())));
		}
		order.setCustomerOptionalServices(options);
		// Runs the full checks, so the substitute tariff must be sold by chnOprId or the result is
		// ERROR.
		return changeTariffProcess(order);
	}

	/**
	 * Cancels the contract's pending request with the header's user and answers its transaction id;
	 * RESPONSE_CANCEL_PENDING_NOTFOUND when there is none, RESPONSE_CANCEL_PENDING_BILLDATE when the
	 * next bill date is nearer than the CANCEL_RULES minutes.
	 */
	public String cancelPendingTariffChangeRequest(Header header, int coId, String msisdn) throws TariffApiException
	{
		Contract contract = TariffApiDb.requireContract(dataSource, coId, msisdn);
		// A null msisdn matches any pending order of the contract.
		TaChangeReq pending = getPendingRequest(header, contract.getCoId(), null);
		if (pending == null)
			return DataTariffApi.RESPONSE_CANCEL_PENDING_NOTFOUND;
		String minutes = operationalServices.getConfigValue(Constants.VALID_BILL_DATE_RULES);
		// The guard is skipped without a config value or a bill date. With 60 minutes and the bill
		// due in 30, 1,800,000 ms < 3,600,000 ms refuses the cancel; a bill date already past also
		// refuses it.
		if (minutes != null && contract.getNextBillingDate() != null
				&& contract.getNextBillingDate().getTime() - System.currentTimeMillis() < Long.parseLong(minutes) * 60000L)
			return DataTariffApi.RESPONSE_CANCEL_PENDING_BILLDATE;
		Long transactionId = pending.getHeader().getTransactionId();
		// Cancelling sets STATUS_EXPIRED with note "Cancelled" and finishes the request.
		tariffApiServices.updateAllStatusByTransactionId(transactionId, Constants.STATUS_EXPIRED, "Cancelled",
				header != null ? header.getUserName() : null);
		return String.valueOf(transactionId);
	}

	public List<TaChangeReq> getTariffChangeRequestsByCoId(Header header, int coId)
	{
		return TariffApiDb.loadOrders(dataSource, "CO_ID = ?", coId);
	}

	/** The contract's oldest pending order (for that msisdn when one is given), or null. */
	public TaChangeReq getPendingRequest(Header header, int coId, String destinationMsisdn)
	{
		// Parameter order is coId, the pending statuses, then the msisdn, matching the SQL built
		// below.
		List<Object> params = new ArrayList<Object>(Arrays.asList((Object[]) Constants.PENDING_STATUSES));
		params.add(0, coId);
		if (destinationMsisdn != null)
			params.add(destinationMsisdn);
		List<TaChangeReq> orders = TariffApiDb.loadOrders(dataSource, "CO_ID = ? AND " + TariffApiDb.PENDING_CONDITION
				+ (destinationMsisdn != null ? " AND MSISDN = ?" : ""), params.toArray());
		return orders.isEmpty() ? null : orders.get(0);
	}

	/** Whether the channel's operations sell the contract's tariff and each of its options. */
	public int isCustomerTariffsOptionsAvailableForChannel(Header header, int coId, int customerChannel)
	{
		// Looks up by coId alone; no contract gives CHECK_UNDEFINED_FOR_CONTRACT.
		Contract contract = TariffApiDb.loadContract(dataSource, coId, null);
		if (contract == null)
			return DataTariffApi.CHECK_UNDEFINED_FOR_CONTRACT;
		// Offer ids sold by any operation of the channel, not one channel operation as in
		// changeTariffProcess.
		Set<String> sold = TariffApiDb.channelOfferIds(dataSource, "CHANNEL_ID = ?", customerChannel);
		try
		{
			// The tariff is checked first, then each option; the first miss returns its code, and
			// a catalog failure gives CHECK_UNDEFINED_FOR_CONTRACT.
			if (!sold.contains(operationalServices.findOfferByTmcode(contract.getTmCode()).getOfferId()))
				return DataTariffApi.CHECK_CHN_TRF_FAIL_FOR_CONTRACT;
			for (Integer sncode : optionSncodes(coId))
			{
				if (!sold.contains(operationalServices.findOfferBySncode(sncode, false).getOfferId()))
					return DataTariffApi.CHECK_TRF_OPT_NOT_FOR_CHANNEL;
			}
		}
		catch (TariffApiException e)
		{
			return DataTariffApi.CHECK_UNDEFINED_FOR_CONTRACT;
		}
		return DataTariffApi.CHECK_SUCCESS_FOR_CONTRACT;
	}

	/** Only SUBSCRIPTION_CREATE and SUBSCRIPTION_ACTIVATION may activate an offer. */
	public void activationRuleControl(String changeType) throws TariffApiException
	{
		// Exact string match; a null change type is not listed and throws.
		if (!ACTIVATING.contains(changeType))
			throw new TariffApiException(Constants.TARIFFAPI_EXCODE, changeType + " may not activate an offer");
	}

	/** Only SUBSCRIPTION_SUSPENSION and SUBSCRIPTION_INACTIVATE may deactivate an offer. */
	public void deactivationRuleControl(String changeType) throws TariffApiException
	{
		if (!DEACTIVATING.contains(changeType))
			throw new TariffApiException(Constants.TARIFFAPI_EXCODE, changeType + " may not deactivate an offer");
	}

	public void clearCache()
	{
		// Passes null to clearCaches.
		OperationalServicesBean.clearCaches(null);
	}

	/** Clears the caches named as in OperationalServicesBean (TARIFF, OPTION, CHANNEL_OPERATION, CONFIG). */
	public void selectiveClearCache(final List<String> cacheName)
	{
		// A null list is ignored here, so selectiveClearCache never passes null the way clearCache
		// does.
		if (cacheName != null)
			OperationalServicesBean.clearCaches(cacheName);
	}
}
