/*
 * Remote EJB view with one call that takes an offer id, customer id, number list and channel
 * operation id and returns a CheckOfferResult.
 */
package com.ralvara.tariffapi.service.ejb;

import com.ralvara.tariffapi.data.beans.CheckOfferResult;

import java.util.List;

import javax.ejb.Remote;

@Remote
public interface TariffApiExternalServices {

	public CheckOfferResult checkOffer(String cpcmOfferId,int customerId , List<String> msisdns,int chnoprid);
}
