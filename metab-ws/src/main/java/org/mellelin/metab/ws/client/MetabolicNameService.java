package org.mellelin.metab.ws.client;

import java.util.Collection;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

import org.apache.http.NameValuePair;
import org.mellelin.metab.name.IdMap;
import org.mellelin.metab.name.MetabolicName;
import org.mellelin.ws.HttpRequestType;
import org.mellelin.ws.Response;
import org.mellelin.ws.WebServiceProxy;
import org.mellelin.ws.client.BeanXMLWebServiceClient;
import org.mellelin.ws.client.WebServiceUrlBuilder;
import org.mellelin.ws.util.NameValuePairUtil;

/**
 * Client for the metabolic name services. Each endpoint has its own client typed to its response:
 * "primarynames", "name", "namesearch" and "idmap".
 */
public class MetabolicNameService {

	/**
	 * Used only for "metab/primarynames", which returns one name per requested id.
	 */
	private final BeanXMLWebServiceClient<Map<String, MetabolicName>> wsClientNames;
	private final BeanXMLWebServiceClient<MetabolicName> wsClientName;
	/**
	 * Shared by every search method: compound names, gene symbols or both go to
	 * "metab/namesearch".
	 */
	private final BeanXMLWebServiceClient<Map<String, List<MetabolicName>>> wsSearchNames;
	private final BeanXMLWebServiceClient<List<IdMap>> wsIdMapNames;
	private final WebServiceUrlBuilder wsUrlBuilder = new WebServiceUrlBuilder();

	public MetabolicNameService(HttpRequestType requestType,
			WebServiceProxy proxy) {
		wsClientNames = new BeanXMLWebServiceClient<Map<String, MetabolicName>>(
				requestType);
		wsClientName = new BeanXMLWebServiceClient<MetabolicName>(requestType);
		wsSearchNames = new BeanXMLWebServiceClient<Map<String, List<MetabolicName>>>(
				requestType);
		wsIdMapNames = new BeanXMLWebServiceClient<List<IdMap>>(requestType);

		if (proxy != null) {
			setProxy(proxy);
		}
	}

	/**
	 * All four clients must receive the proxy. A client added to this class but not listed here
	 * would not get it.
	 */
	private void setProxy(WebServiceProxy proxy) {
		wsClientName.setProxy(proxy);
		wsClientNames.setProxy(proxy);
		wsSearchNames.setProxy(proxy);
		wsIdMapNames.setProxy(proxy);
	}

	/**
	 * Retrieve multiple names for the given cids.
	 */
	public Response<Map<String, MetabolicName>> retrievePrimaryNamesForCids(
			Collection<String> cids) {
		// Unlike retrievePrimaryNamesForCidsAndGeneids, there is no null check here, so a cids
		// argument is always built from the collection as given.
		List<NameValuePair> argument = new LinkedList<NameValuePair>();
		argument
				.add(NameValuePairUtil.buildNameValuePairFromCollection("cids", cids));

		return executeMultipleNamesRequest(argument);
	}

	/**
	 * Retrieve multiple names for the given taxid-specific geneids.
	 */
	public Response<Map<String, MetabolicName>> retrievePrimaryNamesForGeneids(
			Collection<Integer> geneids, int taxid) {

		List<NameValuePair> arguments = new LinkedList<NameValuePair>();
		arguments.add(NameValuePairUtil.buildNameValuePairFromCollection("geneids",
				geneids));
		// The taxid is always sent with the geneids here, since geneids are taxid-specific.
		arguments.add(NameValuePairUtil.buildNameValuePairFromNameValue("taxid", taxid));

		return executeMultipleNamesRequest(arguments);
	}

	/**
	 * Retrieve multiple names for the given cids and taxid-specific geneids.
	 * Either collection may be null, in which case it is left out of the
	 * request; the taxid is only sent along with geneids.
	 * 
	 * @param cids
	 *            the collection of cids for the compounds
	 * @param geneids
	 *            the collection of geneids
	 * @param taxid
	 *            the taxid of the geneids
	 */
	public Response<Map<String, MetabolicName>> retrievePrimaryNamesForCidsAndGeneids(
			Collection<String> cids, Collection<Integer> geneids, int taxid) {

		// With both collections null the request has no arguments.
		List<NameValuePair> arguments = new LinkedList<NameValuePair>();
		// create arguments for the service url

		if (cids != null) {
			arguments.add(NameValuePairUtil.buildNameValuePairFromCollection("cids", cids));
		}

		if (geneids != null) {
			arguments.add(NameValuePairUtil.buildNameValuePairFromCollection("geneids",
					geneids));
			arguments.add(NameValuePairUtil.buildNameValuePairFromNameValue("taxid", taxid));
		}

		return executeMultipleNamesRequest(arguments);
	}

	/**
	 * Retrieve a map of compound names to a list of possible {@link MetabolicName}
	 * 
	 * @param namesToMatch
	 */
	public Response<Map<String, List<MetabolicName>>> retrieveMatchingCompoundNames(
			Collection<String> namesToMatch) {
		// A null namesToMatch sends an empty argument list to "namesearch".
		List<NameValuePair> arguments = new LinkedList<NameValuePair>();
		if (namesToMatch != null) {
			// Names are joined with "|" instead of the separator buildNameValuePairFromCollection
			// uses.
			arguments.add(NameValuePairUtil.buildNameValuePairFromCollectionUsingSeparator(
					"cnames", namesToMatch, "|"));
		}
		return executeNameSearchRequest(arguments);
	}

	/**
	 * Retrieve a list of {@link IdMap} entries for the given compound names
	 * 
	 * @param namesToMatch
	 */
	public Response<List<IdMap>> retrieveIdsForCompoundNames(
			Collection<String> namesToMatch) {
		// A null namesToMatch sends an empty argument list to "idmap".
		List<NameValuePair> arguments = new LinkedList<NameValuePair>();
		if (namesToMatch != null) {
			arguments.add(NameValuePairUtil.buildNameValuePairFromCollectionUsingSeparator(
					"cnames", namesToMatch, "|"));
		}
		return executeIdMapRequest(arguments);
	}

	/**
	 * Retrieve a map of gene symbols to a list of possible {@link MetabolicName}
	 * 
	 * @param symbolsToMatch
	 * @param taxid
	 */
	public Response<Map<String, List<MetabolicName>>> retrieveMatchingGeneSymbols(
			Collection<String> symbolsToMatch, int taxid) {
		List<NameValuePair> arguments = new LinkedList<NameValuePair>();
		// The taxid goes only with symbols. A null symbolsToMatch drops it as well.
		if (symbolsToMatch != null) {
			arguments.add(NameValuePairUtil.buildNameValuePairFromCollectionUsingSeparator(
					"symbols", symbolsToMatch, "|"));
			arguments.add(NameValuePairUtil.buildNameValuePairFromNameValue("taxid", taxid));
		}

		return executeNameSearchRequest(arguments);
	}

	/**
	 * Retrieve a map of names to a list of possible {@link MetabolicName}
	 * 
	 * @param namesToMatch
	 * @param symbolsToMatch
	 * @param taxid
	 */
	public Response<Map<String, List<MetabolicName>>> retrieveMatchingCompoundNamesAndGeneSymbols(
			Collection<String> namesToMatch, Collection<String> symbolsToMatch, int taxid) {
		// Symbols with their taxid and compound names are each optional. With both null, no
		// arguments are sent.
		List<NameValuePair> arguments = new LinkedList<NameValuePair>();
		if (symbolsToMatch != null) {
			arguments.add(NameValuePairUtil.buildNameValuePairFromCollectionUsingSeparator(
					"symbols", symbolsToMatch, "|"));
			arguments.add(NameValuePairUtil.buildNameValuePairFromNameValue("taxid", taxid));
		}
		if (namesToMatch != null) {
			arguments.add(NameValuePairUtil.buildNameValuePairFromCollectionUsingSeparator(
					"cnames", namesToMatch, "|"));
		}
		return executeNameSearchRequest(arguments);
	}

	private Response<Map<String, MetabolicName>> executeMultipleNamesRequest(
			List<NameValuePair> arguments) {
		return wsClientNames.executeRequest(wsUrlBuilder.toServiceUrl(
				"metab", "primarynames"), arguments);
	}

	/**
	 * Retrieve a single name for the given cid.
	 */
	public Response<MetabolicName> retrieveNameForCid(String cid) {
		// Sent as the singular "cid" to "metab/name", not the plural "cids" used by the multi-name
		// endpoints.
		List<NameValuePair> argument = new LinkedList<NameValuePair>();
		argument.add(NameValuePairUtil.buildNameValuePairFromNameValue("cid", cid));
		return executeSingleNameRequest(argument);
	}

	/**
	 * Retrieve a single name for the given geneid.
	 */
	public Response<MetabolicName> retrieveNameForGeneid(Integer geneid) {
		List<NameValuePair> argument = new LinkedList<NameValuePair>();
		// Sent as the singular "geneid". No taxid goes with it, unlike the multi-geneid lookups.
		argument.add(NameValuePairUtil.buildNameValuePairFromNameValue("geneid", geneid));
		return executeSingleNameRequest(argument);
	}

	private Response<MetabolicName> executeSingleNameRequest(
			List<NameValuePair> arguments) {
		return wsClientName.executeRequest(wsUrlBuilder.toServiceUrl(
				"metab", "name"), arguments);
	}

	/**
	 * All search variants share this endpoint and the map-of-lists result type.
	 */
	private Response<Map<String, List<MetabolicName>>> executeNameSearchRequest(
			List<NameValuePair> arguments) {
		return wsSearchNames.executeRequest(wsUrlBuilder.toServiceUrl(
				"metab", "namesearch"), arguments);
	}

	private Response<List<IdMap>> executeIdMapRequest(
			List<NameValuePair> arguments) {
		return wsIdMapNames.executeRequest(wsUrlBuilder.toServiceUrl(
				"metab", "idmap"), arguments);
	}

}
