/*
 * Stand-in for the input type of the offer provisioning flow (a JAXB bean of the flow's schema),
 * written for this project with the fields that the Tariff API's enrichment fills.
 */
package com.oracle.xmlns.SRE.BO_FL4300_OfferProvisioning_EBF;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlRootElement;

@XmlRootElement
@XmlAccessorType(XmlAccessType.FIELD)
public class OfferProvisioningInput implements Serializable
{
	private static final long serialVersionUID = 1L;
	public static final String OPERATION_CHANGE = "CHANGE";
	public static final String OPERATION_CANCEL = "CANCEL";

	private String operation;
	private Long transactionId;
	private int coId;
	private int customerId;
	private String msisdn;
	private int chnOprId;
	private String userName;
	private int paymentType;
	private String oldTariffOfferId;
	private int oldTmcode;
	private String newTariffOfferId;
	private int newTmcode;
	private List<String> optionOfferIds = new ArrayList<String>();
	private long ncst;
	private long nprd;
	private int kurumTipi;

	public String getOperation() { return operation; }
	public void setOperation(String operation) { this.operation = operation; }
	public Long getTransactionId() { return transactionId; }
	public void setTransactionId(Long transactionId) { this.transactionId = transactionId; }
	public int getCoId() { return coId; }
	public void setCoId(int coId) { this.coId = coId; }
	public int getCustomerId() { return customerId; }
	public void setCustomerId(int customerId) { this.customerId = customerId; }
	public String getMsisdn() { return msisdn; }
	public void setMsisdn(String msisdn) { this.msisdn = msisdn; }
	public int getChnOprId() { return chnOprId; }
	public void setChnOprId(int chnOprId) { this.chnOprId = chnOprId; }
	public String getUserName() { return userName; }
	public void setUserName(String userName) { this.userName = userName; }
	public int getPaymentType() { return paymentType; }
	public void setPaymentType(int paymentType) { this.paymentType = paymentType; }
	public String getOldTariffOfferId() { return oldTariffOfferId; }
	public void setOldTariffOfferId(String oldTariffOfferId) { this.oldTariffOfferId = oldTariffOfferId; }
	public int getOldTmcode() { return oldTmcode; }
	public void setOldTmcode(int oldTmcode) { this.oldTmcode = oldTmcode; }
	public String getNewTariffOfferId() { return newTariffOfferId; }
	public void setNewTariffOfferId(String newTariffOfferId) { this.newTariffOfferId = newTariffOfferId; }
	public int getNewTmcode() { return newTmcode; }
	public void setNewTmcode(int newTmcode) { this.newTmcode = newTmcode; }
	public List<String> getOptionOfferIds() { return optionOfferIds; }
	public long getNcst() { return ncst; }
	public void setNcst(long ncst) { this.ncst = ncst; }
	public long getNprd() { return nprd; }
	public void setNprd(long nprd) { this.nprd = nprd; }
	public int getKurumTipi() { return kurumTipi; }
	public void setKurumTipi(int kurumTipi) { this.kurumTipi = kurumTipi; }
}
