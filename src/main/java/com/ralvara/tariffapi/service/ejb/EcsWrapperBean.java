package com.ralvara.tariffapi.service.ejb;

import com.ralvara.tariffapi.data.beans.Constants;
import com.ralvara.tariffapi.data.beans.Header;
import com.ralvara.tariffapi.data.beans.TariffChangeOrder;
import com.ralvara.tariffapi.exceptions.TariffApiException;

import java.sql.SQLException;

import javax.annotation.Resource;
import javax.ejb.EJB;
import javax.ejb.EJBException;
import javax.ejb.Stateless;
import javax.ejb.TransactionAttribute;
import javax.ejb.TransactionAttributeType;
import javax.sql.DataSource;

import stubs.ecs.EcsClient;

/**
 * While the configuration ECS_AVAILABLE is set, gives the subscriber the service class of the
 * order's tariff in the charging system. An answer other than ECS_SUCCESS ends in an
 * EJBException; it runs outside the caller's transaction so that the caller can still record it.
 */
@Stateless
@TransactionAttribute(TransactionAttributeType.NOT_SUPPORTED)
public class EcsWrapperBean implements EcsWrapperRemote
{
	@Resource(name = "tariffApiDS")
	private DataSource dataSource;

	@EJB
	private OperationalServicesLocal operationalServices;

	public TariffChangeOrder changeTariff(Header header, TariffChangeOrder changeReq)
	{
		if (!Constants.IS_TRUE.equals(operationalServices.getConfigValue(Constants.ECS_AVAILABLE)))
			return changeReq;
		String answer;
		try
		{
			String serviceClass = operationalServices.getOfferByOfferId(changeReq.getTariff().getOfferId()).getTechnicalElements()
					.get(Constants.SERVICECLASS_ID);
			answer = new EcsClient(dataSource).updateServiceClass(changeReq.getMsisdn(), Integer.parseInt(serviceClass));
		}
		catch (TariffApiException | SQLException e)
		{
			throw new EJBException(e);
		}
		if (!Constants.ECS_SUCCESS.equals(answer))
			throw new EJBException("ECS answered " + answer + " for " + changeReq.getMsisdn());
		return changeReq;
	}
}
