/*
 * Local EJB view of tariff change operations, for callers in the same application: substitute
 * tariff changes, processing a TariffChangeOrder, cancelling and looking up pending requests for a
 * contract, channel availability checks, and activation or deactivation rule checks. It offers the
 * same calls as TariffChangeRemote, except the two cache-clearing calls, which exist only in the
 * remote view.
 */
package com.ralvara.tariffapi.service.ejb;

import com.ralvara.tariffapi.data.beans.Header;
import com.ralvara.tariffapi.data.beans.TaChangeReq;
import com.ralvara.tariffapi.data.beans.TariffChangeOrder;
import com.ralvara.tariffapi.data.beans.TariffChangeResult;
import com.ralvara.tariffapi.exceptions.TariffApiException;

import java.util.List;

import javax.ejb.Local;

@Local
public interface TariffChangeLocal {


	public TariffChangeResult changeToSubtituteTrfandOpt(
			Header header, int coId, String msisdn,  int chnOprId,
			String requestId) throws TariffApiException;

	public TariffChangeResult changeTariffProcess(
			TariffChangeOrder changeStatus);

	public String cancelPendingTariffChangeRequest(Header header, int coId, String msisdn)
	throws TariffApiException;

	
	public List<TaChangeReq> getTariffChangeRequestsByCoId(
		Header header, int coId);

	
	public int isCustomerTariffsOptionsAvailableForChannel(
			Header header, int coId, int customerChannel);
	

	
	public TaChangeReq getPendingRequest(Header header, int coId,
			String destinationMsisdn);

  /**
   * Returns void, so a failed rule can only be reported by throwing TariffApiException; the same
   * holds for deactivationRuleControl.
   */
  public void activationRuleControl(String changeType) throws TariffApiException;

  public void deactivationRuleControl(String changeType) throws TariffApiException;


}
