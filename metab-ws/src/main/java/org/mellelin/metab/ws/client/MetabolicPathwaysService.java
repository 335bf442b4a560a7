/*
 * Retrieves the whole set of pathways from the metab "pathways" endpoint, with no arguments,
 * through a single XML client that is given the proxy at construction when one is supplied.
 */
package org.mellelin.metab.ws.client;

import java.util.Set;

import org.mellelin.metab.pathway.Pathway;
import org.mellelin.ws.HttpRequestType;
import org.mellelin.ws.Response;
import org.mellelin.ws.WebServiceProxy;
import org.mellelin.ws.client.BeanXMLWebServiceClient;
import org.mellelin.ws.client.WebServiceUrlBuilder;

public class MetabolicPathwaysService {

	private final BeanXMLWebServiceClient<Set<Pathway>> wsPathways;
	private final WebServiceUrlBuilder wsUrlBuilder = new WebServiceUrlBuilder();

	public MetabolicPathwaysService(HttpRequestType requestType,
			WebServiceProxy proxy) {
		wsPathways = new BeanXMLWebServiceClient<Set<Pathway>>(requestType);
		if (proxy != null)
			setProxy(proxy);
	}

	private void setProxy(WebServiceProxy proxy) {
		wsPathways.setProxy(proxy);
	}

	public Response<Set<Pathway>> retrievePathways() {
		return executePathwaysRequest();
	}

	private Response<Set<Pathway>> executePathwaysRequest() {
		// The overload of executeRequest without an argument list is used because the pathways
		// listing takes no parameters.
		return wsPathways.executeRequest(wsUrlBuilder.toServiceUrl("metab", "pathways"));
	}
}
