/*
 * Stand-in for the host framework's class of this name: only the members that the add-on and
 * the example call, written from those callers.
 */
package org.zkoss.zk.ui;

public class UiException extends RuntimeException {
	public UiException(String msg) {
		super(msg);
	}

	public static class Aide {
		/** Returns an exception with the message, caused by ex. */
		public static UiException wrap(Throwable ex, String msg) {
			final UiException wrapped = new UiException(msg);
			wrapped.initCause(ex);
			return wrapped;
		}
	}
}
