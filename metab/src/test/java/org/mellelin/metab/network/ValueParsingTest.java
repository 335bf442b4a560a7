/*
 * Tests the string parsers for integer lists, edge directions and network types. Each ignores
 * spaces or case in its own way and returns null or UNDIRECTED for input it cannot read, rather
 * than throwing.
 */
package org.mellelin.metab.network;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import java.util.Arrays;

import org.junit.Test;
import org.mellelin.metab.network.attribute.AttributeUtil;
import org.mellelin.metab.network.edge.Direction;

public class ValueParsingTest {

	@Test
	public void toIntegerListNeedsEveryItemNumeric() {
		assertEquals(Arrays.asList(1, 22, 3), AttributeUtil.toIntegerList("1; 22 ;3"));
		// "2.7" reads as the single value 2, but one empty or non-numeric item, as in "1;;2" or
		// "1;x;3", makes the whole result null instead of being skipped.
		assertEquals(Arrays.asList(2), AttributeUtil.toIntegerList("2.7"));
		assertNull(AttributeUtil.toIntegerList("1;x;3"));
		assertNull(AttributeUtil.toIntegerList("1;;2"));
		assertNull(AttributeUtil.toIntegerList(null));
	}

	@Test
	public void toDirectionReadsInOutAndNames() {
		assertEquals(Direction.FROM_NODE1, Direction.toDirection("IN"));
		assertEquals(Direction.FROM_NODE2, Direction.toDirection("out"));
		assertEquals(Direction.BIDIRECTIONAL, Direction.toDirection("bidirectional"));
		assertEquals(Direction.UNDIRECTED, Direction.toDirection("sideways"));
		assertEquals(Direction.UNDIRECTED, Direction.toDirection(null));
	}

	@Test
	public void toNetworkTypeReadsShortAndLongNames() {
		// The hyphenated and short spellings are both read, but an unlisted pair such as "C-E"
		// gives null.
		assertEquals(NetworkType.CREG, NetworkType.toNetworkType("c-r-e-g"));
		assertEquals(NetworkType.COMPOUND, NetworkType.toNetworkType("C"));
		assertEquals(NetworkType.COMPOUND_GENE, NetworkType.toNetworkType("compound-gene"));
		assertNull(NetworkType.toNetworkType("C-E"));
		assertNull(NetworkType.toNetworkType(null));
	}
}
