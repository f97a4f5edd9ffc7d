/*
 * Makes two separate reads of the QDB_MARKET row for the order's co id. Each read fills fields of
 * the given order in place and returns that same object; the header is not used.
 * EnrichmentServiceForFlowBean calls updateMarketDetails first and setKurumTipi second.
 */
package com.ralvara.tariffapi.service.ejb;

import com.ralvara.tariffapi.data.beans.EnrichedTariffChangeOrder;
import com.ralvara.tariffapi.data.beans.Header;

import java.util.List;

import javax.annotation.Resource;
import javax.ejb.Stateless;
import javax.sql.DataSource;

/**
 * Reads the market details of the order's contract from the market database (QDB); a contract
 * that QDB lacks leaves the order's values at 0.
 */
@Stateless
public class QDBWrapperBean implements QDBWrapperRemote
{
	@Resource(name = "tariffApiDS")
	private DataSource dataSource;

	public EnrichedTariffChangeOrder updateMarketDetails(Header header, EnrichedTariffChangeOrder changeReq)
	{
		List<Object[]> rows = TariffApiDb.query(dataSource, "SELECT NCST, NPRD FROM QDB_MARKET WHERE CO_ID = ?", changeReq.getCoId());
		if (!rows.isEmpty())
		{
			// Only the first matching row is used, and the driver must return NCST and NPRD as
			// Long for these casts to succeed.
			changeReq.setNcst((Long) rows.get(0)[0]);
			changeReq.setNprd((Long) rows.get(0)[1]);
		}
		return changeReq;
	}

	public EnrichedTariffChangeOrder setKurumTipi(Header header, EnrichedTariffChangeOrder changeReq)
	{
		List<Object[]> rows = TariffApiDb.query(dataSource, "SELECT KURUM_TIPI FROM QDB_MARKET WHERE CO_ID = ?", changeReq.getCoId());
		// KURUM_TIPI must come back as an Integer for the cast to succeed.
		if (!rows.isEmpty())
			changeReq.setKurumTipi((Integer) rows.get(0)[0]);
		return changeReq;
	}
}
