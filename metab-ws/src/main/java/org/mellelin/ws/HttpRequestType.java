package org.mellelin.ws;

/**
 * How a client sends its request: arguments in the query string (GET) or as a form body (POST).
 */
public enum HttpRequestType {
	GET, POST
}
