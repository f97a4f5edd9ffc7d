/*
 * Exercises the read-only lookups of the tariff query remote bean against the shared container's
 * seed data and checks only the returned values: tariffs by contract id or MSISDN, tariffs with
 * options and FAF numbers, valid tariffs under several filters, tariff history, change requests
 * and the lookups that are refused.
 */
package com.ralvara.tariffapi.service.ejb;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.ralvara.tariffapi.data.beans.ContractEcsOffers;
import com.ralvara.tariffapi.data.beans.CustomerOptionalService;
import com.ralvara.tariffapi.data.beans.OfferPlan;
import com.ralvara.tariffapi.data.beans.OptionalService;
import com.ralvara.tariffapi.data.beans.Tariff;
import com.ralvara.tariffapi.data.beans.TariffChangeRequest;
import com.ralvara.tariffapi.exceptions.TariffApiException;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.BeforeClass;
import org.junit.Test;

public class TariffQueryBeanTest
{
	private static TariffQueryRemote query;

	@BeforeClass
	public static void lookup() throws Exception
	{
		query = TariffApiContainer.lookup("TariffQueryBeanRemote", TariffQueryRemote.class);
	}

	@Test
	public void customerTariffByCoIdOrMsisdn() throws Exception
	{
		assertEquals("T_SMART", query.getCustomerTariff(1001, null, 1).getOfferId());
		// A contract id of 0 with an MSISDN looks the contract up by MSISDN instead.
		assertEquals(20, query.getCustomerTariff(0, "5321000002", 1).getTmCode());
	}

	@Test
	public void tariffAndOptionsWithFafNumbers() throws Exception
	{
		ContractEcsOffers offers = query.getCustomerTariffAndOption(1001, null, 1);
		assertEquals(10, offers.getCustomerTariff().getTmCode());
		List<CustomerOptionalService> options = offers.getOptionalServices();
		assertEquals("O_DATA1", options.get(0).getOfferId());
		// The first option has no discounted-MSISDN information, while the second carries two FAF
		// numbers, in order.
		assertNull(options.get(0).getCustomerDiscountedMsisdnInformation());
		assertEquals(Arrays.asList("5329990001", "5329990002"), options.get(1).getCustomerDiscountedMsisdnInformation().getDiscountedMsisdns());
		// Mandatory services come back in their own list, apart from the optional ones.
		assertEquals("O_VOICE", offers.getMandatoryServices().get(0).getOfferId());
	}

	@Test
	public void tariffByOffer() throws Exception
	{
		assertEquals(12, query.findTariffByTariffOffer("T_BUSINESS").getTmCode());
	}

	/**
	 * Keeps the offers' order, so each result can be compared with an ordered Arrays.asList.
	 */
	private static List<String> ids(List<? extends com.ralvara.tariffapi.data.beans.Offer> offers)
	{
		List<String> ids = new ArrayList<String>();
		for (com.ralvara.tariffapi.data.beans.Offer offer : offers)
			ids.add(offer.getOfferId());
		return ids;
	}

	@Test
	public void validTariffsApplyEveryFilter() throws Exception
	{
		assertEquals(Arrays.asList("T_SMART_PLUS"), ids(query.findValidTariff(1001, 1, 0, 1, 2)));
		assertEquals(Arrays.asList("T_BUSINESS"), ids(query.findValidTariff(1001, 2, 1, 1, 2)));
		assertEquals(Arrays.asList("T_PREPAID_MAX"), ids(query.findValidTariff(1002, 1, 0, 3, 2)));
		// The first call with its last argument 3 instead of 2 finds no tariff.
		assertTrue(query.findValidTariff(1001, 1, 0, 1, 3).isEmpty());
	}

	@Test
	public void optionsOfAChannelOperation() throws Exception
	{
		// The channel operation id is passed as a String with an int beside it; here both are 2.
		List<OptionalService> options = query.findTariffOptionsByChnOprId("2", 2);
		assertEquals(Arrays.asList("O_DATA1", "O_DATA2"), ids(options));
	}

	@Test
	public void historyInTimeOrder() throws Exception
	{
		List<OfferPlan> history = query.findContractTariffHistory(1001, null, 1);
		// Oldest first: T_OLD, then the open entry T_SMART, whose to-date is null.
		assertEquals(2, history.size());
		assertEquals("T_OLD", history.get(0).getOfferId());
		assertEquals("T_SMART", history.get(1).getOfferId());
		assertNull(history.get(1).getToDate());
	}

	@Test
	public void currentFafNumbers() throws Exception
	{
		// Looked up by MSISDN alone with contract id 0, giving the same two numbers as contract
		// 1001's second option.
		assertEquals(Arrays.asList("5329990001", "5329990002"), query.getCurrentFafNos(0, "5321000001"));
	}

	@Test
	public void changeRequestsByRequestStatus() throws Exception
	{
		List<TariffChangeRequest> requests = query.getTariffChangeRequests(1001, "5321000001", 2);
		// Requests with status 2 are returned for 1001, joined with tariff name, channel name and
		// comma-joined option ids; status 1 gives none.
		assertEquals(2, requests.size());
		assertEquals("Smart 2020", requests.get(0).getTariffOfferName());
		assertEquals("CRM_TARIFF_CHANGE", requests.get(0).getChnName());
		assertEquals("O_DATA1,O_FAF", requests.get(1).getOptionalOfferIds());
		// The first request must sort before the second under the requests' own compareTo.
		assertTrue(requests.get(0).compareTo(requests.get(1)) < 0);
		assertTrue(query.getTariffChangeRequests(1001, "5321000001", 1).isEmpty());
	}

	@Test
	public void unknownContractChannelOrOfferIsRefused() throws Exception
	{
		// One call per pass, each in its own try, so every one of the four is checked.
		for (int i = 0; i < 4; i++)
		{
			try
			{
				if (i == 0)
					query.getCustomerTariff(999, null, 1);
				else if (i == 1)
					query.findTariffOptionsByChnOprId("2", 3);
				else if (i == 2)
					query.findTariffByTariffOffer("NO_SUCH_OFFER");
				else
					query.getCurrentFafNos(0, "5300000000");
				// The message names the call that did not throw; the AssertionError of fail()
				// passes the TariffApiException catch.
				fail("call " + i);
			}
			catch (TariffApiException expected)
			{
			}
		}
	}
}
