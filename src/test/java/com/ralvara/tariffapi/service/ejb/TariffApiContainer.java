package com.ralvara.tariffapi.service.ejb;

import java.util.Properties;

import javax.ejb.embeddable.EJBContainer;
import javax.naming.Context;
import javax.naming.InitialContext;
import javax.naming.NamingException;
import javax.sql.DataSource;

/**
 * The embedded container that every test class shares: booted once per test run. Beans are looked
 * up by the names that remote clients use, such as TariffQueryBeanRemote.
 */
final class TariffApiContainer
{
	private static EJBContainer container;

	private TariffApiContainer()
	{
	}

	/** The DataSource that the beans use, for tests that look at the stand-in tables. */
	static DataSource dataSource() throws NamingException
	{
		return lookup("openejb:Resource/tariffApiDS", DataSource.class);
	}

	static synchronized <T> T lookup(String name, Class<T> view) throws NamingException
	{
		if (container == null)
			container = EJBContainer.createEJBContainer();
		Properties properties = new Properties();
		properties.put(Context.INITIAL_CONTEXT_FACTORY, "org.apache.openejb.core.LocalInitialContextFactory");
		return view.cast(new InitialContext(properties).lookup(name));
	}
}
