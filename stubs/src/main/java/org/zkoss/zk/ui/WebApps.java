/*
 * Stand-in for the host framework's class of this name: only the members that the add-on and
 * the example call, written from those callers.
 */
package org.zkoss.zk.ui;

public class WebApps {
	private static final WebApp _current = new WebApp();

	/** Returns the one web app of this stand-in. */
	public static WebApp getCurrent() {
		return _current;
	}
}
