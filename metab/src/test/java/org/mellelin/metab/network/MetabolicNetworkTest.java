/*
 * Tests the network model in memory, with no server. It covers how an edge gathers attribute
 * values, how its source and target follow its direction, and how a network built from edges lists
 * each distinct node once per type. Nodes are made fresh for every edge, so the counts rely on
 * nodes with equal id and type being equal.
 */
package org.mellelin.metab.network;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Set;

import org.junit.Test;
import org.mellelin.metab.network.attribute.ReactionAttribute;
import org.mellelin.metab.network.edge.Direction;
import org.mellelin.metab.network.edge.EdgeType;
import org.mellelin.metab.network.edge.MetabolicEdge;
import org.mellelin.metab.network.node.MetabolicNode;
import org.mellelin.metab.network.node.NodeType;

public class MetabolicNetworkTest {

	/**
	 * Each call makes a new node with its own empty, mutable attribute map.
	 */
	private static MetabolicNode node(String id, NodeType type) {
		return new MetabolicNode(id, type, new HashMap<String, String>());
	}

	@Test
	public void appendUniqueAttributeValueKeepsEachValueOnce() {
		MetabolicEdge edge = new MetabolicEdge(node("C1", NodeType.COMPOUND),
				node("C2", NodeType.COMPOUND));
		// Adding R1, R2, R1 again and then null leaves "R1;R2": the repeat and the null are
		// skipped, and the rest keep the order they were added in.
		edge.appendUniqueAttributeValue(ReactionAttribute.RID, "R1");
		edge.appendUniqueAttributeValue(ReactionAttribute.RID, "R2");
		edge.appendUniqueAttributeValue(ReactionAttribute.RID, "R1");
		edge.appendUniqueAttributeValue(ReactionAttribute.RID, null);
		assertEquals("R1;R2", edge.getAttribute(ReactionAttribute.RID));
	}

	@Test
	public void sourceAndTargetFollowTheDirection() {
		MetabolicNode a = node("A", NodeType.COMPOUND);
		MetabolicNode b = node("B", NodeType.COMPOUND);
		MetabolicEdge edge = new MetabolicEdge(b, a, Direction.FROM_NODE1);
		assertSame(b, edge.getSource());
		assertSame(a, edge.getTarget());
		edge.setDirection(Direction.FROM_NODE2);
		assertSame(a, edge.getSource());
		assertSame(b, edge.getTarget());
		// The edge was built as (b, a), so a is node2; BIDIRECTIONAL and UNDIRECTED both give
		// node2 as source and node1 as target, the same as FROM_NODE2.
		for (Direction direction : new Direction[] { Direction.BIDIRECTIONAL, Direction.UNDIRECTED }) {
			edge.setDirection(direction);
			assertSame(a, edge.getSource());
			assertSame(b, edge.getTarget());
		}
	}

	@Test
	public void networkGroupsSharedNodesOnceByType() {
		Set<MetabolicEdge> edges = new HashSet<MetabolicEdge>();
		edges.add(new MetabolicEdge(node("C1", NodeType.COMPOUND), node("R1", NodeType.REACTION),
				Direction.FROM_NODE1, EdgeType.RELATION));
		edges.add(new MetabolicEdge(node("R1", NodeType.REACTION), node("C2", NodeType.COMPOUND),
				Direction.FROM_NODE1, EdgeType.RELATION));
		edges.add(new MetabolicEdge(node("R1", NodeType.REACTION), node("2.7.1.1", NodeType.ENZYME)));
		MetabolicNetwork network = new MetabolicNetwork(edges, NetworkType.CREG);

		assertEquals(2, network.getNodesOfType(NodeType.COMPOUND).size());
		assertEquals(1, network.getNodesOfType(NodeType.REACTION).size());
		assertEquals(1, network.getNodesOfType(NodeType.ENZYME).size());
		assertTrue(network.getNodesOfType(NodeType.GENE).isEmpty());
		assertEquals(4, network.getAllNodes().size());

		Set<MetabolicNode> removed = new HashSet<MetabolicNode>();
		removed.add(node("C1", NodeType.COMPOUND));
		// The removal set holds a new node equal to C1, and removing it drops C1 from the compound
		// nodes but leaves all three edges in place.
		network.removeNodesOfType(NodeType.COMPOUND, removed);
		assertEquals(1, network.getNodesOfType(NodeType.COMPOUND).size());
		assertEquals("C2", network.getNodesOfType(NodeType.COMPOUND).iterator().next().getId());
		assertEquals(3, network.getEdges().size());
	}
}
