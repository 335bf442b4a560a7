/*
 * Enumerates enzyme attributes whose map keys carry the "Enzyme." prefix, so ECNUM is stored under
 * "Enzyme.ecnum".
 */
package org.mellelin.metab.network.attribute;

import org.mellelin.metab.link.EnzymeLink;
import org.mellelin.metab.link.MetabolicLink;

public enum EnzymeAttribute implements MetabolicAttribute {

	ECNUM("ecnum", "EC Number", EnzymeLink.KEGG, EnzymeLink.EXPASY,
			EnzymeLink.BRENDA), NAME("name", "Name");

	private static String prefix = "Enzyme.";
	private final String shortName;
	private final String descriptiveName;
	/**
	 * Only ECNUM carries links; NAME's array is empty.
	 */
	private final MetabolicLink[] linkouts;

	EnzymeAttribute(String shortName, String descriptiveName,
			MetabolicLink... linkouts) {
		this.shortName = shortName;
		this.descriptiveName = descriptiveName;
		this.linkouts = linkouts;
	}

	public String toDescriptiveName() {
		return descriptiveName;
	}

	public String toAttributeName() {
		return prefix + shortName;
	}

	public MetabolicLink[] getLinkouts() {
		// Returns the enum's own array, so a caller who changes its elements affects every later
		// call.
		return linkouts;
	}
}
