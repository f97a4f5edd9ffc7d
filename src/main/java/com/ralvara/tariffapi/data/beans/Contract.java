/*
 * Holds one contract's data as a serializable bean: identity, customer keys, billing fields,
 * status flags, its tariff change requests and an offer bundle held in a ContractEcsOffers.
 * Callers fill it through setters after either constructor. Identity in equals is the coId alone,
 * and exists treats a coId of 0 as no contract. The only logic beyond accessors is the status test
 * in isActive and findPreviousRatePlan. findPreviousRatePlan sorts the stored request list in
 * place before picking from it, so callers sharing that list see its new order.
 */
package com.ralvara.tariffapi.data.beans;

import java.io.Serializable;
import java.util.Collections;
import java.util.Date;
import java.util.List;

/**
 *         this class represents contract concept
 */
public class Contract implements Serializable {

    /**
     * Contract id. It is the only field compared by equals and the one exists tests, where 0, the
     * int default, means not set.
     */
    private int coId;
    private int customerId;
    private int tmCode;
    private Date tmCodeDate;
    private String contractStatus;

    private int scCode;
    private int paymentType;
    private String prgCode;

    private int srva;
    private int sloc;
    /**
     * Both flags start false until their setters are called.
     */
    private boolean isIVRCalled = false;
    private boolean isTariffChangeAllowed = false;
    private int extendedStatus;

    private String csLevel;
    private int customerIdHigh;
    private String billCycle;
    private String custCode;
    private Date lbcDate;
    private String msisdn;
    private boolean isCommunityPersistent;
    /**
     * Null until setTariffChangeRequests is called; findPreviousRatePlan needs it set and
     * non-empty.
     */
    private List<TariffChangeRequest> tariffChangeRequests;
    private Date nextBillingDate;

    private int prdTypeId;
    /**
     * Starts false and only setLoadedFromDB changes it; nothing in this class reads it besides the
     * getter and toString.
     */
    private boolean loadedFromDB = false;

    private ContractEcsOffers contractEcsOffers;

    /**
     * Fixed serialization id; keep it unchanged so previously serialized Contract instances stay
     * readable.
     */
    private static final long serialVersionUID = -4728130664027120630L;

    @Override
    public String toString() {
        return "Contract{" +
                "billCycle='" + billCycle + '\'' +
                ", coId=" + coId +
                ", customerId=" + customerId +
                ", tmCodeDate=" + tmCodeDate +
                ", contractStatus='" + contractStatus + '\'' +
                ", scCode=" + scCode +
                ", paymentType=" + paymentType +
                ", prgCode='" + prgCode + '\'' +
                ", srva=" + srva +
                ", sloc=" + sloc +
                ", isIVRCalled=" + isIVRCalled +
                ", isTariffChangeAllowed=" + isTariffChangeAllowed +
                ", extendedStatus=" + extendedStatus +
                ", csLevel='" + csLevel + '\'' +
                ", customerIdHigh=" + customerIdHigh +
                ", custCode='" + custCode + '\'' +
                ", lbcDate=" + lbcDate +
                ", msisdn='" + msisdn + '\'' +
                ", isCommunityPersistent=" + isCommunityPersistent +
                ", tariffChangeRequest=" + tariffChangeRequests +
                ", nextBillingDate=" + nextBillingDate +
                ", prdTypeId=" + prdTypeId +
                ", loadedFromDB=" + loadedFromDB +
                ", contractEcsOffers=" + contractEcsOffers +
                '}';
    }

    public void setIVRCalled(boolean IVRCalled) {
        isIVRCalled = IVRCalled;
    }


    public int getPrdTypeId() {
        return prdTypeId;
    }

    public void setPrdTypeId(int prdTypeId) {
        this.prdTypeId = prdTypeId;
    }

    public int getTmCode() {
        return tmCode;
    }

    public void setTmCode(int tmCode) {
        this.tmCode = tmCode;
    }

    /**
     * Sets only coId and every other field keeps its default. For example, contractStatus stays
     * null, so isActive would throw until a status is set.
     */
    public Contract(int id) {
        coId = id;
    }

    /**
     * Leaves coId at 0, so exists returns false until setCoId gives a non-zero id.
     */
    public Contract() {
    }

    /**
     * Two contracts are equal when they are the same class and share a coId, whatever their other
     * fields hold. Because it uses getClass rather than instanceof, a subclass instance never
     * equals a plain Contract.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        Contract contract = (Contract) o;

        return coId == contract.coId;

    }

    @Override
    public int hashCode() {
        return coId ^ (coId >>> 32);
    }

    public String getCsLevel() {
        return csLevel;
    }

    public void setCsLevel(String csLevel) {
        this.csLevel = csLevel;
    }

    public int getCustomerIdHigh() {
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

    public String getCustCode() {
        return custCode;
    }

    public void setCustCode(String custCode) {
        this.custCode = custCode;
    }

    public Date getLbcDate() {
        return lbcDate;
    }

    public void setLbcDate(Date lbcDate) {
        this.lbcDate = lbcDate;
    }

    public int getCoId() {
        return coId;
    }

    public void setCoId(int coId) {
        this.coId = coId;
    }

    public int getCustomerId() {
        return customerId;
    }

    public void setCustomerId(int customerId) {
        this.customerId = customerId;
    }

    public Date getTmCodeDate() {
        return tmCodeDate;
    }

    public void setTmCodeDate(Date tmCodeDate) {
        this.tmCodeDate = tmCodeDate;
    }

    public String getContractStatus() {
        return contractStatus;
    }

    public void setContractStatus(String contractStatus) {
        this.contractStatus = contractStatus;
    }

    public int getScCode() {
        return scCode;
    }

    public void setScCode(int scCode) {
        this.scCode = scCode;
    }

    public int getPaymentType() {
        return paymentType;
    }

    public void setPaymentType(int paymentType) {
        this.paymentType = paymentType;
    }

    public String getPrgCode() {
        return prgCode;
    }

    public void setPrgCode(String prgCode) {
        this.prgCode = prgCode;
    }

    public int getSrva() {
        return srva;
    }

    public void setSrva(int srva) {
        this.srva = srva;
    }

    public int getSloc() {
        return sloc;
    }

    public void setSloc(int sloc) {
        this.sloc = sloc;
    }


    public int getExtendedStatus() {
        return extendedStatus;
    }

    public void setExtendedStatus(int extendedStatus) {
        this.extendedStatus = extendedStatus;
    }

    /**
     * Short label with just the contract id, e.g. coId 42 gives "Contract ID: 42".
     */
    public String toExceptionString() {
        return "Contract ID: " + coId;
    }

    public boolean exists() {
        return coId != 0;
    }

    /**
     * The flag written by setIVRCalled.
     */
    public boolean isIVRCalled() {
        return isIVRCalled;
    }

    /**
     * Case-insensitive match on the single letter, so both "A" and "a" count as active.
     * contractStatus must be set first, since calling equalsIgnoreCase on a null status throws
     * NullPointerException.
     */
    public boolean isActive() {
        return contractStatus.equalsIgnoreCase("A");
    }

    public boolean isTariffChangeAllowed() {
        return isTariffChangeAllowed;
    }

    public void setTariffChangeAllowed(boolean tariffChangeAllowed) {
        isTariffChangeAllowed = tariffChangeAllowed;
    }

    public String getMsisdn() {
        return msisdn;
    }

    public void setMsisdn(String msisdn) {
        this.msisdn = msisdn;
    }

    public boolean isCommunityPersistent() {
        return isCommunityPersistent;
    }

    public void setCommunityPersistent(boolean communityPersistent) {
        isCommunityPersistent = communityPersistent;
    }

    /**
     * Returns the second-to-last element after sorting by TariffChangeRequest's natural ordering.
     * For example, three requests sorted to [r1, r2, r3] give r2, and a single request is returned
     * as is. The list must be non-null and non-empty, because an empty list asks for index -2 and
     * throws IndexOutOfBoundsException.
     */
    public TariffChangeRequest findPreviousRatePlan() {
        // Sorts the stored list itself, not a copy, so the new order persists in
        // tariffChangeRequests and in any caller holding the same list.
        Collections.sort(tariffChangeRequests);
        if (tariffChangeRequests.size() == 1) {
            return tariffChangeRequests.get(0);
        } else {
            return tariffChangeRequests.get(tariffChangeRequests.size() - 2);
        }
    }

    public Date getNextBillingDate() {
        return nextBillingDate;
    }

    public void setNextBillingDate(Date nextBillingDate) {
        this.nextBillingDate = nextBillingDate;
    }

    public List<TariffChangeRequest> getTariffChangeRequests() {
        return tariffChangeRequests;
    }

    public void setTariffChangeRequests(List<TariffChangeRequest> tariffChangeRequests) {
        this.tariffChangeRequests = tariffChangeRequests;
    }

    public boolean isLoadedFromDB() {
        return loadedFromDB;
    }

    public void setLoadedFromDB(boolean loadedFromDB) {
        this.loadedFromDB = loadedFromDB;
    }

    public ContractEcsOffers getContractEcsOffers() {
        return contractEcsOffers;
    }

    public void setContractEcsOffers(ContractEcsOffers contractEcsOffers) {
        this.contractEcsOffers = contractEcsOffers;
    }
}
