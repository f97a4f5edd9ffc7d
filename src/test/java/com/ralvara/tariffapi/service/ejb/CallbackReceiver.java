/*
 * HTTP receiver for the callback tests, built on the JDK HttpServer, that records each body posted
 * to /status and answers RECEIVED. Tests pass url() to an order as its callback address and read
 * received to see what arrived; close stops the server.
 */
package com.ralvara.tariffapi.service.ejb;

import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * A status receiver on 127.0.0.1 for the callback tests: keeps each posted body and answers
 * RECEIVED.
 */
final class CallbackReceiver implements AutoCloseable
{
	/**
	 * Written by the server's handler thread and read by the test thread, hence a copy-on-write
	 * list.
	 */
	final List<String> received = new CopyOnWriteArrayList<String>();
	private final HttpServer server;

	CallbackReceiver() throws IOException
	{
		// Port 0 lets the system pick a free port; url() reads the real one back.
		server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
		server.createContext("/status", exchange -> {
			try (InputStream in = exchange.getRequestBody())
			{
				ByteArrayOutputStream body = new ByteArrayOutputStream();
				for (int b; (b = in.read()) >= 0;)
					body.write(b);
				received.add(body.toString(StandardCharsets.UTF_8.name()));
			}
			byte[] answer = "RECEIVED".getBytes(StandardCharsets.UTF_8);
			// The body length is announced before the body is written.
			exchange.sendResponseHeaders(200, answer.length);
			exchange.getResponseBody().write(answer);
			exchange.close();
		});
		server.start();
	}

	String url()
	{
		return "http://127.0.0.1:" + server.getAddress().getPort() + "/status";
	}

	public void close()
	{
		// A delay of 0 stops the server at once, without waiting for exchanges still in progress.
		server.stop(0);
	}
}
