/*
 * Stand-in for the host framework's class of this name: only the members that the add-on and
 * the example call, written from those callers.
 */
package org.zkoss.zk.ui.metainfo;

import java.io.IOException;

import org.zkoss.zk.ui.Execution;

public interface MessageLoader {
	void load(StringBuffer out, Execution exec) throws IOException;
}
