package com.sysabex.balanceinquiry.ejb.impl;

import java.io.Serializable;
import java.math.BigDecimal;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * Fields are bound directly, so field names are the element names and propOrder fixes their order
 * on the wire. A renamed field must be renamed in propOrder too, or the JAXB context will not
 * build.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "benefit", propOrder = {
	    "inquiryUnit",
	    "sequence",
	    "upperLimit",
	    "zoneType",
	    "zoneTypeDesc"
	})
public class Benefit
	    implements Serializable
{

    // Instances serialized under this value can only be read back while it stays the same.
    private final static long serialVersionUID = 1L;
    protected String inquiryUnit;
    // Integer rather than int, so a missing sequence element stays null instead of becoming 0.
    protected Integer sequence;
    // Null when the element is absent. Callers must check for null before doing arithmetic on it.
    protected BigDecimal upperLimit;
    protected String zoneType;
    protected String zoneTypeDesc;

    /**
     * Gets the value of the inquiryUnit property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getInquiryUnit() {
        return inquiryUnit;
    }

    /**
     * Sets the value of the inquiryUnit property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setInquiryUnit(String value) {
        this.inquiryUnit = value;
    }

    /**
     * Gets the value of the sequence property.
     * 
     * @return
     *     possible object is
     *     {@link Integer }
     *     
     */
    public Integer getSequence() {
        return sequence;
    }

    /**
     * Sets the value of the sequence property.
     * 
     * @param value
     *     allowed object is
     *     {@link Integer }
     *     
     */
    public void setSequence(Integer value) {
        this.sequence = value;
    }

    /**
     * Gets the value of the upperLimit property.
     * 
     * @return
     *     possible object is
     *     {@link BigDecimal }
     *     
     */
    public BigDecimal getUpperLimit() {
        return upperLimit;
    }

    /**
     * Sets the value of the upperLimit property.
     * 
     * @param value
     *     allowed object is
     *     {@link BigDecimal }
     *     
     */
    public void setUpperLimit(BigDecimal value) {
        this.upperLimit = value;
    }

    /**
     * Gets the value of the zoneType property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getZoneType() {
        return zoneType;
    }

    /**
     * Sets the value of the zoneType property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setZoneType(String value) {
        this.zoneType = value;
    }

    /**
     * Gets the value of the zoneTypeDesc property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getZoneTypeDesc() {
        return zoneTypeDesc;
    }

    /**
     * Sets the value of the zoneTypeDesc property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setZoneTypeDesc(String value) {
        this.zoneTypeDesc = value;
    }

}
