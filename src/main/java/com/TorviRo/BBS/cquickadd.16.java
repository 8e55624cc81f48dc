package com.TorviRo.BBS;

import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import com.TorviRo.BOBsCommon.cpopupmenu;

public class cquickadd extends B4AClass.ImplB4AClass implements BA.SubDelegator {
	public Common __c = null;

	public static class _tqa_oneortheother {
		public _tqa_enteredin EnteredIn;
		public boolean IsInitialized;
		public long TypeID;

		public void Initialize() {
			IsInitialized = true;
			TypeID = 0L;
			EnteredIn = new _tqa_enteredin();
		}

		@Override
		public String toString() {
			return BA.TypeToString(this, false);
		}
	}

	public static class _tqa_playerinfo {
		public boolean IsInitialized;
		public long PlayerID;
		public String SortFirstLast;
		public String SortLastFirst;

		public void Initialize() {
			IsInitialized = true;
			PlayerID = 0L;
			SortFirstLast = "";
			SortLastFirst = "";
		}

		@Override
		public String toString() {
			return BA.TypeToString(this, false);
		}
	}

	public static class ResumableSub_How_To_ItemClick extends BA.ResumableSub {
		public ResumableSub_How_To_ItemClick(cquickadd parent,
				cpopupmenu._tpopupmenuitem _itemselected) {
			this.parent = parent;
			this._itemselected = _itemselected;
		}

		cquickadd parent;
		cpopupmenu._tpopupmenuitem _itemselected;
		int _retrieverc = 0;
		int _msgboxresult = 0;

		@Override
		public void resume(final BA ba, final Object[] result) throws Exception {

			while (true) {
				switch (state) {
				case -1:
					return;

				case 0:
					this.state = 1;
					break;
				// With no UserData the sub goes straight to state 12 and ends without loading
				// anything or showing a message.
				case 1:
					this.state = 12;
					if (_itemselected.UserData != null) {
						this.state = 3;
					}
					break;
				case 3:
					this.state = 4;
					// load the HowTo page named by the selected item
					Common.WaitFor("complete", ba, this,
							(cbbsglobals._firebase._gethowto(
									BA.ObjectToString(_itemselected.UserData))));
					this.state = 13;
					return;
				case 13:
					this.state = 4;
					// The HowTo load completes with an Integer; 0, -1 and -2 are errors, and any
					// other value skips every message and falls through to state 11.
					_retrieverc = (Integer) result[0];
					break;

				case 4:
					this.state = 11;
					// 0 = not connected, -1 = load failed, -2 = no PDF viewer
					if (_retrieverc == 0) {
						this.state = 6;
					} else if (_retrieverc == -1) {
						this.state = 8;
					} else if (_retrieverc == -2) {
						this.state = 10;
					}
					break;

				case 6:
					this.state = 11;
					Common.WaitFor("complete", ba, this,
							((parent._msgbox)._show(
									"Not Connected or Not Logged In"
											+ Common.SmartStringFormatter("",
													"\n")
											+ "Notify Support",
									"HowTo Internal Error")));
					this.state = 14;
					return;
				case 8:
					this.state = 11;
					Common.WaitFor("complete", ba, this,
							((parent._msgbox)._show(
									"Problem with Loading HowTo"
											+ Common.SmartStringFormatter("",
													"\n")
											+ Common.SmartStringFormatter("",
													_itemselected.UserData)
											+ Common.SmartStringFormatter("",
													"\n")
											+ Common.SmartStringFormatter("",
													"\n")
											+ "Notify Support",
									"Problem loading HowTo Page")));
					this.state = 15;
					return;
				case 10:
					this.state = 11;
					Common.WaitFor("complete", ba, this,
							((parent._msgbox)._show(
									"There is NO PDF Viewer" + Common.CRLF
											+ Common.CRLF
											+ "	Go to GooglePlay and download a PDF Viewer",
									"No PDF Viewer")));
					this.state = 16;
					return;

				// State 11 returns without advancing to -1, so after a message box or a successful
				// load the sub pauses here instead of finishing in this pass.
				case 11:
					this.state = 12;
					return;
				case 12:
					this.state = -1;
					break;
				case 14:
					this.state = 11;
					// The message box result is stored but not read; waiting only keeps the sub
					// suspended until the box is closed.
					_msgboxresult = (Integer) result[0];
					break;

				case 15:
					this.state = 11;
					_msgboxresult = (Integer) result[0];
					break;

				case 16:
					this.state = 11;
					_msgboxresult = (Integer) result[0];
					break;
				}
			}
		}
	}

	public static class ResumableSub_sQA_Done_Click extends BA.ResumableSub {
		public ResumableSub_sQA_Done_Click(cquickadd parent) {
			this.parent = parent;
		}

		cquickadd parent;
		Object _nothing = null;

		@Override
		public void resume(final BA ba, final Object[] result) throws Exception {

			while (true) {
				switch (state) {
				case -1:
					return;

				case 0:
					this.state = 1;
					Common.WaitFor("complete", ba, this,
							parent._savequickadd());
					this.state = 5;
					return;
				case 5:
					this.state = 1;
					// The save's result is ignored; only its completion matters.
					_nothing = result[0];
					break;
				case 1:
					this.state = 4;
					// The owning module may not define cQuickAdd_AllDone, so the call is guarded
					// and the sub still reaches _finish without it.
					if (Common.SubExists(ba, parent._module,
							"cQuickAdd_AllDone")) {
						this.state = 3;
					}
					break;
				case 3:
					this.state = 4;
					// The current _busy value is passed before it is cleared on the next line, so
					// the callback receives the state from before this click.
					Common.CallSubDelayed2(ba, parent._module,
							"cQuickAdd_AllDone", parent._busy);
					parent._busy = Common.False;
					break;

				case 4:
					this.state = -1;
					// _finish runs whether or not the callback exists.
					parent._finish();
					break;
				}
			}
		}
	}

	public Object _module = null;
	public cmsgbox _msgbox = null;
	public cbbsglobals _globals = null;

}
