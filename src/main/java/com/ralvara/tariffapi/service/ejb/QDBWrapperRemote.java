/*
 * Remote EJB contract with two calls. Each takes a Header and an EnrichedTariffChangeOrder and
 * returns the same bean type, so the output of one can be passed to the other.
 */
package com.ralvara.tariffapi.service.ejb;

import com.ralvara.tariffapi.data.beans.EnrichedTariffChangeOrder;
import com.ralvara.tariffapi.data.beans.Header;

import javax.ejb.Remote;

@Remote
public interface QDBWrapperRemote {

	public EnrichedTariffChangeOrder updateMarketDetails(Header header,
			EnrichedTariffChangeOrder changeReq);

	public EnrichedTariffChangeOrder setKurumTipi(Header header,
			EnrichedTariffChangeOrder changeReq);

}
