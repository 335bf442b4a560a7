/*
 * Prepares a search result for XML bean encoding: a map from each key string to a list of
 * MetabolicNames. The map and lists use XMLEncoder's built-in handling, and only MetabolicName
 * gets a delegate here.
 */
package org.mellelin.metab.ws.encoder.name;

import java.beans.DefaultPersistenceDelegate;
import java.beans.XMLEncoder;
import java.util.List;
import java.util.Map;

import org.mellelin.metab.name.MetabolicName;
import org.mellelin.ws.AbstractBeanXMLResponseEncoder;
import org.mellelin.ws.Response;

public class NameSearchResponseEncoder extends AbstractBeanXMLResponseEncoder<Map<String, List<MetabolicName>>> {

    public NameSearchResponseEncoder(Response<Map<String, List<MetabolicName>>> response) {
        super(response);
    }

    @Override
    protected void setupPersistenceDelegatesForResponseValue(XMLEncoder encoder) {
        setupMetabolicNamePersistenceFields(encoder);
    }

    private void setupMetabolicNamePersistenceFields(XMLEncoder encoder) {
        // This is the same field list the other MetabolicName encoders use, so all of them write a
        // name identically.
        String[] metabolicNamePersistenceFields = { "metabolicType", "name", "nameType", "id", "attributes" };
        encoder.setPersistenceDelegate(MetabolicName.class, new DefaultPersistenceDelegate(
                metabolicNamePersistenceFields));
    }

}
