/*
 * Prepares a MetabolicNetwork response for XML bean encoding by registering constructor-based
 * delegates for the network, its edges and its nodes. Each delegate names the properties that are
 * read through getters and passed, in order, to that class's constructor when decoded. Nested
 * values are written by whichever delegate matches their class.
 */
package org.mellelin.metab.ws.encoder.network;

import java.beans.DefaultPersistenceDelegate;
import java.beans.XMLEncoder;

import org.mellelin.metab.network.MetabolicNetwork;
import org.mellelin.metab.network.edge.MetabolicEdge;
import org.mellelin.metab.network.node.MetabolicNode;
import org.mellelin.ws.AbstractBeanXMLResponseEncoder;
import org.mellelin.ws.Response;

public class MetabolicNetworkResponseEncoder extends AbstractBeanXMLResponseEncoder<MetabolicNetwork> {
    public MetabolicNetworkResponseEncoder(Response<MetabolicNetwork> response) {
        super(response);
    }

    @Override
    protected void setupPersistenceDelegatesForResponseValue(XMLEncoder encoder) {
        // XMLEncoder looks delegates up by class while writing, so the order of these three
        // registrations does not matter.
        setupMetabolicNodePersistenceFields(encoder);
        setupMetabolicNetworkPersistenceFields(encoder);
        setupMetabolicEdgePersistenceFields(encoder);
    }

    private void setupMetabolicNodePersistenceFields(XMLEncoder encoder) {
        String[] metabolicNodePersistenceFields = { "id", "type", "attributes" };
        encoder.setPersistenceDelegate(MetabolicNode.class, new DefaultPersistenceDelegate(
                metabolicNodePersistenceFields));
    }

    private void setupMetabolicEdgePersistenceFields(XMLEncoder encoder) {
        String[] metabolicEdgePersistenceFields = { "node1", "node2", "direction", "type", "attributes" };
        encoder.setPersistenceDelegate(MetabolicEdge.class,
                new DefaultPersistenceDelegate(metabolicEdgePersistenceFields));
    }

    private void setupMetabolicNetworkPersistenceFields(XMLEncoder encoder) {
        // A network is recorded as a constructor call that takes its edges and its network type,
        // in that order.
        String[] metabolicNetworkPersistenceFields = { "edges", "networkType" };
        encoder.setPersistenceDelegate(MetabolicNetwork.class, new DefaultPersistenceDelegate(
                metabolicNetworkPersistenceFields));
    }
}
