/*
 * Stand-in for a type of the product catalog web service (CPCM), written for this project from the
 * Tariff API's own calls: the criteria of a search, all of which an offer must meet, and the day
 * whose offer version is wanted (today when null).
 */
package tr.com.sysabex.cpcm.service;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class SearchFiltersType implements Serializable
{
	private static final long serialVersionUID = 1L;
	private final List<CriteriaKey> criteria = new ArrayList<CriteriaKey>();
	private Date versionDate;

	public List<CriteriaKey> getCriteria()
	{
		return criteria;
	}

	public Date getVersionDate()
	{
		return versionDate;
	}

	public void setVersionDate(Date versionDate)
	{
		this.versionDate = versionDate;
	}
}
