/*
 * Wraps a ValidRequest in a JAXB root element so it can be marshalled as XML; @XmlSeeAlso adds the
 * ValidRequest class to the JAXB context.
 */
package com.ralvara.tariffapi.data.beans;

import com.ralvetro.valid.core.model.ValidRequest;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlSeeAlso;

@XmlRootElement
@XmlSeeAlso(ValidRequest.class)
public class ValidRequestXML implements Serializable {
    private static final long serialVersionUID = 387946724182162490L;
    private ValidRequest validRequest;

    public ValidRequestXML(ValidRequest validRequest) {
        this.validRequest = validRequest;
    }

    /**
     * JAXB needs this no-argument constructor to create the wrapper during unmarshalling.
     */
    public ValidRequestXML() {
    }

    public ValidRequest getValidRequest() {
        return validRequest;
    }

    public void setValidRequest(ValidRequest validRequest) {
        this.validRequest = validRequest;
    }
}
