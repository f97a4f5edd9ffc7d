/*
 * Stand-in for a type of the product catalog web service (CPCM), written for this project from the
 * Tariff API's own calls: one search criterion. It names the entity searched and, for a technical
 * element, the element's key; an offer matches when its value is one of the values.
 */
package tr.com.sysabex.cpcm.service;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class CriteriaKey implements Serializable
{
	private static final long serialVersionUID = 1L;
	private EntityTypeData entity;
	private String key;
	private final List<String> values = new ArrayList<String>();

	public CriteriaKey()
	{
	}

	public CriteriaKey(EntityTypeData entity, String key)
	{
		this.entity = entity;
		this.key = key;
	}

	public EntityTypeData getEntity()
	{
		return entity;
	}

	public void setEntity(EntityTypeData entity)
	{
		this.entity = entity;
	}

	public String getKey()
	{
		return key;
	}

	public List<String> getValues()
	{
		return values;
	}
}
