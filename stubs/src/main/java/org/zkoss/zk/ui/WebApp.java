/*
 * Stand-in for the host framework's class of this name: only the members that the add-on and
 * the example call, written from those callers.
 */
package org.zkoss.zk.ui;

import java.net.URL;

import org.zkoss.zk.ui.util.Configuration;

public class WebApp {
	private final Configuration _config = new Configuration();

	public Configuration getConfiguration() {
		return _config;
	}

	/** Returns the class-path resource web/path for "~./path"; there is no web root here. */
	public URL getResource(String uri) {
		return uri.startsWith("~./") ? WebApp.class.getClassLoader().getResource("web/" + uri.substring(3)) : null;
	}
}
