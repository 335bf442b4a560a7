/*
 * Defines the four network kinds, each carrying a short and a long label. toString gives the long
 * label, and toNetworkType maps either label back to its constant, ignoring case.
 */
package org.mellelin.metab.network;

public enum NetworkType {

	CREG("C-R-E-G", "Compound-Reaction-Enzyme-Gene"), COMPOUND_REACTION("C-R",
			"Compound-Reaction"), COMPOUND_GENE("C-G", "Compound-Gene"), COMPOUND(
			"C", "Compound");

	private final String shortName;
	private final String longName;

	NetworkType(String shortName, String longName) {
		this.shortName = shortName;
		this.longName = longName;
	}

	public String toShortName() {
		return shortName;
	}

	public String toLongName() {
		return longName;
	}

	public String toString() {
		return longName;
	}

	/**
	 * Constants are tried in declaration order, so "c-r" matches COMPOUND_REACTION by its short
	 * name. Null, or text matching no label, returns null rather than throwing.
	 */
	public static NetworkType toNetworkType(String networkTypeName) {
		for (NetworkType nt : values()) {
			if (nt.longName.equalsIgnoreCase(networkTypeName))
				return nt;
			if (nt.shortName.equalsIgnoreCase(networkTypeName))
				return nt;
			if (nt.toString().equalsIgnoreCase(networkTypeName))
				return nt;
		}
		return null;
	}
}
