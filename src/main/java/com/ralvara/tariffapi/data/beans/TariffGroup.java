/*
 * A serializable tariff group with an id, a description and a customer age range.
 * Tariff.isDocInform compares grpId values and treats 0 as no usable group.
 */
package com.ralvara.tariffapi.data.beans;

import java.io.Serializable;

public class TariffGroup implements Serializable {
    private static final long serialVersionUID = 8385324990375788006L;
    /**
     * 0 is the default from the no-argument constructor, and Tariff.isDocInform treats it as no
     * group.
     */
    private int grpId;
    private String groupDesc;
    private int minCustomerAge;
    private int maxCustomerAge;

    public int getMinCustomerAge() {
        return minCustomerAge;
    }

    public void setMinCustomerAge(int minCustomerAge) {
        this.minCustomerAge = minCustomerAge;
    }

    public TariffGroup() {
    }

    /**
     * Stores the age bounds as given, without checking that min is at most max.
     */
    public TariffGroup(int grpId, String groupDesc, int minCustomerAge, int maxCustomerAge) {
        this.grpId = grpId;
        this.groupDesc = groupDesc;
        this.minCustomerAge = minCustomerAge;
        this.maxCustomerAge = maxCustomerAge;
    }

    public int getGrpId() {
        return grpId;
    }

    public void setGrpId(int grpId) {
        this.grpId = grpId;
    }

    public String getGroupDesc() {
        return groupDesc;
    }

    public void setGroupDesc(String groupDesc) {
        this.groupDesc = groupDesc;
    }

    public int getMaxCustomerAge() {
        return maxCustomerAge;
    }

    public void setMaxCustomerAge(int maxCustomerAge) {
        this.maxCustomerAge = maxCustomerAge;
    }

    @Override
    public String toString() {
        // Prints groupDesc under the label grpName and leaves out both age bounds.
        return "grpId: " + grpId + " grpName: " + groupDesc;
    }
}
