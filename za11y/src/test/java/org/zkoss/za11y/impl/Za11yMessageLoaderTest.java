/*
 * Tests the message loader named in lang-addon.xml. Each test creates the loader the way the host
 * does, has it write its script into a buffer, and checks the text against MZa11y's public fields
 * and the locale bundles. Each test sets the default locale first because the labels come from it.
 */
package org.zkoss.za11y.impl;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.lang.reflect.Field;
import java.util.Locale;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;
import org.zkoss.za11y.Registration;
import org.zkoss.za11y.mesg.MZa11y;
import org.zkoss.zk.ui.metainfo.MessageLoader;

class Za11yMessageLoaderTest {
	/**
	 * JUnit makes a new instance for each test by default, so this captures the locale before
	 * every test.
	 */
	private final Locale _locale = Locale.getDefault();

	@AfterEach
	void restoreLocale() {
		Locale.setDefault(_locale);
	}

	private static String load() throws Exception {
		final MessageLoader loader = (MessageLoader) Registration.create("lang-addon.xml", "message-loader-class");
		final StringBuffer out = new StringBuffer();
		// The execution returns no desktop, so the script must be built without one.
		loader.load(out, () -> null);
		return out.toString();
	}

	@Test
	void writesALabelForEveryCode() throws Exception {
		Locale.setDefault(Locale.ENGLISH);
		final String script = load();
		assertTrue(script.startsWith("window.msgza11y = {};zk.$default(window.msgza11y, {\n"), script);
		assertTrue(script.endsWith("'});"), script);
		assertFalse(script.contains(",}"));
		int codes = 0;
		for (Field field : MZa11y.class.getFields()) {
			if (field.getName().equals("MESSAGE_ID"))
				continue;
			// Each name must start a line, followed by a non-empty single-quoted value and then a
			// comma or closing brace. MESSAGE_ID is skipped because it is not a label.
			final Matcher m = Pattern.compile("\n" + field.getName() + ":'([^']*)'[,}]").matcher(script);
			assertTrue(m.find() && !m.group(1).isEmpty(), field.getName());
			codes++;
		}
		assertEquals(138, codes);
		assertTrue(script.contains("\nBANDBOX_SEARCH:'Search',"));
	}

	@Test
	void usesTheLocaleBundleEscapedAndFallsBackToTheDefault() throws Exception {
		Locale.setDefault(Locale.FRENCH);
		final String script = load();
		assertTrue(script.contains("\nBANDBOX_SEARCH:'Rechercher',"), script);
		// The apostrophe is written as \x27 so it cannot end the quoted string. WINDOW_TIMES shows
		// English where the French bundle lacks the key.
		assertTrue(script.contains("\nTAB_TIMES_TAB:'Fermer l\\x27onglet',"), script);
		assertTrue(script.contains("\nWINDOW_TIMES:'Close',"), script);
	}
}
