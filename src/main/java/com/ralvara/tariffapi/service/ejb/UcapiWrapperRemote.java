/*
 * Remote EJB contract with one call that takes a Header and a TariffChangeOrder, returns a
 * TariffChangeOrder and declares no checked exception.
 */
package com.ralvara.tariffapi.service.ejb;

import com.ralvara.tariffapi.data.beans.Header;
import com.ralvara.tariffapi.data.beans.TariffChangeOrder;

import javax.ejb.Remote;

@Remote
public interface UcapiWrapperRemote {

	public TariffChangeOrder changeTariff(Header header, TariffChangeOrder order);

}
