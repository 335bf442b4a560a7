package org.mellelin.ws;

/**
 * What a web service response says of itself.
 */
public enum ResponseStatus {
	/** The request was answered and the value holds the answer. */
	SUCCESS,
	/** The server refused the request's arguments; there is no value. */
	INVALID_ARGUMENTS,
	/**
	 * The request or its answer failed, such as a connection that failed or an answer that did
	 * not decode; there is no value.
	 */
	FAILURE
}
