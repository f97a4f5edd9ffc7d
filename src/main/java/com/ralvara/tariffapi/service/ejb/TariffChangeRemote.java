/*
 * Remote EJB view offering the same tariff change calls as TariffChangeLocal plus two
 * cache-clearing calls, for clients outside the application. Five calls take a Header together
 * with a coId, and the cancel and pending-request calls also take an msisdn.
 */
package com.ralvara.tariffapi.service.ejb;

import com.ralvara.tariffapi.data.beans.Header;
import com.ralvara.tariffapi.data.beans.TaChangeReq;
import com.ralvara.tariffapi.data.beans.TariffChangeOrder;
import com.ralvara.tariffapi.data.beans.TariffChangeResult;
import com.ralvara.tariffapi.exceptions.TariffApiException;

import java.util.List;

import javax.ejb.Remote;

@Remote
public interface TariffChangeRemote {

	public TariffChangeResult changeToSubtituteTrfandOpt(
			Header header, int coId, String msisdn,  int chnOprId,
			String requestId) throws TariffApiException;

	/**
	 * Takes no arguments, unlike selectiveClearCache below, which receives a list of cache names.
	 */
	public void clearCache();
	
	/**
	 * Marking the interface parameter final does not bind implementations and has no effect on
	 * callers.
	 */
	public void selectiveClearCache(final List<String> cacheName);

	
	public List<TaChangeReq> getTariffChangeRequestsByCoId(
		Header header, int coId);

	
	public int isCustomerTariffsOptionsAvailableForChannel(
			Header header, int coId, int customerChannel);

	/**
	 * Takes no Header and declares no checked exception, so failures reach the caller only through
	 * the returned TariffChangeResult or unchecked exceptions.
	 */
	public TariffChangeResult changeTariffProcess(
			TariffChangeOrder changeStatus);


	
	public TaChangeReq getPendingRequest(Header header, int coId,
			String destinationMsisdn);

  public String cancelPendingTariffChangeRequest(Header header, int coId, String msisdn)
  throws TariffApiException;

  public void activationRuleControl(String changeType) throws TariffApiException;

  public void deactivationRuleControl(String changeType) throws TariffApiException;

}
