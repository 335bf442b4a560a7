package org.mellelin.metab.network.attribute;

import org.mellelin.metab.link.MetabolicLink;

/**
 * Contains the descriptive name of the attribute used for display to the user
 * and the name of the attribute used when putting and getting values using the
 * Map in the base MetabolicObject class. Any links to pages on other websites
 * for the attribute are given by getLinkouts().
 */
public interface MetabolicAttribute {
	public String toDescriptiveName();

	/**
	 * Names from all implementations share one map per object, so they must not collide.
	 */
	public String toAttributeName();

	public MetabolicLink[] getLinkouts();

}
