package org.mellelin.ws;

/**
 * A web service's answer: its status and, on success, its value.
 */
public class Response<T> {
	private final ResponseStatus responseStatus;
	private final T responseValue;

	public Response(ResponseStatus responseStatus, T responseValue) {
		this.responseStatus = responseStatus;
		this.responseValue = responseValue;
	}

	public ResponseStatus getResponseStatus() {
		return responseStatus;
	}

	public T getResponseValue() {
		return responseValue;
	}
}
