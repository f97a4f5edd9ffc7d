/*
 * Checks catalog lookups of the remote operational services bean against the container's fixture
 * data. The lookups run from offer id to tmcode, from tmcode to offer id, and to an option's FaF
 * limit. It also checks the error code for an unknown offer id.
 */
package com.ralvara.tariffapi.service.ejb;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.ralvara.tariffapi.data.beans.Constants;
import com.ralvara.tariffapi.exceptions.TariffApiException;

import org.junit.BeforeClass;
import org.junit.Test;

public class OperationalServicesBeanTest
{
	private static OperationalServicesRemote ops;

	@BeforeClass
	public static void lookup() throws Exception
	{
		// One remote lookup serves every test in the class.
		ops = TariffApiContainer.lookup("OperationalServicesBeanRemote", OperationalServicesRemote.class);
	}

	@Test
	public void looksUpSeveralCatalogOffers() throws Exception
	{
		assertEquals(10, ops.getTariffOfferByOfferId("T_SMART").getTmCode());
		assertEquals("T_PREPAID", ops.findTariffByTmcode(20).getOfferId());
		assertEquals(3, ops.getOptionByCpcmOfferId("O_FAF").getDiscountedMsisdnInformation().getMaxNoAllowed());
	}

	@Test
	public void unknownOfferIdGivesCatalogCode() throws Exception
	{
		try
		{
			// A missing catalog offer must throw TariffApiException carrying CPCM_EXCODE.
			ops.getOfferByOfferId("NO_SUCH_OFFER");
			fail();
		}
		catch (TariffApiException e)
		{
			assertEquals(Constants.CPCM_EXCODE, e.getErrorCode());
		}
	}
}
