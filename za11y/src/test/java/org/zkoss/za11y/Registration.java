package org.zkoss.za11y;

import java.io.InputStream;

import javax.xml.parsers.DocumentBuilderFactory;

/** Creates the class that a registration file names, as the host does. */
public class Registration {
	public static Object create(String file, String element) throws Exception {
		try (InputStream in = Registration.class.getResourceAsStream("/metainfo/zk/" + file)) {
			final String className = DocumentBuilderFactory.newInstance().newDocumentBuilder()
				.parse(in).getElementsByTagName(element).item(0).getTextContent().trim();
			return Class.forName(className).getDeclaredConstructor().newInstance();
		}
	}
}
