/*
 * Registers on the encoder how a MetabolicNode is written, so each element of the node set becomes
 * a constructor call while the set itself uses XMLEncoder's built-in collection handling.
 */
package org.mellelin.metab.ws.encoder.nodes;

import java.beans.DefaultPersistenceDelegate;
import java.beans.XMLEncoder;
import java.util.Set;

import org.mellelin.metab.network.node.MetabolicNode;
import org.mellelin.ws.AbstractBeanXMLResponseEncoder;
import org.mellelin.ws.Response;

/**
 * 
 * Encodes a Set<MetabolicNode> for web transmission.
 * 
 */
public class MetabolicNodesResponseEncoder extends AbstractBeanXMLResponseEncoder<Set<MetabolicNode>> {

    public MetabolicNodesResponseEncoder(Response<Set<MetabolicNode>> response) {
        super(response);
    }

    @Override
    protected void setupPersistenceDelegatesForResponseValue(XMLEncoder encoder) {
        setupMetabolicNodePersistenceFields(encoder);
    }

    private void setupMetabolicNodePersistenceFields(XMLEncoder encoder) {
        // These are the same fields the network encoder uses for nodes; both lists must match the
        // MetabolicNode constructor's parameters in order.
        String[] metabolicNodePersistenceFields = { "id", "type", "attributes" };
        encoder.setPersistenceDelegate(MetabolicNode.class, new DefaultPersistenceDelegate(
                metabolicNodePersistenceFields));
    }
}
