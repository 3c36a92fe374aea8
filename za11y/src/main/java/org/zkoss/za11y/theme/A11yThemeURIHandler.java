/*
 * Adds an accessibility style sheet for the current theme to the page's theme URIs. A
 * theme-to-sheet table, loaded once at class load, picks the sheet name; modifyThemeURIs builds
 * its URI, skips it if disabled, finds an existing resource through locate, and inserts it after
 * the last built-in sheet so later application sheets can still override it.
 */
package org.zkoss.za11y.theme;

import java.io.IOException;
import java.io.InputStream;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.zkoss.html.StyleSheet;
import org.zkoss.util.Maps;
import org.zkoss.web.fn.ServletFns;
import org.zkoss.zk.ui.Desktop;
import org.zkoss.zk.ui.Execution;
import org.zkoss.zk.ui.UiException;
import org.zkoss.zk.ui.WebApp;
import org.zkoss.zk.ui.WebApps;
import org.zkoss.zk.ui.util.ThemeURIHandler;
import org.zkoss.zk.ui.util.ThemeURIModifier;
import org.zkoss.zul.theme.Themes;

/**
 * The accessibility theme URI handler.
 */
public class A11yThemeURIHandler implements ThemeURIHandler {

  /**
   * Keys are theme names, values are sheet base names; filled only by the static block.
   */
  private static final Map<String, String> _themes = new HashMap<>();

  static {
    final String file = "/metainfo/org/zkoss/za11y/theme/themes.properties";
    try (InputStream in = A11yThemeURIHandler.class.getResourceAsStream(file)) {
      // A missing resource makes class initialization fail, so the handler cannot be used at all.
      if (in == null)
        throw new UiException(file + " not found");
      Maps.load(_themes, in);
    } catch (IOException ex) {
      throw UiException.Aide.wrap(ex, "Unable to load " + file);
    }
  }

  public void modifyThemeURIs(Execution exec, ThemeURIModifier modifier) {
    final WebApp wapp = getWebApp(exec);
    // A theme with no entry in the table gets no extra sheet.
    final String sheet = _themes.get(Themes.getCurrentTheme());
    if (wapp == null || sheet == null)
      return;

    final String uri = "~./za11y/css/" + sheet + ".css.dsp";
    // The disabled list is checked against the unresolved URI, before locate runs.
    if (wapp.getConfiguration().getDisabledThemeURIs().contains(uri))
      return;

    final String href = locate(wapp, uri);
    if (href != null)
      modifier.add(afterFrameworkSheets(modifier.getURIs()),
          new StyleSheet(href, "text/css"));
  }

  /**
   * Prefers the theme-resolved variant of the URI; falls back to the plain
   * URI, or null if neither resource exists.
   */
  private static String locate(WebApp wapp, String uri) {
    final String themed = ServletFns.resolveThemeURL(uri);
    if (themed != null && wapp.getResource(themed) != null)
      return themed;
    return wapp.getResource(uri) != null ? uri : null;
  }

  private static WebApp getWebApp(Execution exec) {
    final Desktop desktop = exec.getDesktop();
    return desktop != null ? desktop.getWebApp() : WebApps.getCurrent();
  }

  /**
   * Returns the index just after the last built-in ("~./") style sheet,
   * or the end of the list if there is none.
   */
  private static int afterFrameworkSheets(List<StyleSheet> sheets) {
    int j = sheets.size();
    // For example, with sheets ~./a, ~./b, /app.css the loop skips index 2, matches at 1 and
    // returns 2, placing the new sheet before /app.css.
    while (--j >= 0) {
      final String href = sheets.get(j).getHref();
      if (href != null && href.startsWith("~./"))
        return j + 1;
    }
    return sheets.size();
  }
}
