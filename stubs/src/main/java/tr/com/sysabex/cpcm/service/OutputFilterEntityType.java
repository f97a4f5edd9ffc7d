/*
 * Stand-in for a type of the product catalog web service (CPCM), written for this project from the
 * Tariff API's own calls: which parts of an offer a search returns (addProfileData,
 * addVersionData, addCatalogData, addEntityResourceData set to "true").
 */
package tr.com.sysabex.cpcm.service;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;

public class OutputFilterEntityType implements Serializable
{
	private static final long serialVersionUID = 1L;
	private final Map<String, String> outputCriteria = new HashMap<String, String>();

	public Map<String, String> getOutputCriteria()
	{
		return outputCriteria;
	}

	public boolean isRequested(String key)
	{
		return "true".equals(outputCriteria.get(key));
	}
}
