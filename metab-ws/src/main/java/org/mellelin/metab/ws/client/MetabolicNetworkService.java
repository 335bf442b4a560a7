/*
 * Builds request arguments for a metabolic network query and sends them to the metab "network"
 * endpoint through one BeanXMLWebServiceClient, which returns the reply as a MetabolicNetwork.
 * Callers use retrieveNetworkOfTypeForCidsAndGeneids, which gathers the compound and gene
 * arguments in a helper, appends the network type, then executes the request. A proxy, when given,
 * is set on the client once at construction.
 */
package org.mellelin.metab.ws.client;

import java.util.Collection;
import java.util.LinkedList;
import java.util.List;

import org.apache.http.NameValuePair;
import org.mellelin.metab.network.MetabolicNetwork;
import org.mellelin.metab.network.NetworkType;
import org.mellelin.ws.HttpRequestType;
import org.mellelin.ws.Response;
import org.mellelin.ws.WebServiceProxy;
import org.mellelin.ws.client.BeanXMLWebServiceClient;
import org.mellelin.ws.client.WebServiceUrlBuilder;
import org.mellelin.ws.util.NameValuePairUtil;

/**
 * An interface to the metabolic network webservice.
 *
 */ 
public class MetabolicNetworkService {
	
	private final BeanXMLWebServiceClient<MetabolicNetwork> wsClient;
	private final WebServiceUrlBuilder wsUrlBuilder = new WebServiceUrlBuilder();
	
	public MetabolicNetworkService(HttpRequestType requestType, WebServiceProxy proxy) {
		wsClient = new BeanXMLWebServiceClient<MetabolicNetwork>(requestType);
		
		if(proxy != null) {
			setProxy(proxy);
		}
	}
	
	private void setProxy(WebServiceProxy proxy) {
		wsClient.setProxy(proxy);
	}
	
	/**
	 * Either collection may be null to leave it out of the request, but networkType must not be
	 * null because its short name is read when the last argument is built.
	 */
	public Response<MetabolicNetwork> retrieveNetworkOfTypeForCidsAndGeneids(
			NetworkType networkType, Collection<String> cids,
			Collection<Integer> geneids, int taxid) {
		List<NameValuePair> arguments = 
			createNameValuePairArgumentsForCidsGeneidsAndTaxid(cids, geneids,
					taxid);
		
		// The network type is added after cids, geneids and taxid, so it is always the final
		// argument in the list.
		arguments.add(createNetworkTypeArgument(networkType));
		
		return executeNetworkRequest(arguments);
	}
	
	private List<NameValuePair> createNameValuePairArgumentsForCidsGeneidsAndTaxid(
			Collection<String> cids, 
			Collection<Integer> geneids, 
			int taxid) {
		List<NameValuePair> arguments = new LinkedList<NameValuePair>();
		
		// null collections are skipped; the taxid is always passed along
		if(cids != null) {
			arguments.add(NameValuePairUtil.buildNameValuePairFromCollection("cids", cids));
		}
		if(geneids != null) {
			arguments.add(NameValuePairUtil.buildNameValuePairFromCollection("geneids", geneids));
		}
		arguments.add(NameValuePairUtil.buildNameValuePairFromNameValue("taxid", taxid));
		
		return arguments;
	}
	
	private NameValuePair createNetworkTypeArgument(
			NetworkType networkType) {
		// The service receives the network type by its short name rather than by the enum
		// constant's name.
		return NameValuePairUtil.buildNameValuePairFromNameValue("networktype", networkType
				.toShortName());
	}
	
	private Response<MetabolicNetwork> executeNetworkRequest(List<NameValuePair> arguments) {
		// Each call builds the metab/network service URL afresh from the shared builder and passes
		// the argument list unchanged to the client.
		return wsClient.executeRequest(wsUrlBuilder.toServiceUrl("metab", "network"), arguments);
	}
}
