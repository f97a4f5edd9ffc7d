/*
 * Unit tests of the data beans that run without a container. They cover the codes and texts Result
 * derives from its status and exception, cloning, and the ordering of bill cycles and change
 * requests. They also cover process type bit masks, tariff comparisons, FaF lookup and a JAXB
 * round trip of a change order. Each test builds its beans directly and checks values derived from
 * the fields it sets.
 */
package com.ralvara.tariffapi.data.beans;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.ralvara.tariffapi.exceptions.TariffApiException;

import java.io.StringReader;
import java.io.StringWriter;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Date;
import java.util.List;

import javax.xml.bind.JAXBContext;

import org.junit.Test;

public class DataBeansTest
{
	/**
	 * Sets the exception only when one is given, so the status-only cases never call setException.
	 */
	private static Result result(int status, TariffApiException exception)
	{
		Result result = new Result();
		result.setStatus(status);
		if (exception != null)
			result.setException(exception);
		return result;
	}

	@Test
	public void clientInfoFollowsTheStatus()
	{
		// A fresh Result with no status set reports its text under key "-9".
		assertEquals("UNKNOWN SYSTEM ERROR", new Result().getClientInfo().get("-9"));
		assertEquals("OK", result(Result.COMPLETED, null).getClientInfo().get("0"));
		// Completion with an option request reads the same as plain completion.
		assertEquals("OK", result(Result.COMPLETED_WITH_OPTION_REQUEST, null).getClientInfo().get("0"));
		assertEquals("Request-OK", result(Result.REQUEST_RECIEVED, null).getClientInfo().get("0"));
		assertEquals("Completed with prorating", result(Result.COMPLETED_WITH_PRORATING, null).getClientInfo().get("6"));
		assertEquals("Not Completed", result(Result.COMPLETED_WITH_RETRY, null).getClientInfo().get("-1"));
		Result withErrors = result(Result.COMPLETED_WITH_ERRORS, null);
		// Until a UCAPI detail is set, the text is a fixed message; setting a detail replaces it
		// with that detail after a prefix.
		assertTrue(withErrors.getClientInfo().get("1").startsWith("Talebiniz"));
		withErrors.setUcapiMessageDetail("busy");
		assertEquals("UCAPI Islemi Sonucu: busy", withErrors.getClientInfo().get("1"));
	}

	@Test
	public void errorClientInfoCarriesTheExceptionCode()
	{
		// With ERROR, the exception's code becomes both the client info key and the result code,
		// and its message becomes the text.
		Result error = result(Result.ERROR, new TariffApiException(Constants.CPCM_EXCODE, "no offer", null));
		assertEquals("no offer", error.getClientInfo().get("-2"));
		assertEquals("-2", error.getResultCode());
		// An exception with no code falls back to SYSTEM_ERROR_CODE as the key.
		Result noCode = result(Result.ERROR, new TariffApiException(null, "x", null));
		assertTrue(noCode.getClientInfo().containsKey(Result.SYSTEM_ERROR_CODE));
		Result unknown = result(Result.ERROR, null);
		// An explicit null exception with ERROR gives the fixed unknown-exception text under key
		// "1".
		unknown.setException(null);
		assertEquals("Unknown Exception occured!", unknown.getClientInfo().get("1"));
	}

	@Test
	public void messageIsTheStatusTextOrTheExceptionMessage()
	{
		assertEquals("Request received", result(Result.REQUEST_RECIEVED, null).getMessage());
		// When an exception is present, its message wins over the status text.
		assertEquals("boom", result(Result.NOT_COMPLETED, new TariffApiException("-1", "boom", null)).getMessage());
		assertNull(new Result().getMessage());
	}

	@Test
	public void cloneCopiesEveryField() throws Exception
	{
		TariffChangeResult original = new TariffChangeResult();
		original.setStatus(Result.ERROR);
		original.setException(new TariffApiException("-5", "ecs", null));
		original.setTransactionId("42");
		original.setProcessedOffline(0);
		original.setCallbackWillBeSend(true);
		original.setErrorCode(7);
		original.setGuiMsg("gui");
		// The copy must be a distinct object that carries each field set above, the exception
		// included.
		TariffChangeResult copy = (TariffChangeResult) original.clone();
		assertNotSame(original, copy);
		assertEquals(Result.ERROR, copy.getStatus());
		assertEquals("-5", copy.getTariffApiException().getErrorCode());
		assertEquals("42", copy.getTransactionId());
		assertEquals(0, copy.getProcessedOffline());
		assertTrue(copy.isCallbackWillBeSend());
		assertEquals(7, copy.getErrorCode());
		assertEquals("gui", copy.getGuiMsg());
	}

	private static TariffChangeRequest request(String offerDate)
	{
		TariffChangeRequest request = new TariffChangeRequest();
		request.setOfferDate(offerDate);
		return request;
	}

	@Test
	public void previousRatePlanIsTheSecondNewest()
	{
		Contract contract = new Contract(1);
		TariffChangeRequest oldest = request("2019-01-01 00:00:00");
		TariffChangeRequest middle = request("2020-01-01 00:00:00");
		// The list is given unsorted as 2020, 2021, 2019, yet the previous plan is the second
		// newest by offer date, 2020; with a single request, that request is returned.
		contract.setTariffChangeRequests(new ArrayList<TariffChangeRequest>(Arrays.asList(middle, request("2021-01-01 00:00:00"), oldest)));
		assertEquals(middle, contract.findPreviousRatePlan());
		contract.setTariffChangeRequests(new ArrayList<TariffChangeRequest>(Collections.singletonList(oldest)));
		assertEquals(oldest, contract.findPreviousRatePlan());
	}

	@Test
	public void processTypeMasks()
	{
		TaChangeReq request = new TaChangeReq();
		// Flags combine with |, so FaF and option change are set but tariff change is not; the
		// combined FaF-and-tariff check fails until addProcessType adds the tariff flag. A zero
		// mask also reports true.
		request.setProcessType(Constants.PROCESS_TYPE_FAF_CHG | Constants.PROCESS_TYPE_OPTION_CHG);
		assertTrue(request.isFaFChange());
		assertFalse(request.isTariffChange());
		assertFalse(request.isFAFAndTariffChange());
		request.addProcessType(Constants.PROCESS_TYPE_TARIFF_CHG);
		assertTrue(request.isFAFAndTariffChange());
		assertTrue(request.isMask(0));
	}

	@Test
	public void spackTransactionIdsAreJoinedWithDashes()
	{
		OTLine line = new OTLine();
		assertNull(line.getSpackTrnid());
		// A dash-joined id splits into its longs and joins back unchanged. A single id carries no
		// dash, and setting null keeps the last value.
		line.setSpackTrnid("12-34-56");
		assertEquals(Arrays.asList(12L, 34L, 56L), line.getSpackTrnidList());
		assertEquals("12-34-56", line.getSpackTrnid());
		line.setSpackTrnid("7");
		assertEquals("7", line.getSpackTrnid());
		line.setSpackTrnid(null);
		assertEquals("7", line.getSpackTrnid());
	}

	private static Tariff tariff(int tmCode, int group, boolean docRequired)
	{
		Tariff tariff = new Tariff(tmCode);
		tariff.setDocRequired(docRequired);
		// A negative group leaves the tariff without a tariff group.
		if (group >= 0)
			tariff.setTariffGroup(new TariffGroup(group, "g", 0, 99));
		return tariff;
	}

	@Test
	public void docInformOnlyForAnotherGroup()
	{
		// A tariff that needs no document, a null other tariff, or the same tmcode each give
		// false. Another tmcode with a different group or no group gives true. A shared group
		// gives false for 3 but true for 0.
		assertFalse(tariff(10, 1, false).isDocInform(tariff(11, 2, false)));
		assertFalse(tariff(10, 1, true).isDocInform(null));
		assertFalse(tariff(10, 1, true).isDocInform(tariff(10, 2, false)));
		assertTrue(tariff(10, 1, true).isDocInform(tariff(11, 2, false)));
		assertTrue(tariff(10, 1, true).isDocInform(tariff(11, -1, false)));
		assertTrue(tariff(10, 0, true).isDocInform(tariff(11, 0, false)));
		assertFalse(tariff(10, 3, true).isDocInform(tariff(11, 3, false)));
	}

	@Test
	public void customerTariffTakesTheTariffButKeepsItsDates()
	{
		Date offered = new Date(0);
		CustomerTariff customerTariff = new CustomerTariff(offered);
		Tariff tariff = tariff(12, 4, true);
		tariff.setOfferId("T_BUSINESS");
		tariff.setCompany(true);
		customerTariff.setTariff(tariff);
		// setTariff(null) after a real tariff keeps the copied fields, and the offer date stays
		// the one passed to the constructor.
		customerTariff.setTariff(null);
		assertEquals(12, customerTariff.getTmCode());
		assertEquals("T_BUSINESS", customerTariff.getOfferId());
		assertTrue(customerTariff.isCompany() && customerTariff.isDocRequired());
		assertEquals(4, customerTariff.getTariffGroup().getGrpId());
		assertEquals(offered, customerTariff.getOfferDate());
	}

	@Test
	public void discountedMsisdnLookup()
	{
		CustomerDiscountedMsisdnInformation faf = new CustomerDiscountedMsisdnInformation();
		// An empty holder answers false; matching is on the exact string, so a leading 0 makes it
		// a different number.
		assertFalse(faf.containsMsisdnNo("5329990001"));
		faf.setDiscountedMsisdns(Arrays.asList("5329990001", "5329990002"));
		assertTrue(faf.containsMsisdnNo("5329990002"));
		assertFalse(faf.containsMsisdnNo("05329990002"));
	}

	@Test
	public void validForUpdate()
	{
		// VALID and ONLYUSAGE allow an update; RESTRICTED does not.
		assertTrue(DataTariffApi.isValidForUpdate(DataTariffApi.VALID));
		assertTrue(DataTariffApi.isValidForUpdate(DataTariffApi.ONLYUSAGE));
		assertFalse(DataTariffApi.isValidForUpdate(DataTariffApi.RESTRICTED));
	}

	@Test
	public void billCyclesSortByDateAndEqualByNumber()
	{
		BillCycle late = new BillCycle("01", new Date(2000));
		BillCycle early = new BillCycle("02", new Date(1000));
		List<BillCycle> cycles = new ArrayList<BillCycle>(Arrays.asList(late, early));
		// Sorting goes by date, so "02" at 1000 ms precedes "01" at 2000 ms. Equality goes by
		// number alone, so "01" at 5 ms equals late.
		Collections.sort(cycles);
		assertEquals(Arrays.asList(early, late), cycles);
		assertEquals(late, new BillCycle("01", new Date(5)));
	}

	@Test
	public void changeRequestsSortByFixedWidthDate()
	{
		List<TariffChangeRequest> requests = new ArrayList<TariffChangeRequest>(
				Arrays.asList(request("2021-10-01 00:00:00"), request("2021-09-01 00:00:00")));
		// Plain string order of fixed-width dates puts September before October.
		Collections.sort(requests);
		assertEquals("2021-09-01 00:00:00", requests.get(0).getOfferDate());
	}

	@Test
	public void orderSurvivesAnXmlRoundTrip() throws Exception
	{
		CustomerOptionalService option = new CustomerOptionalService();
		option.setOfferId("O_FAF");
		option.setSncode(103);
		// Builds the order through the full constructor with tariff tmcode 11 and contract 1001.
		// After marshalling to XML and back, the asserts check the tariff, contract, two flags,
		// option sncode, header transaction id and callback URL.
		TariffChangeOrder order = new TariffChangeOrder(tariff(11, 1, false), "5321000001", 1001, 1, true, false, null, false,
				true, false, 0, "", null, null, 0, 0);
		order.setCustomerOptionalServices(Collections.singletonList(option));
		order.setHeader(new Header("crm_user", 77L));
		order.setCallbackUrl("http://127.0.0.1/cb");
		JAXBContext context = JAXBContext.newInstance(TariffChangeOrder.class);
		StringWriter xml = new StringWriter();
		context.createMarshaller().marshal(order, xml);
		TariffChangeOrder back = (TariffChangeOrder) context.createUnmarshaller().unmarshal(new StringReader(xml.toString()));
		assertEquals(11, back.getTariff().getTmCode());
		assertEquals(1001, back.getCoId());
		assertTrue(back.isControlOnly() && back.isForceOnlineChange());
		assertEquals(103, back.getCustomerOptionalServices().get(0).getSncode());
		assertEquals(Long.valueOf(77L), back.getHeader().getTransactionId());
		assertEquals("http://127.0.0.1/cb", back.getCallbackUrl());
	}
}
