/*
 * Remote EJB view of the same eight tariff queries as TariffQueryLocal, with matching parameter
 * types, for clients outside the application. Every query except getTariffChangeRequests declares
 * TariffApiException, so remote callers must handle it as well as any container-level remote
 * failure.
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

import javax.ejb.Remote;

@Remote
public interface TariffQueryRemote {
      
      /**
       * Uses the same coId, msisdn and channelId trio as getCustomerTariffAndOption and
       * findContractTariffHistory, so one set of caller values serves all three.
       */
      public CustomerTariff getCustomerTariff(int coId, String msisdn,
                       int channelId) throws TariffApiException;
      
      public ContractEcsOffers getCustomerTariffAndOption(int coId, String  msisdn, int channelId) throws TariffApiException;

      /**
       * Returns a single Tariff for an offer id string, whereas findValidTariff returns a list
       * filtered by contract and customer attributes.
       */
      public Tariff findTariffByTariffOffer(String offerId)
                       throws TariffApiException;

      public List<Tariff> findValidTariff(int contractId, int customerSegment,
                       int isCorp, int channelId, int offerType) throws TariffApiException;

      /**
       * The channel operation id is passed as a String, while the customerChannel argument is an
       * int.
       */
      public List<OptionalService> findTariffOptionsByChnOprId(String chnOprId,
                       int customerChannel) throws TariffApiException;;

      public List<OfferPlan> findContractTariffHistory(int coId, String msisdn,
                       int channelId) throws TariffApiException;

      public List<String> getCurrentFafNos(int contractId, String MSISDN) throws TariffApiException;

    /**
     * The only query here without a checked exception; requestStatus is an int filter, and the
     * second argument is named msisdn where the local view names it destinationMsisdn.
     */
    public List<TariffChangeRequest> getTariffChangeRequests(int coId,
                                                           String msisdn, int requestStatus);

}
