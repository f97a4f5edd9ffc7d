/*
 * Carries the outcome of a tariff operation: a numeric status, the exception if one occurred, and
 * message fields for retries, UCAPI details and the GUI. getMessage turns the status into text,
 * and getClientInfo builds a one-entry map of code to text for the client. On the ERROR path
 * getClientInfo also sets resultCode from the exception. Status must be set before those methods
 * are called, and for ERROR, setException must be called as well.
 */
package com.ralvara.tariffapi.data.beans;

import com.ralvara.tariffapi.exceptions.TariffApiException;

import java.io.Serializable;
import java.util.HashMap;

import javax.xml.bind.annotation.XmlTransient;

public class Result implements Serializable
{
	private static final long serialVersionUID = -5544066073088716963L;
	public static final int COMPLETED                    = 0;
	public static final int COMPLETED_WITH_ERRORS        = 1;
	public static final int ERROR                        = 2;
	public static final int REQUEST_RECIEVED             = 3;
	public static final int COMPLETED_WITH_OPTION_REQUEST= 4;
	public static final int COMPLETED_WITH_RETRY         = 5;
	public static final int COMPLETED_WITH_PRORATING     = 6;
	/**
	 * NOT_COMPLETED has no entry in messages, so getMessage handles it separately instead of
	 * indexing.
	 */
	public static final int NOT_COMPLETED                =-1;
	public static final int SUBMITTED_TO_OA              = 7;
	public static final int COMPLETED_WITH_RERATE_ERROR  = 8;
	public static final int REQUEST_PERMISSION_RECIEVED  = 9;
	public static final int REDUNDANT_WARNING            = 10;
	
	/**
	 * The array is indexed by status code, so entry i is the text for code i, for codes 0 to 10.
	 */
	public static final String[] messages                = { "Successfully completed",
		                                                     "Completed with errors",
		                                                     "Error",
		                                                     "Request received",
		                                                     "Completed with option request",
		                                                     "ReTry",
		                                                     "Completed with prorating",
		                                                     "Submitted to OA",
		                                                     "Completed with rerate error",
		                                                     "Request permission received",
		                                                     "Redundant warning"
		                                                   };
	public static final String SYSTEM_ERROR_CODE = "-1";

	/**
	 * A new Result starts as NOT_COMPLETED, so getClientInfo returns the "-9" entry until
	 * setStatus is called.
	 */
	protected int                status                  = NOT_COMPLETED;
	protected TariffApiException exception;
	protected boolean            isDocRequiredInform     = false;
	protected String             ucapiMessageDetail;
	protected boolean            willRetry;
	protected String             atomTransactionId;
	protected String             guiMsg;
	/**
	 * Starts empty and is overwritten when getClientInfo runs with status ERROR.
	 */
	protected String             resultCode = "";


	public int getStatus()
	{
		return status;
	}
	
	public void setStatus(int status)
	{
		this.status = status;
	}

	/**
	 * Any status other than -1 is used as an index into messages, so it must lie in 0 to 10. For
	 * example, status 5 gives "ReTry". For -1 it falls back to the exception message, or null if
	 * there is no exception.
	 */
	public String getMessage()
	{
		if (this.status != NOT_COMPLETED)
		{
			return messages[status];
		}
		else if (this.exception != null)
		{
			return this.exception.getMessage();
		}
		else
			return null;
	}
	
	/**
	 * A null argument is replaced with a TariffApiException with code "1", so after any call the
	 * exception field is non-null.
	 */
	public void setException(TariffApiException exception)
	{
		if (exception != null)
			this.exception = exception;
		else
			this.exception = new TariffApiException("1", "Unknown Exception occured!", exception);
	}

	/**
	 * With an exception set, this returns text such as "(Exception Type
	 * :com.ralvara.tariffapi.exceptions.TariffApiException Exception Message :" followed by the
	 * message. Without one, it returns an empty string.
	 */
	public String generateDetailedErrorMessage()
	{
		String errorMessage = "";

		try
		{
			if (exception != null)
			{
				errorMessage = (errorMessage == null ? "Errors::" : errorMessage) + "(Exception Type :" + exception.getClass().getName() + " Exception Message :" + exception.getMessage();
			}
		}
		catch (Exception e)
		{
			e.printStackTrace();
		}
		return errorMessage != null ? errorMessage : (exception != null ? exception.getMessage() : "Unknown Error.");
	}

	/**
	 * Status picks the single entry: COMPLETED and COMPLETED_WITH_OPTION_REQUEST give "0"->"OK",
	 * REQUEST_RECIEVED gives "0"->"Request-OK", COMPLETED_WITH_PRORATING gives "6", and other
	 * codes such as 5, 7, 8, 9 and 10 give "-1"->"Not Completed".
	 */
	public HashMap<String, String> getClientInfo()
	{
		HashMap<String, String> clientMap = null;
		if (status != NOT_COMPLETED)
		{
			clientMap = new HashMap<String, String>();

			if (status == COMPLETED || status == COMPLETED_WITH_OPTION_REQUEST)
			{
				clientMap.put("0", "OK");
			}
			else if (status == COMPLETED_WITH_ERRORS)
			{
				// A non-empty UCAPI detail is appended to a fixed prefix. Otherwise a fixed text
				// is used, and both go under key "1".
				if (this.ucapiMessageDetail != null && this.ucapiMessageDetail.length() > 0)
				{
					clientMap.put("1", "UCAPI Islemi Sonucu: " + this.ucapiMessageDetail);
				}
				else
				{
					clientMap.put("1", "Talebiniz alinmistir, kisa bir s\u00ef\u00bf\u00bdre sonra isleminiz tamamlanmis olacaktir.");
				}
			}
			else if (status == REQUEST_RECIEVED)
			{
				clientMap.put("0", "Request-OK");
			}
			else if (status == ERROR)
			{
				// This dereferences exception, so a status of ERROR with no exception set throws a
				// NullPointerException.
				String errorCode = this.exception.getErrorCode();
				resultCode = this.exception.getErrorCode();
				// A null error code is stored under key "-1" with a null value, and resultCode
				// also becomes null.
				if (errorCode == null)
				{
					clientMap.put(SYSTEM_ERROR_CODE, null);
				}
				else
				{
					clientMap.put(this.exception.getErrorCode(), this.exception.getErrorDescription());
					resultCode = this.exception.getErrorCode();
				}
			}
			else if (status == COMPLETED_WITH_PRORATING)
			{
				clientMap.put("6", "Completed with prorating");
			}
			else
			{
				clientMap.put(SYSTEM_ERROR_CODE, "Not Completed");
			}
		}
		else
		{
			// Reached only for NOT_COMPLETED, which always yields "-9"->"UNKNOWN SYSTEM ERROR".
			if (clientMap == null || clientMap.size() == 0)
			{
				clientMap = new HashMap<String, String>();
				clientMap.put("-9", "UNKNOWN SYSTEM ERROR");
			}
		}

		return clientMap;
	}

	public TariffApiException getTariffApiException()
	{
		return this.exception;
	}

	public String getUcapiMessageDetail()
	{
		return ucapiMessageDetail;
	}

	public void setUcapiMessageDetail(String ucapiMessageDetail)
	{
		this.ucapiMessageDetail = ucapiMessageDetail;
	}

	/**
	 * Since exception is typed TariffApiException, any non-null exception returns its error
	 * description, and otherwise this returns null. The guiMsg stored by setGUIMessage is read by
	 * getGuiMsg, not by this method.
	 */
	public String getGUIMessage()
	{
		if (exception != null && exception instanceof TariffApiException)
		{
			return this.exception.getErrorDescription();
		}
		else if (exception != null)
		{
			return "Tarife Degisiklik isleminde bir hata olustu!" + exception.getMessage();
		}
		else
		{
			return null;
		}
	}

	public void setGUIMessage(String guiMsg)
	{
		this.guiMsg = guiMsg;
	}

	public boolean isWillRetry()
	{
		return willRetry;
	}

	public void setWillRetry(boolean willRetry)
	{
		this.willRetry = willRetry;
	}

	public String getAtomTransactionId()
	{
		return atomTransactionId;
	}

	public void setAtomTransactionId(String atomTransactionId)
	{
		this.atomTransactionId = atomTransactionId;
	}

	public boolean isDocRequiredInform()
	{
		return isDocRequiredInform;
	}

	public void setDocRequiredInform(boolean isDocRequiredInform)
	{
		this.isDocRequiredInform = isDocRequiredInform;
	}
	public String getGuiMsg()
	{
		return guiMsg;
	}
	public void setGuiMsg(String guiMsg)
	{
		this.guiMsg = guiMsg;
	}

	public String getResultCode()
	{
		return resultCode;
	}

	public void setResultCode(String resultCode)
	{
		this.resultCode = resultCode;
	}


	/**
	 * XmlTransient keeps this getter's exception out of the JAXB mapping.
	 */
	@XmlTransient
	public TariffApiException getException()
	{
		return exception;
	}
}
