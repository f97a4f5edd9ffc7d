package com.sysabex.balanceinquiry.ejb.impl;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Binds fields directly, and propOrder puts benefits before optionFee when marshalling.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "optionPricingInfo", propOrder = {
	    "benefits",
	    "optionFee"
	})
public class OptionPricingInfo
	    implements Serializable
{

    private final static long serialVersionUID = 1L;
    // With nillable set, a null entry in the list is written as an empty element marked xsi:nil
    // rather than dropped.
    @XmlElement(nillable = true)
    protected List<Benefit> benefits;
    protected Fee optionFee;

    /**
     * Gets the value of the benefits property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the benefits property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getBenefits().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link Benefit }
     * 
     * 
     */
    public List<Benefit> getBenefits() {
        // Created on first access, so this never returns null. An unset list and an empty one both
        // marshal to no benefit elements.
        if (benefits == null) {
            benefits = new ArrayList<Benefit>();
        }
        return this.benefits;
    }

    /**
     * Gets the value of the optionFee property.
     * 
     * @return
     *     possible object is
     *     {@link Fee }
     *     
     */
    public Fee getOptionFee() {
        return optionFee;
    }

    /**
     * Sets the value of the optionFee property.
     * 
     * @param value
     *     allowed object is
     *     {@link Fee }
     *     
     */
    public void setOptionFee(Fee value) {
        this.optionFee = value;
    }

}
