package org.mellelin.ws.util;

import java.util.Collection;
import java.util.stream.Collectors;

import org.apache.http.NameValuePair;
import org.apache.http.message.BasicNameValuePair;

/**
 * Builds the arguments of a web service request.
 */
public class NameValuePairUtil {
	/**
	 * What buildNameValuePairFromCollection joins the items with.
	 */
	private static final String SEPARATOR = ",";

	private NameValuePairUtil() {
	}

	/**
	 * The value is sent as its toString(); a null value is sent as the name alone.
	 */
	public static NameValuePair buildNameValuePairFromNameValue(String name, Object value) {
		return new BasicNameValuePair(name, value == null ? null : value.toString());
	}

	public static NameValuePair buildNameValuePairFromCollection(String name, Collection<?> values) {
		return buildNameValuePairFromCollectionUsingSeparator(name, values, SEPARATOR);
	}

	public static NameValuePair buildNameValuePairFromCollectionUsingSeparator(String name,
			Collection<?> values, String separator) {
		return buildNameValuePairFromNameValue(name,
				values.stream().map(String::valueOf).collect(Collectors.joining(separator)));
	}
}
