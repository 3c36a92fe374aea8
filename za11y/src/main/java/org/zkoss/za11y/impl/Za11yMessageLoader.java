/*
 * Writes the accessibility label script from Utils into the buffer ZK passes when loading
 * messages.
 */
package org.zkoss.za11y.impl;

import java.io.IOException;

import org.zkoss.zk.ui.Execution;
import org.zkoss.zk.ui.metainfo.MessageLoader;

public class Za11yMessageLoader implements MessageLoader {
	@Override
	public void load(StringBuffer out, Execution exec) throws IOException {
		out.append(Utils.outLocaleJavaScript());
	}
}
