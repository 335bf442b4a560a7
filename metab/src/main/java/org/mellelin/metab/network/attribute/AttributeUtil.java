/*
 * Static helpers that turn attribute strings into Java values, where a string holds one value or
 * several separated by semicolons. A null string gives false or null, never an exception.
 */
package org.mellelin.metab.network.attribute;

import java.text.NumberFormat;
import java.text.ParsePosition;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Collection of static conversion methods to help convert attribute values
 * stored as strings to java types.
 */
public class AttributeUtil {

	private AttributeUtil() {
	}

	public static boolean toBoolean(String value) {
		if (value == null)
			return false;
		// Only the exact lowercase "true" yields true, so "TRUE" or "yes" gives false.
		return "true".equals(value);
	}

	public static Integer toInteger(String value) {
		if (value == null)
			return null;
		return Integer.parseInt(value);
	}

	public static Double toDouble(String value) {
		if (value == null)
			return null;
		return Double.parseDouble(value);
	}

	public static List<String> toList(String value) {
		if (value == null)
			return null;
		return Arrays.asList(value.split(";"));
	}

	public static List<Integer> toIntegerList(String value) {
		if (value == null)
			return null;
		String[] array = value.split(";");

		List<Integer> ret = new ArrayList<Integer>();

		for (String item : array) {
			item = item.trim();
			ParsePosition pos = new ParsePosition(0);
			Number num = NumberFormat.getInstance().parse(item, pos);

			// The parse must consume the whole trimmed item, so "1;2x" makes the entire result
			// null. A fractional item such as "2.7" still passes and intValue truncates it to 2.
			if (num == null || pos.getIndex() != item.length())
				return null;
			ret.add(num.intValue());
		}

		return ret;
	}
}
