/*
 * Pairs a price group code with a description. It provides defaults for the private-customer group
 * and a short form used in exception text.
 */
package com.ralvara.tariffapi.data.beans;

import java.io.Serializable;

public class PriceGroup implements Serializable
{
	private static final long serialVersionUID = -4430719529821039437L;
	private String prgcode;
	private String description;
	/**
	 * These defaults are not applied by any constructor, so callers must pass them explicitly.
	 */
	public static final String DEFAULT_PRG_CODE = "1";
	public static final String DEFAULT_PRG_DESCRIPTION = "Private customer";

	public PriceGroup()
	{
		super();
	}

	public PriceGroup(String prgcode, String description)
	{
		super();
		this.setPrgcode(prgcode);
		this.setDescription(description);
	}

	/**
	 * Only the code is set, so the description stays null.
	 */
	public PriceGroup(String data)
	{
		super();
		this.setPrgcode(data);
	}

	public String getDescription()
	{
		return description;
	}

	public String getPrgcode()
	{
		return prgcode;
	}

	public void setDescription(String description)
	{
		this.description = description;
	}

	public void setPrgcode(String prgcode)
	{
		this.prgcode = prgcode;
	}

	/**
	 * For example, ("1", "Private customer") gives " (1) Private customer", with a leading space.
	 * A null description prints as "null".
	 */
	public String toExceptionString()
	{
		return " (" + prgcode + ") " + description;
	}

}
