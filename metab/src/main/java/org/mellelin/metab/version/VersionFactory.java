/*
 * Builds Version objects that share the fixed numbers and name of one current version and differ
 * only in their message; every call returns a new instance.
 */
package org.mellelin.metab.version;

public class VersionFactory {
	private final static Version CURRENT_VERSION = new Version(3, 1, 1, 1, "Release", null);
	/**
	 * Client versions always carry this text as their message, while server versions take whatever
	 * message the caller passes in.
	 */
	private final static String CLIENT_MESSAGE_SHOWING_ERROR = "There is no compatibility message in the plugin. You are seeing this message in error. Please report.";
	
	private VersionFactory(){}
	
	public static Version newServerVersion(final String message) {
		return new Version(
				CURRENT_VERSION.getMajor(),
				CURRENT_VERSION.getMinor(),
				CURRENT_VERSION.getRevision(),
				CURRENT_VERSION.getBuild(),
				CURRENT_VERSION.getName(),
				message
		);
	}
	
	public static Version newClientVersion() {
		return new Version(
				CURRENT_VERSION.getMajor(),
				CURRENT_VERSION.getMinor(),
				CURRENT_VERSION.getRevision(),
				CURRENT_VERSION.getBuild(),
				CURRENT_VERSION.getName(),
				CLIENT_MESSAGE_SHOWING_ERROR
		);
	}
}
