package org.mellelin.ws;

/**
 * The HTTP proxy that a client sends its requests through.
 */
public class WebServiceProxy {
	private final String host;
	private final int port;

	public WebServiceProxy(String host, int port) {
		this.host = host;
		this.port = port;
	}

	public String getHost() {
		return host;
	}

	public int getPort() {
		return port;
	}
}
