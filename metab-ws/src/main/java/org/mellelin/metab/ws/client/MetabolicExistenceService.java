package org.mellelin.metab.ws.client;

import java.util.LinkedList;
import java.util.List;

import org.apache.http.NameValuePair;
import org.mellelin.metab.existence.GeneCompoundExistenceBucket;
import org.mellelin.ws.HttpRequestType;
import org.mellelin.ws.Response;
import org.mellelin.ws.WebServiceProxy;
import org.mellelin.ws.client.BeanXMLWebServiceClient;
import org.mellelin.ws.client.WebServiceUrlBuilder;
import org.mellelin.ws.util.NameValuePairUtil;

/**
 * This class provides an interface for accessing various MELLELIN Metabolic
 * Existence Web Services.
 * 
 */
public class MetabolicExistenceService {

	private final BeanXMLWebServiceClient<GeneCompoundExistenceBucket> wsClientExistence;
	private final WebServiceUrlBuilder wsUrlBuilder = new WebServiceUrlBuilder();

	/**
	 * Creates a usable MetabolicExistenceService instance which will execute
	 * requests via the given {@link HttpRequestType}, possibly using the given
	 * proxy.
	 * 
	 * @param requestType
	 *            the type of request that should be performed when executing
	 * @param proxy
	 *            the proxy metadata (which may be null) that should be used
	 */
	public MetabolicExistenceService(HttpRequestType requestType,
			WebServiceProxy proxy) {
		// Each client is bound to one result type: the XML response is read into a
		// GeneCompoundExistenceBucket, so this client serves only the existence endpoint.
		wsClientExistence = new BeanXMLWebServiceClient<GeneCompoundExistenceBucket>(
				requestType);
		// A null proxy is allowed; setProxy is then never called on the client.
		if (proxy != null) {
			setProxy(proxy);
		}
	}

	private void setProxy(WebServiceProxy proxy) {
		wsClientExistence.setProxy(proxy);
	}

	/**
	 * Finds the subset of the given geneids and cids with some set of
	 * edges/relationships in the graph.
	 * 
	 * Note that the geneids are also tied to a specific taxid.
	 * 
	 * @param geneids
	 *            the collection of geneids
	 * @param taxid
	 *            the taxid to which the geneids correspond
	 * @param cids
	 *            the collection of cids
	 * @return the subsets of geneids and cids (taxid-specific geneids) which
	 *         are in the graph with some available edges
	 */
	public Response<GeneCompoundExistenceBucket> findExistingGenesAndCompounds(
			List<Integer> geneids, int taxid, List<String> cids) {

		// A null collection is left out of the request entirely, so with both null no arguments
		// are sent. The taxid only qualifies geneids and is dropped when geneids is null.
		List<NameValuePair> arguments = new LinkedList<NameValuePair>();
		// create arguments for the service url
		if (cids != null) {
			arguments.add(NameValuePairUtil.buildNameValuePairFromCollection("cids", cids));
		}
		if (geneids != null) {
			arguments
					.add(NameValuePairUtil.buildNameValuePairFromCollection("geneids", geneids));
			arguments.add(NameValuePairUtil.buildNameValuePairFromNameValue("taxid", taxid));
		}

		return executeRequest(arguments);
	}

	/**
	 * Public, so callers can send any argument list to "metab/existence".
	 */
	public Response<GeneCompoundExistenceBucket> executeRequest(
			List<NameValuePair> arguments) {
		return wsClientExistence.executeRequest(wsUrlBuilder.toServiceUrl(
				"metab", "existence"), arguments);
	}
}
