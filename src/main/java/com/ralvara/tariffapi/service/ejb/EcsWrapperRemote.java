/*
 * Remote EJB contract with one call that takes a Header and a TariffChangeOrder and returns a
 * TariffChangeOrder.
 */
package com.ralvara.tariffapi.service.ejb;

import com.ralvara.tariffapi.data.beans.Header;
import com.ralvara.tariffapi.data.beans.TariffChangeOrder;

import javax.ejb.Remote;

@Remote
public interface EcsWrapperRemote {

	public TariffChangeOrder changeTariff(Header header,
			TariffChangeOrder changeReq);

}
