/*
 * Tests that a client counts as compatible only when its version is at or above the server's. It
 * also tests how the message fills both placeholders of the server version's template.
 */
package org.mellelin.metab.version;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class VersionUtilsTest {

	private static Version version(int major, int minor, int revision, int build) {
		return new Version(major, minor, revision, build, "Release",
				"Client __CLIENT_VERSION__ is older than server __SERVER_VERSION__");
	}

	@Test
	public void clientAtOrAboveServerIsCompatible() {
		assertTrue(VersionUtils.isCompatible(VersionFactory.newClientVersion(),
				VersionFactory.newServerVersion("m")));
		assertTrue(VersionUtils.isCompatible(version(3, 2, 0, 0), version(3, 1, 9, 9)));
		// A null server version is compatible with this client, while a null client is not
		// compatible with this server.
		assertTrue(VersionUtils.isCompatible(version(1, 0, 0, 0), null));
		assertFalse(VersionUtils.isCompatible(null, version(1, 0, 0, 0)));
	}

	@Test
	public void olderClientIsNotCompatibleAtAnyLevel() {
		assertFalse(VersionUtils.isCompatible(version(2, 9, 9, 9), version(3, 0, 0, 0)));
		assertFalse(VersionUtils.isCompatible(version(3, 0, 9, 9), version(3, 1, 0, 0)));
		assertFalse(VersionUtils.isCompatible(version(3, 1, 0, 9), version(3, 1, 1, 0)));
		assertFalse(VersionUtils.isCompatible(version(3, 1, 1, 0), version(3, 1, 1, 1)));
	}

	@Test
	public void messageFillsBothPlaceholders() {
		assertEquals("The Client and Server are compatible.",
				VersionUtils.getCompatibilityMessage(version(3, 1, 1, 1), null));
		assertEquals("Client 3.1.1.0 Release is older than server 3.1.1.1 Release",
				VersionUtils.getCompatibilityMessage(version(3, 1, 1, 0), version(3, 1, 1, 1)));
		// The template comes from the server version, so a null client still gets a message, with
		// the text null in its placeholder.
		assertEquals("Client null is older than server 3.1.1.1 Release",
				VersionUtils.getCompatibilityMessage(null, version(3, 1, 1, 1)));
	}
}
