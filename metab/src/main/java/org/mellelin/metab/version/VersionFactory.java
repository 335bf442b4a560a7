package org.mellelin.metab.version;

public class VersionFactory {
	private final static Version Version	= new Version(3, 1, 1, 1, "Release", null);
	private final static String Client_Message_Showing_Error = "There is no compatibility message in the plugin. You are seeing this message in error. Please report.";
	
	private VersionFactory(){}
	
	/**
	 * The message may hold __CLIENT_VERSION__ and __SERVER_VERSION__, which
	 * VersionUtils.getCompatibilityMessage fills in.
	 */
	public static Version newServerVersion(final String message) {
		Version version = new Version(
				Version.getMajor(),
				Version.getMinor(),
				Version.getRevision(),
				Version.getBuild(),
				Version.getName(),
				message
		);
		return version;
	}
	
	public static Version newClientVersion() {
		// Clients always carry this fixed text; the readable message comes from the server's
		// version.
		String message = Client_Message_Showing_Error;
		Version version = new Version(
				Version.getMajor(),
				Version.getMinor(),
				Version.getRevision(),
				Version.getBuild(),
				Version.getName(),
				message 
		);
		return version;
	}
}
