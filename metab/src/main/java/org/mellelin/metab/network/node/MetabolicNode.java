package org.mellelin.metab.network.node;

import java.util.Map;
import java.util.Objects;

import org.mellelin.metab.network.MetabolicObject;

/**
 * A node of the metabolism network: a compound, reaction, enzyme or gene, known by its id and
 * type. Two nodes with the same id and type are equal, so a node shared by several edges is kept
 * once in a network.
 */
public final class MetabolicNode extends MetabolicObject {
	private final String id;
	private final NodeType type;

	/**
	 * The given map is kept as is, not copied.
	 */
	public MetabolicNode(String id, NodeType type, Map<String, String> attributes) {
		this.id = id;
		this.type = type;
		this.attributes = attributes;
	}

	public String getId() {
		return id;
	}

	public NodeType getType() {
		return type;
	}

	public boolean isType(NodeType type) {
		return this.type == type;
	}

	@Override
	public int hashCode() {
		return Objects.hash(id, type);
	}

	@Override
	public boolean equals(Object obj) {
		if (this == obj)
			return true;
		if (!(obj instanceof MetabolicNode))
			return false;
		MetabolicNode other = (MetabolicNode) obj;
		return Objects.equals(id, other.id) && type == other.type;
	}

	@Override
	public String toString() {
		return "MetabolicNode [id=" + id + ", type=" + type + ", attributes=" + attributes + "]";
	}
}
