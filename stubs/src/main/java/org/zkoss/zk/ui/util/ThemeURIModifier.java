/*
 * Stand-in for the host framework's class of this name: only the members that the add-on and
 * the example call, written from those callers.
 */
package org.zkoss.zk.ui.util;

import java.util.List;

import org.zkoss.html.StyleSheet;

public interface ThemeURIModifier {
	List<StyleSheet> getURIs();

	void add(int index, StyleSheet sheet);
}
