/*
 * Enumerates reaction attributes, each keyed as "Reaction." plus the short name, such as
 * "Reaction.equation".
 */
package org.mellelin.metab.network.attribute;

import org.mellelin.metab.link.MetabolicLink;
import org.mellelin.metab.link.ReactionLink;

public enum ReactionAttribute implements MetabolicAttribute {

	/**
	 * Only RID has links; the other constants pass none and get an empty array.
	 */
	RID("rid", "ID", ReactionLink.KEGG, ReactionLink.MIMI), EQUATION("equation",
			"Equation"), REVERSIBLE("reversible", "Reversible"), LOCATIONS(
			"locations", "Subcellular location(s)"), PATHWAY("pathway",
			"Pathway");

	private static String prefix = "Reaction.";
	private final String shortName;
	private final String descriptiveName;
	private final MetabolicLink[] linkouts;

	ReactionAttribute(String shortName, String descriptiveName,
			MetabolicLink... linkouts) {
		this.shortName = shortName;
		this.descriptiveName = descriptiveName;
		this.linkouts = linkouts;
	}

	public String toDescriptiveName() {
		return descriptiveName;
	}
	
	/**
	 * PATHWAY gives "Reaction.pathway", a different key from EnzymeReactionAttribute.PATHWAYS'
	 * "Reaction.pathways", so the two values are stored separately.
	 */
	public String toAttributeName() {
		return prefix + shortName;
	}

	public MetabolicLink[] getLinkouts() {
		return linkouts;
	}

}
