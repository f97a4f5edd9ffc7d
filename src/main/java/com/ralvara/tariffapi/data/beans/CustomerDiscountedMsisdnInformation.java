/*
 * Extends DiscountedMsisdnInformation with the customer's list of discounted msisdn strings and a
 * membership test over it.
 */
package com.ralvara.tariffapi.data.beans;

import java.io.Serializable;
import java.util.List;

public class CustomerDiscountedMsisdnInformation extends DiscountedMsisdnInformation implements Serializable {
    private static final long serialVersionUID = 4570569587411826799L;

    private List<String> discountedMsisdns;

    public CustomerDiscountedMsisdnInformation() {
        super();
    }

    public List<String> getDiscountedMsisdns() {
        return discountedMsisdns;
    }

    public void setDiscountedMsisdns(List<String> discountedMsisdns) {
        this.discountedMsisdns = discountedMsisdns;
    }

    /**
     * Copies the four base properties from the given instance into this one and leaves
     * discountedMsisdns null. The argument must not be null.
     */
    public CustomerDiscountedMsisdnInformation(DiscountedMsisdnInformation discountedMsisdnInformation) {
        setMaxNoAllowed(discountedMsisdnInformation.getMaxNoAllowed());
        setMinNoAllowed(discountedMsisdnInformation.getMinNoAllowed());
        setShDes(discountedMsisdnInformation.getShDes());
        setZoneGroupLimits(discountedMsisdnInformation.getZoneGroupLimits());
    }

    /**
     * Linear scan using String.equals. A null list, no match or a null msisdnNo all give false,
     * while a null entry in the list would throw NullPointerException.
     */
    public boolean containsMsisdnNo(String msisdnNo) {
        if (discountedMsisdns != null) {
            for (String msisdn : discountedMsisdns) {
                if (msisdn.equals(msisdnNo)) {
                    return true;
                }
            }
        }
        return false;
    }

    @Override
    public String toString() {
        // Prints this class's list first, then appends the base class's own text.
        return "CustomerDiscountedMsisdnInformation{" +
                "discountedMsisdns=" + discountedMsisdns +
                "} " + super.toString();
    }
}
