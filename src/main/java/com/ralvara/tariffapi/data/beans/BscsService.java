/*
 * Mutable bean describing a service entry by its sncode, description and tmcode, along with its
 * access fee amount, fee type and fee period. Values are set either all at once through the
 * six-argument constructor or one by one through setters.
 */
package com.ralvara.tariffapi.data.beans;

public class BscsService {	

	/**
	 * The sncode and tmcode default to 0 and the strings to null until set.
	 */
	private int sncode;
	private String description;
	private int tmcode;
	private float accessFee;
	private String accessFeeType;
	/**
	 * Starts at zero when the no-argument constructor is used; the full constructor overwrites it.
	 */
	private int accessFeePeriod=0;	
		
	public BscsService() {
		super();
	}
	
	public int getSncode() {
		return sncode;
	}
	
	public void setSncode(int sncode) {
		this.sncode = sncode;
	}

	public BscsService(int sncode, String description, int tmcode, float accessFee, String accessFeeType, int accessFeePeriod) {
		this.sncode = sncode;
		this.description = description;
		this.tmcode = tmcode;
		this.accessFee = accessFee;
		this.accessFeeType = accessFeeType;
		this.accessFeePeriod = accessFeePeriod;
	}
	
	
	public float getAccessFee() {
		return accessFee;
	}

	public void setAccessFee(float accessFee) {
		this.accessFee = accessFee;
	}
	
	public String getAccessFeeType() {
		return accessFeeType;
	}

	public void setAccessFeeType(String accessFeeType) {
		this.accessFeeType = accessFeeType;
	}

	public int getAccessFeePeriod() {
		return accessFeePeriod;
	}

	public void setAccessFeePeriod(int accessFeePeriod) {
		this.accessFeePeriod = accessFeePeriod;
	}

	public String getDescription() {
		return description;
	}
	
	public void setDescription(String description) {
		this.description = description;
	}
	
	public int getTmcode() {
		return tmcode;
	}
	
	public void setTmcode(int tmcode) {
		this.tmcode = tmcode;
	}
	
}
