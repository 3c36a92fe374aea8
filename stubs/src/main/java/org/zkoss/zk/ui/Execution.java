/*
 * Stand-in for the host framework's class of this name: only the members that the add-on and
 * the example call, written from those callers.
 */
package org.zkoss.zk.ui;

public interface Execution {
	Desktop getDesktop();
}
