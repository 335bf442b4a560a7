/*
 * Reads attributes of gene nodes through getGeneAttribute, which asserts the node type. Gene ids
 * and taxid become Integer, the given flag a Boolean and locations a list, each through
 * AttributeUtil.
 */
package org.mellelin.metab.network.node;

import java.util.List;

import org.mellelin.metab.network.attribute.AttributeUtil;
import org.mellelin.metab.network.attribute.GeneAttribute;

public class GeneNode {
	private GeneNode() {
	}

	public static Integer getGeneid(MetabolicNode node) {
		return AttributeUtil.toInteger(getGeneAttribute(node,
				GeneAttribute.GENEID));
	}

	public static Integer getHomologGeneid(MetabolicNode node) {
		return AttributeUtil.toInteger(getGeneAttribute(node,
				GeneAttribute.HOMOLOGGENEID));
	}

	/**
	 * Prefers the homolog gene id and falls back to the plain gene id only when the homolog one is
	 * null. For example, with a homolog id of 5 and a gene id of 9 it returns 5. The homolog
	 * attribute is read and converted twice.
	 */
	public static Integer getOrganismGeneid(MetabolicNode node) {
		if (getHomologGeneid(node) != null) {
			return getHomologGeneid(node);
		} else {
			return getGeneid(node);
		}
	}

	public static Integer getTaxid(MetabolicNode node) {
		return AttributeUtil.toInteger(getGeneAttribute(node,
				GeneAttribute.TAXID));
	}

	public static String getSymbol(MetabolicNode node) {
		return getGeneAttribute(node, GeneAttribute.SYMBOL);
	}

	public static String getDescription(MetabolicNode node) {
		return getGeneAttribute(node, GeneAttribute.DESCRIPTION);
	}

	public static Boolean isGiven(MetabolicNode node) {
		return AttributeUtil.toBoolean(getGeneAttribute(node,
				GeneAttribute.GIVEN));
	}

	public static List<String> getLocations(MetabolicNode node) {
		return AttributeUtil.toList(getGeneAttribute(node,
				GeneAttribute.LOCATIONS));
	}

	public static String getGeneAttribute(MetabolicNode node,
			GeneAttribute attribute) {
		ensureGeneNode(node);
		return node.getAttribute(attribute);
	}

	/**
	 * Active only with assertions enabled.
	 */
	private static void ensureGeneNode(MetabolicNode node) {
		assert (node.isType(NodeType.GENE));
	}
}
