package org.mellelin.metab.network;

import java.util.Arrays;
import java.util.Map;

import org.mellelin.metab.network.attribute.MetabolicAttribute;

/**
 * The base class for all objects that can be represented in the metabolism
 * network. An attribute map is used to keep track of an arbitrary set of values
 * that can be associated with any subclass of MetabolicObject.
 */
public class MetabolicObject {

	// maps attribute names (not attribute types) to attribute values
	protected Map<String, String> attributes;

	/**
	 * Subclasses must assign attributes before any of these methods are used, or they throw
	 * NullPointerException.
	 */
	public Map<String, String> getAttributes() {
		return attributes;
	}

	public String getAttribute(MetabolicAttribute attribute) {
		return attributes.get(attribute.toAttributeName());
	}

	public void addAttribute(MetabolicAttribute attribute, String value) {
		attributes.put(attribute.toAttributeName(), value);
	}

	/**
	 * Appends 'value' to the attribute with the given 'attribute' name if it is
	 * not already part of the set of semicolon-delimited values for this
	 * attribute.
	 * 
	 * @param attribute
	 *            the attribute to append the value to
	 * @param value
	 *            the value to append to the attribute if it is not already part
	 *            of the current set of values
	 */
	public void appendUniqueAttributeValue(MetabolicAttribute attribute,
			String value) {
		if (value == null)
			return;

		// Values are kept as one semicolon-joined string, such as "a;b". Appending "c" gives
		// "a;b;c", while appending "b" leaves it unchanged.
		String currentValue = attributes.get(attribute.toAttributeName());
		if (!valueInCurrentSetOfValuesForAttribute(currentValue, value))
			appendValueToAttribute(attribute, value);
	}

	private boolean valueInCurrentSetOfValuesForAttribute(String currentValue,
			String value) {
		if (currentValue == null)
			return false;

		// Matching is exact and case-sensitive with no trimming, so "a; b" holds " b", not "b". A
		// value that itself contains ';' never matches and is appended again.
		if (Arrays.asList(currentValue.split(";")).contains(value))
			return true;

		return false;
	}

	private void appendValueToAttribute(MetabolicAttribute attribute,
			String value) {
		String currentValue = attributes.get(attribute.toAttributeName());
		if (currentValue == null) {
			// The first value is stored without a leading separator.
			currentValue = value;
		} else {
			currentValue = currentValue + ";" + value;
		}
		attributes.put(attribute.toAttributeName(), currentValue);
	}
}
