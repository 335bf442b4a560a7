/*
 * Checks how the client sends requests and reads answers, going through the metab services to one
 * server started on a free port for the whole class. The tests cover GET and POST reaching the
 * same answer, a proxy carrying the request, and failed or refused requests returning a status
 * with a null value. Each test sets the base URL property itself, and it is cleared after each
 * test, so no test relies on another's setting.
 */
package org.mellelin.ws.client;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import java.net.ServerSocket;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.mellelin.metab.name.MetabolicName;
import org.mellelin.metab.network.NetworkType;
import org.mellelin.metab.stub.MetabStubServer;
import org.mellelin.metab.version.Version;
import org.mellelin.metab.ws.client.MetabolicNameService;
import org.mellelin.metab.ws.client.MetabolicNetworkService;
import org.mellelin.metab.ws.client.MetabolicVersionService;
import org.mellelin.ws.HttpRequestType;
import org.mellelin.ws.Response;
import org.mellelin.ws.ResponseStatus;
import org.mellelin.ws.WebServiceProxy;

import com.sun.net.httpserver.HttpServer;

/**
 * How the client sends a request and what it makes of the answer, through the services.
 */
public class BeanXMLWebServiceClientTest {
	private static HttpServer server;
	private static String serverUrl;

	@BeforeClass
	public static void startServer() throws Exception {
		server = MetabStubServer.start(0);
		serverUrl = "http://localhost:" + server.getAddress().getPort();
	}

	@AfterClass
	public static void stopServer() {
		server.stop(0);
	}

	@After
	public void clearBaseUrl() {
		System.clearProperty(WebServiceUrlBuilder.BASE_URL_PROPERTY);
	}

	/**
	 * Returns only the matches for the second term, so the comparison also covers a term with a
	 * space and mixed case.
	 */
	private static List<MetabolicName> searchDextrose(HttpRequestType requestType) {
		Response<Map<String, List<MetabolicName>>> response = new MetabolicNameService(requestType, null)
				.retrieveMatchingCompoundNames(Arrays.asList("Dextrose", "grape SUGAR"));
		assertEquals(ResponseStatus.SUCCESS, response.getResponseStatus());
		return response.getResponseValue().get("grape SUGAR");
	}

	@Test
	public void postGetsTheSameAnswerAsGet() {
		System.setProperty(WebServiceUrlBuilder.BASE_URL_PROPERTY, serverUrl);
		List<MetabolicName> byGet = searchDextrose(HttpRequestType.GET);
		assertEquals("Grape sugar", byGet.get(0).getName());
		assertEquals(byGet.toString(), searchDextrose(HttpRequestType.POST).toString());
	}

	@Test
	public void requestGoesThroughTheProxy() {
		// This base URL's host cannot be resolved, so the request can only succeed if it is sent
		// to the proxy, which here is the local server.
		System.setProperty(WebServiceUrlBuilder.BASE_URL_PROPERTY, "http://metab.invalid:8080");
		WebServiceProxy proxy = new WebServiceProxy("localhost", server.getAddress().getPort());
		Response<Version> response = new MetabolicVersionService(HttpRequestType.GET, proxy).retrieveServerVersion();
		assertEquals(ResponseStatus.SUCCESS, response.getResponseStatus());
		assertEquals("3.1.1.1 Release", response.getResponseValue().toString());
	}

	@Test
	public void nothingListeningOrAnAnswerThatDoesNotDecodeGivesFailure() throws Exception {
		int freePort;
		// Binding to port 0 and closing the socket gives a port number with no listener just
		// afterwards.
		try (ServerSocket socket = new ServerSocket(0)) {
			freePort = socket.getLocalPort();
		}
		// The first URL reaches nothing and fails to connect; the second reaches the server at a
		// path it does not serve, and the answer fails to decode.
		for (String baseUrl : new String[] { "http://localhost:" + freePort, serverUrl + "/nowhere" }) {
			System.setProperty(WebServiceUrlBuilder.BASE_URL_PROPERTY, baseUrl);
			Response<Version> response = new MetabolicVersionService(HttpRequestType.GET, null).retrieveServerVersion();
			assertEquals(ResponseStatus.FAILURE, response.getResponseStatus());
			assertNull(response.getResponseValue());
		}
	}

	@Test
	public void refusedArgumentsGiveTheRefusingStatus() {
		System.setProperty(WebServiceUrlBuilder.BASE_URL_PROPERTY, serverUrl);
		// With both id lists null the server refuses the arguments, and that status comes through
		// unchanged instead of becoming FAILURE.
		Response<?> noIds = new MetabolicNetworkService(HttpRequestType.POST, null)
				.retrieveNetworkOfTypeForCidsAndGeneids(NetworkType.CREG, null, null, 9606);
		assertEquals(ResponseStatus.INVALID_ARGUMENTS, noIds.getResponseStatus());
		assertNull(noIds.getResponseValue());
	}
}
