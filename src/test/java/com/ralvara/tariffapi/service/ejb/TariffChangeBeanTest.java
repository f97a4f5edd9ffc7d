/*
 * Drives the tariff change, query and operational-services remote beans of the shared embedded
 * container through whole change flows, then checks each effect from several sides: the bean's
 * result, the tariff the query bean now reports, the stored change request and, through sql, raw
 * table rows. The three remote views are looked up once per class. Several tests change seed data
 * for good: contracts 1005, 1006, 1009 and 1010 get new tariffs, and the config row of
 * MAX_BC_CHANGE_INTERVAL_DAY becomes 30.
 */
package com.ralvara.tariffapi.service.ejb;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.ralvara.tariffapi.data.beans.Constants;
import com.ralvara.tariffapi.data.beans.CustomerOptionalService;
import com.ralvara.tariffapi.data.beans.DataTariffApi;
import com.ralvara.tariffapi.data.beans.Header;
import com.ralvara.tariffapi.data.beans.OperationResult;
import com.ralvara.tariffapi.data.beans.Result;
import com.ralvara.tariffapi.data.beans.TaChangeReq;
import com.ralvara.tariffapi.data.beans.TariffChangeOrder;
import com.ralvara.tariffapi.data.beans.TariffChangeResult;
import com.ralvara.tariffapi.exceptions.TariffApiException;

import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.Statement;
import java.util.Arrays;
import java.util.Date;
import java.util.List;

import org.junit.BeforeClass;
import org.junit.Test;

public class TariffChangeBeanTest
{
	private static TariffChangeRemote change;
	private static TariffQueryRemote query;
	private static OperationalServicesRemote ops;
	/**
	 * Passed to every call that takes a Header; its second constructor argument is null.
	 */
	private static final Header HEADER = new Header("test_user", null);

	@BeforeClass
	public static void lookup() throws Exception
	{
		// The first lookup of the whole test run boots the embedded container; later lookups reuse
		// it.
		change = TariffApiContainer.lookup("TariffChangeBeanRemote", TariffChangeRemote.class);
		query = TariffApiContainer.lookup("TariffQueryBeanRemote", TariffQueryRemote.class);
		ops = TariffApiContainer.lookup("OperationalServicesBeanRemote", OperationalServicesRemote.class);
	}

	private static TariffChangeOrder order(int coId, int chnOprId, String tariffOfferId)
	{
		// Builds an order from contract id, channel operation id and tariff offer id only, passing
		// null for the second and fifth arguments of OrderServicesTest.order.
		return OrderServicesTest.order(coId, null, chnOprId, tariffOfferId, null);
	}

	/**
	 * Runs one SQL statement on a fresh connection from the beans' own DataSource, so the beans'
	 * writes can be read back directly.
	 */
	private static String sql(String statement) throws Exception
	{
		try (Connection c = TariffApiContainer.dataSource().getConnection(); Statement s = c.createStatement())
		{
			// When execute returns false the statement gave an update count, as the UPDATE of the
			// config test does, and the method returns null.
			if (!s.execute(statement))
				return null;
			ResultSet rs = s.getResultSet();
			// Only the first column of the first row is read, such as "210" for the SERVICE_CLASS
			// query; a query that finds no row makes getString throw.
			rs.next();
			return rs.getString(1);
		}
	}

	@Test
	public void onlineChangeIsAppliedAtOnce() throws Exception
	{
		TariffChangeResult result;
		// The receiver is closed by the try-with-resources, which is why result is declared
		// outside the block and checked after it.
		try (CallbackReceiver receiver = new CallbackReceiver())
		{
			TariffChangeOrder order = order(1005, 1, "T_SMART_PLUS");
			order.setCallbackUrl(receiver.url());
			result = change.changeTariffProcess(order);
			assertTrue(result.isCallbackWillBeSend());
			// Checked right after the call with no wait, so the test expects the callback to have
			// arrived by the time changeTariffProcess returns.
			assertTrue(receiver.received.get(0).contains("status=" + Result.COMPLETED));
		}
		assertEquals(Result.COMPLETED, result.getStatus());
		assertEquals(0, result.getProcessedOffline());
		assertEquals("T_SMART_PLUS", query.getCustomerTariff(1005, null, 1).getOfferId());
		assertEquals("T_SMART_PLUS", query.findContractTariffHistory(1005, null, 1).get(0).getOfferId());
		TaChangeReq stored = change.getTariffChangeRequestsByCoId(HEADER, 1005).get(0);
		assertEquals(Constants.STATUS_COMPLETED, stored.getStatus());
		// The result carries the transaction id as a String and the stored header as a number, so
		// the number is compared through String.valueOf.
		assertEquals(result.getTransactionId(), String.valueOf(stored.getHeader().getTransactionId()));
	}

	@Test
	public void prepaidSubstituteChangeSetsTheServiceClass() throws Exception
	{
		TariffChangeResult result = change.changeToSubtituteTrfandOpt(HEADER, 1006, null, 1, "req-1");
		assertEquals(Result.COMPLETED, result.getStatus());
		assertEquals("T_PREPAID_MAX", query.getCustomerTariff(1006, null, 1).getOfferId());
		// Reads the subscriber table directly to show that the substitute change also wrote the
		// new service class, 210, for the contract's MSISDN.
		assertEquals("210", sql("SELECT SERVICE_CLASS FROM ECS_SUBSCRIBER WHERE MSISDN = '5321000006'"));
		List<CustomerOptionalService> options = query.getCustomerTariffAndOption(1006, null, 1).getOptionalServices();
		assertEquals(1, options.size());
		assertEquals("O_DATA2", options.get(0).getOfferId());
		TaChangeReq stored = change.getTariffChangeRequestsByCoId(HEADER, 1006).get(0);
		// The stored process type must carry both the tariff and the option flag, combined with a
		// bitwise OR.
		assertEquals(Constants.PROCESS_TYPE_TARIFF_CHG | Constants.PROCESS_TYPE_OPTION_CHG, stored.getProcessType());
		assertEquals("O_DATA1", stored.getOldOptSrv());
		try
		{
			// Unlike the refused orders below, which return an ERROR result, this call throws, and
			// the exception carries the CPCM error code.
			change.changeToSubtituteTrfandOpt(HEADER, 1007, null, 1, "req-2");
			// fail() throws an AssertionError, which the catch below does not take, so a call that
			// does not throw fails the test.
			fail();
		}
		catch (TariffApiException e)
		{
			assertEquals(Constants.CPCM_EXCODE, e.getErrorCode());
		}
	}

	@Test
	public void offlineChangeWaitsUntilCancelled() throws Exception
	{
		TariffChangeResult result = change.changeTariffProcess(order(1007, 1, "T_BUSINESS"));
		// The change is only received, not applied, and leaves a pending request whose transaction
		// id matches the result's.
		assertEquals(Result.REQUEST_RECIEVED, result.getStatus());
		TaChangeReq pending = change.getPendingRequest(HEADER, 1007, "5321000007");
		assertEquals(result.getTransactionId(), String.valueOf(pending.getHeader().getTransactionId()));
		// A second order for the same contract while one is pending gives an ERROR result.
		assertEquals(Result.ERROR, change.changeTariffProcess(order(1007, 1, "T_SMART")).getStatus());
		// Cancelling returns the cancelled request's transaction id; a second cancel then gives
		// the not-found code, and contract 1004 gives the bill-date code.
		assertEquals(result.getTransactionId(), change.cancelPendingTariffChangeRequest(HEADER, 1007, null));
		assertNull(change.getPendingRequest(HEADER, 1007, null));
		assertEquals(DataTariffApi.RESPONSE_CANCEL_PENDING_NOTFOUND, change.cancelPendingTariffChangeRequest(HEADER, 1007, null));
		assertEquals(DataTariffApi.RESPONSE_CANCEL_PENDING_BILLDATE, change.cancelPendingTariffChangeRequest(HEADER, 1004, null));
		// The tariff is still T_SMART_PLUS because the pending change to T_BUSINESS was cancelled
		// before it was applied.
		assertEquals("T_SMART_PLUS", query.getCustomerTariff(1007, null, 1).getOfferId());
	}

	@Test
	public void controlOnlyAndRedundantOrdersChangeNothing() throws Exception
	{
		// The count is taken first so that the final check proves the three orders stored no
		// request.
		int orders = change.getTariffChangeRequestsByCoId(HEADER, 1001).size();
		TariffChangeOrder control = order(1001, 1, "T_BUSINESS");
		control.setControlOnly(true);
		TariffChangeResult controlled = change.changeTariffProcess(control);
		assertEquals(Result.COMPLETED, controlled.getStatus());
		assertTrue(controlled.isDocRequiredInform());
		// An order for the contract's current tariff, T_SMART, gives a redundant warning with that
		// exact message.
		TariffChangeResult redundant = change.changeTariffProcess(order(1001, 1, "T_SMART"));
		assertEquals(Result.REDUNDANT_WARNING, redundant.getStatus());
		assertEquals("Redundant warning", redundant.getMessage());
		TariffChangeOrder ignored = order(1001, 3, "T_SMART");
		ignored.setControlOnly(true);
		// Channel operation 3 with T_BUSINESS is refused below, but with the current tariff and
		// control only it completes.
		assertEquals(Result.COMPLETED, change.changeTariffProcess(ignored).getStatus());
		assertEquals(orders, change.getTariffChangeRequestsByCoId(HEADER, 1001).size());
		assertEquals("T_SMART", query.getCustomerTariff(1001, null, 1).getOfferId());
	}

	@Test
	public void refusedOrdersGiveAnErrorResult() throws Exception
	{
		// Six refusals: contract 999, contract 1003, channel operation 99, channel operation 3
		// with T_BUSINESS, contract 1004 and a null offer id.
		for (TariffChangeOrder refused : new TariffChangeOrder[] {order(999, 1, "T_SMART"), order(1003, 1, "T_SMART_PLUS"),
				order(1001, 99, "T_SMART_PLUS"), order(1001, 3, "T_BUSINESS"), order(1004, 1, "T_SMART"), order(1001, 1, null)})
		{
			TariffChangeResult result = change.changeTariffProcess(refused);
			assertEquals(Result.ERROR, result.getStatus());
			// The exception is carried inside the result rather than thrown.
			assertEquals(Constants.TARIFFAPI_EXCODE, result.getTariffApiException().getErrorCode());
		}
	}

	@Test
	public void channelCheckCodes() throws Exception
	{
		assertEquals(DataTariffApi.CHECK_SUCCESS_FOR_CONTRACT, change.isCustomerTariffsOptionsAvailableForChannel(HEADER, 1001, 1));
		assertEquals(DataTariffApi.CHECK_TRF_OPT_NOT_FOR_CHANNEL, change.isCustomerTariffsOptionsAvailableForChannel(HEADER, 1001, 2));
		assertEquals(DataTariffApi.CHECK_CHN_TRF_FAIL_FOR_CONTRACT, change.isCustomerTariffsOptionsAvailableForChannel(HEADER, 1004, 3));
		assertEquals(DataTariffApi.CHECK_UNDEFINED_FOR_CONTRACT, change.isCustomerTariffsOptionsAvailableForChannel(HEADER, 999, 1));
	}

	@Test
	public void ruleControlByChangeType() throws Exception
	{
		change.activationRuleControl(Constants.SUBSCRIPTION_CREATION);
		change.deactivationRuleControl(Constants.SUBSCRIPTION_INACTIVATION);
		// Each failing call gets its own pass of the loop and its own try, so both are checked
		// even though fail() sits inside the try.
		for (int i = 0; i < 2; i++)
		{
			try
			{
				if (i == 0)
					change.activationRuleControl(Constants.SUBSCRIPTION_SUSPENSION);
				else
					change.deactivationRuleControl(Constants.SUBSCRIPTION_UPDATE);
				fail();
			}
			catch (TariffApiException expected)
			{
			}
		}
	}

	@Test
	public void rollbackCancelsThePendingRequestAndChangesBack() throws Exception
	{
		// One hour, 3,600,000 ms, before now.
		Date offerDate = new Date(System.currentTimeMillis() - 3600000L);
		// Rolls contract 1009 back: its latest request becomes EXPIRED and the tariff returns to
		// T_SMART with exactly the given offer date.
		TariffChangeResult result = ops.rollbackToPreviousState(1009, 1, null, 10, true, true, offerDate, false, true);
		assertEquals(Result.COMPLETED, result.getStatus());
		assertEquals("5", result.getAtomTransactionId());
		assertEquals(Constants.STATUS_EXPIRED, change.getTariffChangeRequestsByCoId(HEADER, 1009).get(0).getStatus());
		assertEquals("T_SMART", query.getCustomerTariff(1009, null, 1).getOfferId());
		// Compared in milliseconds, so the stored offer date must keep the full precision of the
		// date passed in.
		assertEquals(offerDate.getTime(), query.getCustomerTariff(1009, null, 1).getOfferDate().getTime());
		// The same rollback for contract 1004 gives an ERROR result.
		assertEquals(Result.ERROR, ops.rollbackToPreviousState(1004, 1, null, 10, true, false, null, false, false).getStatus());
	}

	@Test
	public void severalContractsUnderOneTransaction() throws Exception
	{
		// One transaction for two contracts: 999 fails, which sets the error code and names 999 in
		// the text, while 1010 still gets the new tariff.
		OperationResult result = ops.changeTariffWithTransactionId(Arrays.asList("1010", "999"), "T_SMART_PLUS", "1");
		assertEquals(Constants.TARIFFAPI_EXCODE, result.getResultCode());
		assertEquals("Not changed: 999", result.getResultText());
		assertEquals("T_SMART_PLUS", query.getCustomerTariff(1010, null, 1).getOfferId());
	}

	@Test
	public void configurationIsReadAgainOnlyAfterClearCache() throws Exception
	{
		// The first read loads 46 into the cache.
		assertEquals("46", ops.getConfigValue(Constants.MAX_BC_CHANGE_INTERVAL_DAY));
		// The row is changed behind the beans' back and stays changed after the test.
		sql("UPDATE TARIFFAPI_CONFIG SET CONF_VALUE = '30' WHERE NAME = 'MAX_BC_CHANGE_INTERVAL_DAY'");
		assertEquals("46", ops.getConfigValue(Constants.MAX_BC_CHANGE_INTERVAL_DAY));
		// Clearing only TARIFF_CACHE still gives 46, so the config value is cached elsewhere; only
		// the full clearCache makes the beans read 30.
		change.selectiveClearCache(Arrays.asList(OperationalServicesBean.TARIFF_CACHE));
		assertEquals("46", ops.getConfigValue(Constants.MAX_BC_CHANGE_INTERVAL_DAY));
		change.clearCache();
		assertEquals("30", ops.getConfigValue(Constants.MAX_BC_CHANGE_INTERVAL_DAY));
	}
}
