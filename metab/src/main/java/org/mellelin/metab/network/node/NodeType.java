/*
 * Lists node kinds with display names, plus UNKNOWN as the fallback kind.
 */
package org.mellelin.metab.network.node;

public enum NodeType {
	COMPOUND("Compound"), REACTION("Reaction"), ENZYME("Enzyme"), GENE("Gene"), DISEASE(
			"Disease"), UNKNOWN("");

	String displayName;

	NodeType(String displayName) {
		this.displayName = displayName;
	}

	public String toDisplayName() {
		return displayName;
	}

	/**
	 * Matches constant names such as "gene" ignoring case; unmatched text or null gives UNKNOWN.
	 */
	public static NodeType toNodeTypeIgnoreCase(String type) {
		for (NodeType mtype : NodeType.values()) {
			if (mtype.toString().equalsIgnoreCase(type)) {
				return mtype;
			}
		}
		return UNKNOWN;
	}
}
