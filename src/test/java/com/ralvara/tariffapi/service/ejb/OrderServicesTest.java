/*
 * Integration tests that drive the remote order, query, enrichment and external-service beans
 * against the container's fixture contracts and offers. They walk stored orders through their
 * statuses and check the provisioning input built from an order and from a cancellation. They also
 * cover the last-minute check, tariff bundles, status callbacks to a local CallbackReceiver, and
 * whether a customer's lines hold an offer.
 */
package com.ralvara.tariffapi.service.ejb;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.oracle.xmlns.SRE.BO_FL4300_OfferProvisioning_EBF.OfferProvisioningInput;
import com.ralvara.tariffapi.data.beans.CheckOfferResult;
import com.ralvara.tariffapi.data.beans.Constants;
import com.ralvara.tariffapi.data.beans.CustomerOptionalService;
import com.ralvara.tariffapi.data.beans.Header;
import com.ralvara.tariffapi.data.beans.Result;
import com.ralvara.tariffapi.data.beans.Tariff;
import com.ralvara.tariffapi.data.beans.TariffChangeOrder;
import com.ralvara.tariffapi.data.beans.TariffChangeResult;
import com.ralvara.tariffapi.exceptions.TariffApiException;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.junit.BeforeClass;
import org.junit.Test;

public class OrderServicesTest
{
	private static TariffApiServicesRemote services;
	private static TariffQueryRemote query;
	private static EnrichmentServiceForFlowRemote enrichment;
	private static TariffApiExternalServices external;

	@BeforeClass
	public static void lookup() throws Exception
	{
		services = TariffApiContainer.lookup("TariffApiServicesBeanRemote", TariffApiServicesRemote.class);
		query = TariffApiContainer.lookup("TariffQueryBeanRemote", TariffQueryRemote.class);
		enrichment = TariffApiContainer.lookup("EnrichmentServiceForFlowBeanRemote", EnrichmentServiceForFlowRemote.class);
		external = TariffApiContainer.lookup("TariffApiExternalServicesBeanRemote", TariffApiExternalServices.class);
	}

	/**
	 * Builds the order the services take. The Tariff carries only its offer id and is added only
	 * when one is given; a null msisdn or transaction id stays null.
	 */
	static TariffChangeOrder order(int coId, String msisdn, int chnOprId, String tariffOfferId, Long transactionId)
	{
		TariffChangeOrder order = new TariffChangeOrder();
		order.setCoId(coId);
		order.setMsisdn(msisdn);
		order.setChnOprId(chnOprId);
		if (tariffOfferId != null)
		{
			Tariff tariff = new Tariff();
			tariff.setOfferId(tariffOfferId);
			order.setTariff(tariff);
		}
		order.setHeader(new Header("test_user", transactionId));
		return order;
	}

	@Test
	public void ordersMoveThroughTheirStatuses() throws Exception
	{
		Long first = services.insertOrder(order(1008, "5321000008", 1, "T_SMART_PLUS", null));
		Long second = services.insertOrder(order(1008, "5321000008", 1, "T_BUSINESS", null));
		// Both orders are pending; when asked with second's id in the header, the check reports
		// first.
		assertEquals(String.valueOf(first), services.checkPendingTariffOrder(order(1008, null, 1, null, second)));
		assertNull(services.checkProcessingTariffOrder(order(1008, null, 1, null, second)));

		// Once first is READY it counts as processing, not pending, and second, named in the
		// header, is not reported as pending.
		services.updateOrderStatus(order(1008, null, 1, null, first), Constants.STATUS_READY, "picked up");
		assertEquals(String.valueOf(first), services.checkProcessingTariffOrder(order(1008, null, 1, null, second)));
		assertNull(services.checkPendingTariffOrder(order(1008, null, 1, null, second)));
		// With 1 as the first argument, READY and PENDING together cover both orders. With 2 and
		// PENDING, second is absent, and with no statuses nothing comes back.
		assertTrue(services.getWaitingOrdersByStatus(1, Constants.STATUS_READY, Constants.STATUS_PENDING).containsAll(Arrays.asList(first, second)));
		assertFalse(services.getWaitingOrdersByStatus(2, Constants.STATUS_PENDING).contains(second));
		assertTrue(services.getWaitingOrdersByStatus(1).isEmpty());

		// first is completed, and second moves to FLOW_PENDING with note queued; second still
		// counts as pending when no transaction id is given.
		services.updateAllStatusByTransactionId(first, Constants.STATUS_COMPLETED, "done", "flow");
		services.updateOrderStatusAndUserByTransactionId(second, Constants.STATUS_FLOW_PENDING, "flow", "queued");
		assertEquals(String.valueOf(second), services.checkPendingTariffOrder(order(1008, null, 1, null, null)));
		// A completed order status together with a STARTED request status counts as processing
		// until transactionFinalize ends it.
		services.updateOrderStatusByTransactionId(second, Constants.STATUS_COMPLETED, "flow");
		services.updateRequestStatusByTransactionId(second, Constants.REQEST_STATUS_STARTED, "flow");
		assertEquals(String.valueOf(second), services.checkProcessingTariffOrder(order(1008, null, 1, null, null)));
		services.transactionFinalize(second, null);
		assertNull(services.checkProcessingTariffOrder(order(1008, null, 1, null, null)));
		// Both orders then carry request status 2. second sits at index 1 because the list is
		// oldest first, and its note is still queued.
		assertEquals(2, query.getTariffChangeRequests(1008, "5321000008", 2).size());
		assertEquals("queued", query.getTariffChangeRequests(1008, "5321000008", 2).get(1).getErrorMessage());
	}

	@Test
	public void enrichesAChangeWithMarketDetailsAndACancellation() throws Exception
	{
		TariffChangeOrder change = order(1001, "5321000001", 1, "T_SMART_PLUS", 55L);
		CustomerOptionalService option = new CustomerOptionalService();
		option.setOfferId("O_DATA2");
		change.setCustomerOptionalServices(Collections.singletonList(option));
		// Contract 1001 moves from T_SMART to T_SMART_PLUS (tmcode 11) with option O_DATA2. The
		// input carries the old and new offers, the fixture values 7001, 8001 and 1, and the
		// header's transaction id 55.
		OfferProvisioningInput input = services.enrichOrderByTariffChangeOrder(change).getOfferProvisioningInput();
		assertEquals(OfferProvisioningInput.OPERATION_CHANGE, input.getOperation());
		assertEquals("T_SMART", input.getOldTariffOfferId());
		assertEquals(11, input.getNewTmcode());
		assertEquals(Arrays.asList("O_DATA2"), input.getOptionOfferIds());
		assertEquals(7001, input.getNcst());
		assertEquals(8001, input.getNprd());
		assertEquals(1, input.getKurumTipi());
		assertEquals(Long.valueOf(55), input.getTransactionId());

		// Stored order 4 belongs to contract 1004, and cancelling it names T_BUSINESS as the new
		// tariff offer.
		assertEquals(1004, services.enrichOrderByTransactionId(4L).getCoId());
		OfferProvisioningInput cancel = enrichment.enrichCancelPendingTariffChange(4L);
		assertEquals(OfferProvisioningInput.OPERATION_CANCEL, cancel.getOperation());
		assertEquals("T_BUSINESS", cancel.getNewTariffOfferId());
		// A null id and 999, an id with no stored order, must both throw TariffApiException.
		for (Long id : new Long[] {null, 999L})
		{
			try
			{
				enrichment.enrichCancelPendingTariffChange(id);
				fail();
			}
			catch (TariffApiException expected)
			{
			}
		}
	}

	@Test
	public void lastMinuteCheckRefusesWhatChangedUnlessTheChannelSkipsIt() throws Exception
	{
		// Contract 1007 ordering T_SMART, and 1003 ordering T_OLD through channel operation 3,
		// pass with the COMPLETED text. The same contracts with the offers swapped, through
		// operation 1, fail with VALID_EXCODE; bundlesAndOfferStatus shows operation 3 ignores
		// redundant orders.
		assertEquals(Result.messages[Result.COMPLETED], services.lastMinuteCheck(order(1007, null, 1, "T_SMART", null)));
		assertEquals(Result.messages[Result.COMPLETED], services.lastMinuteCheck(order(1003, null, 3, "T_OLD", null)));
		for (TariffChangeOrder refused : new TariffChangeOrder[] {order(1003, null, 1, "T_SMART", null), order(1007, null, 1, "T_OLD", null)})
		{
			try
			{
				services.lastMinuteCheck(refused);
				fail();
			}
			catch (TariffApiException e)
			{
				assertEquals(Constants.VALID_EXCODE, e.getErrorCode());
			}
		}
	}

	@Test
	public void bundlesAndOfferStatus() throws Exception
	{
		CustomerOptionalService faf = new CustomerOptionalService();
		faf.setOfferId("O_FAF");
		CustomerOptionalService data = new CustomerOptionalService();
		data.setOfferId("O_DATA1");
		// For customer 500, T_SMART passes with O_DATA1 and O_FAF together but not with O_DATA1
		// alone, and T_SMART_PLUS fails with O_FAF alone.
		assertTrue(services.checkTariffBundles(500, "T_SMART", Arrays.asList(data, faf)));
		assertFalse(services.checkTariffBundles(500, "T_SMART", Arrays.asList(data)));
		assertFalse(services.checkTariffBundles(500, "T_SMART_PLUS", Arrays.asList(faf)));
		// An unknown offer yields BI_OFFER_STATUS_NO_DATA_FOUND as text rather than an exception.
		assertEquals("4", services.getOfferStatus("T_OLD"));
		assertEquals(String.valueOf(Constants.BI_OFFER_STATUS_NO_DATA_FOUND), services.getOfferStatus("NO_SUCH_OFFER"));
		assertTrue(services.getChannelOperation(3).isRedundantIgnored());
	}

	@Test
	public void sendsStatusToTheCallbackUrl() throws Exception
	{
		// try-with-resources stops the receiver even when an assert fails. received fills in call
		// order: the direct status, the status with parameters, then the one from
		// transactionFinalize.
		try (CallbackReceiver receiver = new CallbackReceiver())
		{
			List<String> received = receiver.received;
			String url = receiver.url();
			TariffChangeOrder order = order(1002, "5321000002", 1, "T_PREPAID_MAX", null);
			order.setCallbackUrl(url);
			TariffChangeResult result = new TariffChangeResult();
			result.setStatus(Result.COMPLETED);
			result.setTransactionId("77");
			// The service returns the receiver's answer, and the posted body holds status=0 and
			// transactionId=77.
			assertEquals("RECEIVED", services.sendOrderStatus(order, result));
			assertTrue(received.get(0).contains("status=0") && received.get(0).contains("transactionId=77"));

			// The order is stored with the callback URL set above, and transactionFinalize(stored,
			// true) later posts a third body with status=C.
			Long stored = services.insertOrder(order);
			assertEquals("RECEIVED", services.sendOrderStatusWithParam("o-1", "5321000002", "5321000002", "1", "C", "all done", "T_PREPAID_MAX",
					String.valueOf(stored), "test_user"));
			// The space in the text arrives encoded as +.
			assertTrue(received.get(1).contains("additionalInfo=all+done"));
			services.updateOrderStatusByTransactionId(stored, Constants.STATUS_COMPLETED, "flow");
			services.transactionFinalize(stored, true);
			assertTrue(received.get(2).contains("status=C"));
		}
	}

	@Test
	public void checksWhetherTheCustomersLinesHoldAnOffer() throws Exception
	{
		List<String> lines = Arrays.asList("5321000004", "5321000001");
		// Across customer 501's two lines, O_FAF and T_SMART_PLUS are held with result code "0",
		// T_PREPAID is not, and an unknown offer reports CPCM_EXCODE.
		CheckOfferResult held = external.checkOffer("O_FAF", 501, lines, 1);
		assertTrue(held.isHasValidOffer());
		assertEquals("0", held.getOperationResult().getResultCode());
		assertTrue(external.checkOffer("T_SMART_PLUS", 501, lines, 1).isHasValidOffer());
		assertFalse(external.checkOffer("T_PREPAID", 501, lines, 1).isHasValidOffer());
		assertEquals(Constants.CPCM_EXCODE, external.checkOffer("NO_SUCH_OFFER", 501, lines, 1).getOperationResult().getResultCode());
		// A list holding only 5321000002 yields no valid offer and the TARIFFAPI_EXCODE result
		// code.
		CheckOfferResult foreign = external.checkOffer("O_FAF", 501, Arrays.asList("5321000002"), 1);
		assertFalse(foreign.isHasValidOffer());
		assertEquals(Constants.TARIFFAPI_EXCODE, foreign.getOperationResult().getResultCode());
	}
}
