/*
 * Keeps the TARIFF_ORDER rows that track tariff-change orders. insertOrder stores a new order as
 * pending with its request started, the updaters built on set change status columns and stamp a
 * process date, and transactionFinalize closes the request and may send a callback. Two queries
 * look for another pending or processing order of the same contract while leaving out the order's
 * own transaction id, and lastMinuteCheck uses one of them with contract and catalog checks before
 * provisioning. Every callback goes out through post, which pairs values with CALLBACK_PARAMETERS
 * by position. The bean holds no mutable state beyond its injected data source and beans.
 */
package com.ralvara.tariffapi.service.ejb;

import com.oracle.xmlns.SRE.BO_FL4300_OfferProvisioning_EBF.OfferProvisioningInput;
import com.ralvara.tariffapi.data.beans.ChannelOperation;
import com.ralvara.tariffapi.data.beans.Constants;
import com.ralvara.tariffapi.data.beans.Contract;
import com.ralvara.tariffapi.data.beans.CustomerOptionalService;
import com.ralvara.tariffapi.data.beans.EnrichmentResult;
import com.ralvara.tariffapi.data.beans.Result;
import com.ralvara.tariffapi.data.beans.TaChangeReq;
import com.ralvara.tariffapi.data.beans.TariffChangeOrder;
import com.ralvara.tariffapi.data.beans.TariffChangeResult;
import com.ralvara.tariffapi.exceptions.TariffApiException;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.annotation.Resource;
import javax.ejb.EJB;
import javax.ejb.Stateless;
import javax.sql.DataSource;

import tr.com.sysabex.cpcm.service.Offer;

/**
 * Order bookkeeping on the TARIFF_ORDER table, enrichment for the provisioning flow, the checks
 * made just before provisioning, and status callbacks to the channels.
 */
@Stateless
public class TariffApiServicesBean implements TariffApiServicesRemote
{
	private static final Logger LOG = Logger.getLogger(TariffApiServicesBean.class.getName());
	/**
	 * Order matters: post gives its i-th value the i-th name here, so callers pass these nine
	 * values in this order, and a null value leaves that parameter out of the form.
	 */
	private static final String[] CALLBACK_PARAMETERS = {"orderId", "sourceMsisdn", "targetMsisdn", "channelId", "status",
			"additionalInfo", "tariffOfferId", "transactionId", "user"};

	@Resource(name = "tariffApiDS")
	private DataSource dataSource;

	@EJB
	private OperationalServicesLocal operationalServices;

	@EJB
	private TariffQueryLocal tariffQuery;

	@EJB
	private EnrichmentServiceForFlowRemote enrichmentService;

	public EnrichmentResult enrichOrderByTariffChangeOrder(TariffChangeOrder tco) throws TariffApiException
	{
		EnrichmentResult result = new EnrichmentResult();
		// Any exception from the enrichment bean propagates, so COMPLETED is set only after
		// enrichment succeeds.
		result.setOfferProvisioningInput(enrichmentService.enrichOrder(tco));
		result.setStatus(Result.COMPLETED);
		return result;
	}

	public OfferProvisioningInput enrichOrderByTransactionId(Long transactionId) throws TariffApiException
	{
		// Enriches the order as stored under the transaction id, not a caller-supplied one.
		return enrichmentService.enrichOrder(TariffApiDb.requireOrder(dataSource, transactionId));
	}

	/** The transaction id of another order of the contract that is in progress past pending, or null. */
	public String checkProcessingTariffOrder(TariffChangeOrder currentChange)
	{
		// The list must be a mutable ArrayList because both this method and otherOrder insert into
		// it; STARTED goes first so it lines up with REQUEST_STATUS = ? ahead of the pending
		// placeholders. With pending statuses P1 and P2, the final parameters are coId, STARTED,
		// P1, P2, own id.
		List<Object> params = new ArrayList<Object>(Arrays.asList((Object[]) Constants.PENDING_STATUSES));
		params.add(0, Constants.REQEST_STATUS_STARTED);
		return otherOrder(currentChange, "REQUEST_STATUS = ? AND NOT " + TariffApiDb.PENDING_CONDITION, params);
	}

	/** The transaction id of another pending order of the contract, or null. */
	public String checkPendingTariffOrder(TariffChangeOrder currentChange)
	{
		// A fresh mutable list is needed because otherOrder adds the contract id and own id to it.
		return otherOrder(currentChange, TariffApiDb.PENDING_CONDITION, new ArrayList<Object>(Arrays.asList((Object[]) Constants.PENDING_STATUSES)));
	}

	/**
	 * Builds "CO_ID = ? AND condition AND TRANSACTION_ID <> ?". params must already match the
	 * condition's placeholders in order; this method changes the caller's list by adding coId at
	 * the front and the own id at the back.
	 */
	private String otherOrder(TariffChangeOrder order, String condition, List<Object> params)
	{
		Long own = order.getHeader() != null ? order.getHeader().getTransactionId() : null;
		params.add(0, order.getCoId());
		// An order with no header or no transaction id yet compares against -1, so every other
		// matching row of the contract counts.
		params.add(own != null ? own : Long.valueOf(-1));
		List<Object[]> rows = TariffApiDb.query(dataSource, "SELECT TRANSACTION_ID FROM TARIFF_ORDER WHERE CO_ID = ? AND " + condition
				+ " AND TRANSACTION_ID <> ? ORDER BY TRANSACTION_ID", params.toArray());
		// ORDER BY makes the lowest matching transaction id the answer; no rows gives null.
		return rows.isEmpty() ? null : String.valueOf(rows.get(0)[0]);
	}

	/**
	 * Stores the order as pending, its request started, with the contract's options as the old
	 * ones, and returns its new transaction id.
	 */
	public Long insertOrder(TariffChangeOrder orderFromChannel)
	{
		// PROCESS_TYPE is a bit set. With a tariff plus one option that carries discounted
		// msisdns, the tariff, option and FAF bits are all set; without a tariff it starts at 0.
		long processType = orderFromChannel.getTariff() != null ? Constants.PROCESS_TYPE_TARIFF_CHG : 0;
		List<CustomerOptionalService> newOptions = orderFromChannel.getCustomerOptionalServices();
		if (newOptions != null && !newOptions.isEmpty())
		{
			processType |= Constants.PROCESS_TYPE_OPTION_CHG;
			for (CustomerOptionalService option : newOptions)
			{
				if (option.getCustomerDiscountedMsisdnInformation() != null
						&& option.getCustomerDiscountedMsisdnInformation().getDiscountedMsisdns() != null)
					processType |= Constants.PROCESS_TYPE_FAF_CHG;
			}
		}
		String oldOptions = null;
		try
		{
			// On TariffApiException a warning is logged and OLD_OPT_SRV is stored as null, so the
			// insert still goes ahead.
			oldOptions = offerIds(tariffQuery.getCustomerTariffAndOption(orderFromChannel.getCoId(), orderFromChannel.getMsisdn(), 0).getOptionalServices());
		}
		catch (TariffApiException e)
		{
			LOG.log(Level.WARNING, "No current options for order of contract " + orderFromChannel.getCoId(), e);
		}
		// The value list must follow the column order of the SQL; a missing tariff or header
		// stores nulls. The returned id is the transaction id that callers put into the order
		// header.
		return TariffApiDb.insert(dataSource, "INSERT INTO TARIFF_ORDER (CO_ID, MSISDN, CHN_OPR_ID, TARIFF_OFFER_ID, TMCODE, PROCESS_TYPE,"
				+ " STATUS, REQUEST_STATUS, REQUEST_DATE, USER_NAME, OLD_OPT_SRV, NEW_OPT_SRV, CALLBACK_URL) VALUES (?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?)",
				orderFromChannel.getCoId(), orderFromChannel.getMsisdn(), orderFromChannel.getChnOprId(),
				orderFromChannel.getTariff() != null ? orderFromChannel.getTariff().getOfferId() : null,
				orderFromChannel.getTariff() != null ? orderFromChannel.getTariff().getTmCode() : null,
				processType, Constants.STATUS_PENDING, Constants.REQEST_STATUS_STARTED, new Date(),
				orderFromChannel.getHeader() != null ? orderFromChannel.getHeader().getUserName() : null,
				oldOptions, offerIds(newOptions), orderFromChannel.getCallbackUrl());
	}

	/**
	 * Joins offer ids in list order with Constants.UTIL_COMMA between them; a null or empty list
	 * yields null, so the column is NULL and not an empty string.
	 */
	private static String offerIds(List<CustomerOptionalService> options)
	{
		if (options == null || options.isEmpty())
			return null;
		StringBuilder ids = new StringBuilder();
		for (CustomerOptionalService option : options)
			ids.append(ids.length() == 0 ? "" : Constants.UTIL_COMMA).append(option.getOfferId());
		return ids.toString();
	}

	/** Sets the given columns ("A = ?, B = ?") and the process date of one order. */
	private void set(Long referenceId, String columns, Object... values)
	{
		// copyOf widens the values by two slots for the process date and the id, matching the two
		// trailing placeholders. For example set(7, "STATUS = ?, NOTE = ?", s, m) runs with s, m,
		// now, 7; columns must hold exactly values.length placeholders.
		Object[] params = Arrays.copyOf(values, values.length + 2);
		params[values.length] = new Date();
		params[values.length + 1] = referenceId;
		TariffApiDb.update(dataSource, "UPDATE TARIFF_ORDER SET " + columns + ", PROCESS_DATE = ? WHERE TRANSACTION_ID = ?", params);
	}

	/**
	 * The header is dereferenced directly, so the order must carry a header with its transaction
	 * id, as set after insertOrder.
	 */
	public void updateOrderStatus(TariffChangeOrder insertedOrder, String status, String msg)
	{
		set(insertedOrder.getHeader().getTransactionId(), "STATUS = ?, NOTE = ?", status, msg);
	}

	/**
	 * Also marks the request finished, so it is used for final outcomes such as completion, system
	 * error and cancellation.
	 */
	public void updateAllStatusByTransactionId(Long referenceId, String status, String cancellationNote, String user)
	{
		set(referenceId, "STATUS = ?, REQUEST_STATUS = ?, NOTE = ?, USER_NAME = ?", status, Constants.REQEST_STATUS_FINISHED, cancellationNote, user);
	}

	public void updateOrderStatusByTransactionId(Long referenceId, String status, String user)
	{
		set(referenceId, "STATUS = ?, USER_NAME = ?", status, user);
	}

	public void updateOrderStatusAndUserByTransactionId(Long referenceId, String status, String user, String messageFromExternalSystem)
	{
		set(referenceId, "STATUS = ?, USER_NAME = ?, NOTE = ?", status, user, messageFromExternalSystem);
	}

	public void updateRequestStatusByTransactionId(Long referenceId, String status, String user)
	{
		set(referenceId, "REQUEST_STATUS = ?, USER_NAME = ?", status, user);
	}

	/** Finishes the order's request; with async true its status is also sent to its callback url. */
	public void transactionFinalize(Long referenceId, Boolean async)
	{
		set(referenceId, "REQUEST_STATUS = ?", Constants.REQEST_STATUS_FINISHED);
		// The order is reloaded after the update so the callback carries the stored status. Its
		// msisdn is sent as both source and target, and referenceId as both orderId and
		// transactionId.
		TaChangeReq order = TariffApiDb.loadOrder(dataSource, referenceId);
		// No callback when async is null or false, the row is missing or it has no callback url; a
		// failed post is only logged and the request stays finished.
		if (Boolean.TRUE.equals(async) && order != null && order.getCallbackUrl() != null)
		{
			try
			{
				post(order.getCallbackUrl(), String.valueOf(referenceId), order.getMsisdn(), order.getMsisdn(), String.valueOf(order.getChnOprId()),
						order.getStatus(), order.getErrorMessage(), order.getTariff() != null ? order.getTariff().getOfferId() : null,
						String.valueOf(referenceId), order.getProcessUser());
			}
			catch (IOException e)
			{
				LOG.log(Level.WARNING, "Status of order " + referenceId + " not sent", e);
			}
		}
	}

	/**
	 * Checks the enriched order again just before provisioning: the contract is still active, the
	 * tariff offer still active in the catalog and no other order of the contract is processing.
	 * Channel operations listed in VALID_LMC_ER_EXCLUDED_CHNS skip the contract check, those in
	 * VALID_LMC_CR_EXCLUDED_CHNS the offer check.
	 */
	public String lastMinuteCheck(TariffChangeOrder enrichedOrder) throws Exception
	{
		String channel = String.valueOf(enrichedOrder.getChnOprId());
		// The config lists are channel operation ids, so the id is compared as a string; a channel
		// listed here skips only the contract check.
		if (!listed(Constants.VALID_LMC_ER_EXCLUDED_CHNS, channel))
		{
			Contract contract = TariffApiDb.requireContract(dataSource, enrichedOrder.getCoId(), enrichedOrder.getMsisdn());
			if (!contract.isActive())
				throw new TariffApiException(Constants.VALID_EXCODE, "Contract is not active: " + contract.getCoId());
		}
		// The offer check is also skipped when the order names no tariff.
		if (!listed(Constants.VALID_LMC_CR_EXCLUDED_CHNS, channel) && enrichedOrder.getTariff() != null)
		{
			String offerId = OperationalServicesBean.resolve(operationalServices, enrichedOrder.getTariff()).getOfferId();
			if (operationalServices.getOfferByOfferId(offerId).getStatus() != Constants.BI_OFFER_STATUS_ACTIVE)
				throw new TariffApiException(Constants.VALID_EXCODE, "Tariff offer is not active: " + offerId);
		}
		// This check is never skipped by channel; it leaves out the order's own transaction id
		// taken from its header.
		String processing = checkProcessingTariffOrder(enrichedOrder);
		if (processing != null)
			throw new TariffApiException(Constants.VALID_EXCODE, "Order " + processing + " of the contract is processing");
		// Every failed check throws instead, so reaching here means all checks that ran passed.
		return Result.messages[Result.COMPLETED];
	}

	private boolean listed(String configName, String channel)
	{
		// A missing config value lists no channel, so the check runs. Whole entries are compared,
		// so "12" does not match "1".
		String channels = operationalServices.getConfigValue(configName);
		return channels != null && Arrays.asList(channels.split(Constants.UTIL_COMMA)).contains(channel);
	}

	/** True when the tariff offer and at least one of the options belong to the bundle. */
	public boolean checkTariffBundles(int tariffBundle, String tariffOffer, List<CustomerOptionalService> cos) throws TariffApiException
	{
		String bundle = String.valueOf(tariffBundle);
		// The BUNDLE_OFFER_ID technical element is compared as a string; if it is absent the
		// answer is false, and an unknown offer throws from the catalog lookup.
		if (!bundle.equals(operationalServices.getOfferByOfferId(tariffOffer).getTechnicalElements().get(Constants.BUNDLE_OFFER_ID)))
			return false;
		// The first option in the bundle returns true; an empty option list returns false.
		for (CustomerOptionalService option : cos)
		{
			if (bundle.equals(operationalServices.getOfferByOfferId(option.getOfferId()).getTechnicalElements().get(Constants.BUNDLE_OFFER_ID)))
				return true;
		}
		return false;
	}

	/** The catalog status of the offer (Constants.BI_OFFER_STATUS_*), NO_DATA_FOUND when it lacks it. */
	public String getOfferStatus(String tariffOffer)
	{
		try
		{
			Offer offer = operationalServices.getOfferByOfferId(tariffOffer);
			return String.valueOf(offer.getStatus());
		}
		catch (TariffApiException e)
		{
			// Any catalog failure is reported as NO_DATA_FOUND instead of propagating.
			return String.valueOf(Constants.BI_OFFER_STATUS_NO_DATA_FOUND);
		}
	}

	/** Transaction ids of the orders of the channel's operations in any of the statuses. */
	public List<Long> getWaitingOrdersByStatus(int channelId, String... status)
	{
		List<Long> ids = new ArrayList<Long>();
		// With no statuses the query is skipped, since IN () would not be valid SQL.
		if (status.length == 0)
			return ids;
		// Parameters are the channel id followed by the statuses, matching one placeholder per
		// status in the IN list.
		Object[] params = new Object[status.length + 1];
		params[0] = channelId;
		System.arraycopy(status, 0, params, 1, status.length);
		for (Object[] r : TariffApiDb.query(dataSource, "SELECT O.TRANSACTION_ID FROM TARIFF_ORDER O JOIN CHANNEL_OPERATION CO"
				+ " ON CO.CHN_OPR_ID = O.CHN_OPR_ID WHERE CO.CHANNEL_ID = ? AND O.STATUS IN (" + TariffApiDb.placeholders(status.length)
				+ ") ORDER BY O.TRANSACTION_ID", params))
			ids.add((Long) r[0]);
		return ids;
	}

	/** Posts the result of the order to the order's callback url and answers what the receiver said. */
	public String sendOrderStatus(TariffChangeOrder tco, TariffChangeResult result) throws Exception
	{
		// The result's transaction id is preferred, then the header's. It is sent as both orderId
		// and transactionId, and the error description only when the result holds an exception.
		String transactionId = result.getTransactionId() != null ? result.getTransactionId()
				: tco.getHeader() != null ? String.valueOf(tco.getHeader().getTransactionId()) : null;
		return post(tco.getCallbackUrl(), transactionId, tco.getMsisdn(), tco.getMsisdn(), String.valueOf(tco.getChnOprId()),
				String.valueOf(result.getStatus()), result.getTariffApiException() != null ? result.getTariffApiException().getErrorDescription() : null,
				tco.getTariff() != null ? tco.getTariff().getOfferId() : null, transactionId,
				tco.getHeader() != null ? tco.getHeader().getUserName() : null);
	}

	/** Posts the given status to the callback url of the order transactionId. */
	public String sendOrderStatusWithParam(String orderId, String sourceMsisdn, String targetMsisdn, String channelId, String status,
			String additionalInfo, String tariffOfferId, String transactionId, String user) throws Exception
	{
		// A non-numeric transactionId throws NumberFormatException. Only the callback url comes
		// from the stored order; every sent value is taken as given.
		TaChangeReq order = TariffApiDb.loadOrder(dataSource, Long.valueOf(transactionId));
		if (order == null || order.getCallbackUrl() == null)
			throw new TariffApiException(Constants.TARIFFAPI_EXCODE, "No callback url for transaction " + transactionId);
		return post(order.getCallbackUrl(), orderId, sourceMsisdn, targetMsisdn, channelId, status, additionalInfo, tariffOfferId, transactionId, user);
	}

	/** An HTTP POST of the CALLBACK_PARAMETERS, form encoded; answers the response body. */
	private static String post(String url, String... values) throws IOException
	{
		// For example the values ("5", null, "abc") give orderId=5&targetMsisdn=abc, each value
		// URL-encoded as UTF-8.
		StringBuilder form = new StringBuilder();
		for (int i = 0; i < values.length; i++)
		{
			if (values[i] != null)
				form.append(form.length() == 0 ? "" : "&").append(CALLBACK_PARAMETERS[i]).append('=').append(URLEncoder.encode(values[i], "UTF-8"));
		}
		HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
		connection.setRequestMethod("POST");
		connection.setDoOutput(true);
		// A 5 s connect and 10 s read limit bound how long a slow receiver can hold the calling
		// bean.
		connection.setConnectTimeout(5000);
		connection.setReadTimeout(10000);
		connection.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
		try (OutputStream out = connection.getOutputStream())
		{
			out.write(form.toString().getBytes(StandardCharsets.UTF_8));
		}
		// Any status outside 200–299 throws IOException, which callers log or pass on.
		if (connection.getResponseCode() / 100 != 2)
			throw new IOException("Callback " + url + " answered " + connection.getResponseCode());
		try (InputStream in = connection.getInputStream())
		{
			ByteArrayOutputStream body = new ByteArrayOutputStream();
			byte[] buffer = new byte[4096];
			// Reads until read reports end of stream, then decodes the whole body as UTF-8.
			for (int n; (n = in.read(buffer)) > 0;)
				body.write(buffer, 0, n);
			return new String(body.toByteArray(), StandardCharsets.UTF_8);
		}
	}

	public ChannelOperation getChannelOperation(int channelId) throws TariffApiException
	{
		return operationalServices.getChannelOperation(channelId);
	}
}
