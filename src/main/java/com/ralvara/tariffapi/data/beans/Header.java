/*
 * Serializable holder of who made a call and which order it belongs to, filled through the
 * two-argument constructor or the setters; either field may stay null, and toString prints both as
 * they are.
 */
package com.ralvara.tariffapi.data.beans;

import java.io.Serializable;

/**
 * Who a call is made by and which order it is for.
 */
public class Header implements Serializable
{
	private static final long serialVersionUID = -1402925806377113325L;
	private String userName;
	/**
	 * Boxed so it can be null; TariffApiDb fills it from an order row's TRANSACTION_ID.
	 */
	private Long   transactionId;

	public Header()
	{
	}

	public Header(String userName, Long transactionId)
	{
		this.userName = userName;
		this.transactionId = transactionId;
	}

	public String getUserName()
	{
		return userName;
	}

	public void setUserName(String userName)
	{
		this.userName = userName;
	}

	public Long getTransactionId()
	{
		return transactionId;
	}

	public void setTransactionId(Long transactionId)
	{
		this.transactionId = transactionId;
	}

	@Override
	public String toString()
	{
		return "Header{userName='" + userName + "', transactionId=" + transactionId + '}';
	}
}
