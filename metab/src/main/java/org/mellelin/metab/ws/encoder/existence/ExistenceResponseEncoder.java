/*
 * Wraps a gene–compound existence bucket response for XML bean encoding and adds no persistence
 * delegates of its own.
 */
package org.mellelin.metab.ws.encoder.existence;

import java.beans.XMLEncoder;

import org.mellelin.metab.existence.GeneCompoundExistenceBucket;
import org.mellelin.ws.AbstractBeanXMLResponseEncoder;
import org.mellelin.ws.Response;

public class ExistenceResponseEncoder extends AbstractBeanXMLResponseEncoder<GeneCompoundExistenceBucket> {
    public ExistenceResponseEncoder(Response<GeneCompoundExistenceBucket> response) {
        super(response);
    }

    /**
     * With nothing registered here, XMLEncoder uses its default bean handling for the bucket.
     */
    @Override
    protected void setupPersistenceDelegatesForResponseValue(XMLEncoder encoder) {}
}
