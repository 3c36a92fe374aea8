/*
 * Stand-in for the host framework's class of this name: only the members that the add-on and
 * the example call, written from those callers.
 */
package org.zkoss.util;

import java.io.IOException;
import java.io.InputStream;
import java.util.Map;
import java.util.Properties;

public class Maps {
	/** Reads properties-format text into the map. */
	public static void load(Map<String, String> map, InputStream in) throws IOException {
		final Properties props = new Properties();
		props.load(in);
		for (String key : props.stringPropertyNames())
			map.put(key, props.getProperty(key));
	}
}
