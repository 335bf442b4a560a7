/*
 * Registers how a Version is written, so a version response becomes a single constructor call in
 * the XML.
 */
package org.mellelin.metab.ws.encoder.version;

import java.beans.DefaultPersistenceDelegate;
import java.beans.XMLEncoder;

import org.mellelin.metab.version.Version;
import org.mellelin.ws.AbstractBeanXMLResponseEncoder;
import org.mellelin.ws.Response;

/**
 * Encoder to be associated with a {@link Version}.
 * 
 */
public class VersionResponseEncoder extends AbstractBeanXMLResponseEncoder<Version> {
	
	public VersionResponseEncoder(Response<Version> response) {
		super(response);
	}

	@Override
	protected void setupPersistenceDelegatesForResponseValue(XMLEncoder encoder) {
		setupVersionPersistenceFields(encoder);
	}

	private void setupVersionPersistenceFields(XMLEncoder encoder) {
		// These are the six values the Version constructor in VersionFactory takes, in the same
		// order, so decoding restores the message along with the numbers and name.
		String[] versionPersistenceFields = { "major", "minor", "revision", "build", "name", "message" };
		encoder.setPersistenceDelegate(Version.class, new DefaultPersistenceDelegate(versionPersistenceFields));
	}
}
