/*
 * Reads attributes of reaction edges. Locations become a list and the reversible flag a Boolean
 * through AttributeUtil; the rest come back as stored strings.
 */
package org.mellelin.metab.network.edge;

import java.util.List;

import org.mellelin.metab.network.attribute.AttributeUtil;
import org.mellelin.metab.network.attribute.ReactionAttribute;

public class ReactionEdge {
	private ReactionEdge() {
	}

	public static String getRid(MetabolicEdge edge) {
		return getReactionAttribute(edge, ReactionAttribute.RID);
	}

	public static List<String> getLocations(MetabolicEdge edge) {
		return AttributeUtil.toList(getReactionAttribute(edge,
				ReactionAttribute.LOCATIONS));
	}

	/**
	 * Converts through AttributeUtil.toBoolean, unlike ReactionNode.isReversible, which compares
	 * the text itself.
	 */
	public static Boolean isReversible(MetabolicEdge edge) {
		return AttributeUtil.toBoolean(getReactionAttribute(edge,
				ReactionAttribute.REVERSIBLE));
	}

	public static String getEquation(MetabolicEdge edge) {
		return getReactionAttribute(edge, ReactionAttribute.EQUATION);
	}

	public static String getPathway(MetabolicEdge edge) {
		return getReactionAttribute(edge, ReactionAttribute.PATHWAY);
	}

	public static String getReactionAttribute(MetabolicEdge edge,
			ReactionAttribute attribute) {
		ensureReactionEdge(edge);
		return edge.getAttribute(attribute);
	}

	/**
	 * Only an assert, so a wrong edge type goes unnoticed unless assertions are enabled.
	 */
	private static void ensureReactionEdge(MetabolicEdge edge) {
		assert (edge.isType(EdgeType.REACTION));
	}
}
