/*
 * Holds a bill cycle identifier and date; equality and hashing use only the identifier, while
 * sorting uses only the date.
 */
package com.ralvara.tariffapi.data.beans;

import java.io.Serializable;
import java.util.Date;

public class BillCycle implements Serializable, Comparable {

	@Override
	public boolean equals(Object o) {
		if (this == o) return true;
		if (o == null || getClass() != o.getClass()) return false;

		BillCycle billCycle = (BillCycle) o;

		// Two cycles with null identifiers count as equal.
		return no != null ? no.equals(billCycle.no) : billCycle.no == null;

	}

	@Override
	public int hashCode() {
		return no != null ? no.hashCode() : 0;
	}

	private static final long serialVersionUID = 1L;

	public BillCycle() {
		
	}	

	public BillCycle(String no, Date date) {
		setNo(no);
		setDate(date);
	}

	private String no;

	private Date date;

	public Date getDate() {
		return date;
	}

	public String getNo() {
		return no;
	}

	public void setDate(Date date) {
		this.date = date;
	}

	public void setNo(String no) {
		this.no = no;
	}

	@Override
	public int compareTo(Object o) {
		BillCycle b = (BillCycle)o;
		return date.compareTo(b.date);
	}
	
}
