package org.mellelin.ws;

import java.beans.DefaultPersistenceDelegate;
import java.beans.XMLEncoder;
import java.io.OutputStream;

/**
 * Writes a whole {@link Response}, its status and value, as java.beans.XMLEncoder XML, which a
 * client reads back with java.beans.XMLDecoder. Subclasses register the persistence delegates
 * that their response value needs.
 */
public abstract class AbstractBeanXMLResponseEncoder<T> {
	private final Response<T> response;

	public AbstractBeanXMLResponseEncoder(Response<T> response) {
		this.response = response;
	}

	protected abstract void setupPersistenceDelegatesForResponseValue(XMLEncoder encoder);

	/**
	 * Writes the response to the stream and closes it.
	 */
	public void encode(OutputStream out) {
		XMLEncoder encoder = new XMLEncoder(out);
		encoder.setPersistenceDelegate(Response.class, new DefaultPersistenceDelegate(new String[] {
				"responseStatus", "responseValue" }));
		setupPersistenceDelegatesForResponseValue(encoder);
		encoder.writeObject(response);
		encoder.close();
	}
}
