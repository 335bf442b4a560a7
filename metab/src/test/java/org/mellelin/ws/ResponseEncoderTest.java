/*
 * Checks that a Response written by a bean-XML response encoder and read back with
 * java.beans.XMLDecoder keeps its status and value. Each test builds a response, wraps it in an
 * encoder and passes it through roundTrip. The network test also checks that a node shared by two
 * edges comes back as one object, and the registration test checks that a Boolean value survives.
 */
package org.mellelin.ws;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import java.beans.XMLDecoder;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Set;

import org.junit.Test;
import org.mellelin.metab.network.MetabolicNetwork;
import org.mellelin.metab.network.NetworkType;
import org.mellelin.metab.network.attribute.CompoundAttribute;
import org.mellelin.metab.network.attribute.ReactionAttribute;
import org.mellelin.metab.network.edge.Direction;
import org.mellelin.metab.network.edge.EdgeType;
import org.mellelin.metab.network.edge.MetabolicEdge;
import org.mellelin.metab.network.node.CompoundNode;
import org.mellelin.metab.network.node.MetabolicNode;
import org.mellelin.metab.network.node.NodeType;
import org.mellelin.metab.registration.RegistrationResponseEncoder;
import org.mellelin.metab.ws.encoder.network.MetabolicNetworkResponseEncoder;

public class ResponseEncoderTest {

	/**
	 * Encodes into an in-memory buffer and decodes only the first object written. The caller casts
	 * the result, because XMLDecoder returns Object.
	 */
	private static Object roundTrip(AbstractBeanXMLResponseEncoder<?> encoder) {
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		encoder.encode(out);
		try (XMLDecoder decoder = new XMLDecoder(new ByteArrayInputStream(out.toByteArray()))) {
			return decoder.readObject();
		}
	}

	private static MetabolicNode compound(String cid, String name) {
		// The attribute map is a fresh HashMap so that addAttribute can store NAME in it.
		MetabolicNode node = new MetabolicNode(cid, NodeType.COMPOUND, new HashMap<String, String>());
		node.addAttribute(CompoundAttribute.NAME, name);
		return node;
	}

	@Test
	public void networkComesBackWithSharedNodeOnce() {
		// Glucose is node2 of the bidirectional edge and node1 of the FROM_NODE1 edge, so both
		// edges refer to the same node instance.
		MetabolicNode glucose = compound("C00031", "D-Glucose");
		Set<MetabolicEdge> edges = new HashSet<MetabolicEdge>();
		edges.add(new MetabolicEdge(compound("C00267", "alpha-D-Glucose"), glucose,
				Direction.BIDIRECTIONAL, EdgeType.REACTION));
		MetabolicEdge toG6p = new MetabolicEdge(glucose, compound("C00092", "D-Glucose 6-phosphate"),
				Direction.FROM_NODE1, EdgeType.REACTION);
		toG6p.addAttribute(ReactionAttribute.RID, "R00299");
		edges.add(toG6p);

		@SuppressWarnings("unchecked")
		Response<MetabolicNetwork> response = (Response<MetabolicNetwork>) roundTrip(
				new MetabolicNetworkResponseEncoder(new Response<MetabolicNetwork>(
						ResponseStatus.SUCCESS, new MetabolicNetwork(edges, NetworkType.COMPOUND))));

		assertEquals(ResponseStatus.SUCCESS, response.getResponseStatus());
		MetabolicNetwork network = response.getResponseValue();
		assertEquals(NetworkType.COMPOUND, network.getNetworkType());
		// Three distinct compounds are expected (C00267, C00031, C00092): glucose counts once even
		// though it sits on two edges.
		assertEquals(3, network.getNodesOfType(NodeType.COMPOUND).size());
		assertEquals(2, network.getEdges().size());
		MetabolicNode shared = null;
		// The edges come back in a set with no fixed order, so they are told apart by direction;
		// only the FROM_NODE1 edge carries the RID.
		for (MetabolicEdge edge : network.getEdges()) {
			if (edge.getDirection() == Direction.FROM_NODE1) {
				assertEquals("R00299", edge.getAttribute(ReactionAttribute.RID));
				shared = edge.getNode1();
			}
		}
		// If no FROM_NODE1 edge came back, shared is still null here and the test fails with a
		// NullPointerException.
		assertEquals("C00031", shared.getId());
		assertEquals("D-Glucose", CompoundNode.getName(shared));
		for (MetabolicEdge edge : network.getEdges()) {
			if (edge.getDirection() == Direction.BIDIRECTIONAL) {
				// assertSame requires the decoder to rebuild glucose as a single object referenced
				// by both edges, not two equal copies.
				assertSame(shared, edge.getNode2());
			}
		}
	}

	@Test
	public void registrationBooleanComesBack() {
		// The value's type is not needed for the checks, so the decoded object is cast to
		// Response<?> and compared against Boolean.TRUE.
		Response<?> response = (Response<?>) roundTrip(new RegistrationResponseEncoder(
				new Response<Boolean>(ResponseStatus.SUCCESS, true)));
		assertEquals(ResponseStatus.SUCCESS, response.getResponseStatus());
		assertEquals(Boolean.TRUE, response.getResponseValue());
	}
}
