/*
 * Stand-in for the product catalog web service (CPCM) port, written for this project from the
 * Tariff API's own calls. It answers an offer search over the offers in cpcm-offers.properties,
 * whose keys are <offerId>.<version>.<field> with the fields name, type, status, catalog, from and
 * to (yyyy-MM-dd, to is the first day it is no longer valid and is left out while open), te.<technical element> and er.<entity resource>.
 */
package tr.com.sysabex.cpcm.service;

import java.io.IOException;
import java.io.InputStream;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Properties;
import java.util.TreeMap;

public class CpcmServicePort
{
	private static final String OFFER = "OFFER";
	private static final String TECHNICAL_ELEMENT = "TECHNICAL_ELEMENT";
	private static final String TYPE_ID = "typeId";
	private static final String PRODUCT_CATALOG = "PRODUCT_CATALOG";

	private static List<Offer> versions;

	/**
	 * Every offer version valid on the filters' version date that meets all of their criteria,
	 * carrying only the parts that the output filter asks for.
	 */
	public List<Offer> getOffers(SearchFiltersType filters, OutputFilterEntityType output)
	{
		Date day = filters.getVersionDate() != null ? filters.getVersionDate() : new Date();
		List<Offer> found = new ArrayList<Offer>();
		for (Offer version : load())
		{
			if (!version.getValidFrom().after(day) && (version.getValidTo() == null || day.before(version.getValidTo()))
					&& matchesAll(version, filters.getCriteria()))
			{
				found.add(project(version, output));
			}
		}
		return found;
	}

	private static boolean matchesAll(Offer offer, List<CriteriaKey> criteria)
	{
		for (CriteriaKey criterion : criteria)
		{
			String entity = criterion.getEntity().getEntityTypeId();
			String value;
			if (OFFER.equals(entity))
				value = offer.getOfferId();
			else if (TECHNICAL_ELEMENT.equals(entity))
				value = offer.getTechnicalElements().get(criterion.getKey());
			else if (TYPE_ID.equals(entity))
				value = String.valueOf(offer.getTypeId());
			else if (PRODUCT_CATALOG.equals(entity))
				value = offer.getCatalogId();
			else
				throw new IllegalArgumentException("Unknown search entity " + entity);
			if (!criterion.getValues().contains(value))
				return false;
		}
		return true;
	}

	private static Offer project(Offer version, OutputFilterEntityType output)
	{
		Offer offer = new Offer();
		offer.setOfferId(version.getOfferId());
		offer.setOfferName(version.getOfferName());
		offer.setTypeId(version.getTypeId());
		offer.setStatus(version.getStatus());
		if (output.isRequested("addCatalogData"))
			offer.setCatalogId(version.getCatalogId());
		if (output.isRequested("addVersionData"))
		{
			offer.setValidFrom(version.getValidFrom());
			offer.setValidTo(version.getValidTo());
		}
		if (output.isRequested("addProfileData"))
			offer.setTechnicalElements(new HashMap<String, String>(version.getTechnicalElements()));
		if (output.isRequested("addEntityResourceData"))
			offer.setEntityResources(new HashMap<String, String>(version.getEntityResources()));
		return offer;
	}

	private static synchronized List<Offer> load()
	{
		if (versions != null)
			return versions;
		Properties data = new Properties();
		try (InputStream in = CpcmServicePort.class.getResourceAsStream("/cpcm-offers.properties"))
		{
			data.load(in);
		}
		catch (IOException e)
		{
			throw new IllegalStateException("cpcm-offers.properties cannot be read", e);
		}
		Map<String, Offer> byVersion = new TreeMap<String, Offer>();
		for (String name : data.stringPropertyNames())
		{
			String[] parts = name.split("\\.", 3);
			Offer offer = byVersion.get(parts[0] + "." + parts[1]);
			if (offer == null)
			{
				offer = new Offer();
				offer.setOfferId(parts[0]);
				byVersion.put(parts[0] + "." + parts[1], offer);
			}
			set(offer, parts[2], data.getProperty(name));
		}
		versions = new ArrayList<Offer>(byVersion.values());
		return versions;
	}

	private static void set(Offer offer, String field, String value)
	{
		if (field.startsWith("te."))
			offer.getTechnicalElements().put(field.substring(3), value);
		else if (field.startsWith("er."))
			offer.getEntityResources().put(field.substring(3), value);
		else if (field.equals("name"))
			offer.setOfferName(value);
		else if (field.equals("type"))
			offer.setTypeId(Integer.parseInt(value));
		else if (field.equals("status"))
			offer.setStatus(Integer.parseInt(value));
		else if (field.equals("catalog"))
			offer.setCatalogId(value);
		else if (field.equals("from"))
			offer.setValidFrom(date(value));
		else if (field.equals("to"))
			offer.setValidTo(date(value));
		else
			throw new IllegalStateException("Unknown offer field " + field);
	}

	private static Date date(String value)
	{
		try
		{
			return new SimpleDateFormat("yyyy-MM-dd").parse(value);
		}
		catch (ParseException e)
		{
			throw new IllegalStateException("Bad date " + value, e);
		}
	}
}
