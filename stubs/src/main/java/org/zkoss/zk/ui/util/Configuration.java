/*
 * Stand-in for the host framework's class of this name: only the members that the add-on and
 * the example call, written from those callers.
 */
package org.zkoss.zk.ui.util;

import java.util.HashSet;
import java.util.Set;

public class Configuration {
	private final Set<String> _disabledThemeURIs = new HashSet<>();

	/** Returns the modifiable set of theme URIs that are not to be added. */
	public Set<String> getDisabledThemeURIs() {
		return _disabledThemeURIs;
	}
}
