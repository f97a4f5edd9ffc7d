/*
 * Local EJB view of tariff queries for a contract: its current tariff and options, tariffs valid
 * for a customer profile, options per channel operation, tariff history, current FafNos and tariff
 * change requests by status. getCustomerTariff, getCustomerTariffAndOption and
 * findContractTariffHistory all key on coId, msisdn and channelId. Every query except
 * getTariffChangeRequests declares TariffApiException.
 */
package com.ralvara.tariffapi.service.ejb;

import com.ralvara.tariffapi.data.beans.ContractEcsOffers;
import com.ralvara.tariffapi.data.beans.CustomerTariff;
import com.ralvara.tariffapi.data.beans.OfferPlan;
import com.ralvara.tariffapi.data.beans.OptionalService;
import com.ralvara.tariffapi.data.beans.Tariff;
import com.ralvara.tariffapi.data.beans.TariffChangeRequest;
import com.ralvara.tariffapi.exceptions.TariffApiException;

import java.util.List;

import javax.ejb.Local;

@Local
public interface TariffQueryLocal {

	public CustomerTariff getCustomerTariff(int coId, String msisdn,
			int channelId) throws TariffApiException;

	public ContractEcsOffers getCustomerTariffAndOption(int coId, String  msisdn, int channelId) throws TariffApiException;

	public Tariff findTariffByTariffOffer(String offerId)
			throws TariffApiException;

	/**
	 * isCorp and offerType are plain ints, not booleans or enums, so callers must pass the numeric
	 * values the implementation expects.
	 */
	public List<Tariff> findValidTariff(int contractId, int customerSegment,
			int isCorp, int channelId, int offerType) throws TariffApiException;

	/**
	 * chnOprId is a String here, while the customerChannel argument and channel ids in other
	 * queries are ints.
	 */
	public List<OptionalService> findTariffOptionsByChnOprId(String chnOprId,
			int customerChannel) throws TariffApiException;;

	public List<OfferPlan> findContractTariffHistory(int coId, String msisdn,
			int channelId) throws TariffApiException;

	public List<String> getCurrentFafNos(int contractId, String MSISDN) throws TariffApiException;

	/**
	 * Filters by an int requestStatus and, unlike the other queries here, declares no checked
	 * exception.
	 */
	public List<TariffChangeRequest> getTariffChangeRequests(int coId,
                                                           String destinationMsisdn, int requestStatus);

}
