package com.sysabex.balanceinquiry.ejb.impl;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Binds fields directly and writes tariffFee before the tariffPrices entries.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "tariffPricingInfo", propOrder = {
	    "tariffFee",
	    "tariffPrices"
	})
public class TariffPricingInfo
	    implements Serializable
{

    private final static long serialVersionUID = 1L;
    protected Fee tariffFee;
    // A null entry in the list is marshalled as an xsi:nil element instead of being omitted.
    @XmlElement(nillable = true)
    protected List<TariffPrice> tariffPrices;

    /**
     * Gets the value of the tariffFee property.
     * 
     * @return
     *     possible object is
     *     {@link Fee }
     *     
     */
    public Fee getTariffFee() {
        return tariffFee;
    }

    /**
     * Sets the value of the tariffFee property.
     * 
     * @param value
     *     allowed object is
     *     {@link Fee }
     *     
     */
    public void setTariffFee(Fee value) {
        this.tariffFee = value;
    }

    /**
     * Gets the value of the tariffPrices property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the tariffPrices property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getTariffPrices().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link TariffPrice }
     * 
     * 
     */
    public List<TariffPrice> getTariffPrices() {
        // Created on first access, so callers always get a list they can change. Adding to it
        // alters this object.
        if (tariffPrices == null) {
            tariffPrices = new ArrayList<TariffPrice>();
        }
        return this.tariffPrices;
    }

}
