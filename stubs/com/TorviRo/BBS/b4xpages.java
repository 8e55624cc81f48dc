// Stand-in for the B4XPages library module (B4XPagesManager): pages by id, the stack of shown pages, and the page events raised on each page's ba.
package com.TorviRo.BBS;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.B4XViewWrapper;
import anywheresoftware.b4a.objects.PanelWrapper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;

public class b4xpages {
	private static final LinkedHashMap<String, Object> pages = new LinkedHashMap<>();
	private static final HashMap<Object, B4XViewWrapper> roots = new HashMap<>();
	private static final ArrayList<Object> stack = new ArrayList<>();
	private static ViewGroup container;
	private static Object startPage;

	public static String _process_globals() throws Exception {
		pages.clear();
		named.clear();
		roots.clear();
		stack.clear();
		container = null;
		startPage = null;
		return "";
	}

	/** Called by main's Activity_Create: the pages live in container; mainPage is added and shown first. */
	public static void _initialize(BA ba, ViewGroup parent, Object mainPage) throws Exception {
		container = parent;
		startPage = mainPage;
		AddPage(ba, mainPage);
		ShowPage(ba, mainPage);
	}

	public static Object getStartPage(BA ba) {
		return startPage;
	}

	private static String idOf(Object page) {
		return page.getClass().getSimpleName().toLowerCase(BA.cul);
	}

	/** The page added under this id (ids are the page class names, case ignored), or null. */
	public static Object GetPage(BA ba, String id) {
		return pages.get(id.toLowerCase(BA.cul));
	}

	public static Object getPage(BA ba, String id) {
		return GetPage(ba, id);
	}

	public static Object _getpage(BA ba, String id) {
		return GetPage(ba, id);
	}

	/** Adds the page once: gives it a root panel the size of the screen and raises B4XPage_Created. */
	public static void AddPage(BA ba, Object page) throws Exception {
		if (roots.containsKey(page))
			return;
		pages.put(idOf(page), page);
		PanelWrapper panel = new PanelWrapper();
		panel.Initialize(ba, "");
		View v = (View) panel.getObject();
		v.setVisibility(View.GONE);
		if (container != null)
			container.addView(v, new FrameLayout.LayoutParams(main._screenwidth, main._screenheight));
		B4XViewWrapper root = (B4XViewWrapper) AbsObjectWrapper.ConvertToWrapper(new B4XViewWrapper(), v);
		roots.put(page, root);
		raise(page, "b4xpage_created", root);
	}

	private static final java.util.HashSet<Object> named = new java.util.HashSet<>();

	/** Adds the page under the id its callers show it by, besides its class name; such a page stays added. */
	public static void AddPage(BA ba, String id, Object page) throws Exception {
		pages.put(id.toLowerCase(BA.cul), page);
		named.add(page);
		AddPage(ba, page);
	}

	/** Makes the page the top one: the previous top disappears, this one appears. */
	public static void ShowPage(BA ba, Object page) throws Exception {
		AddPage(ba, page);
		Object top = stack.isEmpty() ? null : stack.get(stack.size() - 1);
		if (top == page)
			return;
		if (top != null) {
			((View) roots.get(top).getObject()).setVisibility(View.GONE);
			raise(top, "b4xpage_disappear");
		}
		stack.remove(page);
		stack.add(page);
		View v = (View) roots.get(page).getObject();
		v.setVisibility(View.VISIBLE);
		v.bringToFront();
		raise(page, "b4xpage_appear");
	}

	public static void showPage(BA ba, String id) throws Exception {
		Object page = GetPage(ba, id);
		if (page != null)
			ShowPage(ba, page);
	}

	/** Takes the page off the stack; the page under it appears again. The start page stays. */
	public static void ClosePage(BA ba, Object page) throws Exception {
		if (page == startPage || !stack.contains(page))
			return;
		boolean wasTop = stack.get(stack.size() - 1) == page;
		stack.remove(page);
		((View) roots.get(page).getObject()).setVisibility(View.GONE);
		raise(page, "b4xpage_disappear");
		if (wasTop && !stack.isEmpty()) {
			Object top = stack.remove(stack.size() - 1);
			ShowPage(ba, top);
		}
	}

	public static void _closepage(BA ba, Object page) throws Exception {
		ClosePage(ba, page);
	}

	public static void closePage(BA ba, Object page) throws Exception {
		ClosePage(ba, page);
	}

	public static void goBack(BA ba, Object page) throws Exception {
		ClosePage(ba, page);
	}

	/** Closes the page and forgets it: a later GetPage does not find it. */
	public static void removePage(BA ba, Object page) throws Exception {
		ClosePage(ba, page);
		if (page == startPage || named.contains(page))
			return;
		B4XViewWrapper root = roots.remove(page);
		if (root != null && container != null)
			container.removeView((View) root.getObject());
		pages.values().removeIf(p -> p == page);
	}

	public static void _removepage(BA ba, Object page) throws Exception {
		removePage(ba, page);
	}

	/** Makes sure the page is added (created) without showing it. */
	public static void _preparepage(BA ba, Object page) throws Exception {
		AddPage(ba, page);
	}

	public static void InitPage(BA ba, Object page) throws Exception {
		AddPage(ba, page);
	}

	/** The back key: asks the top page (B4XPage_CloseRequest) and closes it when it answers true. */
	public static void _backpressed(final BA ba) {
		if (stack.isEmpty())
			return;
		final Object top = stack.get(stack.size() - 1);
		Object answer = raise(top, "b4xpage_closerequest");
		if (answer instanceof Common.ResumableSubWrapper) {
			BA.ResumableSub waiter = new BA.ResumableSub() {
				@Override
				public void resume(BA ba2, Object[] result) throws Exception {
					closeAfterRequest(ba, top, result.length > 0 && Boolean.TRUE.equals(result[0]));
				}
			};
			Common.WaitFor("complete", ba, waiter, answer);
		} else
			closeAfterRequest(ba, top, answer == null || Boolean.TRUE.equals(answer));
	}

	private static void closeAfterRequest(BA ba, Object page, boolean close) {
		if (!close)
			return;
		try {
			if (page == startPage) {
				if (ba.context instanceof Activity)
					((Activity) ba.context).moveTaskToBack(true);
			} else
				ClosePage(ba, page);
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	/** Activity pause and resume reach the top page as B4XPage_Background and B4XPage_Foreground. */
	public static void _background(BA ba) {
		if (!stack.isEmpty())
			raise(stack.get(stack.size() - 1), "b4xpage_background");
	}

	public static void _foreground(BA ba) {
		if (!stack.isEmpty())
			raise(stack.get(stack.size() - 1), "b4xpage_foreground");
	}

	private static Object raise(Object page, String event, Object... params) {
		BA pba = page instanceof B4AClass ? ((B4AClass) page).getBA() : null;
		if (pba == null)
			return null;
		return pba.raiseEvent2(null, true, event, false, params);
	}
}
