/*
 * Prepares a set of Pathways for XML bean encoding, registering a delegate so that each Pathway is
 * written as a constructor call.
 */
package org.mellelin.metab.ws.encoder.pathway;

import java.beans.DefaultPersistenceDelegate;
import java.beans.XMLEncoder;
import java.util.Set;

import org.mellelin.metab.pathway.Pathway;
import org.mellelin.ws.AbstractBeanXMLResponseEncoder;
import org.mellelin.ws.Response;

public class PathwaysResponseEncoder extends AbstractBeanXMLResponseEncoder<Set<Pathway>> {

    public PathwaysResponseEncoder(Response<Set<Pathway>> response) {
        super(response);
    }

    @Override
    protected void setupPersistenceDelegatesForResponseValue(XMLEncoder encoder) {
        setupPathwayPersistenceFields(encoder);
    }

    private void setupPathwayPersistenceFields(XMLEncoder encoder) {
        // The id, name and attributes getters supply the values, and decoding calls a Pathway
        // constructor with them in this order.
        String[] pathwayPersistenceFields = { "id", "name", "attributes" };
        encoder.setPersistenceDelegate(Pathway.class, new DefaultPersistenceDelegate(pathwayPersistenceFields));
    }
}
