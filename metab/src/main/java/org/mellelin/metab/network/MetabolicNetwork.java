package org.mellelin.metab.network;

import java.util.Collections;
import java.util.EnumMap;
import java.util.HashSet;
import java.util.Set;

import org.mellelin.metab.network.edge.MetabolicEdge;
import org.mellelin.metab.network.node.MetabolicNode;
import org.mellelin.metab.network.node.NodeType;

/**
 * A graph model for a metabolism network. A set of edges is used to construct
 * the graph. The nodes of the edges are kept in a separate set for each node
 * type.
 */
public class MetabolicNetwork {

	private final EnumMap<NodeType, Set<MetabolicNode>> nodes;
	private final Set<MetabolicEdge> edges;
	private final NetworkType networkType;

	public MetabolicNetwork(Set<MetabolicEdge> edges, NetworkType networkType) {

		this.networkType = networkType;

		// create a new node list for each node type
		nodes = new EnumMap<NodeType, Set<MetabolicNode>>(NodeType.class);
		// Every NodeType gets a set up front, so nodes.get() never returns null for any type, even
		// when no edge uses it.
		for (NodeType nodeType : NodeType.values()) {
			nodes.put(nodeType, new HashSet<MetabolicNode>());
		}

		// init and populate edges
		if (edges == null) {
			// A null edge set gives an empty network instead of failing.
			this.edges = new HashSet<MetabolicEdge>();
		} else {
			// need to make copy of edges var in case an unmodifiable
			// collection was passed in
			this.edges = new HashSet<MetabolicEdge>(edges);
			// put the nodes for each edge in the node map by their types
			for (MetabolicEdge edge : this.edges) {
				// A node shared by several edges is stored once, as far as its equals/hashCode
				// allow.
				nodes.get(edge.getNode1().getType()).add(edge.getNode1());
				nodes.get(edge.getNode2().getType()).add(edge.getNode2());
			}
		}
	}

	public Set<MetabolicNode> getNodesOfType(NodeType nodeType) {
		return Collections.unmodifiableSet(nodes.get(nodeType));
	}

	/**
	 * Only the node sets change; edges touching the removed nodes stay in the edge set.
	 */
	public void removeNodesOfType(NodeType nodeType, Set<MetabolicNode> nodes) {
		this.nodes.get(nodeType).removeAll(nodes);
	}

	/**
	 * Returns a new set, so changing it does not change the network.
	 */
	public Set<MetabolicNode> getAllNodes() {
		Set<MetabolicNode> nodes = new HashSet<MetabolicNode>();
		for (NodeType type : NodeType.values()) {
			nodes.addAll(this.nodes.get(type));
		}
		return nodes;
	}

	public Set<MetabolicEdge> getEdges() {
		// This is the network's own set, so changes made through it are seen by the network.
		return edges;
	}

	public NetworkType getNetworkType() {
		return networkType;
	}

	public String toString() {
		StringBuilder sb = new StringBuilder(10000);
		sb.append("networkType: " + networkType + "\n");
		for (MetabolicEdge me : edges) {
			sb.append(me.toString() + "\n");
		}
		return sb.toString();
	}

}
