/*
 * Extends a tariff change order with three numeric fields that default to zero and marks it as a
 * JAXB root element so it can be marshalled on its own.
 */
package com.ralvara.tariffapi.data.beans;

import javax.xml.bind.annotation.XmlRootElement;

@XmlRootElement
public class EnrichedTariffChangeOrder extends TariffChangeOrder
{
	private long ncst = 0L;
	private long nprd = 0L;
	private int kurumTipi  = 0;
	
	public long getNcst()
	{
		return this.ncst;
	}
	
	public void setNcst(long ncst)
	{
		this.ncst = ncst;
	}
	
	public long getNprd()
	{
		return this.nprd;
	}
	
	public void setNprd(long nprd)
	{
		this.nprd = nprd;
	}
	
	public int getKurumTipi()
	{
		return this.kurumTipi;
	}
	
	public void setKurumTipi(int kurumTipi)
	{
		this.kurumTipi = kurumTipi;
	}
}
