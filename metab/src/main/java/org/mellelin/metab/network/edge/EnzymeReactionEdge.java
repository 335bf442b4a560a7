/*
 * Reads attributes of enzyme-reaction edges and turns the list-valued ones into lists through
 * AttributeUtil.toList. Every getter goes through getEnzymeReactionEdgeAttribute, which checks the
 * edge type before reading.
 */
package org.mellelin.metab.network.edge;

import java.util.List;

import org.mellelin.metab.network.attribute.AttributeUtil;
import org.mellelin.metab.network.attribute.EnzymeReactionAttribute;

public class EnzymeReactionEdge {
	private EnzymeReactionEdge() {
	}

	public static List<String> getRids(MetabolicEdge edge) {
		return AttributeUtil.toList(getEnzymeReactionEdgeAttribute(edge,
				EnzymeReactionAttribute.RIDS));
	}

	public static List<String> getPathways(MetabolicEdge edge) {
		return AttributeUtil.toList(getEnzymeReactionEdgeAttribute(edge,
				EnzymeReactionAttribute.PATHWAYS));
	}

	public static List<String> getEcnums(MetabolicEdge edge) {
		return AttributeUtil.toList(getEnzymeReactionEdgeAttribute(edge,
				EnzymeReactionAttribute.ECNUMS));
	}

	public static List<String> getNames(MetabolicEdge edge) {
		return AttributeUtil.toList(getEnzymeReactionEdgeAttribute(edge,
				EnzymeReactionAttribute.NAMES));
	}

	/**
	 * Public so callers can read any EnzymeReactionAttribute, even one without a typed getter; it
	 * returns the stored string.
	 */
	public static String getEnzymeReactionEdgeAttribute(MetabolicEdge edge,
			EnzymeReactionAttribute attribute) {
		ensureEnzymeReactionEdge(edge);
		return edge.getAttribute(attribute);
	}

	/**
	 * This is a Java assert, so it only takes effect when assertions are enabled at run time.
	 */
	private static void ensureEnzymeReactionEdge(MetabolicEdge edge) {
		assert (edge.isType(EdgeType.ENZYME_REACTION));
	}
}
