/*
 * Builds the app's start page and routes every button on it. Creation sets up the globals, the
 * database, the preferences and this page's shared helpers, lays out one button per row of _pages,
 * restores the last league and queues the splash. A resumable start sequence then waits for the
 * splash to close, gets the privacy notice accepted, signs in, may offer an update, and checks
 * purchases. Every click goes through _page_click to _openpage, which refuses league pages while
 * _fwid is 0, answers some names with popup menus or overlays, and creates any other page once
 * before showing it. The chosen league id is kept in _fwid and copied into the shared globals the
 * other pages read, so _chooseleague must run before those pages open.
 */
package com.TorviRo.BBS;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.B4XViewWrapper;
import anywheresoftware.b4a.objects.ButtonWrapper;

import java.lang.reflect.Method;
import java.util.HashMap;

/**
 * The B4XPages start page: sets up the globals, the database and the preferences, runs the
 * sign-in and licence checks, shows the splash, and holds one button per page in the build.
 */
public class b4xmainpage extends B4AClass.ImplB4AClass implements BA.SubDelegator {
	/**
	 * Sub table shared by every instance: filled once from this class on the first initialize and
	 * reused after that.
	 */
	private static HashMap<String, Method> htSubs;
	public Common __c = null;
	public B4XViewWrapper _root = null;
	public String _define_pagename = "";
	public pbilling _billing = null;
	public chelp _help = new chelp();

	// The pages opened from here: button text and page class. Each page joins this list as it
	// comes into the build.
	public static final String[][] _pages = {
			{"League", "league"},
			{"Add event", "event"},
			{"Generate", "cgenerate"},
			{"Splash", "pbracedforimpact"},
			{"Subscriptions", "psubscriptions"},
			{"Sign in", "signin"},
			{"Quick Add", "cquickadd"},
			{"Player Info", "cplayerinfo"},
			{"Standings", "pfwstandings"},
			{"Payouts", "pfwpayouts"},
			{"Statistics", "pfwstatistics"},
			{"Preferences", "puserpreferences"},
			{"Contact support", "pcontactsupport"},
			{"Help", "chelp"},
			{"Find League Secretary league", "pfindls"},
			{"LeaguePals", "pleaguepals"},
			{"Players", "pfwplayers"},
			{"Sponsors", "pfwsponsors"},
			{"Prize fund", "pprizefund"},
			{"Reuse", "pfwreuse"},
			{"Reports", "pfwreports"},
			{"Import", "cimport"},
	};
	// the import choices, one for each file import of cimport: name and the files the picker lists
	public static final String[][] _imports = {{"League Secretary PDF", "*.pdf"}, {"Perfect Secretary PDF", "*.pdf"},
			{"Excel", "*.xls"}, {"BLS text list", "*.txt, *.csv"}, {"BLS text list with ScoringID", "*.txt, *.csv"}, {"Automatic Scoring", "*.txt, *.csv"}};
	/**
	 * The importer all imports go through; it is built on the wait screen and message box once
	 * _b4xpage_created has initialized them.
	 */
	public cimport _import = new cimport();
	public cleagueinfo _leagueinfo = new cleagueinfo();
	// the pages that show a league: opened only once one is chosen
	public static final String _leaguepages = " event cgenerate cquickadd cplayerinfo pfwstandings pfwpayouts pfwstatistics pfwplayers pprizefund pfwreuse pfwreports cimport pfindls pleaguepals ";
	// the event kinds of cfwtrecord's types and subtypes
	public static final String[] _eventkinds = {"Bracket, 2 games 4 players", "Bracket, 3 games 8 players", "Bracket, 2 games 9 players",
			"Side pot", "Love doubles", "Mystery doubles", "Tournament qualifier", "Tournament finals", "Mystery doubles, reshuffled each game"};
	/**
	 * The chosen league's record id, where 0 means none is chosen; _openpage uses that 0 to block
	 * the league pages, and only _chooseleague sets it.
	 */
	public long _fwid = 0;
	public anywheresoftware.b4a.objects.LabelWrapper _leaguename = new anywheresoftware.b4a.objects.LabelWrapper();
	public cmsgbox _box = new cmsgbox();
	public cpleasewait _wait = new cpleasewait();
	public cconsent _consent = new cconsent();
	/**
	 * The quick add popup open now, or null; it is kept so the next quick add can remove its panel
	 * first.
	 */
	public cquickadd _quickadd = null;
	/**
	 * The player info popup last opened. The previous, next and entry-changed callbacks act on it,
	 * and _showplayerinfonear reads it without a null check, so it expects player info to have
	 * been opened.
	 */
	public cplayerinfo _playerinfo = null;
	/**
	 * Completion of the last Generate run, stored when _openpage starts one.
	 */
	public Common.ResumableSubWrapper _generating = null;
	// signs out, or in again: its text follows the state
	public ButtonWrapper _signbutton = null;
	// the version file the version check reads from the storage's download folder
	public static final String _versionfile = "version.txt";

	/**
	 * Creates the BA once per instance and passes it the shared sub table; the first instance
	 * loads that table from the class and stores it for the rest. Raising class_globals afterwards
	 * runs _class_globals on every initialize.
	 */
	private void innerInitialize(BA _ba) throws Exception {
		if (ba == null) {
			ba = new BA(_ba, this, htSubs, "com.TorviRo.BBS.b4xmainpage");
			if (htSubs == null) {
				ba.loadHtSubs(this.getClass());
				htSubs = ba.htSubs;
			}
		}
		ba.raiseEvent2(null, true, "class_globals", false);
	}

	/**
	 * Resets the root, the page name and the billing object. It runs through the class_globals
	 * event, so it comes before _b4xpage_created fills _root.
	 */
	public String _class_globals() throws Exception {
		_root = new B4XViewWrapper();
		_define_pagename = "B4XMainPage";
		_billing = new pbilling();
		return "";
	}

	public Object _initialize(BA _ba) throws Exception {
		innerInitialize(_ba);
		return this;
	}

	/**
	 * Called with the page's root view through callSub. Order matters here: the globals come
	 * before the database, which takes their subfolders; the helpers come before the import that
	 * takes them; the league label is added before _chooseleague writes to it; and the start
	 * sequence begins before the splash, so it is already waiting when the splash covers this
	 * page.
	 */
	public String _b4xpage_created(B4XViewWrapper _rootview) throws Exception {
		_root = _rootview;
		Common.LogImpl("0", _define_pagename + "::B4XPage_Created", 0);
		cbbsglobals._initialize(ba);
		cbbsglobals.checkChromebook(ba);
		cbbsglobals.isDeviceFoldable(ba);
		// The database files live in the data and backup subfolders the globals have just set.
		cdatabase._initialize(ba, cbbsglobals._datasubfolder, cbbsglobals._backupsubfolder, "");
		cdatabase._opendb(ba, false);
		cuserpreferences._initialize(ba);
		cbitmaploader._initialize(ba);
		// the league setup page's imports run here, with their wait screen and messages on this page
		_wait._initialize(ba, _root);
		_box._initialize(ba, _root);
		_consent._initialize(ba, _root);
		_import._initialize(ba, _wait, _box);
		// League info gets this page's root view, wrapped as an activity.
		_leagueinfo._initialize(ba, (anywheresoftware.b4a.objects.ActivityWrapper) AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ActivityWrapper(), _root.getObject()));
		// the chosen league's name above the buttons, which scroll below it (a scroll view also keeps the
		// buttons, raised by their elevation, under the overlays laid on this page later)
		_leaguename.Initialize(ba, "");
		_leaguename.setTextColor(Common.Colors.Black);
		_leaguename.setTextSize(18);
		_root.AddView((android.view.View) _leaguename.getObject(), Common.DipToCurrent(10), 0, _root.getWidth() - Common.DipToCurrent(20), Common.DipToCurrent(40));
		anywheresoftware.b4a.objects.ScrollViewWrapper scroll = new anywheresoftware.b4a.objects.ScrollViewWrapper();
		// The panel is tall enough for every row: a 10 dip top margin plus 60 dip per button, e.g.
		// 10 + 60 × 22 = 1330 dip for the 22 pages listed.
		scroll.Initialize(ba, Common.DipToCurrent(10 + 60 * _pages.length));
		_root.AddView((android.view.View) scroll.getObject(), 0, Common.DipToCurrent(40), _root.getWidth(), _root.getHeight() - Common.DipToCurrent(40));
		// Each button's tag holds its class name and every button raises the page event, so one
		// handler, _page_click, serves all of them.
		for (int i = 0; i < _pages.length; i++) {
			ButtonWrapper b = new ButtonWrapper();
			b.Initialize(ba, "page");
			b.setText(BA.ObjectToCharSequence(_pages[i][0]));
			b.setTag(_pages[i][1]);
			// The sign-in row is remembered so _showsignin can relabel it later.
			if (_pages[i][1].equals("signin"))
				_signbutton = b;
			scroll.getPanel().AddView((android.view.View) b.getObject(), Common.DipToCurrent(10), Common.DipToCurrent(10 + 60 * i), _root.getWidth() - Common.DipToCurrent(20), Common.DipToCurrent(50));
		}
		// the league chosen before the last restart is chosen again
		_chooseleague(cuserpreferences.preferences.FrameWorkID);
		// Billing is initialized and also added as a page before the start sequence asks it about
		// purchases.
		_billing._initialize(ba);
		b4xpages.AddPage(ba, _billing);
		// pbilling refreshes the subscriptions page after each purchase or restore
		b4xpages.AddPage(ba, new psubscriptions()._initialize(ba));
		// Runs up to its first wait and returns at once; the rest continues as its events fire.
		new ResumableSub_Start(this).resume(ba, null);
		// the splash shows over this page once this page is shown
		Common.CallSubDelayed2(ba, this, "openpage", "pbracedforimpact");
		return "";
	}

	/**
	 * The privacy notice until it is accepted, the sign-in (then a crash report left by the last run is sent, the How-To
	 * list is fetched and loaded, and with "check for updates" on a newer version is offered), then the purchases and
	 * subscriptions that decide what is licensed.
	 */
	public static class ResumableSub_Start extends BA.ResumableSub {
		public ResumableSub_Start(b4xmainpage parent) {
			this.parent = parent;
		}
		b4xmainpage parent;
		/**
		 * The version the check found, kept across the waits between the check, the question and
		 * the download.
		 */
		String _found = "";

		@Override
		public void resume(BA ba, Object[] result) throws Exception {
			// Each case sets the state it resumes at next. A case that waits returns, and a case
			// that breaks runs the next state at once in this loop.
			while (true) {
				switch (state) {
					case -1:
						return;
					case 0:
						// the privacy notice shows on this page, so once the splash shown over it has closed
						state = 6;
						Common.WaitFor("b4xpage_disappear", ba, this, null);
						return;
					case 6:
						state = 7;
						Common.WaitFor("b4xpage_appear", ba, this, null);
						return;
					case 7:
						state = 4;
						// The notice's answer comes back as the completion's first value, where
						// true means accepted.
						Common.WaitFor("complete", ba, this, parent._consent._waitforresult(true, false));
						return;
					case 4:
						// Declined: back to state 0, so the notice shows again the next time this
						// page disappears and reappears.
						state = Boolean.TRUE.equals(result[0]) ? 5 : 0;
						break;
					case 5:
						state = 8;
						Common.WaitFor("complete", ba, this, cbbsglobals._firebase._startfirebase());
						return;
					case 8:
						// the sign-in the licence checks and the cloud jobs expect (no account: no one is signed in)
						state = 9;
						Common.WaitFor("complete", ba, this, cbbsglobals._firebase._signuserin(false));
						return;
					case 9:
						// State 20 is set first so the flow goes on there, either after the crash
						// report is sent or at once when there is none to send.
						state = 20;
						parent._showsignin();
						// a crash report the last run left is sent once signed in
						if (cbbsglobals._firebase.getInfo().IsSignedIn && Common.File.Exists(cfile._getprivatedir(ba), cbbsglobals._programname + cbbsglobals._gcrashreport_filename)) {
							Common.WaitFor("complete", ba, this, cbbsglobals._firebase._sendcrashfile());
							return;
						}
						break;
					case 20:
						// the How-To list the pages' How-To menus come from, fetched from the storage's how_to folder once
						// signed in (RetrieveHowTo asks the connection check first) and loaded
						state = 10;
						if (cbbsglobals._firebase.getInfo().IsSignedIn) {
							// Signed in: the fetch result arrives in state 21. Not signed in: the
							// list is skipped and the flow goes on to the update check.
							state = 21;
							Common.WaitFor("complete", ba, this, cbbsglobals._firebase._retrievehowto(cbbsglobals._ghowto_filename));
							return;
						}
						break;
					case 21:
						state = 10;
						// Only a result of 1 loads the menus; any other value leaves them as they
						// were.
						if ((Integer) result[0] == 1)
							chowto._loadmenus(ba, cbbsglobals._ghowto_filename);
						break;
					case 10:
						state = 1;
						// With update checking off in the preferences, the flow goes straight to
						// the purchase checks.
						if (cuserpreferences.checkForUpdates(ba)) {
							state = 11;
							Common.WaitFor("complete", ba, this, cbbsglobals._firebase._versioncheckfilefb(_versionfile));
							return;
						}
						break;
					case 11:
						// a newer version found: asked, and on Yes downloaded
						state = 1;
						_found = (String) result[0];
						// An older or equal version is not offered: _found "1.2" against "1.10"
						// compares 2 with 10, so it is not newer.
						if (_isnewer(_found, cbbsglobals._gversion)) {
							state = 12;
							Common.WaitFor("complete", ba, this, parent._box._msgboxwithreply("Version " + _found + " is available (this is " + cbbsglobals._gversion + ").\n\nDownload the new version?", "New Version", "Yes", "", "No", null, false));
							return;
						}
						break;
					case 12:
						state = 1;
						// Only Yes downloads, to a file named after the program and the found
						// version in the private folder; No goes on to billing.
						if ((Integer) result[0] == Common.DialogResponse.POSITIVE) {
							Common.WaitFor("complete", ba, this, cbbsglobals._firebase._downloadnewversion(cfile._getprivatedir(ba), cbbsglobals._programname + "_" + _found + ".apk", parent, ""));
							return;
						}
						break;
					case 1:
						state = 2;
						// Billing support is checked first, then purchases are restored, and only
						// then is the subscription state worked out.
						Common.WaitFor("complete", ba, this, parent._billing._billing_supported());
						return;
					case 2:
						state = 3;
						Common.WaitFor("complete", ba, this, parent._billing._restore_purchases());
						return;
					case 3:
						state = -1;
						// Comes after the restore, the last billing step, so it sees the restored
						// purchases.
						cbbsglobals._checksubscription(ba);
						// the notice's e-mail address tapped (it counts as Accept): Contact Support opens, over the start's last page, to write to support
						if (main._emailselected) {
							main._emailselected = false;
							parent._openpage("pcontactsupport");
						}
						break;
				}
			}
		}
	}

	/** Whether the version found (e.g. "9.9.9") is newer than this one (e.g. "1.0"), part by part. */
	public static boolean _isnewer(String _found, String _current) {
		// A missing part counts as 0, as does a part that is not a number, so "2" and "2.0"
		// compare equal and the method returns false.
		String[] f = _found.split("\\."), c = _current.split("\\.");
		for (int i = 0; i < Math.max(f.length, c.length); i++) {
			double a = i < f.length && Common.IsNumber(f[i]) ? Double.parseDouble(f[i]) : 0;
			double b = i < c.length && Common.IsNumber(c[i]) ? Double.parseDouble(c[i]) : 0;
			// The first part that differs decides, compared as numbers rather than text: "1.10"
			// against "1.9" compares 1 with 1, then 10 with 9, and returns true.
			if (a != b)
				return a > b;
		}
		return false;
	}

	/** The sign button shows what it does now: sign out when signed in, else sign in. */
	public void _showsignin() throws Exception {
		// Reads the sign-in state at call time, so it is only accurate after the sign-in or
		// sign-out it follows has completed.
		_signbutton.setText(BA.ObjectToCharSequence(cbbsglobals._firebase.getInfo().IsSignedIn ? "Sign out" : "Sign in"));
	}

	/** The sign button: signs out (SignUserOut), or in again (SignUserIn(True)). */
	public static class ResumableSub_SignInOut extends BA.ResumableSub {
		public ResumableSub_SignInOut(b4xmainpage parent) {
			this.parent = parent;
		}
		b4xmainpage parent;

		@Override
		public void resume(BA ba, Object[] result) throws Exception {
			switch (state) {
				case 0:
					state = 1;
					cfirebase fb = cbbsglobals._firebase;
					// The call depends on the state at the click: when signed in it signs out,
					// otherwise it runs an interactive sign-in.
					Common.WaitFor("complete", ba, this, fb.getInfo().IsSignedIn ? fb._signuserout() : fb._signuserin(true));
					return;
				case 1:
					state = -1;
					// The label is refreshed only once the call has completed.
					parent._showsignin();
			}
		}
	}

	public String _page_click() throws Exception {
		// All page buttons land here; the sender's tag is the class name set when the buttons were
		// laid out.
		ButtonWrapper b = (ButtonWrapper) AbsObjectWrapper.ConvertToWrapper(new ButtonWrapper(), Common.Sender(ba));
		_openpage(BA.ObjectToString(b.getTag()));
		return "";
	}

	/**
	 * The league chosen or made (0: none): handed on to the pages as the league setup and entries pages hand on theirs,
	 * kept in the preferences for the next start, and its name shown.
	 */
	public String _chooseleague(long _id) throws Exception {
		cfwrecord fw = new cfwrecord();
		fw._initialize(ba);
		// An id with no record, including a stale one from the preferences, falls back to 0, so a
		// deleted league leaves none chosen.
		if (!fw._existsrecord(_id))
			_id = 0;
		// The same id is written to each page's own global, so every league page works on this
		// league whichever of them opens.
		_fwid = cbbsglobals._gfwsetup_fwrecordid = cbbsglobals._gfwentries_fwrecordid = cbbsglobals._gfwplayers_fwrecordid = _id;
		cbbsglobals._gfwsponsors_fwrecordid = cbbsglobals._gfwscores_fwrecordid = cbbsglobals._gfwreports_fwrecordid = _id;
		cbbsglobals._gfwstatistics_fwrecordid = cbbsglobals._gfwstandings_passedfwrecordid = cbbsglobals._gfwpayouts_fwrecordid = cbbsglobals._gfwreuse_fwrecordid = _id;
		cuserpreferences.preferences.FrameWorkID = _id;
		// Saved at once, so a restart restores this choice in _b4xpage_created.
		cuserpreferences.savePreferences(ba);
		// fw.name is read from the record _existsrecord was called on; with 0 the label says none
		// chosen.
		_leaguename.setText(BA.ObjectToCharSequence("League: " + (_id == 0 ? "none chosen" : fw.name)));
		return "";
	}

	/** A league of the list chosen, or a new one named and saved. */
	public void _league_itemclick(com.TorviRo.BOBsCommon.cpopupmenu._tpopupmenuitem _item) throws Exception {
		// Items built from the league list carry ids from 0 up with the record id as data; the
		// extra item with id -1 is New league, which asks for a single name.
		if (_item.ID >= 0)
			_chooseleague(BA.ObjectToLongNumber(_item.UserData));
		else
			new ResumableSub_Ask(this, -1, "New league", "League name").resume(ba, null);
	}

	/** An event kind chosen: its name and entry cost asked for, it is saved in the league. */
	public void _event_itemclick(com.TorviRo.BOBsCommon.cpopupmenu._tpopupmenuitem _item) throws Exception {
		// as the setup page would, a doubles event is asked for its games and a qualifier for its cut size
		String _more = _item.ID == 6 ? "Cut size" : _item.ID == 4 || _item.ID == 5 || _item.ID == 8 ? "Number of games" : null;
		// The item id is the index into _eventkinds and becomes the kind. For example, id 6
		// (Tournament qualifier) asks three fields, the third for its cut size, while id 0 asks
		// only name and cost.
		new ResumableSub_Ask(this, _item.ID, _item.Text, _more == null ? new String[] {"Event name", "Entry cost"} : new String[] {"Event name", "Entry cost", _more}).resume(ba, null);
	}

	/** A message box with a text field for each hint: on OK the new league (kind -1) or the new event of that kind is saved. */
	public static class ResumableSub_Ask extends BA.ResumableSub {
		public ResumableSub_Ask(b4xmainpage parent, int _kind, String _title, String... _hints) {
			this.parent = parent;
			this._kind = _kind;
			this._title = _title;
			this._hints = _hints;
		}
		b4xmainpage parent;
		int _kind;
		String _title;
		String[] _hints;
		/**
		 * The text fields made in state 0, read back in state 1 after the box closes.
		 */
		anywheresoftware.b4a.objects.EditTextWrapper[] _fields;

		@Override
		public void resume(BA ba, Object[] result) throws Exception {
			switch (state) {
				case 0:
					state = 1;
					anywheresoftware.b4a.objects.PanelWrapper p = new anywheresoftware.b4a.objects.PanelWrapper();
					p.Initialize(ba, "");
					// The panel is 60 dip narrower than the page and 60 dip tall per field, e.g.
					// 180 dip for three hints.
					int w = parent._root.getWidth() - Common.DipToCurrent(60);
					parent._root.AddView((android.view.View) p.getObject(), 0, 0, w, Common.DipToCurrent(60 * _hints.length));
					_fields = new anywheresoftware.b4a.objects.EditTextWrapper[_hints.length];
					for (int i = 0; i < _hints.length; i++) {
						_fields[i] = new anywheresoftware.b4a.objects.EditTextWrapper();
						_fields[i].Initialize(ba, "");
						_fields[i].setHint(_hints[i]);
						_fields[i].setColor(Common.Colors.White);
						_fields[i].setTextColor(Common.Colors.Black);
						_fields[i].setSingleLine(true);
						// Only the first field, the name, takes free text; cost, games and cut
						// size take digits.
						if (i > 0)
							_fields[i].setInputType(android.text.InputType.TYPE_CLASS_NUMBER);
						p.AddView((android.view.View) _fields[i].getObject(), 0, Common.DipToCurrent(5 + 60 * i), w, Common.DipToCurrent(50));
					}
					// The custom box sub is built and started directly on the message box object
					// with that object's own BA, and this sub then waits for its completion.
					cmsgbox.ResumableSub_ShowCustom box = new cmsgbox.ResumableSub_ShowCustom();
					box.parent = parent._box;
					box._content = (B4XViewWrapper) AbsObjectWrapper.ConvertToWrapper(new B4XViewWrapper(), p.getObject());
					box._title = new anywheresoftware.b4a.objects.CSBuilder().Initialize().Append(BA.ObjectToCharSequence(_title)).PopAll();
					box._leftbutton = "Cancel";
					box._centerbutton = "";
					box._rightbutton = "OK";
					box.resume(parent._box.ba, null);
					Common.WaitFor("complete", ba, this, AbsObjectWrapper.ConvertToWrapper(new Common.ResumableSubWrapper(), box));
					return;
				case 1:
					state = -1;
					String _name = _fields[0].getText().trim();
					// Anything but the right button (OK), or a blank name, ends without saving.
					if ((Integer) result[0] != parent._box._define_right || _name.length() == 0)
						return;
					// Kind -1 saves a league, and chooses it only if the save reports success.
					if (_kind < 0) {
						cfwrecord fw = new cfwrecord();
						fw._initialize(ba);
						fw.name = _name;
						if (fw.saveRecord())
							parent._chooseleague(fw.recordId);
						return;
					}
					cfwtrecord t = new cfwtrecord();
					t._initialize(ba);
					t._fwid = parent._fwid;
					t._name = _name;
					// The cost is the number the second field's text gives, cut to an int.
					t._cost = (int) cgenfuncs.textToNumber(ba, _fields[1].getText());
					// Both tables are indexed by kind, one entry per _eventkinds row: kind 1 gives
					// a bracket with the 3-game 8-player subtype, and kind 6 gives a side pot with
					// no subtype.
					t._type = new int[] {t._define_type_bracket, t._define_type_bracket, t._define_type_bracket, t._define_type_sidepot,
							t._define_type_doubles, t._define_type_doubles, t._define_type_sidepot, t._define_type_tournament, t._define_type_doubles}[_kind];
					t._subtype = new int[] {t._define_subtype_bracket_2game04player, t._define_subtype_bracket_3game08player,
							t._define_subtype_bracket_2game09player, 0, t._define_subtype_lovedoubles, t._define_subtype_mysterydoubles, 0, 0, t._define_subtype_mysterydoubles}[_kind];
					if (t._istype_bracket()) {
						// A bracket takes its game count from its subtype (3 for the 8-player
						// bracket, 2 for the others), with one bracket and multiple entries
						// allowed.
						t._numbergames = t._issubtype_bracket_3game08player() ? 3 : 2;
						t._brackets = 1;
						t._options = t._define_option_multipleentriesallowed;
					}
					// Kind 7 replaces any options set above with process as eliminator.
					if (_kind == 7)
						t._options = t._define_option_processaseliminator;
					// A third field exists only for kinds 4, 5, 6 and 8; for every other kind 0 is
					// passed.
					parent._setupevent(t, _kind, _fields.length > 2 ? (int) cgenfuncs.textToNumber(ba, _fields[2].getText()) : 0);
					// Marked active before saving so the event takes entries at once.
					t._makestatus_active();
					t._saverecord();
			}
		}
	}

	/**
	 * What the setup page sets beyond a name and cost: a doubles event's games, mystery doubles reshuffled each game
	 * (a kind of its own), love doubles partners picked, each of the opposite sex; a qualifier's cut size (a side pot,
	 * as quick add lists a tournament's qualifiers); a finals' qualifier list, the league's qualifiers, with a cut line
	 * for each (after its games, cut to its cut size).
	 */
	public void _setupevent(cfwtrecord t, int _kind, int _number) throws Exception {
		// A doubles event (kinds 4, 5 and 8) gets the typed games, at least 1, so a blank or 0
		// gives 1.
		if (t._type == t._define_type_doubles)
			t._numbergames = Math.max(1, _number);
		// Options here overwrite rather than add to any set before; love doubles had none.
		if (_kind == 4)
			t._options = t._define_option_multipleentriesallowed | t._define_option_ld_anyonepicksopposite;
		if (_kind == 8)
			t._options = t._define_option_md_reshuffle;
		// Only the qualifier keeps the third field, as its cut size.
		if (_kind == 6)
			t._cutsize = _number;
		// Everything below builds a finals' qualifiers, so every other kind stops here.
		if (_kind != 7)
			return;
		anywheresoftware.b4a.objects.collections.List qualifiers = new anywheresoftware.b4a.objects.collections.List(), lines = new anywheresoftware.b4a.objects.collections.List();
		qualifiers.Initialize();
		lines.Initialize();
		cfwtrecord q = new cfwtrecord();
		q._initialize(ba);
		// All of the league's event types are scanned with one reused record, and each load
		// replaces its fields.
		anywheresoftware.b4a.objects.collections.List ids = q._getfwtypeids(_fwid, false);
		for (int i = 0; i < ids.getSize(); i++)
			if (q._loadrecord(BA.ObjectToLongNumber(ids.Get(i))) && q._cutsize > 0 && !q._istype_tournament()) {
				cfwtrecord._ttournament_qualifierentry e = new cfwtrecord._ttournament_qualifierentry();
				e.Initialize();
				e.FWTypeID = q._getfwtypeid();
				e.PlayersAdvancing = q._cutsize;
				qualifiers.Add(e);
				cfwtrecord._tfwcutline c = new cfwtrecord._tfwcutline();
				c.Initialize();
				c.AfterGame = q._numbergames;
				c.CutTo = q._cutsize;
				c.NumberGames = 1;
				lines.Add(c);
			}
		// the finals is complete once its qualifiers all are
		t._tournamentinfo = qualifiers.getSize() + ",0";
		// Entries and cut lines stay in the same order, one pair per qualifying event; with two
		// qualifiers the info above reads "2,0".
		t._settournament_qualifiers(qualifiers);
		t.setCutLines(lines);
	}

	/** Quick add's entry count typed: saved as the entries page saves it (a Yes or No toggle quick add saves itself). */
	public String _cquickadd_enteredchanged(pfwentries._tid_callback _cb) throws Exception {
		// A count that is not a number is ignored, leaving the saved entry unchanged.
		if (!Common.IsNumber(_cb.Entered))
			return "";
		cplayerrecord p = new cplayerrecord();
		p._initialize(ba);
		// The saved entry is loaded first so its sponsor entries carry over; the ids and the valid
		// flag are then set on it whatever it held.
		cplayerrecord._tplayerentry e = p._getplayerentry(_fwid, _cb.FWTID, _cb.PlayerID);
		e.IsValid = true;
		e.FWID = _fwid;
		e.TypeID = _cb.FWTID;
		e.PlayerID = _cb.PlayerID;
		e.PlayerEntries = (int) BA.ObjectToNumber(_cb.Entered);
		// The total is the typed count plus sponsor entries, e.g. 3 typed with 1 sponsor entry
		// saves 4.
		e.TotalEntries = e.PlayerEntries + e.SponsorEntries;
		p._saveplayerentry(_fwid, _cb.FWTID, _cb.PlayerID, e);
		return "";
	}

	/** Player info changed an entry (typed, repeated or paid): it shows the player again, its cells and accounting as saved. */
	public String _cplayerinfo_enteredchanged(pfwentries._tid_callback _cb) throws Exception {
		// Only refreshes the display; player info has already saved the change, since
		// flagSaveOnEntry is set when it opens.
		if (_playerinfo != null)
			_playerinfo.refreshEntries();
		return "";
	}

	/** Player info's "<" and ">": the league's player before / after the one shown, in the entries' sorting (by lane then position, team then position, name, or last name; the inactive last); none past the first / last. */
	public String _cplayerinfo_previous() throws Exception {
		return _showplayerinfonear(-1);
	}

	public String _cplayerinfo_next() throws Exception {
		return _showplayerinfonear(1);
	}

	/**
	 * Rebuilds the order the entries page shows, then steps from the player shown. The fetch is
	 * passed true for the two name sorts and false for the others.
	 */
	public String _showplayerinfonear(int _step) throws Exception {
		int sort = cuserpreferences.defaultSortingEntries(ba);
		cplayerrecord p = new cplayerrecord();
		p._initialize(ba);
		anywheresoftware.b4a.objects.collections.List ids = p._getplayerrecordids((int) _fwid, sort == cuserpreferences._define_userpreferences_sort_name || sort == cuserpreferences._define_userpreferences_sort_name_last);
		// Team / Position and Last Name: the ids sorted stably by the inactive flag, then team and position or "Last, First" (any case)
		if (sort == cuserpreferences._define_userpreferences_sort_teampos || sort == cuserpreferences._define_userpreferences_sort_name_last) {
			java.util.Map<Object, String> key = new java.util.HashMap<>();
			for (Object id : ids.getObject()) {
				p._loadplayerrecord((Long) id);
				// Team and position are zero-padded to ten digits so text order matches number
				// order: team 2, position 9 sorts before team 2, position 10. The inactive flag
				// leads the key, so players group by it first.
				key.put(id, p.getInactive() + (sort == cuserpreferences._define_userpreferences_sort_teampos ? String.format(" %010d %010d", p.getTeam(), p.getPosition()) : " " + p.getSortLastFirst().toLowerCase()));
			}
			// List.sort keeps players with equal keys in their fetched order.
			ids.getObject().sort(java.util.Comparator.comparing(key::get));
		}
		// A player missing from the list gives IndexOf -1, so the next button lands on the first
		// player and the previous button gives -2, which does nothing.
		int i = ids.IndexOf(_playerinfo._playerid) + _step;
		if (i >= 0 && i < ids.getSize())
			_playerinfo._showplayerinfobyid(BA.ObjectToLongNumber(ids.Get(i)), -1);
		return "";
	}

	/** Shows the page of that class, creating and adding it the first time. */
	public String _openpage(String _classname) throws Exception {
		// the league pages open on the chosen league only
		if (_fwid == 0 && _leaguepages.contains(" " + _classname + " ")) {
			// The class name is padded with spaces before the search, so only a whole word in
			// _leaguepages matches.
			_box._messagebox_altcolor("Choose a league first: the League button lists the leagues and makes a new one.", "No league chosen");
			return "";
		}
		// League and Event open a popup whose event name is the class name, so a pick comes back
		// to _league_itemclick or _event_itemclick.
		if (_classname.equals("league") || _classname.equals("event")) {
			com.TorviRo.BOBsCommon.cpopupmenu menu = new com.TorviRo.BOBsCommon.cpopupmenu();
			menu._initialize(ba, _root, this, _classname, false);
			menu.setItemPadding(10);
			if (_classname.equals("event"))
				for (int i = 0; i < _eventkinds.length; i++)
					menu.addTextItem(i, _eventkinds[i], "");
			else {
				cfwrecord fw = new cfwrecord();
				fw._initialize(ba);
				anywheresoftware.b4a.objects.collections.List ids = fw._loadrecordids();
				for (int i = 0; i < ids.getSize(); i++) {
					// The loop relies on _existsrecord loading each id into fw, whose name and
					// record id fill the item.
					fw._existsrecord(BA.ObjectToLongNumber(ids.Get(i)));
					menu.addItemWithData(i, fw.name, fw.recordId);
				}
				// Id -1 marks the New league item, which _league_itemclick tells apart from the
				// leagues.
				menu.addTextItem(-1, "New league", "");
			}
			menu.show();
			return "";
		}
		if (_classname.equals("signin")) {
			new ResumableSub_SignInOut(this).resume(ba, null);
			return "";
		}
		if (_classname.equals("cgenerate")) {
			cgenerate g = new cgenerate();
			// Generate runs in its own object with the wait screen; this page keeps only its
			// completion in _generating and shows no page.
			g._initialize(ba, _wait, _root);
			_generating = g._getcompletion();
			return "";
		}
		// quick add and player info are popups of the entries page, laid over this page
		if (_classname.equals("cquickadd")) {
			if (_quickadd != null) // the one opened before is done with
				_quickadd.basePanel.RemoveView();
			// standing in for the setup page, which opens the events again after the week's end: a ready event that is
			// not completed takes entries again
			cfwtrecord t = new cfwtrecord();
			t._initialize(ba);
			anywheresoftware.b4a.objects.collections.List ids = t._getfwtypeids(_fwid, false);
			for (int i = 0; i < ids.getSize(); i++)
				if (t._loadrecord(BA.ObjectToLongNumber(ids.Get(i))) && t._isstatus_ready() && !t._isstatus_active() && !t._isstatus_completed()) {
					// Only events that are ready but neither active nor completed change; all
					// others are left as they are.
					t._makestatus_active();
					t._saverecord();
				}
			// A new quick add is built each time on this page's root, with this page as the target
			// of its entered-count callbacks.
			_quickadd = new cquickadd();
			_quickadd._initialize(ba, this, _root);
			_quickadd._prepare(null);
			return "";
		}
		if (_classname.equals("cplayerinfo")) {
			cplayerinfo p = _playerinfo = new cplayerinfo();
			p._initialize(ba, this, _root, false, _wait, 0);
			// the entries page's framework: its event rows, entries and accounting
			p.buildPlayerInfo(cbbsglobals._gfwentries_fwrecordid, false, true, false, true, false);
			// no entries page lists them here: player info saves the entries typed or repeated itself
			p.flagSaveOnEntry = p.callbackEnabled = true;
			// and takes the payments as the players enter, before Generate
			p._paideditable = true;
			// nor lists its players to pick from: the player's name shows in place of the empty list
			p._showdropdowns(true, false);
			// the player last worked on
			p._showplayerinfobyid(cbbsglobals._gfwplayers_playerrecordid, -1);
			return "";
		}
		if (_classname.equals("cimport")) {
			com.TorviRo.BOBsCommon.cpopupmenu menu = new com.TorviRo.BOBsCommon.cpopupmenu();
			// The menu's event name is import, so a pick reaches _import_itemclick with the item's
			// file filter as its data.
			menu._initialize(ba, _root, this, "import", false);
			for (int i = 0; i < _imports.length; i++)
				menu.addTextItem(i, _imports[i][0], _imports[i][1]);
			menu.show();
			return "";
		}
		// this page stands in for the league setup page: the league found comes back to it for the league set up
		if (_classname.equals("pfindls") || _classname.equals("pleaguepals")) {
			cbbsglobals._gfwfindls_caller = cbbsglobals._gleaguepals_caller = this;
			cbbsglobals._gfwfindls_recordid = cbbsglobals._gleaguepals_recordid = cbbsglobals._gfwsetup_fwrecordid;
		}
		// A page added before, such as billing, subscriptions or a page opened earlier, is shown
		// as it is; only a missing one is created.
		Object page = b4xpages.GetPage(ba, _classname);
		if (page == null) {
			switch (_classname) {
				case "pbracedforimpact":
					page = new pbracedforimpact()._initialize(ba);
					break;
				case "pfwstandings": page = new pfwstandings()._initialize(ba); break;
				case "pfwpayouts": page = new pfwpayouts()._initialize(ba); break;
				case "pfwstatistics": page = new pfwstatistics()._initialize(ba); break;
				case "pfwreports": page = new pfwreports()._initialize(ba); break;
				case "puserpreferences": page = new puserpreferences()._initialize(ba); break;
				case "pcontactsupport": page = new pcontactsupport(); ((pcontactsupport) page)._initialize(ba); break;
				case "pfindls": page = new pfindls()._initialize(ba); break;
				case "pleaguepals": page = new pleaguepals(); ((pleaguepals) page)._initialize(ba); break;
				// Help is not a B4XPage: it is initialized once, loads its file over this page and
				// returns without ShowPage.
				case "chelp": if (!_help._isready) _help._initialize(ba, _root); _help._loadpage(_help._helpfile); return "";
				case "pfwplayers":
					page = new pfwplayers()._initialize(ba);
					// Players also registers the player setup page under the name pFWPlayerSetup.
					b4xpages.AddPage(ba, "pFWPlayerSetup", new pfwplayerssetup()._initialize(ba));
					break;
				case "pfwsponsors":
					page = new pfwsponsors()._initialize(ba);
					break;
				case "pprizefund":
					// as the entries page would: the prize funds of its framework's event types, not from generate
					cbbsglobals._gfwprizefund_calledbygenerate = false;
					// The prize fund works on the entries' league id, which _chooseleague set to
					// the chosen league.
					cbbsglobals._gfwprizefund_fwid = cbbsglobals._gfwentries_fwrecordid;
					cfwtrecord types = new cfwtrecord();
					types._initialize(ba);
					// Both shared lists are cleared before filling, so nothing is left over from
					// an earlier prize fund.
					cbbsglobals._gfwprizefund_fwtypeids.Clear();
					cbbsglobals._gfwprizefund_fwtypeids.AddAll(types._getfwtypeids(cbbsglobals._gfwprizefund_fwid, false));
					cbbsglobals._gfwprizefund_fwtypeidssaved.Clear();
					// the prize fund page hands back to the entries page when it closes
					if (b4xpages.GetPage(ba, cbbsglobals._define_pagename_fwentries) == null) {
						pfwentries entries = new pfwentries();
						entries._initialize(ba);
						b4xpages.AddPage(ba, cbbsglobals._define_pagename_fwentries, entries);
					}
					page = new pprizefund()._initialize(ba);
					break;
				case "pfwreuse": page = new pfwreuse()._initialize(ba); break;
				default:
					// A class name with no case here and no page added before opens nothing.
					return "";
			}
			// Added once, so the next call finds it through GetPage.
			b4xpages.AddPage(ba, page);
		}
		b4xpages.ShowPage(ba, page);
		return "";
	}

	/** An import chosen: the user picks its file (the picker starts where the last import was), and cimport imports it. */
	public void _import_itemclick(com.TorviRo.BOBsCommon.cpopupmenu._tpopupmenuitem _item) throws Exception {
		new ResumableSub_Import_ItemClick(this, _item).resume(ba, null);
	}

	public static class ResumableSub_Import_ItemClick extends BA.ResumableSub {
		public ResumableSub_Import_ItemClick(b4xmainpage parent, com.TorviRo.BOBsCommon.cpopupmenu._tpopupmenuitem _item) {
			this.parent = parent;
			this._item = _item;
		}
		b4xmainpage parent;
		com.TorviRo.BOBsCommon.cpopupmenu._tpopupmenuitem _item;
		/**
		 * The picker and its result are fields so they outlive the wait.
		 */
		cfilepicker _picker = new cfilepicker();
		cfilepicker._ctfilepickerresult _picked = null;
		/**
		 * The league id is taken when the sub is built, and _chooseleague keeps this global equal
		 * to _fwid, so the import goes to the league chosen at the click.
		 */
		long _fw = cbbsglobals._gfwsetup_fwrecordid;

		@Override
		public void resume(BA ba, Object[] result) throws Exception {
			switch (state) {
				case 0:
					state = 1;
					cbbsglobals._systemrecord._loadrecord();
					String _path = cbbsglobals._systemrecord._getlastimportedpath();
					_picker._initialize(ba, parent._root);
					// The picker starts at the last import's folder or, with none saved, at the
					// external root; the item's data is the file filter from _imports.
					Common.WaitFor("complete", ba, this, _picker._showandwait(_path.length() > 0 ? _path : Common.File.getDirRootExternal(), (String) _item.UserData, "", "Pick the " + _item.Text + " file", "Cancel", "Import"));
					return;
				case 1:
					state = -1;
					_picked = (cfilepicker._ctfilepickerresult) result[0];
					// A cancel or no file picked imports nothing.
					if (!_picked.IsValid)
						return;
					switch (_item.ID) {
						case 0: parent._import._leaguesecretarypdf(_picked.FilePath, _picked.FileName, _fw, ""); break;
						case 1: parent._import._perfectsecretarypdf(_picked.FilePath, _picked.FileName, _fw, ""); break;
						case 2: parent._import._excel(_picked.FilePath, _picked.FileName, _fw); break;
						// Items 3 and 4 share one reader; the last argument is 0 for the plain
						// list and 1 for the list with ScoringID.
						case 3: case 4: parent._import._bls(_picked.FilePath, _picked.FileName, _fw, _item.ID - 3); break;
						// Automatic scoring goes to the scores globals' league and current game,
						// not the captured id.
						case 5: parent._import._automaticscoring(_picked.FilePath, _picked.FileName, parent._import._pleasewait, cbbsglobals._gfwscores_fwrecordid, cbbsglobals._gfwscores_currentgame); break;
					}
			}
		}
	}

	/** LeaguePals hands over the league it read: it is imported into the league set up. */
	public String _leaguepals_complete(long _recordid, cleaguesecretarypdf._tbbs_league _league) throws Exception {
		// The league record is read into the shared record before the import fills it.
		cbbsglobals._fwrecord._read(_recordid);
		_import._doleague(_league, _recordid);
		return "";
	}

	/** The League Secretary league found: its week's standings sheet is fetched and imported into the league set up. */
	public void _findls_complete(long _recordid, cleagueinfo._tleagueinfo _info) throws Exception {
		new ResumableSub_FindLS_Complete(this, _recordid, _info).resume(ba, null);
	}

	public static class ResumableSub_FindLS_Complete extends BA.ResumableSub {
		public ResumableSub_FindLS_Complete(b4xmainpage parent, long _recordid, cleagueinfo._tleagueinfo _info) {
			this.parent = parent;
			this._recordid = _recordid;
			this._info = _info;
		}
		b4xmainpage parent;
		long _recordid;
		cleagueinfo._tleagueinfo _info;
		String _sheet = "";

		@Override
		public void resume(BA ba, Object[] result) throws Exception {
			switch (state) {
				case 0:
					state = 1;
					// The league's sheet link is fetched first.
					Common.WaitFor("complete", ba, this, parent._leagueinfo._getleaguesheet(_info.LeagueID, _info.URL));
					return;
				case 1:
					state = 2;
					// The sheet is a path joined to the part of the league URL before its first
					// "/league/", so the URL must contain that text.
					_sheet = (String) result[0];
					// An empty sheet ends the sub with nothing imported.
					if (_sheet.length() == 0) {
						state = -1;
						return;
					}
					// the sheet's link is on the league's site
					Common.WaitFor("complete", ba, this, parent._leagueinfo._downloadpdf(_info.URL.substring(0, _info.URL.indexOf("/league/")) + _sheet));
					return;
				case 2:
					state = -1;
					_sheet = (String) result[0];
					// The download's result replaces the sheet; only a non-empty result is
					// imported, passed as the fourth argument with no file path or name.
					if (_sheet.length() > 0)
						parent._import._leaguesecretarypdf("", "", _recordid, _sheet);
			}
		}
	}

	/** Called by pbilling once the purchases are processed: shows the subscriptions page when it is in the build. */
	public String _show_subscriptions() throws Exception {
		// Does nothing when the subscriptions page was never added.
		Object page = b4xpages.GetPage(ba, cbbsglobals._define_pagename_subscriptions);
		if (page != null)
			b4xpages.ShowPage(ba, page);
		return "";
	}

	@Override
	public Object callSub(String sub, Object sender, Object[] args) throws Exception {
		// The sender is stored first so Sender(ba) works inside the called sub.
		BA.senderHolder.set(sender);
		// Only the page-created call is dispatched here; every other sub returns SubNotFound and
		// is left to the BA's sub table.
		if (BA.fastSubCompare(sub, "B4XPAGE_CREATED"))
			return _b4xpage_created((B4XViewWrapper) args[0]);
		return BA.SubDelegator.SubNotFound;
	}
}
