/*
 * A Service subtype with no fields of its own, used to type mandatory services apart from optional
 * ones.
 */
package com.ralvara.tariffapi.data.beans;

import java.io.Serializable;

public class MandatoryService extends Service implements Serializable
{
	private static final long serialVersionUID = 3936544303101056315L;
	public MandatoryService()
	{
		super();
	}
}
