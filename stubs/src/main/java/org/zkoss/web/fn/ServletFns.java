/*
 * Stand-in for the host framework's class of this name: only the members that the add-on and
 * the example call, written from those callers.
 */
package org.zkoss.web.fn;

import org.zkoss.zul.theme.Themes;

public class ServletFns {
	/**
	 * For a class-path ("~./") URI under a theme other than the default, returns the same path in
	 * a folder named after the theme; otherwise the URI unchanged.
	 */
	public static String resolveThemeURL(String uri) {
		final String theme = Themes.getCurrentTheme();
		if (uri.startsWith("~./") && !Themes.DEFAULT_THEME.equals(theme))
			return "~./" + theme + "/" + uri.substring(3);
		return uri;
	}
}
