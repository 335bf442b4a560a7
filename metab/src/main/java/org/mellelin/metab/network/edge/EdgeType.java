/*
 * Lists the kinds of edge, each with a display name.
 */
package org.mellelin.metab.network.edge;

public enum EdgeType {
	REACTION("Reaction"), ENZYME_REACTION("Enzyme-Reaction"), RELATION(
			"Relation");

	String displayName;

	EdgeType(String displayName) {
		this.displayName = displayName;
	}

	public String toDisplayName() {
		return displayName;
	}

	/**
	 * Matches constant names ignoring case ("enzyme_reaction", not "Enzyme-Reaction"); unmatched
	 * or null input gives RELATION.
	 */
	public static EdgeType toEdgeTypeIgnoreCase(String type) {
		for (EdgeType mtype : EdgeType.values()) {
			if (mtype.toString().equalsIgnoreCase(type)) {
				return mtype;
			}
		}
		return RELATION;
	}
}
