/*
 * Describes an offer by id, name, status, VPN status, online flag and start and end period
 * indicators. It is a serializable bean mapped to the JAXB type named "Offer", and Service and its
 * subclasses build on it.
 */
package com.ralvara.tariffapi.data.beans;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlType;

@XmlType(name="Offer")
public class Offer implements Serializable
{
	private static final long serialVersionUID = 509443245123148150L;
	private String  offerId;
	private String  offerName;
	private int     status;
	private int     vpnStatus;
	private boolean online;

	/**
	 * VPN_UNRELATED and NON_VPN are strings while VPN_PREREQUISITE is an int, so only
	 * VPN_PREREQUISITE compares directly with the int vpnStatus field.
	 */
	public static final String VPN_UNRELATED = "0";
	public static final int VPN_PREREQUISITE = 1;
	public static final String NON_VPN = "2";

	/**
	 * Neither period indicator is set by the full constructor or printed by toString, so both stay
	 * 0 unless their setters are called.
	 */
	private int     startPeriodIndicator;
	private int     endPeriodIndicator;
	
	public int getEndPeriodIndicator()
	{
		return endPeriodIndicator;
	}
	public void setEndPeriodIndicator(int endPeriodIndicator)
	{
		this.endPeriodIndicator = endPeriodIndicator;
	}
	public int getStartPeriodIndicator()
	{
		return startPeriodIndicator;
	}
	public void setStartPeriodIndicator(int startPeriodIndicator)
	{
		this.startPeriodIndicator = startPeriodIndicator;
	}
	
	public Offer()
	{
		
	}
	public boolean isOnline()
	{
		return online;
	}
	/**
	 * Sets every field except the two period indicators.
	 */
	public Offer(String offerId, String offerName, int status, int vpnStatus, boolean online)
	{
		super();
		this.offerId   = offerId;
		this.offerName = offerName;
		this.status    = status;
		this.vpnStatus    = vpnStatus;
		this.online    = online;
	}
	
	public int getVpnStatus()
	{
		return vpnStatus;
	}

	public void setVpnStatus(int vpnStatus)
	{
		this.vpnStatus = vpnStatus;
	}

	public void setOnline(boolean online)
	{
		this.online = online;
	}
	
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

	public int getStatus()
	{
		return status;
	}

	public void setStatus(int status)
	{
		this.status = status;
	}
	@Override
	public String toString()
	{
		// The period indicators are left out, so two offers that differ only there print the same.
		return "Offer [offerId=" + offerId + ", offerName=" + offerName + ", online=" + online + ", status=" + status + ", vpnStatus=" + vpnStatus + "]";
	}
}
