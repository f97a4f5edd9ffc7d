/*
 * Stand-in for a type of the product catalog web service (CPCM), written for this project from the
 * Tariff API's own calls: an entity type of the catalog (OFFER, TECHNICAL_ELEMENT, typeId,
 * PRODUCT_CATALOG) with an optional value.
 */
package tr.com.sysabex.cpcm.service;

import java.io.Serializable;

public class EntityTypeData implements Serializable
{
	private static final long serialVersionUID = 1L;
	private String entityTypeId;
	private String value;

	public EntityTypeData()
	{
	}

	public EntityTypeData(String entityTypeId, String value)
	{
		this.entityTypeId = entityTypeId;
		this.value = value;
	}

	public String getEntityTypeId()
	{
		return entityTypeId;
	}

	public String getValue()
	{
		return value;
	}
}
