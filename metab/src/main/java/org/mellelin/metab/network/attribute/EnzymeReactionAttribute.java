/*
 * Names attributes that mix enzyme and reaction data. The key prefix depends on the constant, so
 * one enum can address entries of both kinds in a MetabolicObject map.
 */
package org.mellelin.metab.network.attribute;

import org.mellelin.metab.link.EnzymeLink;
import org.mellelin.metab.link.MetabolicLink;
import org.mellelin.metab.link.ReactionLink;

public enum EnzymeReactionAttribute implements MetabolicAttribute {

	ECNUMS("ecnums", "EC Number", EnzymeLink.KEGG, EnzymeLink.EXPASY,
			EnzymeLink.BRENDA), NAMES("names", "Enzyme Name"), RIDS("rids",
			"Reaction ID", ReactionLink.KEGG, ReactionLink.MIMI), PATHWAYS(
			"pathways", "Pathway");

	private static String enzymePrefix = "Enzyme.";
	private static String reactionPrefix = "Reaction.";
	private final String shortName;
	private final String descriptiveName;
	private final MetabolicLink[] linkouts;

	EnzymeReactionAttribute(String shortName, String descriptiveName,
			MetabolicLink... linkouts) {
		this.shortName = shortName;
		this.descriptiveName = descriptiveName;
		this.linkouts = linkouts;
	}

	public String toDescriptiveName() {
		return descriptiveName;
	}

	/**
	 * RIDS and PATHWAYS give "Reaction.rids" and "Reaction.pathways". ECNUMS and NAMES fall
	 * through to "Enzyme.ecnums" and "Enzyme.names", and any new constant takes the enzyme prefix
	 * unless it is added to this check.
	 */
	public String toAttributeName() {
		if (this == RIDS || this == PATHWAYS)
			return reactionPrefix + shortName;
		return enzymePrefix + shortName;
	}

	public MetabolicLink[] getLinkouts() {
		return linkouts;
	}
}
