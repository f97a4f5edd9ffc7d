/*
 * Remote EJB contract for tariff change orders, usable by clients outside the application:
 * enrichment, checks against other orders, insertion, status updates, status notification and
 * transaction finalizing. Calls identify an order either by a TariffChangeOrder bean or by a Long
 * reference or transaction id, so callers holding only an id use the id-based variants.
 */
package com.ralvara.tariffapi.service.ejb;

import com.oracle.xmlns.SRE.BO_FL4300_OfferProvisioning_EBF.OfferProvisioningInput;
import com.ralvara.tariffapi.data.beans.ChannelOperation;
import com.ralvara.tariffapi.data.beans.CustomerOptionalService;
import com.ralvara.tariffapi.data.beans.EnrichmentResult;
import com.ralvara.tariffapi.data.beans.TariffChangeOrder;
import com.ralvara.tariffapi.data.beans.TariffChangeResult;
import com.ralvara.tariffapi.exceptions.TariffApiException;

import java.util.List;

import javax.ejb.Remote;

@Remote
public interface TariffApiServicesRemote {

	public EnrichmentResult enrichOrderByTariffChangeOrder(TariffChangeOrder tco)
			throws TariffApiException;

	public String checkProcessingTariffOrder(TariffChangeOrder currentChange);

	public String checkPendingTariffOrder(TariffChangeOrder currentChange);

	public Long insertOrder(TariffChangeOrder orderFromChannel);

	public void updateOrderStatus(TariffChangeOrder insertedOrder,
			String status, String msg);

	public void updateAllStatusByTransactionId(Long referenceId,
			String status, String cancellationNote, String user);

	/**
	 * Declares the broad Exception, as do both sendOrderStatus variants, so callers must catch any
	 * checked exception and not just TariffApiException.
	 */
	public String lastMinuteCheck(TariffChangeOrder enrichedOrder)
			throws Exception;

  public boolean checkTariffBundles(int tariffBundle, String tariffOffer, List<CustomerOptionalService> cos) throws TariffApiException;

	public String getOfferStatus(String tariffOffer);

	/**
	 * Status is varargs: callers may pass zero, one or many strings, and with none the method
	 * receives an empty array, not null.
	 */
	public List<Long> getWaitingOrdersByStatus(int channelId, String... status);

  public void updateOrderStatusByTransactionId(Long referenceId, String status,
                                               String user);

  public void updateOrderStatusAndUserByTransactionId(Long referenceId,
                                               String status, String user, String messageFromExternalSystem);

  public void updateRequestStatusByTransactionId(Long referenceId, String status, String user);

  public String sendOrderStatus(TariffChangeOrder tco, TariffChangeResult result) throws Exception;

  /**
   * All nine parameters are Strings, including channelId and transactionId, which are int and Long
   * in other calls here, so callers must convert them first.
   */
  public String sendOrderStatusWithParam(String orderId, String sourceMsisdn, String targetMsisdn,
                                       String channelId, String status, String additionalInfo, 
                                       String tariffOfferId, String transactionId, String user) throws Exception;
  
  public OfferProvisioningInput enrichOrderByTransactionId(Long transactionId) throws TariffApiException;

  /**
   * async is a boxed Boolean, so a caller can pass null as well as true or false.
   */
  public void transactionFinalize(Long referenceId, Boolean async);
  
  public ChannelOperation getChannelOperation(int channelId) throws TariffApiException;

}
