package com.TorviRo.BBS;
import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.keywords.LayoutValues;
import anywheresoftware.b4a.keywords.constants.Colors;
import anywheresoftware.b4a.objects.B4XViewWrapper;
import anywheresoftware.b4a.objects.IntentWrapper;
import anywheresoftware.b4a.objects.collections.Map;

public class pcontactsupport extends B4AClass.ImplB4AClass implements BA.SubDelegator{
	public Common __c = null;
	public B4XViewWrapper rootView = null;
	public boolean resizing = false;
	public boolean isLandscape = false;
	public String _define_pagename = "";
	public cmsgbox messageBox = null;
	public b4xpages pageManager = null;

	/**
	 * Each ResumableSub keeps its progress in state; a negative state ends the loop, and a WaitFor
	 * sets the next state then returns so resume continues there with the awaited result in
	 * result[0].
	 */
	public static class ResumableSub_B4XPage_Background extends BA.ResumableSub {

		public ResumableSub_B4XPage_Background(com.TorviRo.BBS.pcontactsupport parent) {
			this.parent = parent;
		}
		com.TorviRo.BBS.pcontactsupport parent;
		boolean _rc = false;

		@Override
		public void resume(BA ba, Object[] result) throws Exception{

			while (true) {
				switch (state) {
					case -1:
						return;

					case 0:
						this.state = -1;
						parent.__c.LogImpl("0153812993",Common.SmartStringFormatter("",parent._define_pagename)+"::B4XPage_Background",Colors.Gray);
						// Runs _exit_routine(false, true) and waits for it; its result is read but
						// the page is not closed here.
						parent.__c.WaitFor("complete", ba, this, parent._exit_routine(false,true));
						this.state = 1;
						return;
					case 1:
						this.state = -1;
						_rc = (Boolean) result[0];
						if (true) break;
				}
			}
		}
	}
	public static class ResumableSub_B4XPage_CloseRequest extends BA.ResumableSub {

		public ResumableSub_B4XPage_CloseRequest(com.TorviRo.BBS.pcontactsupport parent) {
			this.parent = parent;
		}
		com.TorviRo.BBS.pcontactsupport parent;
		boolean _rc = false;

		@Override
		public void resume(BA ba, Object[] result) throws Exception{

			while (true) {
				switch (state) {
					case -1:
						parent.__c.ReturnFromResumableSub(this,null);
						return;

					case 0:
						this.state = -1;
						parent.__c.LogImpl("0153878529",Common.SmartStringFormatter("",parent._define_pagename)+"::B4XPage_CloseRequest",Colors.Red);
						// Closing waits on _exit_routine(true, false) and returns its Boolean as
						// the close decision, so a false result keeps the page open.
						parent.__c.WaitFor("complete", ba, this, parent._exit_routine(true,false));
						this.state = 1;
						return;
					case 1:
						this.state = -1;
						_rc = (Boolean) result[0];
						parent.__c.ReturnFromResumableSub(this,_rc);
						return;
				}
			}
		}
	}
	/**
	 * Handles a page resize: optionally rebuilds the layout and reloads data, forwards the size to
	 * the message box, then records orientation and clears the resizing flag.
	 */
	public static class ResumableSub_B4XPage_Resize extends BA.ResumableSub {

		public ResumableSub_B4XPage_Resize(com.TorviRo.BBS.pcontactsupport parent,int _width,int _height) {
			this.parent = parent;
			this._width = _width;
			this._height = _height;
		}
		com.TorviRo.BBS.pcontactsupport parent;
		int _width;
		int _height;
		boolean _rc = false;

		@Override
		public void resume(BA ba, Object[] result) throws Exception{

			while (true) {
				switch (state) {
					case -1:
						return;

					case 0:
						this.state = 1;
						parent.__c.LogImpl("0154140673",Common.SmartStringFormatter("",parent._define_pagename)+"::B4XPage_Resize  -  Width:"+Common.SmartStringFormatter("",_width)+" Height:"+Common.SmartStringFormatter("",_height),Colors.DarkGray);
						if (true) break;

					case 1:
						this.state = 8;
						// Decide whether the page layout has to be rebuilt
						if (parent.isLandscape==(_width>_height) || parent.rootView.getWidth()!=_width || parent.rootView.getHeight()!=_height || parent.resizing) { 
							this.state = 3;
						}if (true) break;

					case 3:
						this.state = 4;
						parent.__c.WaitFor("complete", ba, this, parent._ui_create(_width,_height));
						this.state = 12;
						return;
					case 12:
						this.state = 4;
						_rc = (Boolean) result[0];
						if (true) break;

					case 4:
						this.state = 7;
						// Data is reloaded only when this pass was not marked as a resize in
						// progress.
						if (parent.resizing==parent.__c.False) { 
							this.state = 6;
						}if (true) break;

					case 6:
						this.state = 7;
						parent.__c.WaitFor("complete", ba, this, parent._show_data());
						this.state = 13;
						return;
					case 13:
						this.state = 7;
						_rc = (Boolean) result[0];
						if (true) break;

					case 7:
						this.state = 8;
						if (true) break;

					case 8:
						this.state = 11;
						// messageBox may not be initialized yet on the first resize, so resize is
						// only forwarded once it exists.
						if (parent.messageBox.IsInitialized()) { 
							this.state = 10;
						}if (true) break;

					case 10:
						this.state = 11;
						parent.messageBox.resize(_width,_height);
						if (true) break;

					case 11:
						this.state = -1;
						// isLandscape is set to true when height exceeds width, so a 600x800
						// request stores true and an 800x600 request stores false; the rebuild
						// test above depends on this polarity.
						parent.isLandscape = _height>_width;
						// Clearing resizing here, after _ui_create and the optional _show_data,
						// means a rebuild started while resizing was set skips reloading data
						// once.
						parent.resizing = parent.__c.False;
						if (true) break;
				}
			}
		}
	}
	/**
	 * Validates the contact fields in a fixed order: name, email, phones when required, then
	 * message. The first empty field shows one message box and returns False; True is returned
	 * only when every check passes.
	 */
	public static class ResumableSub_CheckUserData extends BA.ResumableSub {

		public ResumableSub_CheckUserData(com.TorviRo.BBS.pcontactsupport parent,boolean _phonerequired) {
			this.parent = parent;
			this._phonerequired = _phonerequired;
		}
		com.TorviRo.BBS.pcontactsupport parent;
		boolean _phonerequired;
		int _msgboxresult = 0;

		@Override
		public void resume(BA ba, Object[] result) throws Exception{

			while (true) {
				switch (state) {
					case -1:
						parent.__c.ReturnFromResumableSub(this,null);
						return;

					case 0:
						this.state = 1;
						if (true) break;

					case 1:
						this.state = 4;
						// An empty name stops validation before any later field is checked.
						if (parent.contact.Name.length()==0) { 
							this.state = 3;
						}if (true) break;

					case 3:
						this.state = 4;
						parent.__c.WaitFor("complete", ba, this, parent.messageBox.show("Your Name is required","Unable to Send"));
						this.state = 18;
						return;
					case 18:
						this.state = 4;
						// The button pressed in the message box is stored but not used; every
						// dialog path returns False.
						_msgboxresult = (Integer) result[0];
						if (true) {
								parent.__c.ReturnFromResumableSub(this,parent.__c.False);
							return;};
						if (true) break;

					case 4:
						this.state = 7;
						// Only emptiness is tested here, although the message speaks of an invalid
						// address.
						if (parent.contact.UserEmail.length()==0) { 
							this.state = 6;
						}if (true) break;

					case 6:
						this.state = 7;
						parent.__c.WaitFor("complete", ba, this, parent.messageBox.show("EMail address is invalid","Unable to Send"));
						this.state = 19;
						return;
					case 19:
						this.state = 7;
						_msgboxresult = (Integer) result[0];
						if (true) {
								parent.__c.ReturnFromResumableSub(this,parent.__c.False);
							return;};
						if (true) break;

					case 7:
						this.state = 14;
						if (_phonerequired==parent.__c.True) { 
							this.state = 9;
						}if (true) break;

					case 9:
						this.state = 10;
						if (true) break;

					case 10:
						this.state = 13;
						// Either phone number is enough; the error appears only when both are
						// empty.
						if (parent.contact.CellPhone.length()<=0 && parent.contact.AlternatePhone.length()<=0) { 
							this.state = 12;
						}if (true) break;

					case 12:
						this.state = 13;
						parent.__c.WaitFor("complete", ba, this, parent.messageBox.show("Cell phone or Alternate phone required","Unable to Send"));
						this.state = 20;
						return;
					case 20:
						this.state = 13;
						_msgboxresult = (Integer) result[0];
						if (true) {
								parent.__c.ReturnFromResumableSub(this,parent.__c.False);
							return;};
						if (true) break;

					case 13:
						this.state = 14;
						if (true) break;

					case 14:
						this.state = 17;
						// The message text is checked on every call, regardless of _phonerequired.
						if (parent.contact.Info.length()<=0) { 
							this.state = 16;
						}if (true) break;

					case 16:
						this.state = 17;
						parent.__c.WaitFor("complete", ba, this, parent.messageBox.show("No message given","Unable to Send"));
						this.state = 21;
						return;
					case 21:
						this.state = 17;
						_msgboxresult = (Integer) result[0];
						if (true) {
								parent.__c.ReturnFromResumableSub(this,parent.__c.False);
							return;};
						if (true) break;

					case 17:
						this.state = -1;
						if (true) {
								parent.__c.ReturnFromResumableSub(this,parent.__c.True);
							return;};
						if (true) break;
				}
			}
		}
	}
	public static class ResumableSub_Contact_Back_Click extends BA.ResumableSub {

		public ResumableSub_Contact_Back_Click(com.TorviRo.BBS.pcontactsupport parent) {
			this.parent = parent;
		}
		com.TorviRo.BBS.pcontactsupport parent;
		boolean _exitrc = false;

		@Override
		public void resume(BA ba, Object[] result) throws Exception{

			while (true) {
				switch (state) {
					case -1:
						return;

					case 0:
						this.state = 1;
						// The page only navigates back when _exit_routine(True, True) returns
						// true.
						parent.__c.WaitFor("complete", ba, this, parent._exit_routine(parent.__c.True,parent.__c.True));
						this.state = 5;
						return;
					case 5:
						this.state = 1;
						_exitrc = (Boolean) result[0];
						if (true) break;

					case 1:
						this.state = 4;
						if (_exitrc) { 
							this.state = 3;
						}if (true) break;

					case 3:
						this.state = 4;
						parent.pageManager.goBack(ba,parent);
						if (true) break;

					case 4:
						this.state = -1;
						if (true) break;
				}
			}
		}
	}
	/**
	 * Holds the local state for the send handler across its waits, including loop counters for
	 * iterating lists and maps.
	 */
	public static class ResumableSub_Contact_Send_Click extends BA.ResumableSub {

		public ResumableSub_Contact_Send_Click(com.TorviRo.BBS.pcontactsupport parent) {
			this.parent = parent;
		}
		com.TorviRo.BBS.pcontactsupport parent;
		boolean _packageinfosent = false;
		boolean _senddebuginfo = false;
		int _msgboxrc = 0;
		csystemrecord _systemrecord = null;
		String _dbattachment = "";
		boolean _rc = false;
		int _msgboxresult = 0;
		boolean _writepackagerc = false;
		String _useremail = "";
		int _lastdbnumber = 0;
		LayoutValues _lv = null;
		String _key = "";
		cfirebase._tfirebaseinfo _firebaseinfo = null;
		String _emailpackage = "";
		IntentWrapper _emailintent = null;
		Object _nothing = null;
		Object _keyobj = null;
		Map _keymap = null;
		String _keyx = "";
		BA.IterableList group130;
		int index130;
		int groupLen130;
		BA.IterableList group134;
		int index134;
		int groupLen134;
		BA.IterableList group142;
		int index142;
		int groupLen142;
		BA.IterableList group62;
		int index62;
		int groupLen62;
		BA.IterableList group66;
		int index66;
		int groupLen66;
	}
}
