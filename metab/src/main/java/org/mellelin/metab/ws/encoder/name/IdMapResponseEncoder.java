/*
 * Prepares a list of IdMap results for XML bean encoding by telling the encoder how to write each
 * IdMap as a constructor call.
 */
package org.mellelin.metab.ws.encoder.name;

import java.beans.DefaultPersistenceDelegate;
import java.beans.XMLEncoder;
import java.util.List;

import org.mellelin.metab.name.IdMap;
import org.mellelin.ws.AbstractBeanXMLResponseEncoder;
import org.mellelin.ws.Response;

public class IdMapResponseEncoder extends AbstractBeanXMLResponseEncoder<List<IdMap>> {

    public IdMapResponseEncoder(Response<List<IdMap>> response) {
        super(response);
    }

    @Override
    protected void setupPersistenceDelegatesForResponseValue(XMLEncoder encoder) {
        setupIdMapPersistenceFields(encoder);
    }

    private void setupIdMapPersistenceFields(XMLEncoder encoder) {
        // XMLEncoder reads these properties through their getters and records them as constructor
        // arguments in this order, so decoding needs an IdMap constructor that takes them in the
        // same order.
        String[] idMapPersistenceFields = { "id", "version", "internalId", "keggId", "pubchemId", "name",
                "keggPreferredName", "pubchemPreferredName" };
        encoder.setPersistenceDelegate(IdMap.class, new DefaultPersistenceDelegate(idMapPersistenceFields));
    }
}
