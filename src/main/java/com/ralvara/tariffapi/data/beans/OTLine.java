/*
 * Holds one record's identifiers, status and error text as plain get/set properties. The spack
 * transaction ids are stored only as a List<Long>. getSpackTrnid and setSpackTrnid convert that
 * list to and from one dash-joined string, so setting either form changes what the other returns.
 */
package com.ralvara.tariffapi.data.beans;

import java.util.ArrayList;
import java.util.List;

public class OTLine {
	private String msisdn;
	private String type;
	private Long transactionId;
	private Long tariffPendingTrnId;
	private Long tariffEcsCancelCurrentTrnId;
	/**
	 * Being a primitive int, this reads as 0 until it is set.
	 */
	private int tariffEcsCancCurrentStatus;
	private String errorDesc;
	private String userId;
	private String turquazId;
	private List<Long> spackTrnidList;
	
	public String getMsisdn() {
		return msisdn;
	}
	public void setMsisdn(String msisdn) {
		this.msisdn = msisdn;
	}
	public String getType() {
		return type;
	}
	public void setType(String type) {
		this.type = type;
	}
	public Long getTransactionId() {
		return transactionId;
	}
	public void setTransactionId(Long transactionId) {
		this.transactionId = transactionId;
	}
	public void setTariffPendingTrnId(Long tariffPendingTrnId) {
		this.tariffPendingTrnId = tariffPendingTrnId;
	}
	public Long getTariffPendingTrnId() {
		return tariffPendingTrnId;
	}
	public void setTariffEcsCancelCurrentTrnId(Long tariffEcsCancelCurrentTrnId) {
		this.tariffEcsCancelCurrentTrnId = tariffEcsCancelCurrentTrnId;
	}
	public Long getTariffEcsCancelCurrentTrnId() {
		return tariffEcsCancelCurrentTrnId;
	}
	

	public void setTariffEcsCancCurrentStatus(int tariffEcsCancCurrentStatus) {
		this.tariffEcsCancCurrentStatus = tariffEcsCancCurrentStatus;
	}
	public int getTariffEcsCancCurrentStatus() {
		return tariffEcsCancCurrentStatus;
	}
	public void setErrorDesc(String errorDesc) {
		this.errorDesc = errorDesc;
	}
	public String getErrorDesc() {
		return errorDesc;
	}
	
	public String getUserId() {
		return userId;
	}
	public void setUserId(String userId) {
		this.userId = userId;
	}
	public String getTurquazId() {
		return turquazId;
	}
	public void setTurquazId(String turquazId) {
		this.turquazId = turquazId;
	}
	public List<Long> getSpackTrnidList() {
		return spackTrnidList;
	}
	public void setSpackTrnidList(List<Long> spackTrnidList) {
		this.spackTrnidList = spackTrnidList;
	}
	
	/**
	 * Returns null for a null or empty list and the plain number for one id. Otherwise it joins
	 * the ids with "-" in list order, e.g. [12, 34, 5] gives "12-34-5".
	 */
	public String getSpackTrnid() {
		if(spackTrnidList == null || spackTrnidList.size() == 0) return null;
		if(spackTrnidList.size() == 1) return spackTrnidList.get(0).toString();
		
		StringBuffer bff = new StringBuffer();
		for(int i=0; i<spackTrnidList.size(); i++){
			bff.append(spackTrnidList.get(i));
			// Leaves out the dash after the last id, so the string never ends with a separator.
			if(i!=spackTrnidList.size()-1)
				bff.append("-");
		}
		
		return bff.toString(); 
	}
	
	/**
	 * A null string keeps the current list. Any other string replaces the list with a new one.
	 */
	public void setSpackTrnid(String string) {
		if(string == null) return;
		spackTrnidList = new ArrayList<Long>();
		
		// "12-34" splits into [12, 34], and "12" becomes [12]. Each part must parse as a long, so
		// an empty part, as in "1--2", makes Long.parseLong throw NumberFormatException.
		if(string.contains("-")){
			String[] parts = string.split("-");
			for(String t : parts) spackTrnidList.add(Long.parseLong(t));
		}else
			spackTrnidList.add(Long.parseLong(string));
	}
}
