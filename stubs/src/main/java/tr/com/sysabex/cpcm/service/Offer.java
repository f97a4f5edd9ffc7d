/*
 * Stand-in for a type of the product catalog web service (CPCM), written for this project from the
 * Tariff API's own calls: one version of a catalog offer with its product type, status, catalog,
 * validity, technical elements (profile data) and entity resources.
 */
package tr.com.sysabex.cpcm.service;

import java.io.Serializable;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

public class Offer implements Serializable
{
	private static final long serialVersionUID = 1L;
	private String offerId;
	private String offerName;
	private int    typeId;
	private int    status;
	private String catalogId;
	private Date   validFrom;
	private Date   validTo;
	private Map<String, String> technicalElements = new HashMap<String, String>();
	private Map<String, String> entityResources = new HashMap<String, String>();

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

	public int getTypeId()
	{
		return typeId;
	}

	public void setTypeId(int typeId)
	{
		this.typeId = typeId;
	}

	public int getStatus()
	{
		return status;
	}

	public void setStatus(int status)
	{
		this.status = status;
	}

	public String getCatalogId()
	{
		return catalogId;
	}

	public void setCatalogId(String catalogId)
	{
		this.catalogId = catalogId;
	}

	public Date getValidFrom()
	{
		return validFrom;
	}

	public void setValidFrom(Date validFrom)
	{
		this.validFrom = validFrom;
	}

	public Date getValidTo()
	{
		return validTo;
	}

	public void setValidTo(Date validTo)
	{
		this.validTo = validTo;
	}

	public Map<String, String> getTechnicalElements()
	{
		return technicalElements;
	}

	public void setTechnicalElements(Map<String, String> technicalElements)
	{
		this.technicalElements = technicalElements;
	}

	public Map<String, String> getEntityResources()
	{
		return entityResources;
	}

	public void setEntityResources(Map<String, String> entityResources)
	{
		this.entityResources = entityResources;
	}
}
