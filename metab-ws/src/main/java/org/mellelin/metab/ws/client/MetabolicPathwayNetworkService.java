/*
 * Fetches the metabolic network of one pathway, looked up either by pathway id or by pathway name,
 * for a given network type and taxid. Both public methods build a path suffix in
 * makeRestOfPathwayUrl and hand it to executePathwayNetworkRequest, which appends it to the
 * pathway/network service URL. No query arguments are sent, so every parameter travels in the
 * path.
 */
package org.mellelin.metab.ws.client;

import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;

import org.mellelin.metab.network.MetabolicNetwork;
import org.mellelin.metab.network.NetworkType;
import org.mellelin.ws.HttpRequestType;
import org.mellelin.ws.Response;
import org.mellelin.ws.WebServiceProxy;
import org.mellelin.ws.client.BeanXMLWebServiceClient;
import org.mellelin.ws.client.WebServiceUrlBuilder;

public class MetabolicPathwayNetworkService {

	private final BeanXMLWebServiceClient<MetabolicNetwork> wsPathwayNetwork;
	private final WebServiceUrlBuilder wsUrlBuilder = new WebServiceUrlBuilder();

	public MetabolicPathwayNetworkService(HttpRequestType requestType,
			WebServiceProxy proxy) {
		wsPathwayNetwork = new BeanXMLWebServiceClient<MetabolicNetwork>(
				requestType);
		if (proxy != null) {
			setProxy(proxy);
		}
	}

	private void setProxy(WebServiceProxy proxy) {
		wsPathwayNetwork.setProxy(proxy);
	}

	// URL form: pathway/network/{id|name}/<pathway>/<network type>/<taxid>
	public Response<MetabolicNetwork> retrieveNetworkForPathwayId(String pathwayid,
			NetworkType networkType, int taxid) {

		// The literal "id" selects lookup by pathway id; retrieveNetworkForPathwayName differs
		// only in passing "name".
		String restOfUrl = makeRestOfPathwayUrl("id", pathwayid,
				networkType, taxid);
		return executePathwayNetworkRequest(restOfUrl);

	}

	public Response<MetabolicNetwork> retrieveNetworkForPathwayName(String pathwayName,
			NetworkType networkType, int taxid) {

		String restOfUrl = makeRestOfPathwayUrl("name", pathwayName,
				networkType, taxid);
		return executePathwayNetworkRequest(restOfUrl);

	}

	private String makeRestOfPathwayUrl(String idtype, String id,
			NetworkType networkType, int taxid) {
		// For example, idtype "name", id "Glycolysis" and taxid 9606 give "/name/Glycolysis/<short
		// name>/9606". The id is escaped as one path segment, so a space or "/" in it stays in it.
		StringBuilder sb = new StringBuilder();
		// URLEncoder produces form encoding, where a space becomes "+", and in a URL path "+"
		// would be read as a literal plus, so it is turned back into %20. A plus sign already in
		// the id is encoded as %2B and is untouched by the replace. Neither id nor networkType may
		// be null here.
		sb.append("/")
			.append(idtype)
			.append("/")
			.append(URLEncoder.encode(id, StandardCharsets.UTF_8).replace("+", "%20"))
			.append("/")
			.append(networkType.toShortName())
			.append("/")
			.append(taxid);
			
		return sb.toString();
	}

	private Response<MetabolicNetwork> executePathwayNetworkRequest(
			String restOfUrl) {
		return wsPathwayNetwork.executeRequest(wsUrlBuilder.toServiceUrl("metab",
				"pathway/network" + restOfUrl));
	}
}
