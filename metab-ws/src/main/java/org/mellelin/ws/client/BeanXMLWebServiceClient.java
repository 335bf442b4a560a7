/*
 * Turns a URL and its arguments into one HTTP call, and turns the server's XMLEncoder output back
 * into a Response. executeRequest builds a fresh HttpClient for each call, routed through the
 * proxy if setProxy was called before it. toRequest shapes the call as GET or POST, and decode
 * reads the answer body. Any exception on the way, including a failed connection, is caught and
 * becomes a FAILURE Response with a null value rather than being thrown.
 */
package org.mellelin.ws.client;

import java.beans.XMLDecoder;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.apache.http.HttpHost;
import org.apache.http.NameValuePair;
import org.apache.http.client.entity.UrlEncodedFormEntity;
import org.apache.http.client.methods.CloseableHttpResponse;
import org.apache.http.client.methods.HttpGet;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.client.methods.HttpUriRequest;
import org.apache.http.client.utils.URIBuilder;
import org.apache.http.impl.client.CloseableHttpClient;
import org.apache.http.impl.client.HttpClientBuilder;
import org.apache.http.impl.client.HttpClients;
import org.mellelin.ws.HttpRequestType;
import org.mellelin.ws.Response;
import org.mellelin.ws.ResponseStatus;
import org.mellelin.ws.WebServiceProxy;

/**
 * Sends a request to a web service and reads the {@link Response} that the server wrote with
 * java.beans.XMLEncoder back with java.beans.XMLDecoder. A request that fails, or an answer that
 * does not decode into a Response, gives a Response with the FAILURE status and no value.
 */
public class BeanXMLWebServiceClient<T> {
	private final HttpRequestType requestType;
	/**
	 * Null until setProxy is called, and null means a direct connection; it is read at each
	 * executeRequest, so setting it affects only later calls.
	 */
	private WebServiceProxy proxy;

	public BeanXMLWebServiceClient(HttpRequestType requestType) {
		this.requestType = requestType;
	}

	public void setProxy(WebServiceProxy proxy) {
		this.proxy = proxy;
	}

	public Response<T> executeRequest(String url) {
		return executeRequest(url, Collections.<NameValuePair> emptyList());
	}

	public Response<T> executeRequest(String url, List<NameValuePair> arguments) {
		HttpClientBuilder builder = HttpClients.custom();
		if (proxy != null) {
			builder.setProxy(new HttpHost(proxy.getHost(), proxy.getPort()));
		}
		// The client and the answer are closed when the try block ends, so decode must read the
		// whole body before it returns.
		try (CloseableHttpClient client = builder.build();
				CloseableHttpResponse answer = client.execute(toRequest(url, arguments))) {
			return decode(answer.getEntity().getContent());
		} catch (Exception e) {
			return new Response<T>(ResponseStatus.FAILURE, null);
		}
	}

	private HttpUriRequest toRequest(String url, List<NameValuePair> arguments) throws Exception {
		if (requestType == HttpRequestType.POST) {
			HttpPost post = new HttpPost(url);
			post.setEntity(new UrlEncodedFormEntity(arguments, StandardCharsets.UTF_8));
			return post;
		}
		// For GET the arguments are added to the URL's query string; for POST they go in a UTF-8
		// form body instead.
		return new HttpGet(new URIBuilder(url).addParameters(arguments).build());
	}

	@SuppressWarnings("unchecked")
	private Response<T> decode(InputStream in) {
		List<Exception> errors = new ArrayList<Exception>();
		// Parse errors are collected in the list instead of ending the read, so they are checked
		// after readObject, and any error at all gives FAILURE.
		try (XMLDecoder decoder = new XMLDecoder(in, null, errors::add)) {
			Object value = decoder.readObject();
			if (!errors.isEmpty() || !(value instanceof Response)) {
				return new Response<T>(ResponseStatus.FAILURE, null);
			}
			return (Response<T>) value;
		}
	}
}
