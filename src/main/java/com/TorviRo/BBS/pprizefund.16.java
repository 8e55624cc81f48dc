package com.TorviRo.BBS;

import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.keywords.constants.Colors;
import anywheresoftware.b4a.objects.IME;
import anywheresoftware.b4a.objects.LabelWrapper;
import anywheresoftware.b4a.objects.Timer;
import anywheresoftware.b4a.objects.collections.List;

/**
 * Page object for the prize fund screen. Exit_Routine and Get_Data run as resumable subs whose
 * state classes live inside it, so the page keeps its own fields while waits are pending.
 */
public class pprizefund extends B4AClass.ImplB4AClass implements BA.SubDelegator{
	
	/**
	 * Groups the four labels of one cut-line row. Initialize must run before any label is used,
	 * because until then every label field is null.
	 */
	static public class _tcuttofields {
		public boolean IsInitialized;
		public LabelWrapper AfterGame;
		public LabelWrapper CutTo;
		public LabelWrapper LosersPaid;
		public LabelWrapper LosersTotal;
		public void Initialize() {
            IsInitialized = true;
            AfterGame = new LabelWrapper();
            CutTo = new LabelWrapper();
            LosersPaid = new LabelWrapper();
            LosersTotal = new LabelWrapper();
		}
		@Override
		public String toString() {
			return BA.TypeToString(this, false);
		}}
	public anywheresoftware.b4a.keywords.Common __c = null;
	public boolean _isactive = false;
	public cnumerickeypad _numpad = null;
	public cbbsglobals _bbsglobals = null;
	public b4xpages _manager = null;
	public Timer _blinking_timer = null;
	public IME _isblinkingon = null;
	public String _define_pagename = "";

	// State machine for the resumable Exit_Routine sub
	public static class ResumableSub_Exit_Routine extends BA.ResumableSub {
		public ResumableSub_Exit_Routine(pprizefund parent,boolean _userclose,boolean _frombackground) {
			this.parent = parent;
			this._userclose = _userclose;
			this._frombackground = _frombackground;
		}
		pprizefund parent;
		boolean _userclose;
		boolean _frombackground;
		boolean _closeprizefund = false;
		pfwentries _fwentries = null;
		    
		@Override
		public void resume(anywheresoftware.b4a.BA ba, Object[] result) throws Exception {
			while (true) {
				switch (state) {
					case -1:
						parent.__c.ReturnFromResumableSub(this, null);return;
					case 0:
						this.state = 1;
						// There is no break after setting state 1, so control falls through into
						// case 1 in the same pass. The same fall-through pattern is used in every
						// case that follows.
						parent.__c.LogImpl("0179503105",parent.__c.SmartStringFormatter("",(Object)(parent._define_pagename))+"::Exit_Routine -  UserClose:"+parent.__c.SmartStringFormatter("",(Object)(_userclose))+"  FromBackground:"+parent.__c.SmartStringFormatter("",(Object)(_frombackground)),Colors.Red);
					case 1:
						this.state = 4;
						// Page not active: nothing to close
						if (parent._isactive==parent.__c.False) { 
							this.state = 3;
						}if (true) break;
					case 3:
						this.state = 4;
						parent.__c.ReturnFromResumableSub(this, true);return;
					case 4:
						this.state = 5;
						parent._isblinkingon.HideKeyboard(ba);
					case 5:
						this.state = 8;
						if (parent._numpad.IsInitialized()) { 
							this.state = 7;
						}if (true) break;
					case 7:
						this.state = 8;
						parent._numpad.hideKeypad();
					case 8:
						this.state = 11;
						if (parent._blinking_timer.IsInitialized()) { 
							this.state = 10;
						}if (true) break;
					case 10:
						this.state = 11;
						parent._blinking_timer.setEnabled(parent.__c.False);
					case 11:
						this.state = 24;
						if (parent._wakeuptimer.IsInitialized()) { 
							this.state = 13;
						}if (true) break;
					case 13:
						this.state = 14;
					case 14:
						this.state = 23;
						// Data is reloaded only when the wake-up timer has elapsed time. A zero
						// elapsed value skips the reload, and _closeprizefund then keeps its
						// default of false.
						if (parent._wakeuptimer.getElapsed()!=0L) { 
							this.state = 16;
						}if (true) break;
					case 16:
						this.state = 17;
						// Suspends until Get_Data completes. Its Boolean result decides whether a
						// user close may proceed.
						parent.__c.WaitFor("complete", ba, this, parent._get_data(parent.__c.True));
						this.state = 32;
						return;
					case 32:
						this.state = 17;
						_closeprizefund = (Boolean) result[0];
					case 17:
						this.state = 22;
						// A user close is refused (returns false) when the reload did not allow
						// closing. Any other caller hides the page instead.
						if (_userclose && _closeprizefund==parent.__c.False) {
							this.state = 19;
						}else {
							this.state = 21;
						}if (true) break;
					case 19:
						this.state = 22;
						parent.__c.ReturnFromResumableSub(this, parent.__c.False);return;
					case 21:
						this.state = 22;
						parent._setpagevisible(parent.__c.False,parent.__c.False);
					case 22:
						this.state = 23;
					case 23:
						this.state = 24;
					case 24:
						this.state = 25;
						_fwentries = (pfwentries)(parent._manager.GetPage(ba,parent._bbsglobals._define_pagename_fwentries));
					case 25:
						this.state = 28;
						// When the entries page reports _entrylist, it is marked as loaded with
						// _colorshelper cleared before control returns to it.
						if (_fwentries._entrylist) { 
							this.state = 27;
						}if (true) break;
					case 27:
						this.state = 28;
						_fwentries._colorshelper = parent.__c.False;
						_fwentries._dataloaded = parent.__c.True;
					case 28:
						this.state = 31;
						if (_userclose) { 
							this.state = 30;
						}if (true) break;
					case 30:
						this.state = 31;
						// For a user close, the final result comes from the exit signal rather
						// than from the earlier reload.
						parent.__c.WaitFor("complete", ba, this, (Object)(parent._getexitsignal()));
						this.state = 33;
						return;
					case 33:
						this.state = 31;
						_closeprizefund = (Boolean) result[0];
						parent.__c.ReturnFromResumableSub(this, _closeprizefund);return;
					case 31:
						this.state = -1;
						// Reached when the close was not started by the user, or when no reload
						// refused it. In both cases the close reports success.
						parent.__c.ReturnFromResumableSub(this, true);return;
					}
				}
        }
	}

	// State for the resumable Get_Data sub
	public static class ResumableSub_Get_Data extends BA.ResumableSub {
		public ResumableSub_Get_Data(pprizefund parent,boolean _showmsg) {
			this.parent = parent;
			this._showmsg = _showmsg;
		}
		/**
		 * Loop bookkeeping for the resumable For and For Each loops in Get_Data. Loop state has to
		 * live in fields so it survives each wait.
		 */
		BA.IterableList group71;
		int groupLen71;
		int index71;
		int limit45;
		int limit6;
		int limit87;
		int limit9;
		int step45;
		int step6;
		int step87;
		int step9;
		int _i = 0;
		int _foundzero = 0;
		List _payouts = null;
		String _payout = "";
		String _entry1 = "";
		String _entry2 = "";
		int _msgboxresult = 0;
		List _cutlinelist = null;
		_tcuttofields _cuttofields = null;
		cfwtrecord._tfwcutline _clentry = null;
		cfwtrecord._ttournament_qualifierentry _tournament_qualifier = null;
		int _numpayouts = 0;
		int _numplayers = 0;
		int _numteams = 0;
		pprizefund parent;
		boolean _showmsg;
	}

}
