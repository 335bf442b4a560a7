/*
 * Prepares a map from key strings to single MetabolicNames for XML bean encoding; XMLEncoder
 * writes the map itself, and writes each value through the MetabolicName delegate registered here.
 */
package org.mellelin.metab.ws.encoder.name;

import java.beans.DefaultPersistenceDelegate;
import java.beans.XMLEncoder;
import java.util.Map;

import org.mellelin.metab.name.MetabolicName;
import org.mellelin.ws.AbstractBeanXMLResponseEncoder;
import org.mellelin.ws.Response;

public class NamesResponseEncoder extends AbstractBeanXMLResponseEncoder<Map<String, MetabolicName>> {

    public NamesResponseEncoder(Response<Map<String, MetabolicName>> response) {
        super(response);
    }

    @Override
    protected void setupPersistenceDelegatesForResponseValue(XMLEncoder encoder) {
        setupMetabolicNamePersistenceFields(encoder);
    }

    private void setupMetabolicNamePersistenceFields(XMLEncoder encoder) {
        // Order matters: these properties become the MetabolicName constructor arguments, in
        // sequence, when the output is decoded.
        String[] metabolicNamePersistenceFields = { "metabolicType", "name", "nameType", "id", "attributes" };
        encoder.setPersistenceDelegate(MetabolicName.class, new DefaultPersistenceDelegate(
                metabolicNamePersistenceFields));
    }

}
