/*
 * Declares the remote business view of the same operations: lookups of tariff, option and offer
 * data, search and output filter builders, a configuration read, and tariff change and rollback.
 * Every method signature matches the local interface one for one, so a change to either interface
 * has to be mirrored in the other. Clients outside the application reach the bean through this
 * view.
 */
package com.ralvara.tariffapi.service.ejb;

import com.ralvara.tariffapi.data.beans.ChannelOperation;
import com.ralvara.tariffapi.data.beans.OperationResult;
import com.ralvara.tariffapi.data.beans.OptionalService;
import com.ralvara.tariffapi.data.beans.ProductType;
import com.ralvara.tariffapi.data.beans.Tariff;
import com.ralvara.tariffapi.data.beans.TariffChangeResult;
import com.ralvara.tariffapi.exceptions.TariffApiException;

import java.util.Date;
import java.util.List;

import javax.ejb.Remote;

import tr.com.sysabex.cpcm.service.CriteriaKey;
import tr.com.sysabex.cpcm.service.EntityTypeData;
import tr.com.sysabex.cpcm.service.Offer;
import tr.com.sysabex.cpcm.service.OutputFilterEntityType;
import tr.com.sysabex.cpcm.service.SearchFiltersType;

@Remote
public interface OperationalServicesRemote {
	
	public Tariff getTariffOfferByOfferId(String offerId) throws TariffApiException;
	
	public Tariff findTariffByTmcode(int tmcode) throws TariffApiException;
	
	public OptionalService getOptionByCpcmOfferId(String cpcmOfferId) throws TariffApiException;
	
	/**
	 * Like the filter builders and getConfigValue, this declares no checked exception, unlike the
	 * lookup methods.
	 */
	public OutputFilterEntityType getDefaultOutputFilters(boolean detailsFlag, boolean historyFlag);
	
	public SearchFiltersType createSearchFilterByOfferId(EntityTypeData srcOfferId, EntityTypeData srcOfferIdValue, CriteriaKey critKeyOfferId,
			String offerId);
	
	public SearchFiltersType createSearchFilterByTechnicalElement(Integer key, String value, String elementType, boolean clearRequired);
	
	public Offer findOfferByEcsOfferId(int ecsOfferId) throws TariffApiException;
	
	public Offer findOfferByTmcode(int tmcode) throws TariffApiException;
	
	/**
	 * This finder alone takes a caller-chosen eagerLoading flag alongside its long key.
	 */
	public Offer findOfferBySncode(long sncode, boolean eagerLoading) throws TariffApiException;
	
	public Offer findOfferBySoOfferId(long soId) throws TariffApiException;
	
	public Offer getOfferByOfferId(String cpcmOfferId) throws TariffApiException;
	
	public Offer getOfferWithVersion(String cpcmOfferId, Date version) throws TariffApiException;
	
	/**
	 * Each id in the list is resolved against the same version date.
	 */
	public List<Offer> getOffersWithVersion(List<String> cpcmOfferId, Date version) throws TariffApiException;
	
	public String extractSubstitudeOptionOffer(String optionalOfferId, Offer oldOffer) throws TariffApiException;
	
	public ChannelOperation getChannelOperation(int channelOperationId) throws TariffApiException;
	
	public List<ProductType> getProductTypes() throws TariffApiException;
	
	/**
	 * Failures surface as TariffApiException, and the outcome comes back as a TariffChangeResult.
	 */
	public TariffChangeResult rollbackToPreviousState(int coId, int chnOprId, String msisdn, int tmcode, boolean cancelRequired,  
			boolean notifyInitialofferTransactionId,
			Date offerDateForNewRequest, boolean forceContinueTransactionIfRulesFails, 
			boolean originalOfferTransactionIdRulesEvaluationIsRequired) throws TariffApiException;
	
	public String getConfigValue(String checkPendingFlag);
	
	/**
	 * With no declared checked exception, remote callers read success or failure from the
	 * OperationResult or catch an unchecked exception.
	 */
	public OperationResult changeTariffWithTransactionId(List<String> coIdList, String offerId, String transactionId);
	
}
