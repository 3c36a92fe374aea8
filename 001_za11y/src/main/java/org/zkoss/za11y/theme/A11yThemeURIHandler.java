package org.zkoss.za11y.theme;

import java.io.IOException;
import java.io.InputStream;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.zkoss.html.StyleSheet;
import org.zkoss.util.Maps;
import org.zkoss.zk.ui.Desktop;
import org.zkoss.zk.ui.Execution;
import org.zkoss.zk.ui.UiException;
import org.zkoss.zk.ui.WebApp;
import org.zkoss.zk.ui.WebApps;
import org.zkoss.zk.ui.util.ThemeURIHandler;
import org.zkoss.zk.ui.util.ThemeURIModifier;
import org.zkoss.zul.theme.Themes;

public class A11yThemeURIHandler implements ThemeURIHandler {
	private static final Map<String, String> _themes = new HashMap<String, String>();
	static {
		final String file = "/metainfo/org/zkoss/za11y/theme/themes.properties";
		try (InputStream in = A11yThemeURIHandler.class
				.getResourceAsStream(file)) {
			// A missing file fails class initialization.
			if (in == null)
				throw new UiException(file + " not found");
			Maps.load(_themes, in);
		} catch (IOException ex) {
			throw UiException.Aide.wrap(ex, "Unable to load " + file);
		}
	}

	public void modifyThemeURIs(Execution exec, ThemeURIModifier modifier) {
		final WebApp wapp = getWebApp(exec);
		// Themes without a properties entry get no extra sheet.
		final String sheet = _themes.get(Themes.getCurrentTheme());
		if (wapp == null || sheet == null)
			return;

		final String uri = "~./za11y/css/" + sheet + ".css.dsp";
		// Skipped when the URI is disabled in the configuration or no such resource exists.
		if (!wapp.getConfiguration().getDisabledThemeURIs().contains(uri) && wapp.getResource(uri) != null) {
			modifier.add(afterFrameworkSheets(modifier.getURIs()), new StyleSheet(uri, "text/css"));
		}

	}

	private static WebApp getWebApp(Execution exec) {
		final Desktop desktop = exec.getDesktop();
		return desktop != null ? desktop.getWebApp() : WebApps.getCurrent();
	}

	/** Returns the index right after the last class-path ("~./") style sheet. */
	private static int afterFrameworkSheets(List<StyleSheet> sheets) {
		// Scans from the end so the sheet follows the last "~./" entry; e.g. ["~./a", "~./b",
		// "/app.css"] gives 2, placing it before the application sheet.
		for (int j = sheets.size(); --j >= 0;) {
			String href = sheets.get(j).getHref();
			if (href != null && href.startsWith("~./")) {
				return j + 1;
			}
		}
		// With no class-path sheet, it goes last.
		return sheets.size();
	}
}
