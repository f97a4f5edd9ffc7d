package com.sysabex.balanceinquiry.ejb.impl;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * Field access with a fixed element order of fee, zoneType, then zoneTypeDesc. Each propOrder name
 * must match a field exactly.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "tariffPrice", propOrder = {
	    "fee",
	    "zoneType",
	    "zoneTypeDesc"
	})
public class TariffPrice
	    implements Serializable
{

    // Changing this value stops previously serialized instances from being read.
    private final static long serialVersionUID = 1L;
    // Null when the element is absent. Nothing here checks that it is set.
    protected Fee fee;
    protected String zoneType;
    protected String zoneTypeDesc;

    /**
     * Gets the value of the fee property.
     * 
     * @return
     *     possible object is
     *     {@link Fee }
     *     
     */
    public Fee getFee() {
        return fee;
    }

    /**
     * Sets the value of the fee property.
     * 
     * @param value
     *     allowed object is
     *     {@link Fee }
     *     
     */
    public void setFee(Fee value) {
        this.fee = value;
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
