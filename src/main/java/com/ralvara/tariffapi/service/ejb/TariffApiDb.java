/*
 * Static helpers over a DataSource. query, update and insert each open their own connection, bind
 * parameters by position through bind, and close everything with try-with-resources; an
 * SQLException becomes an EJBException. The loaders build on query and map rows to Contract and
 * TaChangeReq by column position, and the require variants turn a missing row into
 * TariffApiException. Conditions passed to loadOrders and channelOfferIds are spliced into the SQL
 * text, while their values are bound as parameters.
 */
package com.ralvara.tariffapi.service.ejb;

import com.ralvara.tariffapi.data.beans.Constants;
import com.ralvara.tariffapi.data.beans.Contract;
import com.ralvara.tariffapi.data.beans.Header;
import com.ralvara.tariffapi.data.beans.TaChangeReq;
import com.ralvara.tariffapi.data.beans.Tariff;
import com.ralvara.tariffapi.exceptions.TariffApiException;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Set;
import java.util.TreeSet;

import javax.ejb.EJBException;
import javax.sql.DataSource;

/**
 * The SQL that the beans share: statements with parameters, loading a contract and reading orders.
 * A database fault ends in an EJBException.
 */
final class TariffApiDb
{
	/**
	 * This column order fixes the indexes loadOrders reads, from r[0] for TRANSACTION_ID to r[15]
	 * for CALLBACK_URL, so adding or moving a column means changing those indexes too.
	 */
	static final String ORDER_COLUMNS = "TRANSACTION_ID, CO_ID, MSISDN, CHN_OPR_ID, TARIFF_OFFER_ID, TMCODE, PROCESS_TYPE, STATUS,"
			+ " REQUEST_STATUS, REQUEST_DATE, PROCESS_DATE, USER_NAME, NOTE, OLD_OPT_SRV, NEW_OPT_SRV, CALLBACK_URL";

	/** An order in any of Constants.PENDING_STATUSES, which are its parameters. */
	static final String PENDING_CONDITION = "STATUS IN (" + placeholders(Constants.PENDING_STATUSES.length) + ")";

	/**
	 * Private, so the class is never instantiated; every member is static.
	 */
	private TariffApiDb()
	{
	}

	static List<Object[]> query(DataSource ds, String sql, Object... params)
	{
		// Resources close in reverse order (result set, statement, connection), even when an
		// exception is thrown.
		try (Connection c = ds.getConnection(); PreparedStatement ps = prepare(c, sql, params); ResultSet rs = ps.executeQuery())
		{
			List<Object[]> rows = new ArrayList<Object[]>();
			// Each row becomes an Object[] of this width, so index i holds column i + 1. No rows
			// gives an empty list, never null.
			int columns = rs.getMetaData().getColumnCount();
			while (rs.next())
			{
				Object[] row = new Object[columns];
				for (int i = 0; i < columns; i++)
					row[i] = rs.getObject(i + 1);
				rows.add(row);
			}
			return rows;
		}
		catch (SQLException e)
		{
			throw new EJBException(e);
		}
	}

	static int update(DataSource ds, String sql, Object... params)
	{
		try (Connection c = ds.getConnection(); PreparedStatement ps = prepare(c, sql, params))
		{
			// Returns the number of rows the statement changed.
			return ps.executeUpdate();
		}
		catch (SQLException e)
		{
			throw new EJBException(e);
		}
	}

	/** Runs an INSERT and returns the key that the database generated. */
	static long insert(DataSource ds, String sql, Object... params)
	{
		// Binds through bind directly, because prepare would create the statement without asking
		// for generated keys.
		try (Connection c = ds.getConnection();
				PreparedStatement ps = c.prepareStatement(sql, Statement.RETURN_GENERATED_KEYS))
		{
			bind(ps, params);
			ps.executeUpdate();
			try (ResultSet keys = ps.getGeneratedKeys())
			{
				// Returns the first column of the first generated-key row as a long.
				keys.next();
				return keys.getLong(1);
			}
		}
		catch (SQLException e)
		{
			throw new EJBException(e);
		}
	}

	private static PreparedStatement prepare(Connection c, String sql, Object... params) throws SQLException
	{
		PreparedStatement ps = c.prepareStatement(sql);
		bind(ps, params);
		return ps;
	}

	private static void bind(PreparedStatement ps, Object... params) throws SQLException
	{
		for (int i = 0; i < params.length; i++)
		{
			// java.util.Date values, including java.sql.Date and Timestamp subclasses, are rebuilt
			// as Timestamps so the time of day is kept. Any other value, null included, goes to
			// setObject as it is.
			Object p = params[i] instanceof Date ? new java.sql.Timestamp(((Date) params[i]).getTime()) : params[i];
			ps.setObject(i + 1, p);
		}
	}

	/** The contract by co id, or by msisdn when the co id is 0; null when there is none. */
	static Contract loadContract(DataSource ds, int coId, String msisdn)
	{
		// Only one column is matched, and coId picks which one: for example, coId 0 gives WHERE
		// MSISDN = ? bound to msisdn, while coId 42 gives WHERE CO_ID = ? bound to 42.
		List<Object[]> rows = query(ds, "SELECT CO_ID, CUSTOMER_ID, MSISDN, TMCODE, TMCODE_DATE, STATUS, PAYMENT_TYPE, PRGCODE,"
				+ " BILLCYCLE, NEXT_BILLING_DATE FROM CONTRACT WHERE " + (coId != 0 ? "CO_ID = ?" : "MSISDN = ?"),
				coId != 0 ? (Object) coId : msisdn);
		if (rows.isEmpty())
			return null;
		// When several contracts match, only the first row the database returns is used.
		Object[] r = rows.get(0);
		Contract contract = new Contract((Integer) r[0]);
		contract.setCustomerId((Integer) r[1]);
		contract.setMsisdn((String) r[2]);
		contract.setTmCode((Integer) r[3]);
		contract.setTmCodeDate((Date) r[4]);
		contract.setContractStatus((String) r[5]);
		contract.setPaymentType((Integer) r[6]);
		contract.setPrgCode((String) r[7]);
		contract.setBillCycle((String) r[8]);
		contract.setNextBillingDate((Date) r[9]);
		contract.setLoadedFromDB(true);
		return contract;
	}

	static Contract requireContract(DataSource ds, int coId, String msisdn) throws TariffApiException
	{
		Contract contract = loadContract(ds, coId, msisdn);
		if (contract == null)
			throw new TariffApiException(Constants.TARIFFAPI_EXCODE, "Contract not found: co id " + coId + ", msisdn " + msisdn);
		return contract;
	}

	/** Orders matching the condition, oldest first. */
	static List<TaChangeReq> loadOrders(DataSource ds, String condition, Object... params)
	{
		List<TaChangeReq> orders = new ArrayList<TaChangeReq>();
		// condition becomes part of the SQL text and params fill its placeholders. Ordering by
		// REQUEST_DATE and then TRANSACTION_ID keeps orders with the same date in a fixed order.
		for (Object[] r : query(ds, "SELECT " + ORDER_COLUMNS + " FROM TARIFF_ORDER WHERE " + condition
				+ " ORDER BY REQUEST_DATE, TRANSACTION_ID", params))
		{
			TaChangeReq order = new TaChangeReq();
			// USER_NAME fills both the header and processUser, and TRANSACTION_ID becomes the
			// header's transaction id.
			order.setHeader(new Header((String) r[11], (Long) r[0]));
			order.setCoId((Integer) r[1]);
			order.setMsisdn((String) r[2]);
			order.setChnOprId((Integer) r[3]);
			// A row without TARIFF_OFFER_ID gets no tariff, so getTariff() returns null and
			// enrichCancelPendingTariffChange skips the new tariff fields.
			if (r[4] != null)
			{
				Tariff tariff = new Tariff((Integer) r[5]);
				tariff.setOfferId((String) r[4]);
				order.setTariff(tariff);
			}
			order.setProcessType((Long) r[6]);
			order.setStatus((String) r[7]);
			order.setRequestStatus((String) r[8]);
			order.setRequestDate((Date) r[9]);
			order.setProcessDate((Date) r[10]);
			order.setProcessUser((String) r[11]);
			order.setErrorMessage((String) r[12]);
			order.setOldOptSrv((String) r[13]);
			order.setNewOptSrv((String) r[14]);
			order.setCallbackUrl((String) r[15]);
			orders.add(order);
		}
		return orders;
	}

	/** The order with that transaction id, or null. */
	static TaChangeReq loadOrder(DataSource ds, Long transactionId)
	{
		List<TaChangeReq> orders = loadOrders(ds, "TRANSACTION_ID = ?", transactionId);
		return orders.isEmpty() ? null : orders.get(0);
	}

	/** The order with that transaction id; a null or unknown id ends in TariffApiException. */
	static TaChangeReq requireOrder(DataSource ds, Long transactionId) throws TariffApiException
	{
		// A null id skips the query and fails the same way as an unknown one.
		TaChangeReq order = transactionId == null ? null : loadOrder(ds, transactionId);
		if (order == null)
			throw new TariffApiException(Constants.TARIFFAPI_EXCODE, "Order not found: " + transactionId);
		return order;
	}

	/** Ids of the offers that the channel operations matching the condition sell, in id order. */
	static Set<String> channelOfferIds(DataSource ds, String condition, Object... params)
	{
		// A TreeSet keeps only one copy of an offer sold by several matching channel operations,
		// and it sorts ids as strings, so for example "10" comes before "9".
		Set<String> offers = new TreeSet<String>();
		for (Object[] r : query(ds, "SELECT OFFER_ID FROM CHANNEL_OPERATION_OFFER WHERE CHN_OPR_ID IN"
				+ " (SELECT CHN_OPR_ID FROM CHANNEL_OPERATION WHERE " + condition + ")", params))
			offers.add((String) r[0]);
		return offers;
	}

	/** "?, ?, ?" for n parameters. */
	static String placeholders(int n)
	{
		StringBuilder sb = new StringBuilder();
		// For n = 3 this appends "?", then ", ?" and ", ?", giving "?, ?, ?"; for n = 0 the loop
		// does not run.
		for (int i = 0; i < n; i++)
			sb.append(i == 0 ? "?" : ", ?");
		return sb.toString();
	}
}
