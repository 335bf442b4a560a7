/*
 * Enumerates gene attributes keyed under "Gene.". The short keys may already contain dots, so
 * GENEID maps to "Gene.human.geneid".
 */
package org.mellelin.metab.network.attribute;

import org.mellelin.metab.link.GeneLink;
import org.mellelin.metab.link.MetabolicLink;

public enum GeneAttribute implements MetabolicAttribute {

	/**
	 * Only GENEID has links; the rat, mouse and homolog ID constants get empty link arrays.
	 */
	GENEID("human.geneid", "Entrez Gene ID (Human)", GeneLink.ENTREZ,
			GeneLink.KEGG, GeneLink.MIMI), RATGENEID("rat.geneid",
			"Entrez Gene ID (Rat)"), MOUSEGENEID("mouse.geneid",
			"Entrez Gene ID (Mouse)"), HOMOLOGGENEID("homolog.geneid",
			"Entrez Gene ID (Homolog)"), SYMBOL("symbol", "Symbol"), DESCRIPTION(
			"description", "Description"), HOMOLOG("homolog", "Homolog"), TAXID(
			"taxid", "Taxid"), GIVEN("given", "Given"), LOCATIONS("locations",
			"Subcellular location(s)");

	private static String prefix = "Gene.";
	private final String shortName;
	private final String descriptiveName;
	private final MetabolicLink[] linkouts;

	GeneAttribute(String shortName, String descriptiveName,
			MetabolicLink... linkouts) {
		this.shortName = shortName;
		this.descriptiveName = descriptiveName;
		this.linkouts = linkouts;
	}

	public String toDescriptiveName() {
		return descriptiveName;
	}

	/**
	 * LOCATIONS yields "Gene.locations", separate from ReactionAttribute.LOCATIONS'
	 * "Reaction.locations", so both values can sit in one map.
	 */
	public String toAttributeName() {
		return prefix + shortName;
	}

	public MetabolicLink[] getLinkouts() {
		return linkouts;
	}
}
