/*
 * Stand-in for the host framework's class of this name: only the members that the add-on and
 * the example call, written from those callers.
 */
package org.zkoss.mesg;

import java.util.ArrayList;
import java.util.List;

public interface MessageConst {
	/** Gives each message bundle a base code whose low 16 bits are left for its offsets. */
	class Aide {
		// bundle names; the one at index i has the base (i + 1) << 16
		static final List<String> names = new ArrayList<>();

		public static synchronized int register(Class<?> klass, String name) {
			if (!names.contains(name))
				names.add(name);
			return (names.indexOf(name) + 1) << 16;
		}

		static synchronized String getName(int code) {
			final int j = (code >>> 16) - 1;
			return j >= 0 && j < names.size() ? names.get(j) : null;
		}
	}
}
