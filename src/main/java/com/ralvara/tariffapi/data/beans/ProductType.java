/*
 * A serializable bean holding a product type id and its description.
 */
package com.ralvara.tariffapi.data.beans;

import java.io.Serializable;

public class ProductType implements Serializable
{
	private static final long serialVersionUID = 3151969087387842288L;
	private int    prdTypeId;
	private String prdDes;

	public int getPrdTypeId()
	{
		return prdTypeId;
	}

	public void setPrdTypeId(int prdTypeId)
	{
		this.prdTypeId = prdTypeId;
	}

	public String getPrdDes()
	{
		return prdDes;
	}

	public void setPrdDes(String prdDes)
	{
		this.prdDes = prdDes;
	}
}
