/*
 * Models an edge between two metabolic nodes, with a kind, a direction and string attributes held
 * in the inherited map. The direction decides which node getSource and getTarget return. For
 * two-way and undirected edges that choice falls back to comparing node ids, so it stays the same
 * for a given pair.
 */
package org.mellelin.metab.network.edge;

import java.util.HashMap;
import java.util.Map;

import org.mellelin.metab.network.MetabolicObject;
import org.mellelin.metab.network.node.MetabolicNode;

public final class MetabolicEdge extends MetabolicObject {
	private MetabolicNode node1;
	private MetabolicNode node2;
	private EdgeType type;
	private Direction direction;

	/**
	 * Without explicit values, an edge is an undirected RELATION with an empty attribute map.
	 */
	public MetabolicEdge(MetabolicNode node1, MetabolicNode node2) {
		this.node1 = node1;
		this.node2 = node2;
		this.type = EdgeType.RELATION;
		this.direction = Direction.UNDIRECTED;
		this.attributes = new HashMap<String, String>();
	}

	public MetabolicEdge(MetabolicNode node1, MetabolicNode node2,
			Direction direction) {
		this.node1 = node1;
		this.node2 = node2;
		this.direction = direction;
		this.type = EdgeType.RELATION;
		this.attributes = new HashMap<String, String>();
	}

	public MetabolicEdge(MetabolicNode node1, MetabolicNode node2,
			Direction direction, EdgeType type) {
		this.node1 = node1;
		this.node2 = node2;
		this.direction = direction;
		this.type = type;
		this.attributes = new HashMap<String, String>();
	}

	/**
	 * Stores the given map itself, so later changes the caller makes to it show up in the edge.
	 */
	public MetabolicEdge(MetabolicNode node1, MetabolicNode node2,
			Direction direction, EdgeType type, Map<String, String> attributes) {
		this.node1 = node1;
		this.node2 = node2;
		this.direction = direction;
		this.type = type;
		this.attributes = attributes;
	}

	/**
	 * Copies the attribute map into a new one, but shares both node objects with the original.
	 */
	public MetabolicEdge(MetabolicEdge edge) {
		this.node1 = edge.node1;
		this.node2 = edge.node2;
		this.type = edge.type;
		this.direction = edge.direction;
		this.attributes = new HashMap<String, String>(edge.attributes);
	}

	public MetabolicNode getNode1() {
		return node1;
	}

	public MetabolicNode getNode2() {
		return node2;
	}

	/**
	 * For BIDIRECTIONAL and UNDIRECTED, the node whose id compares lower is the source, and equal
	 * ids give node1. For example, if node1's id compares greater than node2's, the source is
	 * node2.
	 */
	public MetabolicNode getSource() {
		switch (direction) {
		case FROM_NODE1:
			return node1;
		case FROM_NODE2:
			return node2;
		default:
			if (node1.getId().compareTo(node2.getId()) <= 0) {
				return node1;
			} else {
				return node2;
			}
		}
	}

	/**
	 * Mirrors getSource: the higher id is the target and equal ids give node2, so the two calls
	 * always pick different ends of the edge.
	 */
	public MetabolicNode getTarget() {
		switch (direction) {
		case FROM_NODE1:
			return node2;
		case FROM_NODE2:
			return node1;
		default:
			if (node2.getId().compareTo(node1.getId()) >= 0) {
				return node2;
			} else {
				return node1;
			}
		}
	}

	public Direction getDirection() {
		return direction;
	}

	public void setDirection(Direction direction) {
		this.direction = direction;
	}

	/**
	 * BIDIRECTIONAL counts as directed; only UNDIRECTED returns false.
	 */
	public boolean isDirected() {
		if (direction == Direction.UNDIRECTED)
			return false;
		else
			return true;
	}

	public EdgeType getType() {
		return type;
	}

	public void setType(EdgeType type) {
		this.type = type;
	}

	public boolean isType(EdgeType type) {
		if (this.type == type) {
			return true;
		} else {
			return false;
		}
	}

	@Override
	public String toString() {
		StringBuilder edgeStringBuilder = new StringBuilder();
		edgeStringBuilder.append("MetabolicEdge [node1=").append(node1)
				.append(", node2=").append(node2).append(", direction=")
				.append(direction).append(", edgeType=").append(type)
				.append(", attributes=").append(attributes).append("]");

		return edgeStringBuilder.toString();
	}
}
