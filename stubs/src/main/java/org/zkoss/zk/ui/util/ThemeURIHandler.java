/*
 * Stand-in for the host framework's class of this name: only the members that the add-on and
 * the example call, written from those callers.
 */
package org.zkoss.zk.ui.util;

import org.zkoss.zk.ui.Execution;

public interface ThemeURIHandler {
	void modifyThemeURIs(Execution exec, ThemeURIModifier modifier);
}
