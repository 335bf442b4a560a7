/*
 * Reads attributes of compound nodes, with one getter per attribute. All of them go through
 * getCompoundAttribute, so the node type is checked first. Weights and numeric ids become Double
 * or Integer, the given flag a Boolean and the synonyms a list, each through AttributeUtil; the
 * other getters return the stored string unchanged.
 */
package org.mellelin.metab.network.node;

import java.util.List;

import org.mellelin.metab.network.attribute.AttributeUtil;
import org.mellelin.metab.network.attribute.CompoundAttribute;

public class CompoundNode {

	private CompoundNode() {
	}

	public static String getFormula(MetabolicNode node) {
		return getCompoundAttribute(node, CompoundAttribute.FORMULA);
	}

	public static Double getMolecularWeight(MetabolicNode node) {
		return AttributeUtil.toDouble(getCompoundAttribute(node,
				CompoundAttribute.MOLECULAR_WEIGHT));
	}

	public static Integer getApproximateMolecularWeight(MetabolicNode node) {
		return AttributeUtil.toInteger(getCompoundAttribute(node,
				CompoundAttribute.APPROXIMATE_MOLECULAR_WEIGHT));
	}

	public static String getName(MetabolicNode node) {
		return getCompoundAttribute(node, CompoundAttribute.NAME);
	}

	public static String getSmiles(MetabolicNode node) {
		return getCompoundAttribute(node, CompoundAttribute.SMILES);
	}

	public static String getCid(MetabolicNode node) {
		return getCompoundAttribute(node, CompoundAttribute.CID);
	}

	public static String getCasnum(MetabolicNode node) {
		return getCompoundAttribute(node, CompoundAttribute.CASNUM);
	}

	public static List<String> getSynonyms(MetabolicNode node) {
		return AttributeUtil.toList(getCompoundAttribute(node,
				CompoundAttribute.SYNONYMS));
	}

	public static Boolean isGiven(MetabolicNode node) {
		return AttributeUtil.toBoolean(getCompoundAttribute(node,
				CompoundAttribute.GIVEN));
	}

	/**
	 * PUBCHEMCID and CHEBIID are parsed as Integer while BIOCYCID and HMDBID stay strings, so code
	 * that compares ids must use the matching type.
	 */
	public static Integer getPubchemCid(MetabolicNode node) {
		return AttributeUtil.toInteger(getCompoundAttribute(node,
				CompoundAttribute.PUBCHEMCID));
	}

	public static String getBiocycId(MetabolicNode node) {
		return getCompoundAttribute(node, CompoundAttribute.BIOCYCID);
	}

	public static Integer getChebiId(MetabolicNode node) {
		return AttributeUtil.toInteger(getCompoundAttribute(node,
				CompoundAttribute.CHEBIID));
	}

	public static String getHmdbId(MetabolicNode node) {
		return getCompoundAttribute(node, CompoundAttribute.HMDBID);
	}

	/**
	 * Public so callers can read any CompoundAttribute, including ones without a dedicated getter.
	 */
	public static String getCompoundAttribute(MetabolicNode node,
			CompoundAttribute attribute) {
		ensureCompoundNode(node);
		return node.getAttribute(attribute);
	}

	/**
	 * The type check is an assert and is skipped unless the JVM runs with assertions enabled.
	 */
	private static void ensureCompoundNode(MetabolicNode node) {
		assert (node.isType(NodeType.COMPOUND));
	}
}
