/*
 * Does the host's part for the add-on: reads its registration files from the class path, creates
 * the classes they name and runs them. Arguments: LOCALE THEME [SHEET...].
 */
package org.zkoss.za11y.example;

import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import javax.xml.parsers.DocumentBuilderFactory;

import org.zkoss.html.StyleSheet;
import org.zkoss.zk.ui.Desktop;
import org.zkoss.zk.ui.Execution;
import org.zkoss.zk.ui.WebApps;
import org.zkoss.zk.ui.metainfo.MessageLoader;
import org.zkoss.zk.ui.util.ThemeURIHandler;
import org.zkoss.zk.ui.util.ThemeURIModifier;

public class Host {
	public static void main(String[] args) throws Exception {
		// Fewer than two arguments throws ArrayIndexOutOfBoundsException here. The language tag
		// becomes the default locale, which Messages.get uses to pick the metainfo/mesg bundle.
		// The second argument sets the property that Themes.getCurrentTheme reads.
		Locale.setDefault(Locale.forLanguageTag(args[0]));
		System.setProperty("org.zkoss.theme.preferred", args[1]);
		final List<StyleSheet> sheets = new ArrayList<>();
		// Sheets start at index 2, so "en iceblue /app.css" gives one sheet and two arguments give
		// an empty list.
		for (int j = 2; j < args.length; j++)
			sheets.add(new StyleSheet(args[j], "text/css"));

		// get(null) reads UID as a static field of the class named in config.xml.
		final Object uid = Class.forName(element("config.xml", "version-class"))
			.getField("UID").get(null);
		System.out.println(element("config.xml", "config-name") + " " + uid);

		// Desktop has one abstract method, so WebApps::getCurrent serves as its getWebApp. Both
		// registered classes then share the one current web app and its configuration.
		final Desktop desktop = WebApps::getCurrent;
		final Execution exec = () -> desktop;
		final StringBuffer out = new StringBuffer();
		((MessageLoader) create(element("lang-addon.xml", "message-loader-class"))).load(out, exec);
		System.out.println(out);

		((ThemeURIHandler) create(element("zk.xml", "theme-uri-handler-class")))
			.modifyThemeURIs(exec, new ThemeURIModifier() {
				// The handler gets the live list, so its add calls change the same list printed
				// below.
				public List<StyleSheet> getURIs() {
					return sheets;
				}

				public void add(int index, StyleSheet sheet) {
					sheets.add(index, sheet);
				}
			});
		for (StyleSheet sheet : sheets)
			System.out.println(sheet.getHref());
	}

	/** Returns the text of the first element of that name in metainfo/zk/{file}. */
	private static String element(String file, String name) throws Exception {
		// The leading slash resolves the path from the class-path root, not from this package.
		try (InputStream in = Host.class.getResourceAsStream("/metainfo/zk/" + file)) {
			return DocumentBuilderFactory.newInstance().newDocumentBuilder().parse(in)
				.getElementsByTagName(name).item(0).getTextContent().trim();
		}
	}

	/**
	 * The class must have a no-argument constructor, or getDeclaredConstructor throws
	 * NoSuchMethodException.
	 */
	private static Object create(String className) throws Exception {
		return Class.forName(className).getDeclaredConstructor().newInstance();
	}
}
