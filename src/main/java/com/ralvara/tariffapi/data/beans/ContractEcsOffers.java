/*
 * Groups a contract's offers in one serializable bean: one CustomerTariff plus lists of the
 * customer's optional and mandatory services, as held by Contract.getContractEcsOffers.
 */
package com.ralvara.tariffapi.data.beans;

import java.io.Serializable;
import java.util.List;

public class ContractEcsOffers implements Serializable {
    private static final long serialVersionUID = 207331963971723554L;

    /**
     * All three fields stay null until set.
     */
    private CustomerTariff customerTariff;
    private List<CustomerOptionalService> optionalServices;
    private List<CustomerMandatoryService> mandatoryServices;

    public CustomerTariff getCustomerTariff() {
        return customerTariff;
    }

    public void setCustomerTariff(CustomerTariff customerTariff) {
        this.customerTariff = customerTariff;
    }

    /**
     * Nested values print through their own toString methods, so each service shows its subclass
     * fields followed by its base fields. A list that was never set prints as null.
     */
    @Override
    public String toString() {
        return "ContractEcsOffers{" +
                "customerTariff=" + customerTariff +
                ", optionalServices=" + optionalServices +
                ", mandatoryServices=" + mandatoryServices +
                '}';
    }

    public List<CustomerOptionalService> getOptionalServices() {
        return optionalServices;
    }

    public void setOptionalServices(List<CustomerOptionalService> optionalServices) {
        this.optionalServices = optionalServices;
    }

    public List<CustomerMandatoryService> getMandatoryServices() {
        return mandatoryServices;
    }

    public void setMandatoryServices(List<CustomerMandatoryService> mandatoryServices) {
        this.mandatoryServices = mandatoryServices;
    }
}
