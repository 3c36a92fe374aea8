/*
 * Builds a piece of JavaScript that fills the client-side object window.msgza11y with localized
 * accessibility labels for the widgets. outLocaleJavaScript opens an object literal passed to
 * zk.$default and calls addLocaleJS once per label key. For each key, addLocaleJS looks up the
 * text by its MZa11y code through Messages.get, escapes it for a JavaScript string and appends a
 * "NAME:'text'," entry. After the last entry the trailing comma is cut, and the literal and the
 * call are closed. Nothing is cached or shared between calls, so every call builds a fresh string
 * from whatever Messages.get returns at that moment.
 */
package org.zkoss.za11y.impl;

import org.owasp.encoder.Encode;
import org.zkoss.mesg.Messages;
import org.zkoss.za11y.mesg.MZa11y;

/**
 * Has only static members, so callers use it without creating an instance.
 */
public class Utils {

	/**
	 * Returns the whole script as one string, and Za11yMessageLoader.load writes it out unchanged.
	 * The list is rebuilt on every call, so the text follows the current message lookup and not an
	 * earlier one.
	 */
	public static final String outLocaleJavaScript() {
		// The capacity of 1024 only sets the starting size, and the buffer grows by itself as
		// entries are added. The script first assigns a new empty object to window.msgza11y, so
		// each run starts from {} before the entries below are passed to zk.$default.
		final StringBuffer sb = new StringBuffer(1024)
			.append("window.msgza11y = {};zk.$default(window.msgza11y, {");

		// The order of these calls sets the order of the properties in the output. Each first
		// argument becomes a JavaScript property name as written, without quotes or escaping, so
		// any new key must be a valid identifier. The second argument must be the matching MZa11y
		// code, because a mismatched code would put the wrong text under the key.
		addLocaleJS(sb, "BANDBOX_SEARCH", MZa11y.BANDBOX_SEARCH);

		addLocaleJS(sb, "BORDERLAYOUT_CARET_UP", MZa11y.BORDERLAYOUT_CARET_UP);
		addLocaleJS(sb, "BORDERLAYOUT_CARET_DOWN", MZa11y.BORDERLAYOUT_CARET_DOWN);
		addLocaleJS(sb, "BORDERLAYOUT_CARET_LEFT", MZa11y.BORDERLAYOUT_CARET_LEFT);
		addLocaleJS(sb, "BORDERLAYOUT_CARET_RIGHT", MZa11y.BORDERLAYOUT_CARET_RIGHT);

		addLocaleJS(sb, "CALENDAR_ANGLE_LEFT", MZa11y.CALENDAR_ANGLE_LEFT);
		addLocaleJS(sb, "CALENDAR_ANGLE_RIGHT", MZa11y.CALENDAR_ANGLE_RIGHT);

		addLocaleJS(sb, "CASCADER_CARET_RIGHT", MZa11y.CASCADER_CARET_RIGHT);
		addLocaleJS(sb, "CASCADER_CARET_DOWN", MZa11y.CASCADER_CARET_DOWN);

		addLocaleJS(sb, "CHOSENBOX_PLUS_SQUARE", MZa11y.CHOSENBOX_PLUS_SQUARE);
		addLocaleJS(sb, "CHOSENBOX_TIMES", MZa11y.CHOSENBOX_TIMES);

		addLocaleJS(sb, "COACHMARK_TIMES", MZa11y.COACHMARK_TIMES);

		addLocaleJS(sb, "COLORBOX_CARET_DOWN", MZa11y.COLORBOX_CARET_DOWN);

		addLocaleJS(sb, "COLORPICKER_CHECK", MZa11y.COLORPICKER_CHECK);

		addLocaleJS(sb, "COLUMN_CARET_DOWN", MZa11y.COLUMN_CARET_DOWN);
		addLocaleJS(sb, "COLUMN_SORT_CARET_UP", MZa11y.COLUMN_SORT_CARET_UP);
		addLocaleJS(sb, "COLUMN_SORT_CARET_DOWN", MZa11y.COLUMN_SORT_CARET_DOWN);


		addLocaleJS(sb, "COMBOBOX_CARET_DOWN", MZa11y.COMBOBOX_CARET_DOWN);

		addLocaleJS(sb, "COMBOBUTTON_CARET_DOWN", MZa11y.COMBOBUTTON_CARET_DOWN);

		addLocaleJS(sb, "DATEBOX_CALENDAR", MZa11y.DATEBOX_CALENDAR);

		addLocaleJS(sb, "DRAWER_TIMES", MZa11y.DRAWER_TIMES);

		addLocaleJS(sb, "DETAIL_ANGLE_DOWN", MZa11y.DETAIL_ANGLE_DOWN);
		addLocaleJS(sb, "DETAIL_ANGLE_RIGHT", MZa11y.DETAIL_ANGLE_RIGHT);

		// Some keys put the widget, the icon and the state together in one name, and the client
		// reads them by that exact string, so rename the key only together with its client-side
		// users.
		addLocaleJS(sb, "GROUP_ANGLE_DOWN_GROUP_OPEN", MZa11y.GROUP_ANGLE_DOWN_GROUP_OPEN);
		addLocaleJS(sb, "GROUP_ANGLE_RIGHT_GROUP_CLOSE", MZa11y.GROUP_ANGLE_RIGHT_GROUP_CLOSE);

		addLocaleJS(sb, "LAYOUTREGION_EAST", MZa11y.LAYOUTREGION_EAST);
		addLocaleJS(sb, "LAYOUTREGION_WEST", MZa11y.LAYOUTREGION_WEST);
		addLocaleJS(sb, "LAYOUTREGION_SOUTH", MZa11y.LAYOUTREGION_SOUTH);
		addLocaleJS(sb, "LAYOUTREGION_NORTH", MZa11y.LAYOUTREGION_NORTH);
		addLocaleJS(sb, "LAYOUTREGION_CENTER", MZa11y.LAYOUTREGION_CENTER);
		addLocaleJS(sb, "LAYOUTREGION_EXPAND", MZa11y.LAYOUTREGION_EXPAND);
		addLocaleJS(sb, "LAYOUTREGION_COLLAPSE", MZa11y.LAYOUTREGION_COLLAPSE);


		addLocaleJS(sb, "LISTGROUP_ANGLE_DOWN_LISTGROUP_OPEN", MZa11y.LISTGROUP_ANGLE_DOWN_LISTGROUP_OPEN);
		addLocaleJS(sb, "LISTGROUP_ANGLE_RIGHT_LISTGROUP_CLOSE", MZa11y.LISTGROUP_ANGLE_RIGHT_LISTGROUP_CLOSE);

		addLocaleJS(sb, "LISTHEADER_CHECK", MZa11y.LISTHEADER_CHECK);
		addLocaleJS(sb, "LISTHEADER_SORT_CARET_UP", MZa11y.LISTHEADER_SORT_CARET_UP);
		addLocaleJS(sb, "LISTHEADER_SORT_CARET_DOWN", MZa11y.LISTHEADER_SORT_CARET_DOWN);
		addLocaleJS(sb, "LISTHEADER_CARET_UP", MZa11y.LISTHEADER_CARET_UP);
		addLocaleJS(sb, "LISTHEADER_CARET_DOWN", MZa11y.LISTHEADER_CARET_DOWN);

		addLocaleJS(sb, "LISTITEM_CHECK", MZa11y.LISTITEM_CHECK);
		addLocaleJS(sb, "LISTITEM_RADIO", MZa11y.LISTITEM_RADIO);

		addLocaleJS(sb, "MENUBAR_CHEVRON_LEFT", MZa11y.MENUBAR_CHEVRON_LEFT);
		addLocaleJS(sb, "MENUBAR_CHEVRON_RIGHT", MZa11y.MENUBAR_CHEVRON_RIGHT);

		addLocaleJS(sb, "MENU_CARET_DOWN", MZa11y.MENU_CARET_DOWN);
		addLocaleJS(sb, "MENU_CARET_RIGHT", MZa11y.MENU_CARET_RIGHT);

		addLocaleJS(sb, "MENUITEM_CHECK", MZa11y.MENUITEM_CHECK);

		addLocaleJS(sb, "NOTIFICATION_TIMES", MZa11y.NOTIFICATION_TIMES);

		addLocaleJS(sb, "ORGNODE_PLUS", MZa11y.ORGNODE_PLUS);
		addLocaleJS(sb, "ORGNODE_MINUS", MZa11y.ORGNODE_MINUS);

		addLocaleJS(sb, "PAGING_ANGLE_LEFT", MZa11y.PAGING_ANGLE_LEFT);
		addLocaleJS(sb, "PAGING_ANGLE_RIGHT", MZa11y.PAGING_ANGLE_RIGHT);
		addLocaleJS(sb, "PAGING_ANGLE_DOUBLE_LEFT", MZa11y.PAGING_ANGLE_DOUBLE_LEFT);
		addLocaleJS(sb, "PAGING_ANGLE_DOUBLE_RIGHT", MZa11y.PAGING_ANGLE_DOUBLE_RIGHT);

		addLocaleJS(sb, "PANEL_MINUS", MZa11y.PANEL_MINUS);
		addLocaleJS(sb, "PANEL_TIMES", MZa11y.PANEL_TIMES);
		addLocaleJS(sb, "PANEL_EXPAND", MZa11y.PANEL_EXPAND);
		addLocaleJS(sb, "PANEL_COMPRESS", MZa11y.PANEL_COMPRESS);
		addLocaleJS(sb, "PANEL_ANGLE_UP", MZa11y.PANEL_ANGLE_UP);
		addLocaleJS(sb, "PANEL_ANGLE_DOWN", MZa11y.PANEL_ANGLE_DOWN);

		addLocaleJS(sb, "PDFVIEWER_FW_ANGLE_LEFT", MZa11y.PDFVIEWER_FW_ANGLE_LEFT);
		addLocaleJS(sb, "PDFVIEWER_FW_ANGLE_RIGHT", MZa11y.PDFVIEWER_FW_ANGLE_RIGHT);
		addLocaleJS(sb, "PDFVIEWER_FW_ANGLE_DOUBLE_LEFT", MZa11y.PDFVIEWER_FW_ANGLE_DOUBLE_LEFT);
		addLocaleJS(sb, "PDFVIEWER_FW_ANGLE_DOUBLE_RIGHT", MZa11y.PDFVIEWER_FW_ANGLE_DOUBLE_RIGHT);

		addLocaleJS(sb, "PDFVIEWER_FW_ROTATE_LEFT", MZa11y.PDFVIEWER_FW_ROTATE_LEFT);
		addLocaleJS(sb, "PDFVIEWER_FW_ROTATE_RIGHT", MZa11y.PDFVIEWER_FW_ROTATE_RIGHT);
		addLocaleJS(sb, "PDFVIEWER_FW_PLUS", MZa11y.PDFVIEWER_FW_PLUS);
		addLocaleJS(sb, "PDFVIEWER_FW_MINUS", MZa11y.PDFVIEWER_FW_MINUS);
		addLocaleJS(sb, "PDFVIEWER_FW_EXPAND", MZa11y.PDFVIEWER_FW_EXPAND);

		addLocaleJS(sb, "SEARCHBOX_CARET_DOWN", MZa11y.SEARCHBOX_CARET_DOWN);
		addLocaleJS(sb, "SEARCHBOX_TIMES", MZa11y.SEARCHBOX_TIMES);

		addLocaleJS(sb, "SPINNER_ANGLE_UP", MZa11y.SPINNER_ANGLE_UP);
		addLocaleJS(sb, "SPINNER_ANGLE_DOWN", MZa11y.SPINNER_ANGLE_DOWN);

		addLocaleJS(sb, "DOUBLESPINNER_ANGLE_UP", MZa11y.DOUBLESPINNER_ANGLE_UP);
		addLocaleJS(sb, "DOUBLESPINNER_ANGLE_DOWN", MZa11y.DOUBLESPINNER_ANGLE_DOWN);

		addLocaleJS(sb, "SPLITLAYOUT_CARET_UP", MZa11y.SPLITLAYOUT_CARET_UP);
		addLocaleJS(sb, "SPLITLAYOUT_CARET_DOWN", MZa11y.SPLITLAYOUT_CARET_DOWN);
		addLocaleJS(sb, "SPLITLAYOUT_CARET_LEFT", MZa11y.SPLITLAYOUT_CARET_LEFT);
		addLocaleJS(sb, "SPLITLAYOUT_CARET_RIGHT", MZa11y.SPLITLAYOUT_CARET_RIGHT);

		addLocaleJS(sb, "SPLITTER_CARET_UP", MZa11y.SPLITTER_CARET_UP);
		addLocaleJS(sb, "SPLITTER_CARET_DOWN", MZa11y.SPLITTER_CARET_DOWN);
		addLocaleJS(sb, "SPLITTER_CARET_LEFT", MZa11y.SPLITTER_CARET_LEFT);
		addLocaleJS(sb, "SPLITTER_CARET_RIGHT", MZa11y.SPLITTER_CARET_RIGHT);

		addLocaleJS(sb, "TAB_TIMES_TAB", MZa11y.TAB_TIMES_TAB);

		addLocaleJS(sb, "TIMEBOX_ANGLE_UP", MZa11y.TIMEBOX_ANGLE_UP);
		addLocaleJS(sb, "TIMEBOX_ANGLE_DOWN", MZa11y.TIMEBOX_ANGLE_DOWN);

		addLocaleJS(sb, "TIMEPICKER_CLOCK_O", MZa11y.TIMEPICKER_CLOCK_O);

		addLocaleJS(sb, "TOAST_TIMES", MZa11y.TOAST_TIMES);

		addLocaleJS(sb, "TOOLBAR_ELLIPSIS_H_FW", MZa11y.TOOLBAR_ELLIPSIS_H_FW);

		addLocaleJS(sb, "TREECELL_CARET_DOWN_TREE_OPEN", MZa11y.TREECELL_CARET_DOWN_TREE_OPEN);
		addLocaleJS(sb, "TREECELL_CARET_RIGHT_TREE_CLOSE", MZa11y.TREECELL_CARET_RIGHT_TREE_CLOSE);


		addLocaleJS(sb, "TREEROW_CHECK", MZa11y.TREEROW_CHECK);
		addLocaleJS(sb, "TREECOL_CHECK", MZa11y.TREECOL_CHECK);
		addLocaleJS(sb, "TREECELL_CHECK", MZa11y.TREECELL_CHECK);
		addLocaleJS(sb, "TREEROW_RADIO", MZa11y.TREEROW_RADIO);
		addLocaleJS(sb, "TREECOL_RADIO", MZa11y.TREECOL_RADIO);
		addLocaleJS(sb, "TREECELL_RADIO", MZa11y.TREECELL_RADIO);

		addLocaleJS(sb, "WINDOW_MINUS", MZa11y.WINDOW_MINUS);
		addLocaleJS(sb, "WINDOW_TIMES", MZa11y.WINDOW_TIMES);
		addLocaleJS(sb, "WINDOW_EXPAND", MZa11y.WINDOW_EXPAND);
		addLocaleJS(sb, "WINDOW_COMPRESS", MZa11y.WINDOW_COMPRESS);

		// Keys from here on are ordinary identifiers like the ones above. A new key can go in any
		// group as long as it is added before the trailing-comma trim below.
		addLocaleJS(sb, "AVATAR", MZa11y.AVATAR);
		addLocaleJS(sb, "AVATARGROUP_OVERFLOW", MZa11y.AVATARGROUP_OVERFLOW);
		addLocaleJS(sb, "BREADCRUMB_NAV", MZa11y.BREADCRUMB_NAV);
		addLocaleJS(sb, "BREADCRUMB_SHOW_MORE", MZa11y.BREADCRUMB_SHOW_MORE);

		addLocaleJS(sb, "CAROUSEL_PREV", MZa11y.CAROUSEL_PREV);
		addLocaleJS(sb, "CAROUSEL_NEXT", MZa11y.CAROUSEL_NEXT);
		addLocaleJS(sb, "CAROUSEL_GOTO_SLIDE", MZa11y.CAROUSEL_GOTO_SLIDE);
		addLocaleJS(sb, "CAROUSEL_SLIDE_OF", MZa11y.CAROUSEL_SLIDE_OF);

		addLocaleJS(sb, "CHIP_REMOVE", MZa11y.CHIP_REMOVE);

		addLocaleJS(sb, "RANGE_ARIA_GROUP", MZa11y.RANGE_ARIA_GROUP);
		addLocaleJS(sb, "RANGE_ARIA_OPEN", MZa11y.RANGE_ARIA_OPEN);
		addLocaleJS(sb, "RANGE_ARIA_BEGIN", MZa11y.RANGE_ARIA_BEGIN);
		addLocaleJS(sb, "RANGE_ARIA_END", MZa11y.RANGE_ARIA_END);
		addLocaleJS(sb, "RANGE_ARIA_BEGIN_TIME", MZa11y.RANGE_ARIA_BEGIN_TIME);
		addLocaleJS(sb, "RANGE_ARIA_END_TIME", MZa11y.RANGE_ARIA_END_TIME);

		// badge
		addLocaleJS(sb, "BADGE_INFO", MZa11y.BADGE_INFO);
		addLocaleJS(sb, "BADGE_SUCCESS", MZa11y.BADGE_SUCCESS);
		addLocaleJS(sb, "BADGE_WARNING", MZa11y.BADGE_WARNING);
		addLocaleJS(sb, "BADGE_ERROR", MZa11y.BADGE_ERROR);
		addLocaleJS(sb, "BADGE_NEUTRAL", MZa11y.BADGE_NEUTRAL);
		addLocaleJS(sb, "BADGE_COUNT_SEVERITY", MZa11y.BADGE_COUNT_SEVERITY);

		// carouselbox
		addLocaleJS(sb, "CAROUSEL_ROLEDESC", MZa11y.CAROUSEL_ROLEDESC);
		addLocaleJS(sb, "CAROUSELITEM_ROLEDESC", MZa11y.CAROUSELITEM_ROLEDESC);

		// signaturebox
		addLocaleJS(sb, "SIGNATURE_UNDO", MZa11y.SIGNATURE_UNDO);
		addLocaleJS(sb, "SIGNATURE_SAVE", MZa11y.SIGNATURE_SAVE);
		addLocaleJS(sb, "SIGNATURE_CLEAR", MZa11y.SIGNATURE_CLEAR);

		// portallayout
		addLocaleJS(sb, "PORTALLAYOUT_COLUMN", MZa11y.PORTALLAYOUT_COLUMN);
		addLocaleJS(sb, "PORTALLAYOUT_ROW", MZa11y.PORTALLAYOUT_ROW);
		addLocaleJS(sb, "PORTALLAYOUT_CURRENT", MZa11y.PORTALLAYOUT_CURRENT);
		addLocaleJS(sb, "PORTALLAYOUT_TOP", MZa11y.PORTALLAYOUT_TOP);
		addLocaleJS(sb, "PORTALLAYOUT_START", MZa11y.PORTALLAYOUT_START);
		addLocaleJS(sb, "PORTALLAYOUT_BOTTOM", MZa11y.PORTALLAYOUT_BOTTOM);
		addLocaleJS(sb, "PORTALLAYOUT_END", MZa11y.PORTALLAYOUT_END);
		addLocaleJS(sb, "PORTALLAYOUT_UP", MZa11y.PORTALLAYOUT_UP);
		addLocaleJS(sb, "PORTALLAYOUT_DOWN", MZa11y.PORTALLAYOUT_DOWN);
		addLocaleJS(sb, "PORTALLAYOUT_LEFT", MZa11y.PORTALLAYOUT_LEFT);
		addLocaleJS(sb, "PORTALLAYOUT_RIGHT", MZa11y.PORTALLAYOUT_RIGHT);
		addLocaleJS(sb, "PORTALLAYOUT_MOVE", MZa11y.PORTALLAYOUT_MOVE);

		// remove last ,
		int j = sb.length() - 1;
		// Every entry ends in a comma, so without this trim the literal would end in ",}". For
		// example "\nPORTALLAYOUT_MOVE:'x'," becomes "\nPORTALLAYOUT_MOVE:'x'". If no entry had
		// been added, the last character would be "{" and nothing would be cut.
		if (sb.charAt(j) == ',') {
			sb.setLength(j);
		}

		// Closes both the object literal and the zk.$default call. The result is shaped like
		// "window.msgza11y = {};zk.$default(window.msgza11y,
		// {\nBANDBOX_SEARCH:'…',…\nPORTALLAYOUT_MOVE:'…'});".
		return sb.append("});").toString();
	}

	/**
	 * Adds the name-value pair to the JavaScript text.
	 */
	private static void addLocaleJS(StringBuffer sb, String name, int mesgCode) {
		// The leading newline puts each entry on its own line. The name goes in raw, and the value
		// opens with a single quote, so the value has to be escaped in the next step.
		sb.append('\n').append(name).append(":'");
		// Encode.forJavaScript escapes quotes, backslashes and line breaks, so a translated label
		// cannot close the single-quoted literal early or split the statement. A label holding an
		// apostrophe, for instance, stays inside its string.
		sb.append(Encode.forJavaScript(Messages.get(mesgCode)));
		// Each entry closes its quote and adds a comma, which is why outLocaleJavaScript removes
		// the final comma after the last call.
		sb.append("',");
	}
}
