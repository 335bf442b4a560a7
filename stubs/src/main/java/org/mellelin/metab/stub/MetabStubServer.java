/*
 * Stand-in for the metab web service server, which is not to be had here: an HTTP server on
 * localhost that answers the paths the metab-ws clients call, from the data in metab-data.txt,
 * writing each answer with the project's own response encoder.
 */
package org.mellelin.metab.stub;

import java.io.IOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Function;
import java.util.regex.Pattern;

import org.mellelin.metab.network.NetworkType;
import org.mellelin.metab.pathway.Pathway;
import org.mellelin.metab.registration.RegistrationResponseEncoder;
import org.mellelin.metab.version.VersionFactory;
import org.mellelin.metab.ws.encoder.existence.ExistenceResponseEncoder;
import org.mellelin.metab.ws.encoder.name.IdMapResponseEncoder;
import org.mellelin.metab.ws.encoder.name.NameResponseEncoder;
import org.mellelin.metab.ws.encoder.name.NameSearchResponseEncoder;
import org.mellelin.metab.ws.encoder.name.NamesResponseEncoder;
import org.mellelin.metab.ws.encoder.network.MetabolicNetworkResponseEncoder;
import org.mellelin.metab.ws.encoder.nodes.MetabolicNodesResponseEncoder;
import org.mellelin.metab.ws.encoder.pathway.PathwaysResponseEncoder;
import org.mellelin.metab.ws.encoder.version.VersionResponseEncoder;
import org.mellelin.ws.AbstractBeanXMLResponseEncoder;
import org.mellelin.ws.Response;
import org.mellelin.ws.ResponseStatus;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;

public class MetabStubServer {
	private static final String PATHWAY_NETWORK = "/metab/pathway/network/";
	private static final String VERSION_MESSAGE = "This client (__CLIENT_VERSION__) is older than the "
			+ "server (__SERVER_VERSION__): please update it.";

	/**
	 * A service's answer from the request's arguments and path, still escaped. An
	 * IllegalArgumentException refuses the arguments.
	 */
	private interface Service<T> {
		T answer(Map<String, String> arguments, String path);
	}

	/**
	 * A service's answer for the cids and the geneids of one taxid.
	 */
	private interface IdsQuery<T> {
		T answer(List<String> cids, List<Integer> geneids, int taxid);
	}

	private final Map<String, HttpHandler> services = new HashMap<String, HttpHandler>();

	private MetabStubServer(MetabStubData data) {
		serve("/metab/version", VersionResponseEncoder::new,
				(args, path) -> VersionFactory.newServerVersion(VERSION_MESSAGE));
		serve("/metab/existence", ExistenceResponseEncoder::new, forIds(data::existence));
		serve("/metab/primarynames", NamesResponseEncoder::new, forIds(data::primaryNames));
		serve("/metab/name", NameResponseEncoder::new, (args, path) -> {
			require(args.get("cid") != null || args.get("geneid") != null);
			return args.get("cid") != null ? data.compoundName(args.get("cid"))
					: data.geneName(Integer.parseInt(args.get("geneid")));
		});
		serve("/metab/namesearch", NameSearchResponseEncoder::new, (args, path) -> {
			List<String> cnames = list(args, "cnames", "|");
			List<String> symbols = list(args, "symbols", "|");
			require(!cnames.isEmpty() || !symbols.isEmpty());
			return data.searchNames(cnames, symbols, taxid(args, symbols));
		});
		serve("/metab/idmap", IdMapResponseEncoder::new, (args, path) -> {
			List<String> cnames = list(args, "cnames", "|");
			require(!cnames.isEmpty());
			return data.idMaps(cnames);
		});
		serve("/metab/nodes", MetabolicNodesResponseEncoder::new, forIds(data::nodes));
		serve("/metab/network", MetabolicNetworkResponseEncoder::new, (args, path) -> {
			NetworkType type = NetworkType.toNetworkType(args.get("networktype"));
			require(type != null);
			return forIds((cids, geneids, taxid) -> data.network(type, cids, geneids, taxid)).answer(args, path);
		});
		serve("/metab/pathways", PathwaysResponseEncoder::new, (args, path) -> data.pathways());
		// pathway/network/{id|name}/<pathway>/<network type short name>/<taxid>
		serve(PATHWAY_NETWORK, MetabolicNetworkResponseEncoder::new, (args, path) -> {
			String[] parts = path.substring(PATHWAY_NETWORK.length()).split("/");
			require(parts.length == 4 && (parts[0].equals("id") || parts[0].equals("name")));
			Pathway pathway = data.pathway(URLDecoder.decode(parts[1].replace("+", "%2B"), StandardCharsets.UTF_8),
					parts[0].equals("name"));
			NetworkType type = NetworkType.toNetworkType(parts[2]);
			require(pathway != null && type != null);
			return data.pathwayNetwork(type, pathway, Integer.parseInt(parts[3]));
		});
		serve("/metab/registration", RegistrationResponseEncoder::new, (args, path) -> {
			for (String field : new String[] { "firstName", "lastName", "institution", "email" }) {
				if (args.get(field) == null || args.get(field).isEmpty())
					return false;
			}
			return true;
		});
	}

	/**
	 * Starts the server on localhost at the given port; port 0 takes a free one.
	 */
	public static HttpServer start(int port) throws IOException {
		MetabStubServer stub = new MetabStubServer(MetabStubData.load());
		HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
		server.createContext("/", exchange -> {
			String path = exchange.getRequestURI().getPath();
			HttpHandler service = stub.services.get(path.startsWith(PATHWAY_NETWORK) ? PATHWAY_NETWORK : path);
			if (service == null) {
				exchange.sendResponseHeaders(404, -1);
				exchange.close();
			} else {
				service.handle(exchange);
			}
		});
		server.start();
		return server;
	}

	public static void main(String[] args) throws IOException {
		HttpServer server = start(args.length > 0 ? Integer.parseInt(args[0]) : 8080);
		System.out.println("metab stand-in server at http://localhost:" + server.getAddress().getPort());
	}

	private <T> void serve(String path, Function<Response<T>, AbstractBeanXMLResponseEncoder<T>> encoder,
			Service<T> service) {
		services.put(path, exchange -> {
			Response<T> response;
			try {
				response = new Response<T>(ResponseStatus.SUCCESS,
						service.answer(arguments(exchange), exchange.getRequestURI().getRawPath()));
			} catch (IllegalArgumentException e) {
				response = new Response<T>(ResponseStatus.INVALID_ARGUMENTS, null);
			}
			exchange.getResponseHeaders().set("Content-Type", "text/xml; charset=UTF-8");
			exchange.sendResponseHeaders(200, 0);
			encoder.apply(response).encode(exchange.getResponseBody());
		});
	}

	/**
	 * Reads the cids and geneids, at least one of them, and the taxid when there are geneids.
	 */
	private static <T> Service<T> forIds(IdsQuery<T> query) {
		return (args, path) -> {
			List<String> cids = list(args, "cids", ",");
			List<Integer> geneids = integers(args, "geneids");
			require(!cids.isEmpty() || !geneids.isEmpty());
			return query.answer(cids, geneids, taxid(args, geneids));
		};
	}

	/**
	 * The arguments of the query string and of a form body; a name without '=' has a null value.
	 */
	private static Map<String, String> arguments(HttpExchange exchange) throws IOException {
		Map<String, String> arguments = new HashMap<String, String>();
		String body = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
		for (String encoded : new String[] { exchange.getRequestURI().getRawQuery(), body }) {
			if (encoded == null || encoded.isEmpty())
				continue;
			for (String pair : encoded.split("&")) {
				int equals = pair.indexOf('=');
				arguments.put(URLDecoder.decode(equals < 0 ? pair : pair.substring(0, equals), StandardCharsets.UTF_8),
						equals < 0 ? null : URLDecoder.decode(pair.substring(equals + 1), StandardCharsets.UTF_8));
			}
		}
		return arguments;
	}

	private static List<String> list(Map<String, String> arguments, String name, String separator) {
		String value = arguments.get(name);
		return value == null || value.isEmpty() ? new ArrayList<String>()
				: new ArrayList<String>(List.of(value.split(Pattern.quote(separator))));
	}

	private static List<Integer> integers(Map<String, String> arguments, String name) {
		return list(arguments, name, ",").stream().map(Integer::valueOf).toList();
	}

	/**
	 * The taxid is read when there are genes to read it for.
	 */
	private static int taxid(Map<String, String> arguments, List<?> genes) {
		return genes.isEmpty() ? MetabStubData.HUMAN : Integer.parseInt(arguments.get("taxid"));
	}

	private static void require(boolean given) {
		if (!given)
			throw new IllegalArgumentException("missing or unreadable argument");
	}
}
