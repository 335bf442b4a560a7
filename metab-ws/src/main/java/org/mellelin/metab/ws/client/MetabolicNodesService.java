package org.mellelin.metab.ws.client;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Set;

import org.apache.http.NameValuePair;
import org.mellelin.metab.network.node.MetabolicNode;
import org.mellelin.ws.HttpRequestType;
import org.mellelin.ws.Response;
import org.mellelin.ws.ResponseStatus;
import org.mellelin.ws.WebServiceProxy;
import org.mellelin.ws.client.BeanXMLWebServiceClient;
import org.mellelin.ws.client.WebServiceUrlBuilder;
import org.mellelin.ws.util.NameValuePairUtil;

/**
 * An interface to the metabolic nodes webservice. The service can be used to
 * query using:
 * 
 * <ul>
 * <li>CIDs</li>
 * <li>GeneIDs</li>
 * </ul>
 * 
 * 
 */
public class MetabolicNodesService {

	/**
	 * The only client. Single-node lookups reuse this set-typed endpoint and reduce the set to one
	 * node.
	 */
	private final BeanXMLWebServiceClient<Set<MetabolicNode>> wsClientNodes;
	private final WebServiceUrlBuilder wsUrlBuilder = new WebServiceUrlBuilder();

	/**
	 * Creates a usable MetabolicNodesService instance which will execute
	 * requests via the given {@link HttpRequestType}, possibly using the given
	 * proxy.
	 * 
	 * @param requestType
	 *            the type of request that should be performed when executing
	 * @param proxy
	 *            the proxy metadata (which may be null) that should be used
	 */
	public MetabolicNodesService(HttpRequestType requestType,
			WebServiceProxy proxy) {
		wsClientNodes = new BeanXMLWebServiceClient<Set<MetabolicNode>>(
				requestType);
		if (proxy != null) {
			setProxy(proxy);
		}
	}

	private void setProxy(WebServiceProxy proxy) {
		wsClientNodes.setProxy(proxy);
	}

	/**
	 * Retrieves the set of compounds that match the given collection
	 * of CIDs in the graph.
	 * 
	 * @param cids
	 *            the Collection of CIDs to match in the graph.
	 * @return The set of all nodes that match the CIDs in the graph.
	 */
	public Response<Set<MetabolicNode>> retrieveCompoundsWithInteractions(
			Collection<String> cids) {

		// cids is not null-checked here and is passed to the pair builder as given.
		List<NameValuePair> argument = new ArrayList<NameValuePair>();
		/* create param for the CIDs list */
		argument.add(NameValuePairUtil.buildNameValuePairFromCollection("cids", cids));
		return executeNodesRequest(argument);

	}

	/**
	 * Returns the set of genes that match the given collection of
	 * taxid-specific geneids in the graph.
	 * 
	 * @param geneids
	 *            the Collection of geneids to match in the graph
	 * @param taxid
	 *            the taxid of the collection of geneids
	 * 
	 * @return The set of all nodes that match the geneids in the graph.
	 */
	public Response<Set<MetabolicNode>> retrieveGenesWithInteractions(
			Collection<Integer> geneids, int taxid) {

		// The taxid is always sent with the geneids because geneids are taxid-specific.
		List<NameValuePair> arguments = new ArrayList<NameValuePair>();
		/* create param for the geneids list */
		arguments.add(NameValuePairUtil.buildNameValuePairFromCollection("geneids", geneids));
		arguments.add(NameValuePairUtil.buildNameValuePairFromNameValue("taxid", taxid));
		return executeNodesRequest(arguments);
	}

	/**
	 * Returns the set of genes and compounds that match the given
	 * collection of CIDs and taxid-specific geneids in the graph.
	 * 
	 * @param cids
	 *            the collection of CIDs to match in the graph
	 * @param geneids
	 *            the collection of geneids to match in the graph
	 * @param taxid
	 *            the taxid of the collection of geneids
	 * 
	 * @return The set of all compounds and genes that match the
	 *         CIDs/geneids in the graph.
	 */
	public Response<Set<MetabolicNode>> retrieveCompoundsAndGenesWithInteractions(
			Collection<String> cids, Collection<Integer> geneids,
			int taxid) {

		// Either collection may be null and is then left out. The taxid is always sent, so with
		// both null the request carries only the taxid.
		List<NameValuePair> arguments = new ArrayList<NameValuePair>();
		/* create param for both geneids and cids then exec service */
		if (cids != null) {
			arguments.add(NameValuePairUtil.buildNameValuePairFromCollection("cids", cids));
		}
		if (geneids != null) {
			arguments.add(NameValuePairUtil.buildNameValuePairFromCollection("geneids", geneids));
		}
		arguments.add(NameValuePairUtil.buildNameValuePairFromNameValue("taxid", taxid));
		return executeNodesRequest(arguments);

	}

	/**
	 * Retrieves the compound that matches the given cid in the graph.
	 * 
	 * @param cid
	 *            The cid to match in the graph.
	 * @return Returns the MetabolicNode that matches the given cid. Else, null.
	 */
	public Response<MetabolicNode> retrieveSingleCompoundWithInteractions(String cid) {

		// A single cid goes under the plural "cids" name, so it hits the same "nodes" endpoint as
		// the collection query. The result set is then reduced to one node.
		List<NameValuePair> argument = new ArrayList<NameValuePair>();
		/* create param for the CIDs list */
		argument.add(NameValuePairUtil.buildNameValuePairFromNameValue("cids", cid));
		
		Response<Set<MetabolicNode>> response = executeNodesRequest(argument);
		return transform2MetabolicNodeResponse(response);
	}

	/**
	 * Retrieves the gene that matches the given taxid-specific geneid in the
	 * graph.
	 * 
	 * @param geneid
	 *            The geneid to match in the graph.
	 * @param taxid
	 *            The taxid of the given geneid.
	 * @return Returns the MetabolicNode that matches the given geneid.
	 *         Else, null.
	 */
	public Response<MetabolicNode> retrieveSingleGeneWithInteractions(
			Integer geneid, int taxid) {

		// A single geneid likewise goes under the plural "geneids" name, together with its taxid.
		List<NameValuePair> arguments = new ArrayList<NameValuePair>();
		/* create param for both geneids then exec service */
		arguments.add(NameValuePairUtil.buildNameValuePairFromNameValue("geneids", geneid));
		arguments.add(NameValuePairUtil.buildNameValuePairFromNameValue("taxid", taxid));
		
		Response<Set<MetabolicNode>> response = executeNodesRequest(arguments);
		return transform2MetabolicNodeResponse(response);

	}

	/**
	 * Takes a response that represents a Response<Set<MetabolicNode>> and transforms it
	 * into a Response<MetabolicNode> with the same ResponseStatus and only the first item
	 * in the set (if the set is not empty/null).
	 * 
	 * @param response
	 *            a Response with a Response<Set<MetabolicNode>>
	 * @return the transform response with Response<MetabolicNode>
	 */
	private Response<MetabolicNode> transform2MetabolicNodeResponse(
			Response<Set<MetabolicNode>> response) {
		
		// response must not be null. Its status is copied unchanged, so a null node can come with
		// any status, and callers must check the value as well as the status.
		ResponseStatus status = response.getResponseStatus();
		Set<MetabolicNode> nodes = response.getResponseValue();
		
		// With several matches, the node returned is whichever the set's iterator yields first, so
		// it is not defined by this code.
		MetabolicNode node = getFirstMetabolicNodeInSet(nodes);
		return new Response<MetabolicNode>(status, node);
	}
	
	private MetabolicNode getFirstMetabolicNodeInSet(Set<MetabolicNode> nodes) {
		// A null set and an empty set both give a null node.
		if(nodes == null || nodes.isEmpty()) {
			return null;
		}
		else {
			return nodes.iterator().next();
		}
		
	}

	/**
	 * Executes a request against the nodes service with the given arguments.
	 */
	public Response<Set<MetabolicNode>> executeNodesRequest(
			List<NameValuePair> arguments) {
		
		return wsClientNodes.executeRequest(wsUrlBuilder.toServiceUrl(
				"metab", "nodes"), arguments);
	}
}
