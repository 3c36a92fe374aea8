/*
 * Holds this package's version identifier as a single string constant.
 */
package org.zkoss.za11y;

public final class Version {
	/** The UID of this version. */
	public static final String UID = "11.0.0-Beta";

	private Version() {}
}
