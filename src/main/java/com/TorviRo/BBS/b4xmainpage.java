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
	private static HashMap<String, Method> htSubs;
	public Common __c = null;
	public B4XViewWrapper _root = null;
	public String _define_pagename = "";
	public pbilling _billing = null;
	public chelp _help = new chelp();

	// The pages opened from here: button text and page class. Each page joins this list as it
	// comes into the build.
	public static final String[][] _pages = {
			{"Splash", "pbracedforimpact"},
			{"Subscriptions", "psubscriptions"},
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
	public cimport _import = new cimport();
	public cleagueinfo _leagueinfo = new cleagueinfo();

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

	public String _b4xpage_created(B4XViewWrapper _rootview) throws Exception {
		_root = _rootview;
		Common.LogImpl("0", _define_pagename + "::B4XPage_Created", 0);
		cbbsglobals._initialize(ba);
		cbbsglobals.checkChromebook(ba);
		cbbsglobals.isDeviceFoldable(ba);
		cdatabase._initialize(ba, cbbsglobals._baseurlslash, cbbsglobals._endpointurl, "");
		cdatabase._opendb(ba, false);
		cuserpreferences._initialize(ba);
		cbitmaploader._initialize(ba);
		// the league setup page's imports run here, with their wait screen and messages on this page
		cpleasewait wait = new cpleasewait();
		wait._initialize(ba, _root);
		cmsgbox box = new cmsgbox();
		box._initialize(ba, _root);
		_import._initialize(ba, wait, box);
		_leagueinfo._initialize(ba, (anywheresoftware.b4a.objects.ActivityWrapper) AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ActivityWrapper(), _root.getObject()));
		for (int i = 0; i < _pages.length; i++) {
			ButtonWrapper b = new ButtonWrapper();
			b.Initialize(ba, "page");
			b.setText(BA.ObjectToCharSequence(_pages[i][0]));
			b.setTag(_pages[i][1]);
			_root.AddView((android.view.View) b.getObject(), Common.DipToCurrent(10), Common.DipToCurrent(10 + 60 * i), Common.DipToCurrent(200), Common.DipToCurrent(50));
		}
		_billing._initialize(ba);
		b4xpages.AddPage(ba, _billing);
		// pbilling refreshes the subscriptions page after each purchase or restore
		b4xpages.AddPage(ba, new psubscriptions()._initialize(ba));
		new ResumableSub_Start(this).resume(ba, null);
		// the splash shows over this page once this page is shown
		Common.CallSubDelayed2(ba, this, "openpage", "pbracedforimpact");
		return "";
	}

	/** Sign-in, then the purchases and subscriptions that decide what is licensed. */
	public static class ResumableSub_Start extends BA.ResumableSub {
		public ResumableSub_Start(b4xmainpage parent) {
			this.parent = parent;
		}
		b4xmainpage parent;

		@Override
		public void resume(BA ba, Object[] result) throws Exception {
			while (true) {
				switch (state) {
					case -1:
						return;
					case 0:
						state = 1;
						Common.WaitFor("complete", ba, this, cbbsglobals._firebase._startfirebase());
						return;
					case 1:
						state = 2;
						Common.WaitFor("complete", ba, this, parent._billing._billing_supported());
						return;
					case 2:
						state = 3;
						Common.WaitFor("complete", ba, this, parent._billing._restore_purchases());
						return;
					case 3:
						state = -1;
						cbbsglobals._checksubscription(ba);
						break;
				}
			}
		}
	}

	public String _page_click() throws Exception {
		ButtonWrapper b = (ButtonWrapper) AbsObjectWrapper.ConvertToWrapper(new ButtonWrapper(), Common.Sender(ba));
		_openpage(BA.ObjectToString(b.getTag()));
		return "";
	}

	/** Player info changed an entry; this page lists no entries, so there is nothing to redraw. */
	public String _cplayerinfo_enteredchanged(pfwentries._tid_callback _cb) throws Exception {
		return "";
	}

	/** Shows the page of that class, creating and adding it the first time. */
	public String _openpage(String _classname) throws Exception {
		// quick add and player info are popups of the entries page, laid over this page
		if (_classname.equals("cquickadd")) {
			cquickadd q = new cquickadd();
			q._initialize(ba, this, _root);
			q._prepare(null);
			return "";
		}
		if (_classname.equals("cplayerinfo")) {
			cpleasewait wait = new cpleasewait();
			wait._initialize(ba, _root);
			cplayerinfo p = new cplayerinfo();
			p._initialize(ba, this, _root, false, wait, 0);
			// the entries page's framework: its event rows, entries and accounting
			p.buildPlayerInfo(cbbsglobals._gfwentries_fwrecordid, false, true, false, true, false);
			p.callbackEnabled = true; // no entries page lists them here: player info saves its entries itself
			// the player last worked on
			p._showplayerinfobyid(cbbsglobals._gfwplayers_playerrecordid, -1);
			return "";
		}
		if (_classname.equals("cimport")) {
			com.TorviRo.BOBsCommon.cpopupmenu menu = new com.TorviRo.BOBsCommon.cpopupmenu();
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
				case "chelp": if (!_help._isready) _help._initialize(ba, _root); _help._loadpage(_help._helpfile); return "";
				case "pfwplayers":
					page = new pfwplayers()._initialize(ba);
					b4xpages.AddPage(ba, "pFWPlayerSetup", new pfwplayerssetup()._initialize(ba));
					break;
				case "pfwsponsors":
					page = new pfwsponsors()._initialize(ba);
					break;
				case "pprizefund":
					// as the entries page would: the prize funds of its framework's event types, not from generate
					cbbsglobals._gfwprizefund_calledbygenerate = false;
					cbbsglobals._gfwprizefund_fwid = cbbsglobals._gfwentries_fwrecordid;
					cfwtrecord types = new cfwtrecord();
					types._initialize(ba);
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
					return "";
			}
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
		cfilepicker _picker = new cfilepicker();
		cfilepicker._ctfilepickerresult _picked = null;
		long _fw = cbbsglobals._gfwsetup_fwrecordid;

		@Override
		public void resume(BA ba, Object[] result) throws Exception {
			switch (state) {
				case 0:
					state = 1;
					cbbsglobals._systemrecord._loadrecord();
					String _path = cbbsglobals._systemrecord._getlastimportedpath();
					_picker._initialize(ba, parent._root);
					Common.WaitFor("complete", ba, this, _picker._showandwait(_path.length() > 0 ? _path : Common.File.getDirRootExternal(), (String) _item.UserData, "", "Pick the " + _item.Text + " file", "Cancel", "Import"));
					return;
				case 1:
					state = -1;
					_picked = (cfilepicker._ctfilepickerresult) result[0];
					if (!_picked.IsValid)
						return;
					switch (_item.ID) {
						case 0: parent._import._leaguesecretarypdf(_picked.FilePath, _picked.FileName, _fw, ""); break;
						case 1: parent._import._perfectsecretarypdf(_picked.FilePath, _picked.FileName, _fw, ""); break;
						case 2: parent._import._excel(_picked.FilePath, _picked.FileName, _fw); break;
						case 3: case 4: parent._import._bls(_picked.FilePath, _picked.FileName, _fw, _item.ID - 3); break;
						case 5: parent._import._automaticscoring(_picked.FilePath, _picked.FileName, parent._import._pleasewait, cbbsglobals._gfwscores_fwrecordid, cbbsglobals._gfwscores_currentgame); break;
					}
			}
		}
	}

	/** LeaguePals hands over the league it read: it is imported into the league set up. */
	public String _leaguepals_complete(long _recordid, cleaguesecretarypdf._tbbs_league _league) throws Exception {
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
					Common.WaitFor("complete", ba, this, parent._leagueinfo._getleaguesheet(_info.LeagueID, _info.URL));
					return;
				case 1:
					state = 2;
					_sheet = (String) result[0];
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
					if (_sheet.length() > 0)
						parent._import._leaguesecretarypdf("", "", _recordid, _sheet);
			}
		}
	}

	/** Called by pbilling once the purchases are processed: shows the subscriptions page when it is in the build. */
	public String _show_subscriptions() throws Exception {
		Object page = b4xpages.GetPage(ba, cbbsglobals._define_pagename_subscriptions);
		if (page != null)
			b4xpages.ShowPage(ba, page);
		return "";
	}

	@Override
	public Object callSub(String sub, Object sender, Object[] args) throws Exception {
		BA.senderHolder.set(sender);
		if (BA.fastSubCompare(sub, "B4XPAGE_CREATED"))
			return _b4xpage_created((B4XViewWrapper) args[0]);
		return BA.SubDelegator.SubNotFound;
	}
}
