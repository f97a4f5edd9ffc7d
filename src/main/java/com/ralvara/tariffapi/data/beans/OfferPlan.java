/*
 * Mutable serializable record of one tariff on a contract: its catalog offer id and name, its
 * tmcode, and the period it applied. Values are set and read only through plain getters and
 * setters, with no checks between them.
 */
package com.ralvara.tariffapi.data.beans;

import java.io.Serializable;
import java.util.Date;

/**
 * One row of a contract's tariff history; toDate is null for the tariff it has now.
 */
public class OfferPlan implements Serializable
{
	private static final long serialVersionUID = 4129370264917716582L;
	private String offerId;
	private String offerName;
	/**
	 * A primitive int, so an unset code reads as 0 rather than null.
	 */
	private int    tmCode;
	private Date   fromDate;
	private Date   toDate;

	public String getOfferId()
	{
		return offerId;
	}

	public void setOfferId(String offerId)
	{
		this.offerId = offerId;
	}

	public String getOfferName()
	{
		return offerName;
	}

	public void setOfferName(String offerName)
	{
		this.offerName = offerName;
	}

	public int getTmCode()
	{
		return tmCode;
	}

	public void setTmCode(int tmCode)
	{
		this.tmCode = tmCode;
	}

	public Date getFromDate()
	{
		return fromDate;
	}

	public void setFromDate(Date fromDate)
	{
		this.fromDate = fromDate;
	}

	public Date getToDate()
	{
		return toDate;
	}

	public void setToDate(Date toDate)
	{
		this.toDate = toDate;
	}
}
