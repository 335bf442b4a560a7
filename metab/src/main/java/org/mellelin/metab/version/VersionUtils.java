package org.mellelin.metab.version;

public class VersionUtils {
	private VersionUtils() {}
	
	/**
	 * A missing server version counts as compatible, a missing client never does; otherwise the
	 * client must compare equal to or above the server.
	 */
	public static boolean isCompatible(final Version clientVersion, final Version serverVersion) {
		if(serverVersion == null) {
			return true;
		}
		if(clientVersion == null) {
			return false;
		}
		return (clientVersion.compareTo(serverVersion) >= 0);
	}
	
	public static String getCompatibilityMessage(final Version clientVersion, final Version serverVersion) {
		// check client
		String clientVersionString = "null";
		// A null client skips the check and is shown as "null" in the message, unless the server
		// version is missing too, which counts as compatible.
		if(clientVersion != null || serverVersion == null) {
			if(isCompatible(clientVersion, serverVersion)) {
				return "The Client and Server are compatible.";
			} else {
				clientVersionString = clientVersion.toString();
			}
		}
		// check server
		String serverVersionString = "null";
		if(serverVersion != null) {
			serverVersionString = serverVersion.toString();
		}
		// The server's message is the template, or a plain one when it has none; both placeholders
		// are replaced wherever they appear.
		String template = serverVersion.getMessage() != null ? serverVersion.getMessage()
				: "The Client (__CLIENT_VERSION__) is not compatible with the Server (__SERVER_VERSION__).";
		return template.replace("__CLIENT_VERSION__", clientVersionString).
				replace("__SERVER_VERSION__", serverVersionString);
	}
}
