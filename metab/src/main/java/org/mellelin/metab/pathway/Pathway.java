package org.mellelin.metab.pathway;

import java.util.Map;

/**
 * A metabolic pathway, known by its id and name, with free-form string attributes.
 */
public class Pathway {
	private final String id;
	private final String name;
	private final Map<String, String> attributes;

	public Pathway(String id, String name, Map<String, String> attributes) {
		this.id = id;
		this.name = name;
		this.attributes = attributes;
	}

	public String getId() {
		return id;
	}

	public String getName() {
		return name;
	}

	public Map<String, String> getAttributes() {
		return attributes;
	}
}
