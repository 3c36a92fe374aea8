/*
 * Stand-in for the host framework's class of this name: only the members that the add-on and
 * the example call, written from those callers.
 */
package org.zkoss.zul.theme;

public class Themes {
	/** The theme used when none is preferred. */
	public static final String DEFAULT_THEME = "iceblue";

	/** Returns the theme named by the system property org.zkoss.theme.preferred, else the default. */
	public static String getCurrentTheme() {
		return System.getProperty("org.zkoss.theme.preferred", DEFAULT_THEME);
	}
}
