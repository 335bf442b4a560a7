/*
 * Names how an edge runs between its two nodes; both one-way values share the label "directed".
 */
package org.mellelin.metab.network.edge;

public enum Direction {
	FROM_NODE1("directed"),
	FROM_NODE2("directed"),
	BIDIRECTIONAL("bidirectional"),
	UNDIRECTED("undirected");

	private final String directionAttribute;

	Direction(String directionAttribute) {
		this.directionAttribute = directionAttribute;
	}
	
	/**
	 * "in" gives FROM_NODE1 and "out" gives FROM_NODE2, ignoring case. Any other constant name
	 * also matches ignoring case, and unmatched text or null gives UNDIRECTED.
	 */
	public static Direction toDirection(String direction) {
		
		if("in".equalsIgnoreCase(direction)) {
			return FROM_NODE1;
		} if("out".equalsIgnoreCase(direction)) {
			return FROM_NODE2;
		}		
		for (Direction d : Direction.values()) {
			if (d.toString().equalsIgnoreCase(direction)) {
				return d;
			}
			if (d.toString().equalsIgnoreCase(direction)) {
				return d;
			}
		}
		return UNDIRECTED;
	}
	
	public String toDirectionAttribute() {
		return directionAttribute;
	}
}
