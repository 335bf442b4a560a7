/*
 * Reads attributes of reaction nodes through getReactionAttribute, which asserts the node type.
 * Locations become a list through AttributeUtil, and every value except the reversible flag comes
 * back as the stored string.
 */
package org.mellelin.metab.network.node;

import java.util.List;

import org.mellelin.metab.network.attribute.AttributeUtil;
import org.mellelin.metab.network.attribute.ReactionAttribute;

public class ReactionNode {
	private ReactionNode() {
	}

	/**
	 * True only for the exact text "true". "TRUE", any other value or null gives false, so the
	 * result is never null.
	 */
	public static Boolean isReversible(MetabolicNode node) {
		String reversibleAttribute = getReactionAttribute(node,
				ReactionAttribute.REVERSIBLE);
		return "true".equals(reversibleAttribute);
	}

	public static String getRid(MetabolicNode node) {
		return getReactionAttribute(node, ReactionAttribute.RID);
	}

	public static List<String> getLocations(MetabolicNode node) {
		return AttributeUtil.toList(getReactionAttribute(node,
				ReactionAttribute.LOCATIONS));
	}

	public static String getEquation(MetabolicNode node) {
		return getReactionAttribute(node, ReactionAttribute.EQUATION);
	}

	public static String getPathway(MetabolicNode node) {
		return getReactionAttribute(node, ReactionAttribute.PATHWAY);
	}

	public static String getReactionAttribute(MetabolicNode node,
			ReactionAttribute attribute) {
		ensureReactionNode(node);
		return node.getAttribute(attribute);
	}

	/**
	 * Enforced only when assertions are enabled.
	 */
	private static void ensureReactionNode(MetabolicNode node) {
		assert (node.isType(NodeType.REACTION));
	}
}
