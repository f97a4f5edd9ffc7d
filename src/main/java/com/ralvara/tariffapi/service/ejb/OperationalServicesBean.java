package com.ralvara.tariffapi.service.ejb;

import com.ralvara.tariffapi.data.beans.ChannelOperation;
import com.ralvara.tariffapi.data.beans.Constants;
import com.ralvara.tariffapi.data.beans.DiscountedMsisdnInformation;
import com.ralvara.tariffapi.data.beans.Header;
import com.ralvara.tariffapi.data.beans.OperationResult;
import com.ralvara.tariffapi.data.beans.OptionalService;
import com.ralvara.tariffapi.data.beans.ProductType;
import com.ralvara.tariffapi.data.beans.Result;
import com.ralvara.tariffapi.data.beans.TaChangeReq;
import com.ralvara.tariffapi.data.beans.Tariff;
import com.ralvara.tariffapi.data.beans.TariffChangeOrder;
import com.ralvara.tariffapi.data.beans.TariffChangeResult;
import com.ralvara.tariffapi.exceptions.TariffApiException;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import javax.annotation.Resource;
import javax.ejb.EJB;
import javax.ejb.Stateless;
import javax.sql.DataSource;

import tr.com.sysabex.cpcm.service.CpcmServicePort;
import tr.com.sysabex.cpcm.service.CriteriaKey;
import tr.com.sysabex.cpcm.service.EntityTypeData;
import tr.com.sysabex.cpcm.service.Offer;
import tr.com.sysabex.cpcm.service.OutputFilterEntityType;
import tr.com.sysabex.cpcm.service.SearchFiltersType;

/**
 * Catalog lookups through the CPCM port, and the channel operations, product types and
 * configuration of the program's own tables. Tariffs, options, channel operations and
 * configuration values are cached for every instance until a cache is cleared.
 */
@Stateless
public class OperationalServicesBean implements OperationalServicesLocal, OperationalServicesRemote
{
	/** Cache names that TariffChangeRemote.selectiveClearCache takes. */
	public static final String TARIFF_CACHE = "TARIFF";
	public static final String OPTION_CACHE = "OPTION";
	public static final String CHANNEL_OPERATION_CACHE = "CHANNEL_OPERATION";
	public static final String CONFIG_CACHE = "CONFIG";

	private static final Map<String, Tariff> tariffs = new ConcurrentHashMap<String, Tariff>();
	private static final Map<String, OptionalService> options = new ConcurrentHashMap<String, OptionalService>();
	private static final Map<Integer, ChannelOperation> channelOperations = new ConcurrentHashMap<Integer, ChannelOperation>();
	private static final Map<String, String> config = new ConcurrentHashMap<String, String>();

	@Resource(name = "tariffApiDS")
	private DataSource dataSource;

	@EJB
	private TariffChangeLocal tariffChange;

	private final CpcmServicePort port = new CpcmServicePort();

	/** Clears the named caches, or every cache when names is null. */
	static void clearCaches(List<String> names)
	{
		if (names == null || names.contains(TARIFF_CACHE))
			tariffs.clear();
		if (names == null || names.contains(OPTION_CACHE))
			options.clear();
		if (names == null || names.contains(CHANNEL_OPERATION_CACHE))
			channelOperations.clear();
		if (names == null || names.contains(CONFIG_CACHE))
			config.clear();
	}

	/** The catalog tariff an order names, by its offer id or else by its tmcode. */
	static Tariff resolve(OperationalServicesLocal operationalServices, Tariff tariff) throws TariffApiException
	{
		return tariff.getOfferId() != null ? operationalServices.getTariffOfferByOfferId(tariff.getOfferId())
				: operationalServices.findTariffByTmcode(tariff.getTmCode());
	}

	public Tariff getTariffOfferByOfferId(String offerId) throws TariffApiException
	{
		Tariff tariff = tariffs.get(offerId);
		if (tariff == null)
		{
			Offer offer = getOfferByOfferId(offerId);
			Map<String, String> te = offer.getTechnicalElements();
			tariff = new Tariff(intOf(te, Constants.TM_CODE));
			fill(tariff, offer);
			tariff.setStype(intOf(te, Constants.S_TYPE));
			tariff.setPaymentType(intOf(te, Constants.PAYMENT_TYPE));
			tariff.setPrgCode(intOf(te, Constants.PRICE_GROUP));
			tariff.setScCode(intOf(te, Constants.SC_CODE));
			tariff.setHandicap(Constants.IS_TRUE.equals(te.get(Constants.IS_HANDICAP)));
			tariff.setCompany(Constants.IS_TRUE.equals(te.get(Constants.IS_COMPANY)));
			tariff.setDocRequired(Constants.IS_TRUE.equals(te.get(Constants.IS_DOC_REQUIRED)));
			tariffs.put(offerId, tariff);
		}
		return tariff;
	}

	public Tariff findTariffByTmcode(int tmcode) throws TariffApiException
	{
		return getTariffOfferByOfferId(findOfferByTmcode(tmcode).getOfferId());
	}

	public OptionalService getOptionByCpcmOfferId(String cpcmOfferId) throws TariffApiException
	{
		OptionalService option = options.get(cpcmOfferId);
		if (option == null)
		{
			Offer offer = getOfferByOfferId(cpcmOfferId);
			Map<String, String> te = offer.getTechnicalElements();
			option = new OptionalService();
			fill(option, offer);
			option.setSncode(intOf(te, Constants.SN_CODE));
			option.setProrated(Constants.IS_TRUE.equals(te.get(Constants.CPCM_IS_PRORATE)));
			option.setUpdatable(Constants.IS_TRUE.equals(te.get(Constants.IS_UPDATABLE)));
			option.setSubscriptionCampaign(Constants.IS_TRUE.equals(te.get(Constants.IS_SUBSCRIPTION_CAMPAIGN)));
			if (te.containsKey(Constants.MAX_NO))
			{
				DiscountedMsisdnInformation faf = new DiscountedMsisdnInformation();
				faf.setMinNoAllowed(intOf(te, Constants.MIN_NO));
				faf.setMaxNoAllowed(intOf(te, Constants.MAX_NO));
				faf.setShDes(te.get(Constants.SH_DES));
				option.setDiscountedMsisdnInformation(faf);
			}
			options.put(cpcmOfferId, option);
		}
		return option;
	}

	private static void fill(com.ralvara.tariffapi.data.beans.Offer target, Offer offer)
	{
		Map<String, String> te = offer.getTechnicalElements();
		target.setOfferId(offer.getOfferId());
		target.setOfferName(offer.getOfferName());
		target.setStatus(offer.getStatus());
		target.setVpnStatus(intOf(te, Constants.VPN_STATUS));
		target.setOnline(Constants.IS_TRUE.equals(te.get(Constants.IS_ONLINE)));
	}

	private static int intOf(Map<String, String> technicalElements, String key)
	{
		String value = technicalElements.get(key);
		return value == null ? 0 : Integer.parseInt(value);
	}

	/**
	 * Catalog data always comes back; details add the profile (technical elements) and entity
	 * resources, history adds the version's validity.
	 */
	public OutputFilterEntityType getDefaultOutputFilters(boolean detailsFlag, boolean historyFlag)
	{
		OutputFilterEntityType output = new OutputFilterEntityType();
		Map<String, String> criteria = output.getOutputCriteria();
		criteria.put(Constants.CPCM_OFFER_OUTPUT_CRITERIA_KEY3, Constants.CPCM_OFFER_OUTPUT_CRITERIA_VAL);
		if (detailsFlag)
		{
			criteria.put(Constants.CPCM_OFFER_OUTPUT_CRITERIA_KEY1, Constants.CPCM_OFFER_OUTPUT_CRITERIA_VAL);
			criteria.put(Constants.CPCM_OFFER_OUTPUT_CRITERIA_KEY4, Constants.CPCM_OFFER_OUTPUT_CRITERIA_VAL);
		}
		if (historyFlag)
			criteria.put(Constants.CPCM_OFFER_OUTPUT_CRITERIA_KEY2, Constants.CPCM_OFFER_OUTPUT_CRITERIA_VAL);
		return output;
	}

	/**
	 * One criterion on the entity srcOfferId (OFFER when null) under critKeyOfferId, matched by
	 * offerId or by the value of srcOfferIdValue.
	 */
	public SearchFiltersType createSearchFilterByOfferId(EntityTypeData srcOfferId, EntityTypeData srcOfferIdValue, CriteriaKey critKeyOfferId,
			String offerId)
	{
		CriteriaKey criterion = critKeyOfferId != null ? critKeyOfferId : new CriteriaKey();
		criterion.setEntity(srcOfferId != null ? srcOfferId : new EntityTypeData(Constants.CPCM_OFFER_ENTITY_ID_KEY, null));
		criterion.getValues().add(offerId);
		if (srcOfferIdValue != null && srcOfferIdValue.getValue() != null)
			criterion.getValues().add(srcOfferIdValue.getValue());
		SearchFiltersType filters = new SearchFiltersType();
		filters.getCriteria().add(criterion);
		return filters;
	}

	/**
	 * Offers whose technical element elementType holds value and, when key is given, whose product
	 * type is key. Unless clearRequired, the search keeps to the configured product catalog.
	 */
	public SearchFiltersType createSearchFilterByTechnicalElement(Integer key, String value, String elementType, boolean clearRequired)
	{
		SearchFiltersType filters = new SearchFiltersType();
		addCriterion(filters, Constants.CPCM_OFFER_TECHNICAL_ELEMENT_KEY, elementType, value);
		if (key != null)
			addCriterion(filters, Constants.CPCM_TYPE_ID, null, String.valueOf(key));
		if (!clearRequired)
			addCriterion(filters, Constants.CPCM_PRODUCT_CATALOG, null, getConfigValue(Constants.CPCM_PRODUCT_CATALOG_ID));
		return filters;
	}

	private static void addCriterion(SearchFiltersType filters, String entity, String key, String value)
	{
		CriteriaKey criterion = new CriteriaKey(new EntityTypeData(entity, null), key);
		criterion.getValues().add(value);
		filters.getCriteria().add(criterion);
	}

	private Offer first(SearchFiltersType filters, OutputFilterEntityType output, String what) throws TariffApiException
	{
		List<Offer> found = port.getOffers(filters, output);
		if (found.isEmpty())
			throw new TariffApiException(Constants.CPCM_EXCODE, "No catalog offer found for " + what);
		return found.get(0);
	}

	public Offer findOfferByEcsOfferId(int ecsOfferId) throws TariffApiException
	{
		return first(createSearchFilterByTechnicalElement(null, String.valueOf(ecsOfferId), Constants.ECS_LIFECYCLE_OFFER_ID, false),
				getDefaultOutputFilters(true, false), "ECS offer id " + ecsOfferId);
	}

	public Offer findOfferByTmcode(int tmcode) throws TariffApiException
	{
		return first(createSearchFilterByTechnicalElement(Constants.TARIFF_PRODUCT_TYPE_ID, String.valueOf(tmcode), Constants.TM_CODE, false),
				getDefaultOutputFilters(true, false), "tmcode " + tmcode);
	}

	/** Without eager loading the offer comes back without its details. */
	public Offer findOfferBySncode(long sncode, boolean eagerLoading) throws TariffApiException
	{
		return first(createSearchFilterByTechnicalElement(null, String.valueOf(sncode), Constants.SN_CODE, false),
				getDefaultOutputFilters(eagerLoading, eagerLoading), "sncode " + sncode);
	}

	public Offer findOfferBySoOfferId(long soId) throws TariffApiException
	{
		return first(createSearchFilterByTechnicalElement(null, String.valueOf(soId), Constants.SDP_OFFER_ID, false),
				getDefaultOutputFilters(true, false), "SO offer id " + soId);
	}

	public Offer getOfferByOfferId(String cpcmOfferId) throws TariffApiException
	{
		return getOfferWithVersion(cpcmOfferId, null);
	}

	/** The version valid on that day, today when version is null. */
	public Offer getOfferWithVersion(String cpcmOfferId, Date version) throws TariffApiException
	{
		SearchFiltersType filters = createSearchFilterByOfferId(null, null, null, cpcmOfferId);
		filters.setVersionDate(version);
		return first(filters, getDefaultOutputFilters(true, true), "offer id " + cpcmOfferId);
	}

	/** The offers of the list found on that day; ids that the catalog lacks are left out. */
	public List<Offer> getOffersWithVersion(List<String> cpcmOfferId, Date version) throws TariffApiException
	{
		SearchFiltersType filters = new SearchFiltersType();
		CriteriaKey criterion = new CriteriaKey(new EntityTypeData(Constants.CPCM_OFFER_ENTITY_ID_KEY, null), null);
		criterion.getValues().addAll(cpcmOfferId);
		filters.getCriteria().add(criterion);
		filters.setVersionDate(version);
		return port.getOffers(filters, getDefaultOutputFilters(true, true));
	}

	/**
	 * The offer that substitutes an option, from the entity resources of the old option offer
	 * (read by optionalOfferId when oldOffer is null); null when it names none.
	 */
	public String extractSubstitudeOptionOffer(String optionalOfferId, Offer oldOffer) throws TariffApiException
	{
		Offer offer = oldOffer != null ? oldOffer : getOfferByOfferId(optionalOfferId);
		return offer.getEntityResources().get(Constants.CPCM_SUBSTITUTE_OFFER_ID);
	}

	public ChannelOperation getChannelOperation(int channelOperationId) throws TariffApiException
	{
		ChannelOperation operation = channelOperations.get(channelOperationId);
		if (operation == null)
		{
			List<Object[]> rows = TariffApiDb.query(dataSource,
					"SELECT NAME, FORCE_ONLINE, REDUNDANT_IGNORED, PRORATED FROM CHANNEL_OPERATION WHERE CHN_OPR_ID = ?", channelOperationId);
			if (rows.isEmpty())
				throw new TariffApiException(Constants.TARIFFAPI_EXCODE, "Channel operation not found: " + channelOperationId);
			operation = new ChannelOperation();
			operation.setName((String) rows.get(0)[0]);
			operation.setForceOnline((Boolean) rows.get(0)[1]);
			operation.setRedundantIgnored((Boolean) rows.get(0)[2]);
			operation.setProrated((Boolean) rows.get(0)[3]);
			channelOperations.put(channelOperationId, operation);
		}
		return operation;
	}

	public List<ProductType> getProductTypes() throws TariffApiException
	{
		List<ProductType> types = new ArrayList<ProductType>();
		for (Object[] r : TariffApiDb.query(dataSource, "SELECT PRD_TYPE_ID, PRD_DES FROM PRODUCT_TYPE ORDER BY PRD_TYPE_ID"))
		{
			ProductType type = new ProductType();
			type.setPrdTypeId((Integer) r[0]);
			type.setPrdDes((String) r[1]);
			types.add(type);
		}
		return types;
	}

	/** The configuration value of that name, or null when there is none. */
	public String getConfigValue(String checkPendingFlag)
	{
		String value = config.get(checkPendingFlag);
		if (value == null)
		{
			List<Object[]> rows = TariffApiDb.query(dataSource, "SELECT CONF_VALUE FROM TARIFFAPI_CONFIG WHERE NAME = ?", checkPendingFlag);
			if (rows.isEmpty() || rows.get(0)[0] == null)
				return null;
			value = (String) rows.get(0)[0];
			config.put(checkPendingFlag, value);
		}
		return value;
	}

	/**
	 * Changes the contract back to tmcode through changeTariffProcess. cancelRequired cancels its
	 * pending request first; unless forceContinueTransactionIfRulesFails, a cancellation that is
	 * refused ends the rollback with an ERROR result, and with it a rule that refuses (redundancy
	 * included) no longer stops the change. originalOfferTransactionIdRulesEvaluationIsRequired runs
	 * the order control-only first and stops on its error. offerDateForNewRequest, when given, is
	 * the date of the tariff. notifyInitialofferTransactionId puts the cancelled request's
	 * transaction id in the result's atomTransactionId.
	 */
	public TariffChangeResult rollbackToPreviousState(int coId, int chnOprId, String msisdn, int tmcode, boolean cancelRequired,
			boolean notifyInitialofferTransactionId,
			Date offerDateForNewRequest, boolean forceContinueTransactionIfRulesFails,
			boolean originalOfferTransactionIdRulesEvaluationIsRequired) throws TariffApiException
	{
		Header header = new Header(Constants.CPCM_USERID, null);
		String cancelled = null;
		if (cancelRequired)
		{
			cancelled = tariffChange.cancelPendingTariffChangeRequest(header, coId, msisdn);
			if (cancelled.startsWith("-") && !forceContinueTransactionIfRulesFails)
			{
				TariffChangeResult refused = new TariffChangeResult();
				refused.setStatus(Result.ERROR);
				refused.setException(new TariffApiException(Constants.TARIFFAPI_EXCODE, "Pending request not cancelled: " + cancelled));
				return refused;
			}
		}
		TariffChangeOrder order = new TariffChangeOrder();
		order.setCoId(coId);
		order.setMsisdn(msisdn);
		order.setChnOprId(chnOprId);
		order.setHeader(header);
		order.setTariff(findTariffByTmcode(tmcode));
		order.setCorrection(offerDateForNewRequest != null);
		order.setCorrectionDate(offerDateForNewRequest);
		order.setRedundantIgnored(forceContinueTransactionIfRulesFails);
		if (originalOfferTransactionIdRulesEvaluationIsRequired)
		{
			order.setControlOnly(true);
			TariffChangeResult control = tariffChange.changeTariffProcess(order);
			if (control.getStatus() == Result.ERROR)
				return control;
			order.setControlOnly(false);
		}
		TariffChangeResult result = tariffChange.changeTariffProcess(order);
		if (notifyInitialofferTransactionId && cancelled != null && !cancelled.startsWith("-"))
			result.setAtomTransactionId(cancelled);
		return result;
	}

	/**
	 * Changes every contract of the list to the offer with the channel operation and user of the
	 * stored order transactionId; the result names the contracts that failed.
	 */
	public OperationResult changeTariffWithTransactionId(List<String> coIdList, String offerId, String transactionId)
	{
		TaChangeReq original = TariffApiDb.loadOrder(dataSource, Long.valueOf(transactionId));
		if (original == null)
			return new OperationResult(Constants.TARIFFAPI_EXCODE, "Order not found: " + transactionId);
		List<String> failed = new ArrayList<String>();
		for (String coId : coIdList)
		{
			TariffChangeOrder order = new TariffChangeOrder();
			order.setCoId(Integer.parseInt(coId));
			order.setChnOprId(original.getChnOprId());
			order.setHeader(new Header(original.getProcessUser(), null));
			order.setTariff(new Tariff());
			order.getTariff().setOfferId(offerId);
			int status = tariffChange.changeTariffProcess(order).getStatus();
			if (status != Result.COMPLETED && status != Result.REQUEST_RECIEVED)
				failed.add(coId);
		}
		return failed.isEmpty() ? new OperationResult(OperationResult.SUCCESS, "All contracts changed under transaction " + transactionId)
				: new OperationResult(Constants.TARIFFAPI_EXCODE, "Not changed: " + String.join(Constants.UTIL_COMMA, failed));
	}
}
