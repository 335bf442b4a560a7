/*
 * Sends three requests to the metab web service in turn and prints what comes back. It prints the
 * server version and whether this client is compatible with it, then the primary names for two
 * compound ids and one gene id, then each edge of the compound network built around one compound
 * with its reaction ids and equation. Every service is built with GET and a null proxy, so each
 * request goes straight to the base URL.
 */
import java.util.Arrays;
import java.util.Map;

import org.mellelin.metab.name.MetabolicName;
import org.mellelin.metab.network.MetabolicNetwork;
import org.mellelin.metab.network.NetworkType;
import org.mellelin.metab.network.edge.MetabolicEdge;
import org.mellelin.metab.network.edge.ReactionEdge;
import org.mellelin.metab.version.Version;
import org.mellelin.metab.version.VersionFactory;
import org.mellelin.metab.version.VersionUtils;
import org.mellelin.metab.ws.client.MetabolicNameService;
import org.mellelin.metab.ws.client.MetabolicNetworkService;
import org.mellelin.metab.ws.client.MetabolicVersionService;
import org.mellelin.ws.HttpRequestType;
import org.mellelin.ws.Response;

/**
 * Asks the metab web service (set by -Dmetab.ws.url, default http://localhost:8080) for its
 * version, the names of a few compounds and genes, and the compound network around D-Glucose.
 */
public class Example {
	public static void main(String[] args) {
		Response<Version> version = new MetabolicVersionService(HttpRequestType.GET, null).retrieveServerVersion();
		System.out.println("server " + version.getResponseStatus() + ": " + version.getResponseValue());
		// The message compares this client's own version with whatever the server returned; a null
		// server version still yields the compatible message.
		System.out.println(VersionUtils.getCompatibilityMessage(VersionFactory.newClientVersion(),
				version.getResponseValue()));

		Response<Map<String, MetabolicName>> names = new MetabolicNameService(HttpRequestType.GET, null)
				.retrievePrimaryNamesForCidsAndGeneids(Arrays.asList("C00031", "C00022"), Arrays.asList(3098), 9606);
		for (Map.Entry<String, MetabolicName> name : names.getResponseValue().entrySet())
			System.out.println(name.getKey() + " is " + name.getValue().getName());

		Response<MetabolicNetwork> network = new MetabolicNetworkService(HttpRequestType.GET, null)
				.retrieveNetworkOfTypeForCidsAndGeneids(NetworkType.COMPOUND, Arrays.asList("C00031"), null, 9606);
		// getSource and getTarget follow each edge's direction, so for FROM_NODE2 the arrow is
		// printed from the second node to the first.
		for (MetabolicEdge edge : network.getResponseValue().getEdges())
			System.out.println(edge.getSource().getId() + " -> " + edge.getTarget().getId() + " by "
					+ ReactionEdge.getRid(edge) + ": " + ReactionEdge.getEquation(edge));
	}
}
