/*
 * Runs each statement through TariffApiDb.update on the tariffApiDS data source, in three stages.
 * The tariff and history step runs only when the order has a tariff. The option step follows, then
 * the removal of optional rows, with their FaF numbers, that the order no longer names. The same
 * order object it received is returned.
 */
package com.ralvara.tariffapi.service.ejb;

import com.ralvara.tariffapi.data.beans.Constants;
import com.ralvara.tariffapi.data.beans.CustomerOptionalService;
import com.ralvara.tariffapi.data.beans.Header;
import com.ralvara.tariffapi.data.beans.TariffChangeOrder;
import com.ralvara.tariffapi.exceptions.TariffApiException;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import javax.annotation.Resource;
import javax.ejb.EJB;
import javax.ejb.EJBException;
import javax.ejb.Stateless;
import javax.ejb.TransactionAttribute;
import javax.ejb.TransactionAttributeType;
import javax.sql.DataSource;

/**
 * Applies an order to billing: the contract's tariff and its date (the order's correction date
 * when it has one), a rate plan history row, and the order's options with their FaF numbers. A
 * failure ends in an EJBException; it runs outside the caller's transaction so that the caller
 * can still record it.
 */
@Stateless
@TransactionAttribute(TransactionAttributeType.NOT_SUPPORTED)
public class UcapiWrapperBean implements UcapiWrapperRemote
{
	@Resource(name = "tariffApiDS")
	private DataSource dataSource;

	@EJB
	private OperationalServicesLocal operationalServices;

	public TariffChangeOrder changeTariff(Header header, TariffChangeOrder order)
	{
		// One date stamps the contract's tariff date, the history switch and every option's offer
		// date, so all changes of one order line up.
		Date date = order.getCorrectionDate() != null ? order.getCorrectionDate() : new Date();
		int coId = order.getCoId();
		if (order.getTariff() != null)
		{
			int tmcode = order.getTariff().getTmCode();
			TariffApiDb.update(dataSource, "UPDATE CONTRACT SET TMCODE = ?, TMCODE_DATE = ? WHERE CO_ID = ?", tmcode, date, coId);
			// Closing the open history row must precede the insert; otherwise the new row, whose
			// VALID_TO is null, would be closed at once as well.
			TariffApiDb.update(dataSource, "UPDATE RATEPLAN_HIST SET VALID_TO = ? WHERE CO_ID = ? AND VALID_TO IS NULL", date, coId);
			// SEQNO is one past the contract's highest, or 1 when it has no history rows, because
			// COALESCE turns the empty MAX into 0. For example, existing rows 1 and 2 give 3.
			TariffApiDb.update(dataSource, "INSERT INTO RATEPLAN_HIST (CO_ID, SEQNO, TMCODE, VALID_FROM)"
					+ " SELECT ?, COALESCE(MAX(SEQNO), 0) + 1, ?, ? FROM RATEPLAN_HIST WHERE CO_ID = ?", coId, tmcode, date, coId);
		}
		// A null or empty option list leaves the contract's existing options and FaF numbers
		// untouched.
		if (order.getCustomerOptionalServices() != null && !order.getCustomerOptionalServices().isEmpty())
		{
			List<Object> kept = new ArrayList<Object>();
			for (CustomerOptionalService option : order.getCustomerOptionalServices())
			{
				int sncode = option.getSncode();
				try
				{
					// An sncode of 0 means the order gave only an offer id, so the catalog
					// supplies the sncode.
					if (sncode == 0)
						sncode = operationalServices.getOptionByCpcmOfferId(option.getOfferId()).getSncode();
				}
				catch (TariffApiException e)
				{
					throw new EJBException(e);
				}
				kept.add(sncode);
				// MERGE keyed on contract and sncode inserts the option or overwrites an existing
				// row, so sending an option again resets its kind and offer date.
				TariffApiDb.update(dataSource, "MERGE INTO CONTRACT_SERVICE (CO_ID, SNCODE, KIND, OFFER_DATE) KEY (CO_ID, SNCODE) VALUES (?, ?, 1, ?)",
						coId, sncode, date);
				if (option.getCustomerDiscountedMsisdnInformation() != null
						&& option.getCustomerDiscountedMsisdnInformation().getDiscountedMsisdns() != null)
				{
					// Numbers are only merged here; numbers of a kept option that are absent from
					// the order stay stored.
					for (String msisdn : option.getCustomerDiscountedMsisdnInformation().getDiscountedMsisdns())
						TariffApiDb.update(dataSource, "MERGE INTO FAF_NUMBER (CO_ID, SNCODE, DEST_MSISDN) KEY (CO_ID, SNCODE, DEST_MSISDN) VALUES (?, ?, ?)",
								coId, sncode, msisdn);
				}
			}
			// others selects the contract's optional rows whose sncode is not among the kept ones.
			// Its markers are CO_ID, then the NOT IN list built for kept.size() values, then KIND.
			String others = "CONTRACT_SERVICE WHERE CO_ID = ? AND SNCODE NOT IN (" + TariffApiDb.placeholders(kept.size()) + ") AND KIND = ?";
			// The parameter list is rearranged into that marker order: coId first, then the kept
			// sncodes, then OPTIONAL_OFFER. For example, kept [103, 105] becomes [coId, 103, 105,
			// OPTIONAL_OFFER].
			kept.add(0, coId);
			kept.add(Constants.OPTIONAL_OFFER);
			// FaF rows go first because this subquery reads the very CONTRACT_SERVICE rows the
			// next statement deletes; the reverse order would leave those numbers behind.
			TariffApiDb.update(dataSource, "DELETE FROM FAF_NUMBER WHERE (CO_ID, SNCODE) IN (SELECT CO_ID, SNCODE FROM " + others + ")", kept.toArray());
			TariffApiDb.update(dataSource, "DELETE FROM " + others, kept.toArray());
		}
		return order;
	}
}
