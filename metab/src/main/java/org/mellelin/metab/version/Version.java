/*
 * Holds a four-part version number with a name and a message, and orders versions part by part, so
 * the first part that differs decides the result.
 */
package org.mellelin.metab.version;

/**
 * A client or server version, ordered by major, minor, revision and build. The name and message
 * take no part in the order.
 */
public class Version implements Comparable<Version> {
	private final int major;
	private final int minor;
	private final int revision;
	private final int build;
	private final String name;
	private final String message;

	public Version(int major, int minor, int revision, int build, String name, String message) {
		this.major = major;
		this.minor = minor;
		this.revision = revision;
		this.build = build;
		this.name = name;
		this.message = message;
	}

	public int getMajor() {
		return major;
	}

	public int getMinor() {
		return minor;
	}

	public int getRevision() {
		return revision;
	}

	public int getBuild() {
		return build;
	}

	public String getName() {
		return name;
	}

	public String getMessage() {
		return message;
	}

	public int compareTo(Version other) {
		if (major != other.major)
			return Integer.compare(major, other.major);
		if (minor != other.minor)
			return Integer.compare(minor, other.minor);
		if (revision != other.revision)
			return Integer.compare(revision, other.revision);
		return Integer.compare(build, other.build);
	}

	@Override
	public String toString() {
		return major + "." + minor + "." + revision + "." + build + " " + name;
	}
}
