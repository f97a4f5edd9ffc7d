/*
 * Holds a customer's account data as a serializable bean: ids, codes, bill cycle, names, address,
 * a rate plan code and a PriceGroup. Identity in equals is customerId alone. toString prints only
 * the six core id, code and cycle fields, so the remaining fields never show up in its output.
 */
package com.ralvara.tariffapi.data.beans;

import java.io.Serializable;

public class Customer implements Serializable {
    private static final long serialVersionUID = 7371510070199677412L;

    /**
     * The only field compared by equals; 0 until set.
     */
    private int customerId;
    private String prgCode;
    private String csLevel;
    /**
     * Stored as int even though getCustomerIdHigh exposes it as long.
     */
    private int customerIdHigh;
    private String billCycle;
    private String customerCode;
    private String topLevelCustCode;
    private String fatherName;
    private String address;

    private int ratePlanCode;
    private PriceGroup priceGroup;


    public PriceGroup getPriceGroup() {
        return priceGroup;
    }

    public void setPriceGroup(PriceGroup priceGroup) {
        this.priceGroup = priceGroup;
    }

    /**
     * Leaves out topLevelCustCode, fatherName, address, ratePlanCode and priceGroup, so log lines
     * show only the ids, codes and bill cycle.
     */
    @Override
    public String toString() {
        return "Customer{" +
                "customerId=" + customerId +
                ", prgCode='" + prgCode + '\'' +
                ", csLevel='" + csLevel + '\'' +
                ", customerIdHigh=" + customerIdHigh +
                ", billCycle='" + billCycle + '\'' +
                ", customerCode='" + customerCode + '\'' +
                '}';
    }

    /**
     * Equal when both objects are the same class with the same customerId; all other fields,
     * including priceGroup, are ignored.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        Customer customer = (Customer) o;

        return customerId == customer.customerId;

    }

    @Override
    public int hashCode() {
        return customerId ^ (customerId >>> 32);
    }


    public int getCustomerId() {
        return customerId;
    }

    public void setCustomerId(int customerId) {
        this.customerId = customerId;
    }

    public String getPrgCode() {
        return prgCode;
    }

    public void setPrgCode(String prgCode) {
        this.prgCode = prgCode;
    }

    public String getCsLevel() {
        return csLevel;
    }

    public void setCsLevel(String csLevel) {
        this.csLevel = csLevel;
    }

    /**
     * Returns the int field widened to long, so the value is unchanged, e.g. 7 comes back as 7L;
     * the setter still takes an int.
     */
    public long getCustomerIdHigh() {
        return customerIdHigh;
    }

    public void setCustomerIdHigh(int customerIdHigh) {
        this.customerIdHigh = customerIdHigh;
    }

    public String getBillCycle() {
        return billCycle;
    }

    public void setBillCycle(String billCycle) {
        this.billCycle = billCycle;
    }

    public String getCustomerCode() {
        return customerCode;
    }

    public void setCustomerCode(String customerCode) {
        this.customerCode = customerCode;
    }

    public String getTopLevelCustCode() {
        return topLevelCustCode;
    }

    public void setTopLevelCustCode(String topLevelCustCode) {
        this.topLevelCustCode = topLevelCustCode;
    }

    public String getFatherName() {
        return fatherName;
    }

    public void setFatherName(String fatherName) {
        this.fatherName = fatherName;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public int getRatePlanCode() {
        return ratePlanCode;
    }

    public void setRatePlanCode(int ratePlanCode) {
        this.ratePlanCode = ratePlanCode;
    }
}
