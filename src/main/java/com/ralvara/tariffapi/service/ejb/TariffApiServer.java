package com.ralvara.tariffapi.service.ejb;

import java.util.Properties;

import javax.ejb.embeddable.EJBContainer;

/**
 * Starts the Tariff API: an embedded EJB container that deploys every bean and takes remote calls
 * on ejbd://127.0.0.1:4201, until the process is stopped.
 */
public final class TariffApiServer
{
	private TariffApiServer()
	{
	}

	public static void main(String[] args) throws InterruptedException
	{
		Properties properties = new Properties();
		properties.put("openejb.embedded.remotable", "true");
		properties.put("ejbd.bind", "127.0.0.1");
		properties.put("ejbd.port", "4201");
		EJBContainer container = EJBContainer.createEJBContainer(properties);
		Runtime.getRuntime().addShutdownHook(new Thread(container::close));
		System.out.println("Tariff API ready on ejbd://127.0.0.1:4201");
		Thread.currentThread().join();
	}
}
