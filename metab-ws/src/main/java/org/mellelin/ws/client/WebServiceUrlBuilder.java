package org.mellelin.ws.client;

/**
 * Builds a service's URL on the base URL of the web service, which the system property
 * "metab.ws.url" sets; it defaults to http://localhost:8080.
 */
public class WebServiceUrlBuilder {
	public static final String BASE_URL_PROPERTY = "metab.ws.url";
	private static final String DEFAULT_BASE_URL = "http://localhost:8080";

	/**
	 * ("metab", "version") gives base URL + "/metab/version".
	 */
	public String toServiceUrl(String application, String service) {
		return System.getProperty(BASE_URL_PROPERTY, DEFAULT_BASE_URL) + "/" + application + "/"
				+ service;
	}
}
