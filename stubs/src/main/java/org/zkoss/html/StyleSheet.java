/*
 * Stand-in for the host framework's class of this name: only the members that the add-on and
 * the example call, written from those callers.
 */
package org.zkoss.html;

public class StyleSheet {
	private final String _href;
	private final String _type;

	public StyleSheet(String href, String type) {
		_href = href;
		_type = type;
	}

	public String getHref() {
		return _href;
	}
}
