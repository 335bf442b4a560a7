/*
 * Reads the EC number and name of enzyme nodes through getEnzymeAttribute, which asserts the node
 * type before returning the stored string.
 */
package org.mellelin.metab.network.node;

import org.mellelin.metab.network.attribute.EnzymeAttribute;

public class EnzymeNode {
	private EnzymeNode() {
	}

	public static String getEcnum(MetabolicNode node) {
		return getEnzymeAttribute(node, EnzymeAttribute.ECNUM);
	}

	public static String getName(MetabolicNode node) {
		return getEnzymeAttribute(node, EnzymeAttribute.NAME);
	}

	public static String getEnzymeAttribute(MetabolicNode node,
			EnzymeAttribute attribute) {
		ensureEnzymeNode(node);
		return node.getAttribute(attribute);
	}

	/**
	 * Takes effect only when assertions are enabled.
	 */
	private static void ensureEnzymeNode(MetabolicNode node) {
		assert (node.isType(NodeType.ENZYME));
	}
}
