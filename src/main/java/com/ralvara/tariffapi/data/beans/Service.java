/*
 * Adds a service code and a proration flag to Offer and defines two character codes for how an
 * access fee is expressed. It is the base of the mandatory and optional service types.
 */
package com.ralvara.tariffapi.data.beans;

import java.io.Serializable;

public class Service extends Offer implements Serializable
{
	private static final long serialVersionUID = -325200485361471747L;
	private int sncode;
	private boolean isProrated;
	/**
	 * 'A' marks a fee given as a currency amount and 'R' marks one given as a percentage.
	 */
	public static final char ACCESS_FEE_AS_CURRENCY = 'A';
	public static final char ACCESS_FEE_AS_PERCENTAGE = 'R';
	
	public int getSncode()
	{
		return sncode;
	}
	public void setSncode(int sncode)
	{
		this.sncode = sncode;
	}

	/**
	 * Sets only sncode, so the Offer fields keep their defaults.
	 */
	public Service(int sncode)
	{
		super();
		this.sncode = sncode;
	}
	
	public Service()
	{
		super();
	}
	
	public boolean isProrated()
	{
		return isProrated;
	}
	public void setProrated(boolean isProrated)
	{
		this.isProrated = isProrated;
	}
	@Override
	public String toString()
	{
		// Prints the Service fields first, then appends Offer's text through super.toString.
		return "Service{" +
				"isProrated=" + isProrated +
				", sncode=" + sncode +
				"} " + super.toString();
	}
}
