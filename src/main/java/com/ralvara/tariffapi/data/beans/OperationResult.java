/*
 * Serializable pair of a result code and its text, set by the constructor or the setters.
 * changeTariffWithTransactionId returns one holding SUCCESS, or TARIFFAPI_EXCODE with a text that
 * lists the contracts that failed.
 */
package com.ralvara.tariffapi.data.beans;

import java.io.Serializable;

/**
 * A result code and its text, "0" when an operation succeeded.
 */
public class OperationResult implements Serializable
{
	private static final long serialVersionUID = -6140733794425125432L;
	/**
	 * A String, so a code must be compared with equals, not ==.
	 */
	public static final String SUCCESS = "0";
	private String resultCode;
	private String resultText;

	public OperationResult()
	{
	}

	public OperationResult(String resultCode, String resultText)
	{
		this.resultCode = resultCode;
		this.resultText = resultText;
	}

	public String getResultCode()
	{
		return resultCode;
	}

	public void setResultCode(String resultCode)
	{
		this.resultCode = resultCode;
	}

	public String getResultText()
	{
		return resultText;
	}

	public void setResultText(String resultText)
	{
		this.resultText = resultText;
	}

	@Override
	public String toString()
	{
		return "OperationResult [resultCode=" + resultCode + ", resultText=" + resultText + "]";
	}
}
