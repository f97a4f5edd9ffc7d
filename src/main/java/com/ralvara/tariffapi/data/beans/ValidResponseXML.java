/*
 * A JAXB root element that holds a list of validation outputs and a list of offers from the
 * external cpcm model. @XmlSeeAlso adds ValidResponse to the JAXB context.
 */
package com.ralvara.tariffapi.data.beans;

import com.ralvetro.valid.core.model.ValidResponse;
import com.ralvetro.valid.core.model.ValidationOutput;

import java.io.Serializable;
import java.util.List;

import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlSeeAlso;

@XmlRootElement
@XmlSeeAlso(ValidResponse.class)
public class ValidResponseXML implements Serializable {
    private static final long serialVersionUID = -3738775815548719145L;
    private List<ValidationOutput> validationOutputs;
    /**
     * Uses the fully qualified type because this package's own Offer, which Tariff extends, would
     * otherwise shadow it.
     */
    private List<tr.com.sysabex.cpcm.model.Offer> offers;

    public ValidResponseXML() {
    }

    /**
     * The arguments come in the order offers, then validationOutputs, which is the reverse of the
     * field order, so callers must match this order.
     */
    public ValidResponseXML(List<tr.com.sysabex.cpcm.model.Offer> offers, List<ValidationOutput> validationOutputs) {
        this.validationOutputs = validationOutputs;
        this.offers = offers;
    }

    public List<ValidationOutput> getValidationOutputs() {
        return validationOutputs;
    }

    public void setValidationOutputs(List<ValidationOutput> validationOutputs) {
        this.validationOutputs = validationOutputs;
    }

    public List<tr.com.sysabex.cpcm.model.Offer> getOffers() {
        return offers;
    }

    public void setOffers(List<tr.com.sysabex.cpcm.model.Offer> offers) {
        this.offers = offers;
    }
}
