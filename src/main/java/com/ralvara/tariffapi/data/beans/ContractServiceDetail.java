/*
 * Pairs an msisdn string with a list of OptionalService entries. It is a plain holder with no
 * logic, is not Serializable unlike the other beans, and both fields start null.
 */
package com.ralvara.tariffapi.data.beans;

import java.util.List;

public class ContractServiceDetail {

    private String msisdn;
    private List<OptionalService> listOptionalServices;

    public String getMsisdn() {
        return msisdn;
    }

    public void setMsisdn(String msisdn) {
        this.msisdn = msisdn;
    }

    public List<OptionalService> getListOptionalServices() {
        return listOptionalServices;
    }

    public void setListOptionalServices(List<OptionalService> listOptionalServices) {
        this.listOptionalServices = listOptionalServices;
    }
}
