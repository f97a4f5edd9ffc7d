package com.ralvara.tariffapi.exceptions;

/**
 * Checked fault of the tariff API. The code comes from Constants (TARIFFAPI_EXCODE, CPCM_EXCODE,
 * ...) and the description is also the exception's message.
 */
public class TariffApiException extends Exception
{
	private static final long serialVersionUID = 2830137456046193210L;
	private final String errorCode;
	private final String errorDescription;

	public TariffApiException(String errorCode, String errorDescription, Throwable cause)
	{
		super(errorDescription, cause);
		this.errorCode = errorCode;
		this.errorDescription = errorDescription;
	}

	public TariffApiException(String errorCode, String errorDescription)
	{
		this(errorCode, errorDescription, null);
	}

	public String getErrorCode()
	{
		return errorCode;
	}

	public String getErrorDescription()
	{
		return errorDescription;
	}
}
