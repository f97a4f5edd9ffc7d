/*
 * Reads a contract's current tariff, its optional and mandatory services with their FaF numbers,
 * its rate plan history and its stored change orders, and lists the tariffs and options a channel
 * sells. Reads about one contract, except the change request list, first resolve the contract
 * through TariffApiDb.requireContract. Each read runs parameterised SQL through TariffApiDb.query
 * on the injected data source. The codes in each row are then turned into catalog objects through
 * OperationalServicesLocal. Nothing is kept between calls beyond the two injected resources.
 */
package com.ralvara.tariffapi.service.ejb;

import com.ralvara.tariffapi.data.beans.Constants;
import com.ralvara.tariffapi.data.beans.ContractEcsOffers;
import com.ralvara.tariffapi.data.beans.Contract;
import com.ralvara.tariffapi.data.beans.CustomerDiscountedMsisdnInformation;
import com.ralvara.tariffapi.data.beans.CustomerMandatoryService;
import com.ralvara.tariffapi.data.beans.CustomerOptionalService;
import com.ralvara.tariffapi.data.beans.CustomerTariff;
import com.ralvara.tariffapi.data.beans.OfferPlan;
import com.ralvara.tariffapi.data.beans.OptionalService;
import com.ralvara.tariffapi.data.beans.Tariff;
import com.ralvara.tariffapi.data.beans.TariffChangeRequest;
import com.ralvara.tariffapi.exceptions.TariffApiException;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import javax.annotation.Resource;
import javax.ejb.EJB;
import javax.ejb.Stateless;
import javax.sql.DataSource;

import tr.com.sysabex.cpcm.service.Offer;

/**
 * A contract's tariff, options, FaF numbers, tariff history and change requests, from the billing
 * tables and the program's own orders, and the tariffs and options a channel may sell.
 */
@Stateless
public class TariffQueryBean implements TariffQueryLocal, TariffQueryRemote
{
	/** Fixed width, largest unit first, so that TariffChangeRequest.compareTo sorts in time. */
	static final String REQUEST_DATE_FORMAT = "yyyy-MM-dd HH:mm:ss";

	/**
	 * The same tariffApiDS resource name that UcapiWrapperBean writes through; every query here
	 * runs on it.
	 */
	@Resource(name = "tariffApiDS")
	private DataSource dataSource;

	/**
	 * Catalog lookups that turn the tmcodes, sncodes and offer ids found in billing rows into
	 * Tariff, Offer and OptionalService objects.
	 */
	@EJB
	private OperationalServicesLocal operationalServices;

	public CustomerTariff getCustomerTariff(int coId, String msisdn, int channelId) throws TariffApiException
	{
		return customerTariff(TariffApiDb.requireContract(dataSource, coId, msisdn));
	}

	private CustomerTariff customerTariff(Contract contract) throws TariffApiException
	{
		// The tariff date comes from the contract row, not from the catalog; setTariff then fills
		// the tariff fields from the catalog entry for the contract's tmcode.
		CustomerTariff customerTariff = new CustomerTariff(contract.getTmCodeDate());
		customerTariff.setTariff(operationalServices.findTariffByTmcode(contract.getTmCode()));
		return customerTariff;
	}

	public ContractEcsOffers getCustomerTariffAndOption(int coId, String msisdn, int channelId) throws TariffApiException
	{
		Contract contract = TariffApiDb.requireContract(dataSource, coId, msisdn);
		ContractEcsOffers offers = new ContractEcsOffers();
		offers.setCustomerTariff(customerTariff(contract));
		// Both lists start empty, so a contract with no CONTRACT_SERVICE rows still returns
		// non-null lists.
		offers.setOptionalServices(new ArrayList<CustomerOptionalService>());
		offers.setMandatoryServices(new ArrayList<CustomerMandatoryService>());
		// Rows come in SNCODE order, so each list keeps that order; the columns are sncode, kind,
		// offer date and expiry date.
		for (Object[] r : TariffApiDb.query(dataSource,
				"SELECT SNCODE, KIND, OFFER_DATE, EXPIRY_DATE FROM CONTRACT_SERVICE WHERE CO_ID = ? ORDER BY SNCODE", contract.getCoId()))
		{
			// Each sncode leads to its catalog offer and then to the option built from that
			// offer's id; both lookups run for optional and mandatory rows alike.
			Offer offer = operationalServices.findOfferBySncode((Integer) r[0], false);
			OptionalService option = operationalServices.getOptionByCpcmOfferId(offer.getOfferId());
			// Only a KIND equal to OPTIONAL_OFFER yields an optional service; every other kind
			// falls through to the mandatory branch.
			if ((Integer) r[1] == Constants.OPTIONAL_OFFER)
			{
				CustomerOptionalService service = new CustomerOptionalService(option);
				service.setOfferDate((Date) r[2]);
				service.setExpiryDate((Date) r[3]);
				// FaF numbers are read only for options that the catalog gives discounted-msisdn
				// information, and only those stored for this contract and this option's sncode.
				if (option.getDiscountedMsisdnInformation() != null)
				{
					CustomerDiscountedMsisdnInformation faf = new CustomerDiscountedMsisdnInformation(option.getDiscountedMsisdnInformation());
					faf.setDiscountedMsisdns(fafNumbers("CO_ID = ? AND SNCODE = ?", contract.getCoId(), option.getSncode()));
					service.setCustomerDiscountedMsisdnInformation(faf);
				}
				offers.getOptionalServices().add(service);
			}
			else
			{
				// Mandatory services are built field by field from the catalog option, with the
				// two dates taken from the contract row.
				CustomerMandatoryService service = new CustomerMandatoryService();
				service.setOfferId(option.getOfferId());
				service.setOfferName(option.getOfferName());
				service.setOnline(option.isOnline());
				service.setSncode(option.getSncode());
				service.setStatus(option.getStatus());
				service.setVpnStatus(option.getVpnStatus());
				service.setOfferDate((Date) r[2]);
				service.setExpiryDate((Date) r[3]);
				offers.getMandatoryServices().add(service);
			}
		}
		return offers;
	}

	/**
	 * condition is pasted into the SQL text, so callers pass fixed fragments whose ? markers match
	 * params in order. Numbers come sorted, and the list is empty when there are none.
	 */
	private List<String> fafNumbers(String condition, Object... params)
	{
		List<String> numbers = new ArrayList<String>();
		for (Object[] r : TariffApiDb.query(dataSource, "SELECT DEST_MSISDN FROM FAF_NUMBER WHERE " + condition + " ORDER BY DEST_MSISDN", params))
			numbers.add((String) r[0]);
		return numbers;
	}

	public Tariff findTariffByTariffOffer(String offerId) throws TariffApiException
	{
		return operationalServices.getTariffOfferByOfferId(offerId);
	}

	/**
	 * Active offers of type offerType that a channel operation of channel channelId sells, for the
	 * contract's payment type, in the customer segment (price group), corporate (1) or not (0) as
	 * isCorp says, leaving out the contract's own tariff.
	 */
	public List<Tariff> findValidTariff(int contractId, int customerSegment, int isCorp, int channelId, int offerType) throws TariffApiException
	{
		// The contract is found by id alone, with a null msisdn.
		Contract contract = TariffApiDb.requireContract(dataSource, contractId, null);
		List<Tariff> valid = new ArrayList<Tariff>();
		// Only offers of channel operations with this channel id and of product type offerType are
		// examined.
		for (Offer offer : channelOffers(channelId, offerType, "CHANNEL_ID = ?", channelId))
		{
			Tariff tariff = operationalServices.getTariffOfferByOfferId(offer.getOfferId());
			// A tariff is kept when its offer is active, its payment type and price group match,
			// its company flag matches isCorp and its tmcode differs from the contract's current
			// one. isCorp 1 means company and any other value means not, so isCorp 2 keeps only
			// non-company tariffs.
			if (offer.getStatus() == Constants.BI_OFFER_STATUS_ACTIVE && tariff.getPaymentType() == contract.getPaymentType()
					&& tariff.getPrgCode() == customerSegment && tariff.isCompany() == (isCorp == 1)
					&& tariff.getTmCode() != contract.getTmCode())
				valid.add(tariff);
		}
		return valid;
	}

	/** Catalog offers of that product type that the channel operations matching the condition sell. */
	private List<Offer> channelOffers(int channelId, int productType, String condition, Object... params) throws TariffApiException
	{
		// The ids are copied into a fresh list before being handed to the catalog.
		List<String> ids = new ArrayList<String>(TariffApiDb.channelOfferIds(dataSource, condition, params));
		// This fires only when no channel operation matches at all; if offers exist but none has
		// the product type, the result is an empty list instead. The message names channelId even
		// when the condition also narrows on a channel operation id.
		if (ids.isEmpty())
			throw new TariffApiException(Constants.TARIFFAPI_EXCODE, "Channel sells no offer: " + channelId);
		List<Offer> offers = new ArrayList<Offer>();
		for (Offer offer : operationalServices.getOffersWithVersion(ids, null))
		{
			if (offer.getTypeId() == productType)
				offers.add(offer);
		}
		return offers;
	}

	public List<OptionalService> findTariffOptionsByChnOprId(String chnOprId, int customerChannel) throws TariffApiException
	{
		List<OptionalService> options = new ArrayList<OptionalService>();
		// chnOprId must be decimal text; Integer.parseInt throws NumberFormatException otherwise,
		// before any query runs.
		for (Offer offer : channelOffers(customerChannel, Constants.BOUND_SERVICE_PRODUCT_TYPE_ID, "CHN_OPR_ID = ? AND CHANNEL_ID = ?",
				Integer.parseInt(chnOprId), customerChannel))
			options.add(operationalServices.getOptionByCpcmOfferId(offer.getOfferId()));
		return options;
	}

	public List<OfferPlan> findContractTariffHistory(int coId, String msisdn, int channelId) throws TariffApiException
	{
		Contract contract = TariffApiDb.requireContract(dataSource, coId, msisdn);
		List<OfferPlan> plans = new ArrayList<OfferPlan>();
		// Ordering by VALID_FROM then SEQNO keeps plans with the same start in insertion order,
		// since UcapiWrapperBean gives each new row the next SEQNO. The open plan has a null
		// VALID_TO, which becomes a null toDate.
		for (Object[] r : TariffApiDb.query(dataSource,
				"SELECT TMCODE, VALID_FROM, VALID_TO FROM RATEPLAN_HIST WHERE CO_ID = ? ORDER BY VALID_FROM, SEQNO", contract.getCoId()))
		{
			Tariff tariff = operationalServices.findTariffByTmcode((Integer) r[0]);
			OfferPlan plan = new OfferPlan();
			plan.setOfferId(tariff.getOfferId());
			plan.setOfferName(tariff.getOfferName());
			plan.setTmCode(tariff.getTmCode());
			plan.setFromDate((Date) r[1]);
			plan.setToDate((Date) r[2]);
			plans.add(plan);
		}
		return plans;
	}

	public List<String> getCurrentFafNos(int contractId, String MSISDN) throws TariffApiException
	{
		// Unlike the per-option listing, these numbers span every sncode of the contract.
		return fafNumbers("CO_ID = ?", TariffApiDb.requireContract(dataSource, contractId, MSISDN).getCoId());
	}

	/** Orders of the contract and msisdn whose request status is requestStatus, oldest first. */
	public List<TariffChangeRequest> getTariffChangeRequests(int coId, String destinationMsisdn, int requestStatus)
	{
		// A new formatter is made per call because SimpleDateFormat holds mutable state and is not
		// thread-safe.
		SimpleDateFormat format = new SimpleDateFormat(REQUEST_DATE_FORMAT);
		List<TariffChangeRequest> requests = new ArrayList<TariffChangeRequest>();
		// The LEFT JOIN keeps orders whose channel operation has no CHANNEL_OPERATION row, giving
		// them a null channel name. requestStatus is bound as its decimal text, so 2 becomes "2".
		// Rows sort by request date, with ties broken by transaction id.
		for (Object[] r : TariffApiDb.query(dataSource, "SELECT O.TARIFF_OFFER_ID, O.PROCESS_DATE, O.REQUEST_DATE, O.USER_NAME, O.STATUS,"
				+ " O.NOTE, O.CHN_OPR_ID, CO.NAME, O.NEW_OPT_SRV FROM TARIFF_ORDER O LEFT JOIN CHANNEL_OPERATION CO ON CO.CHN_OPR_ID = O.CHN_OPR_ID"
				+ " WHERE O.CO_ID = ? AND O.MSISDN = ? AND O.REQUEST_STATUS = ? ORDER BY O.REQUEST_DATE, O.TRANSACTION_ID",
				coId, destinationMsisdn, String.valueOf(requestStatus)))
		{
			TariffChangeRequest request = new TariffChangeRequest();
			request.setTariffOfferId((String) r[0]);
			request.setTariffOfferName(offerName((String) r[0]));
			// An order with no process date yet shows its request date as its offer date.
			request.setOfferDate(format.format((Date) (r[1] != null ? r[1] : r[2])));
			request.setOfferRequestDate(format.format((Date) r[2]));
			request.setUserName((String) r[3]);
			request.setStatus((String) r[4]);
			request.setErrorMessage((String) r[5]);
			request.setChnOprId((Integer) r[6]);
			request.setChnName((String) r[7]);
			request.setOptionalOfferIds((String) r[8]);
			requests.add(request);
		}
		return requests;
	}

	/** The catalog name of an offer, or null when there is no offer or the catalog lacks it. */
	private String offerName(String offerId)
	{
		try
		{
			// A null id skips the catalog call. A failed catalog lookup gives a null name rather
			// than failing the whole request list.
			return offerId == null ? null : operationalServices.getOfferByOfferId(offerId).getOfferName();
		}
		catch (TariffApiException e)
		{
			return null;
		}
	}
}
