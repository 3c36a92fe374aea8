/*
 * Stand-in for the host framework's class of this name: only the members that the add-on and
 * the example call, written from those callers.
 */
package org.zkoss.mesg;

import java.util.MissingResourceException;
import java.util.ResourceBundle;

public class Messages {
	/**
	 * Returns the entry for the code in the bundle registered under its base, read from
	 * metainfo/mesg/{name}*.properties for the default locale and keyed by the offset in
	 * upper-case hex; null where there is none.
	 */
	public static String get(int code) {
		final String name = MessageConst.Aide.getName(code);
		if (name == null)
			return null;
		try {
			return ResourceBundle.getBundle("metainfo.mesg." + name)
				.getString(Integer.toHexString(code & 0xffff).toUpperCase());
		} catch (MissingResourceException ex) {
			return null;
		}
	}
}
