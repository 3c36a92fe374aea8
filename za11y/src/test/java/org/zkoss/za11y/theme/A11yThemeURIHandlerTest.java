/*
 * Tests the theme URI handler named in zk.xml. Each case builds style sheets from hrefs, runs the
 * handler over them and reads back the hrefs in their final order. The cases cover placement after
 * framework sheets, appending when there are none, no desktop, a non-default theme, and a disabled
 * sheet. The theme property and the disabled set are process-wide, so restore clears both after
 * each test.
 */
package org.zkoss.za11y.theme;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;
import org.zkoss.html.StyleSheet;
import org.zkoss.za11y.Registration;
import org.zkoss.zk.ui.Execution;
import org.zkoss.zk.ui.WebApps;
import org.zkoss.zk.ui.util.ThemeURIHandler;
import org.zkoss.zk.ui.util.ThemeURIModifier;

class A11yThemeURIHandlerTest {
	private static final String SHEET = "~./za11y/css/za11y.css.dsp";
	/**
	 * Desktop has one abstract method, so WebApps::getCurrent acts as the desktop's getWebApp.
	 */
	private static final Execution WITH_DESKTOP = () -> WebApps::getCurrent;

	@AfterEach
	void restore() {
		System.clearProperty("org.zkoss.theme.preferred");
		WebApps.getCurrent().getConfiguration().getDisabledThemeURIs().clear();
	}

	private static List<String> modify(Execution exec, String... hrefs) throws Exception {
		final List<StyleSheet> sheets = new ArrayList<>();
		for (String href : hrefs)
			sheets.add(new StyleSheet(href, "text/css"));
		final ThemeURIHandler handler = (ThemeURIHandler) Registration.create("zk.xml", "theme-uri-handler-class");
		handler.modifyThemeURIs(exec, new ThemeURIModifier() {
			public List<StyleSheet> getURIs() {
				return sheets;
			}

			public void add(int index, StyleSheet sheet) {
				sheets.add(index, sheet);
			}
		});
		return sheets.stream().map(StyleSheet::getHref).collect(Collectors.toList());
	}

	@Test
	void addsTheSheetAfterTheFrameworkSheets() throws Exception {
		// The sheet goes right after the class-path framework sheet and before the application's
		// own.
		assertEquals(List.of("~./zul/css/zk.wcs", SHEET, "/app.css"),
			modify(WITH_DESKTOP, "~./zul/css/zk.wcs", "/app.css"));
	}

	@Test
	void placesOrSkipsTheSheetByItsRules() throws Exception {
		// With no framework sheet, the sheet is appended at the end.
		assertEquals(List.of("/app.css", SHEET), modify(WITH_DESKTOP, "/app.css"));
		assertEquals(List.of(SHEET), modify(() -> null), "no desktop: the current web app");

		// Under a theme other than the default, the handler adds nothing.
		System.setProperty("org.zkoss.theme.preferred", "sapphire");
		assertEquals(List.of("~./zul/css/zk.wcs"), modify(WITH_DESKTOP, "~./zul/css/zk.wcs"));
		System.clearProperty("org.zkoss.theme.preferred");

		// A href in the disabled set is skipped.
		WebApps.getCurrent().getConfiguration().getDisabledThemeURIs().add(SHEET);
		assertEquals(List.of("~./zul/css/zk.wcs"), modify(WITH_DESKTOP, "~./zul/css/zk.wcs"));
	}
}
