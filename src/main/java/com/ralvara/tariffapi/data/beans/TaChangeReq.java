/*
 * Extends a tariff change order with tracking data for one change request: request and process
 * dates, flow entry and exit times, statuses, an error message, old and new optional services, and
 * a processType bit set. addProcessType ORs flags into processType, and isMask and the three
 * is...Change methods test which flags are present. A small main prints the binary form of a
 * combined flag value.
 */
package com.ralvara.tariffapi.data.beans;

import java.io.Serializable;
import java.util.Date;

public class TaChangeReq extends TariffChangeOrder implements Serializable
{
	private static final long serialVersionUID = 5658700229661794051L;
	private long processType;
	private Date   requestDate;
	private Date   processDate;
	private String processUser;
	private Date   taWsExit;
	private Date   flow4200Entry;
	private Date   flow4200Exit;
	private String requestStatus;
	private String errorMessage;
	private String status;
	// processType bit flags
	private static final long FAF_FLOW = Constants.PROCESS_TYPE_FAF_CHG;
	private static final long TARIFF_FLOW = Constants.PROCESS_TYPE_TARIFF_CHG;
	
	private String                oldOptSrv;
	private String                newOptSrv;
	
	/**
	 * Prints the bits of FAF_FLOW OR-ed with the option-change flag, as a check of how the flags
	 * combine.
	 */
	public static void main(String[] args)
	{
		long pro = 0;
		pro |= FAF_FLOW;
		pro |= Constants.PROCESS_TYPE_OPTION_CHG;
		System.out.println(Long.toBinaryString(pro));
		
	}
	
	/**
	 * Bits are only ever added here, and none are cleared. Resetting takes setProcessType.
	 */
	void addProcessType(long value)
	{
		processType = processType | value;
	}
	
	public boolean isFaFChange()
	{
		return this.isMask(FAF_FLOW);
	}
	
	public boolean isFAFAndTariffChange()
	{
		return this.isMask(FAF_FLOW | TARIFF_FLOW);
	}
	
	public boolean isTariffChange()
	{
		return this.isMask(TARIFF_FLOW);
	}
	/**
	 * True only when every bit of mask is set. For example, with only FAF_FLOW set, isFaFChange is
	 * true but isFAFAndTariffChange is false. A mask of 0 always gives true.
	 */
	public boolean isMask(long mask)
	{
		return (this.processType & mask) == mask;
	}
	
	public String getErrorMessage()
	{
		return errorMessage;
	}

	public void setErrorMessage(String errorMessage)
	{
		this.errorMessage = errorMessage;
	}

	public Date getFlow4200Entry()
	{
		return flow4200Entry;
	}

	public void setFlow4200Entry(Date flow4200Entry)
	{
		this.flow4200Entry = flow4200Entry;
	}

	public Date getFlow4200Exit()
	{
		return flow4200Exit;
	}

	public void setFlow4200Exit(Date flow4200Exit)
	{
		this.flow4200Exit = flow4200Exit;
	}

	public Date getProcessDate()
	{
		return processDate;
	}

	public void setProcessDate(Date processDate)
	{
		this.processDate = processDate;
	}

	public long getProcessType()
	{
		return processType;
	}

	public void setProcessType(long processType)
	{
		this.processType = processType;
	}

	public Date getRequestDate()
	{
		return requestDate;
	}

	public void setRequestDate(Date requestDate)
	{
		this.requestDate = requestDate;
	}

	public String getRequestStatus()
	{
		return requestStatus;
	}

	public void setRequestStatus(String requestStatus)
	{
		this.requestStatus = requestStatus;
	}

	public String getStatus()
	{
		return status;
	}

	public void setStatus(String status)
	{
		this.status = status;
	}

	public Date getTaWsExit()
	{
		return taWsExit;
	}

	public void setTaWsExit(Date taWsExit)
	{
		this.taWsExit = taWsExit;
	}

	public String getProcessUser()
	{
		return processUser;
	}

	public void setProcessUser(String processUser)
	{
		this.processUser = processUser;
	}

	public String getOldOptSrv()
	{
		return oldOptSrv;
	}

	public void setOldOptSrv(String oldOptSrv)
	{
		this.oldOptSrv = oldOptSrv;
	}


	public String getNewOptSrv()
	{
		return newOptSrv;
	}


	public void setNewOptSrv(String newOptSrv)
	{
		this.newOptSrv = newOptSrv;
	}
}
