package org.mellelin.metab.ws.client;

import org.mellelin.metab.version.Version;
import org.mellelin.ws.HttpRequestType;
import org.mellelin.ws.Response;
import org.mellelin.ws.WebServiceProxy;
import org.mellelin.ws.client.BeanXMLWebServiceClient;
import org.mellelin.ws.client.WebServiceUrlBuilder;

/**
 * An interface to the metabolic version webservice.
 * 
 * 
 */
public class MetabolicVersionService {

	/**
	 * The only client. It reads the server's reply into a Version.
	 */
	private final BeanXMLWebServiceClient<Version> wsClient;
	private final WebServiceUrlBuilder wsUrlBuilder = new WebServiceUrlBuilder();

	/**
	 * Creates a usable MetabolicVersionService instance which will execute
	 * requests via the given {@link HttpRequestType}, possibly using the given
	 * proxy.
	 * 
	 * @param requestType
	 *            the type of request that should be performed when executing
	 * @param proxy
	 *            the proxy metadata (which may be null) that should be used
	 */
	public MetabolicVersionService( HttpRequestType requestType, WebServiceProxy proxy) {
		wsClient = new BeanXMLWebServiceClient<Version>(requestType);
		if (proxy != null) {
			setProxy(proxy);
		}
	}

	private void setProxy(WebServiceProxy proxy) {
		wsClient.setProxy(proxy);
	}

	/**
	 * Retrieves the version of the server.
	 * 
	 * @return Response containing a Version object and ResponseStatus object
	 */
	public Response<Version> retrieveServerVersion() {

				
		// No arguments are sent. The whole request is the "metab/version" URL.
		return executeVersionRequest();

	}

	private Response<Version> executeVersionRequest() {
		// Uses the executeRequest overload with no argument list, like the pathways service.
		return wsClient.executeRequest(wsUrlBuilder.toServiceUrl("metab", "version"));
	}
	
}
