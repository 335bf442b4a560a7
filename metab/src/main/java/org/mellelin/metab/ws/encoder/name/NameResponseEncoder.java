/*
 * Prepares a single MetabolicName response for XML bean encoding, registering how a MetabolicName
 * is rebuilt from its constructor.
 */
package org.mellelin.metab.ws.encoder.name;

import java.beans.DefaultPersistenceDelegate;
import java.beans.XMLEncoder;

import org.mellelin.metab.name.MetabolicName;
import org.mellelin.ws.AbstractBeanXMLResponseEncoder;
import org.mellelin.ws.Response;

public final class NameResponseEncoder extends AbstractBeanXMLResponseEncoder<MetabolicName> {

    public NameResponseEncoder(Response<MetabolicName> response) {
        super(response);
    }

    @Override
    protected void setupPersistenceDelegatesForResponseValue(XMLEncoder encoder) {
        setupMetabolicNamePersistenceFields(encoder);
    }

    private void setupMetabolicNamePersistenceFields(XMLEncoder encoder) {
        // Each name is read as a property and written as a constructor argument in this order;
        // renaming or reordering one breaks decoding unless the MetabolicName constructor matches
        // it.
        String[] metabolicNamePersistenceFields = { "metabolicType", "name", "nameType", "id", "attributes" };
        encoder.setPersistenceDelegate(MetabolicName.class, new DefaultPersistenceDelegate(
                metabolicNamePersistenceFields));
    }
}
