/*
 * Lists the compound attributes, each pairing a short key, a display label and any outbound links.
 * toAttributeName prefixes the key with "Compound." to form the key used in MetabolicObject's
 * attribute map, so FORMULA is stored under "Compound.formula".
 */
package org.mellelin.metab.network.attribute;

import org.mellelin.metab.link.CompoundLink;
import org.mellelin.metab.link.MetabolicLink;

public enum CompoundAttribute implements MetabolicAttribute {

	CID("cid", "ID", CompoundLink.KEGG, CompoundLink.MIMI,
			CompoundLink.METAB2MESH), NAME("name", "Name"), SYNONYMS(
			"synonyms", "Synonyms"), MOLECULAR_WEIGHT("mw", "Molecular Weight"), APPROXIMATE_MOLECULAR_WEIGHT(
			"approximateMW", "Approximate MW"), CASNUM("casnum", "Casnum"), FORMULA(
			"formula", "Formula"), SMILES("smiles", "SMILES"), PUBCHEMCID(
			"pubchemcid", "PubchemCid", CompoundLink.PUBCHEM), BIOCYCID(
			"biocycid", "BiocycId", CompoundLink.BIOCYC), CHEBIID("chebiid",
			"ChebiId", CompoundLink.CHEBI), HMDBID("hmdbid", "HmdbId",
			CompoundLink.HMDB), GIVEN("given", "Given");

	private static String prefix = "Compound.";
	private final String shortName;
	private final String descriptiveName;
	/**
	 * Filled from the varargs, so constants given no links hold an empty array, not null.
	 */
	private final MetabolicLink[] linkouts;

	CompoundAttribute(String shortName, String descriptiveName,
			MetabolicLink... linkouts) {
		this.shortName = shortName;
		this.descriptiveName = descriptiveName;
		this.linkouts = linkouts;
	}

	public String toDescriptiveName() {
		return descriptiveName;
	}

	/**
	 * GIVEN yields "Compound.given", which stays distinct from GeneAttribute.GIVEN's "Gene.given"
	 * in a shared map.
	 */
	public String toAttributeName() {
		return prefix + shortName;
	}

	public MetabolicLink[] getLinkouts() {
		return linkouts;
	}
}
