/*
 * Stand-in for the charging system (ECS) client, written for this project: it keeps each
 * subscriber's service class in the ECS_SUBSCRIBER table of billing.sql and answers with the
 * charging system's result code, UCIP0 on success.
 */
package stubs.ecs;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.SQLException;

import javax.sql.DataSource;

public class EcsClient
{
	public static final String SUCCESS = "UCIP0";
	public static final String SUBSCRIBER_NOT_FOUND = "UCIP102";

	private final DataSource dataSource;

	public EcsClient(DataSource dataSource)
	{
		this.dataSource = dataSource;
	}

	public String updateServiceClass(String msisdn, int serviceClass) throws SQLException
	{
		try (Connection c = dataSource.getConnection();
				PreparedStatement ps = c.prepareStatement("UPDATE ECS_SUBSCRIBER SET SERVICE_CLASS = ? WHERE MSISDN = ?"))
		{
			ps.setInt(1, serviceClass);
			ps.setString(2, msisdn);
			return ps.executeUpdate() == 1 ? SUCCESS : SUBSCRIBER_NOT_FOUND;
		}
	}
}
