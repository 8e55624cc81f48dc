package com.TorviRo.BBS;
import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.collections.List;

public class cbrackets extends B4AClass.ImplB4AClass implements BA.SubDelegator {

	public Common __c = null;

	//=============================================================================================
	// Class for seating players in brackets
	//=============================================================================================


	//=============================================================================================
	// class data members
	//=============================================================================================

	public static class _tbrackets extends Object {
		public boolean IsInitialized;
		public int MaxBrackets;
		public int MaxSlots;
		public int SlotsAvailable;
		public List Brackets;

		public void Initialize() {
			IsInitialized = true;
			MaxBrackets = 0;
			MaxSlots = 0;
			SlotsAvailable = 0;
			Brackets = new List();
		}
		@Override
		public String toString() {
			return BA.TypeToString(this, false);
		}
	}
	public static class _tslotseating extends Object {
		public boolean IsInitialized;
		public List Slots;

		public void Initialize() {
			IsInitialized = true;
			Slots = new List();
		}
		@Override
		public String toString() {
			return BA.TypeToString(this, false);
		}
	}
	public cpleasewait pleaseWait = null;
	public cfwtrecord fwtRecord = null;

	//=============================================================================================
	// generic data members
	//=============================================================================================

	public int _define_aok = 0;
	public int _mseated_notdone = 0;
	public int _mseated_perfectswap = 0;
	public int _mseated_perfectswap_failed = 0;
	public int _mseated_perfectswap_tried = 0;
	public int _mseated_nonplayerswap = 0;
	public int _mseated_nonplayerswap_failed = 0;
	public int _mseated_nonplayerswap_tried = 0;
	public int _mseated_lowertimesswap = 0;
	public int _mseated_lowertimesswap_failed = 0;
	public int _mseated_lowertimesswap_tried = 0;
	public int _mseated_bracketswap = 0;
	public int _mseated_bracketswap_failed = 0;
	public int _mseated_bracketswap_tried = 0;
	public int _mseated_wecanswap1 = 0;
	public int _mseated_wecanswap1_failed = 0;
	public int _mseated_wecanswap1_tried = 0;
	public int _mseated_wecanswap2 = 0;
	public int _mseated_wecanswap2_failed = 0;
	public int _mseated_wecanswap2_tried = 0;
	public int _mseated_wecanswap3 = 0;
	public int _mseated_wecanswap3_failed = 0;
	public int _mseated_wecanswap3_tried = 0;
	public int _mseated_wecanswap4 = 0;
	public int _mseated_wecanswap4_failed = 0;
	public int _mseated_wecanswap4_tried = 0;
	public creplay replay = null;

	public static class ResumableSub_xThreePlayerBrackets extends BA.ResumableSub {
		public ResumableSub_xThreePlayerBrackets(cbrackets parent,List _playerslist,_tbrackets _brackets,_tslotseating _slotseating,boolean _retry) {
			this.parent = parent;
			this._playerslist = _playerslist;
			this._brackets = _brackets;
			this._slotseating = _slotseating;
			this._retry = _retry;
		}
		cbrackets parent;
		List _playerslist;
		_tbrackets _brackets;
		_tslotseating _slotseating;
		boolean _retry;
		long _startedseating = 0L;
		cplayerrecord _playerrecord = null;
		Object _nothing = null;
		boolean _doreplay = false;
		long _replaytag = 0L;
		int _rc = 0;
		List _playervsplayer = null;
		int _playervsrc = 0;
		Object[] _swapcounts = null;
		String _swapmsg = "";
		Object[] _seatedcounts = null;
		int _i = 0;
		int _j = 0;
		int seatedLimit;
		int swapLimit;
		int seatedStep;
		int swapStep;

		@Override
		public void resume(BA ba, Object[] result) throws Exception{
			while (true) {
				switch (state) {
					case -1:
						Common.ReturnFromResumableSub(this,null);return;
					case 0:
						this.state = 1;
						_startedseating = Common.DateTime.getNow();
						_playerrecord = new cplayerrecord();
						_playerrecord._initialize(ba);
						// Progress is shown first and the sub waits for it, so the dialog is up
						// before replay setup in state 35 and before any seating work starts.
						Common.WaitFor("complete", ba, this, parent.pleaseWait._showprogress("Generate Bracket - "+parent.fwtRecord.getName(),"\tSeating Player",""));
						this.state = 35;
						return;
					case 1:
						this.state = 6;
						// _doreplay was set to False in state 35 just before this, so startReplay
						// is the branch taken here.
						if (!_doreplay) {
							this.state = 3;
						}
						else {
							this.state = 5;
						}
						// The "if (true) break" lines leave the switch so the while loop runs
						// again and dispatches on the new state. Each case only sets the next
						// state.
						if (true) break;
					case 3:
						this.state = 6;
						parent.replay.startReplay(ba,_replaytag);
						if (true) break;
					case 5:
						this.state = 6;
						parent.replay.playReplay(ba,_replaytag);
						if (true) break;

					case 6:
						this.state = 7;
						_rc = (int) (0);
						// _rc is cleared before the wait. State 36 overwrites it with the result,
						// which must be an Integer because of the (int) cast on result[0].
						Common.WaitFor("complete", ba, this, parent._xthreeplayerbracket_seating(_playerslist,_brackets,_slotseating,_retry));
						this.state = 36;
						return;
					case 7:
						this.state = 10;
						// If seating does not return _define_aok, the sub ends with that code and
						// repositioning is never run.
						if (_rc!=parent._define_aok) { 
						this.state = 9;
						}if (true) break;

					case 9:
						this.state = 10;
						if (true) {
							Common.ReturnFromResumableSub(this,_rc);return;};
						if (true) break;

					case 10:
						this.state = 11;
						// Replay is stopped before repositioning, so only the seating steps run
						// under replay. State 34 calls stopReplay again at the end of the sub.
						parent.replay.stopReplay(ba);
						Common.WaitFor("complete", ba, this, parent._xthreeplayerbracket_repositioning(_playerslist,_brackets));
						this.state = 37;
						return;
					case 11:
						this.state = 14;
						// A repositioning failure ends the sub with its own code, and the
						// player-vs-player step is skipped.
						if (_rc!=parent._define_aok) { 
						this.state = 13;
						}if (true) break;

					case 13:
						this.state = 14;
						if (true) {
							Common.ReturnFromResumableSub(this,_rc);return;};
						if (true) break;

					case 14:
						this.state = 15;
						Common.LogImpl("043253832","\n\n\n",0);
						Common.LogImpl("043253833","===============================================================================",0);
						Common.LogImpl("043253834","==========    B R A C K E T    S E A T I N G    C O M P L E T E D    ==========",0);
						Common.LogImpl("043253835","===============================================================================",0);
						// The list is initialized here and filled by _xplayervsplayerbracket. Its
						// result goes to _playervsrc, not _rc.
						_playervsplayer = new List();
						_playervsplayer.Initialize();
						Common.WaitFor("complete", ba, this, parent._xplayervsplayerbracket(_brackets,_playervsplayer,false,true,false));
						this.state = 38;
						return;
					case 15:
						this.state = 18;
						if (_playervsrc!=parent._define_aok) { 
						this.state = 17;
						}if (true) break;

					case 17:
						this.state = 18;
						if (true) {
							Common.ReturnFromResumableSub(this,_playervsrc);return;};
						if (true) break;

					case 18:
						this.state = 19;
						Common.LogImpl("043253847","\n\nStarted Seating:"+Common.DateTime.Time(_startedseating)+"\n  Ended Seating:"+Common.DateTime.Time(Common.DateTime.getNow())+"\n\n",0);
						// This zero-length placeholder is replaced by each row in state 21 before
						// it is read.
						_swapcounts = new Object[(int) (0)];
						{
							int d0 = _swapcounts.length;
							for (int i0 = 0;i0 < d0;i0++) {
								_swapcounts[i0] = new Object();
							}
						}
						;
						_swapmsg = "";
						// the header row holds three entries, the "Seated Not Done" row four
						_seatedcounts = new Object[]{(Object)(new Object[]{(Object)("     Swap Counts   Tried     Did  Failed"),(Object)(Common.Null),(Object)(Common.Null)}),(Object)(new Object[]{(Object)(" Seated Not Done"),(Object)(parent._mseated_notdone),(Object)(Common.Null),(Object)(Common.Null)}),(Object)(new Object[]{(Object)("    Perfect Swap"),(Object)(parent._mseated_perfectswap_tried),(Object)(parent._mseated_perfectswap),(Object)(parent._mseated_perfectswap_failed)}),(Object)(new Object[]{(Object)("  NonPlayer Swap"),(Object)(parent._mseated_nonplayerswap_tried),(Object)(parent._mseated_nonplayerswap),(Object)(parent._mseated_nonplayerswap_failed)}),(Object)(new Object[]{(Object)("Lower Times Swap"),(Object)(parent._mseated_lowertimesswap_tried),(Object)(parent._mseated_lowertimesswap),(Object)(parent._mseated_lowertimesswap_failed)}),(Object)(new Object[]{(Object)("    Bracket Swap"),(Object)(parent._mseated_bracketswap_tried),(Object)(parent._mseated_bracketswap),(Object)(parent._mseated_bracketswap_failed)}),(Object)(new Object[]{(Object)("     WeCan Swap1"),(Object)(parent._mseated_wecanswap1_tried),(Object)(parent._mseated_wecanswap1),(Object)(parent._mseated_wecanswap1_failed)}),(Object)(new Object[]{(Object)("     WeCan Swap2"),(Object)(parent._mseated_wecanswap2_tried),(Object)(parent._mseated_wecanswap2),(Object)(parent._mseated_wecanswap2_failed)}),(Object)(new Object[]{(Object)("     WeCan Swap3"),(Object)(parent._mseated_wecanswap3_tried),(Object)(parent._mseated_wecanswap3),(Object)(parent._mseated_wecanswap3_failed)}),(Object)(new Object[]{(Object)("     WeCan Swap4"),(Object)(parent._mseated_wecanswap4_tried),(Object)(parent._mseated_wecanswap4),(Object)(parent._mseated_wecanswap4_failed)})};
						if (true) break;
					case 19:
						//for
						this.state = 34;
						this.seatedStep = 1;
						// The limit is inclusive (length-1), and the test in state 39 uses <=.
						// With the ten rows here, _i runs from 0 to 9. An empty array would log no
						// rows.
						this.seatedLimit = (int) (_seatedcounts.length-1);
						_i = (int) (0) ;
						this.state = 39;
						if (true) break;

					case 21:
						this.state = 22;
						// Every entry of _seatedcounts must be an Object[], or this cast throws.
						_swapcounts = (Object[])(_seatedcounts[_i]);
						_swapmsg = "";
						if (true) break;

					case 22:
						//for
						this.state = 33;
						this.swapStep = 1;
						this.swapLimit = (int) (_swapcounts.length-1);
						_j = (int) (0) ;
						this.state = 41;
						if (true) break;

					case 24:
						this.state = 25;
						if (true) break;

					case 25:
						//if
						this.state = 32;
						// Index 0 is always the label. It starts the message fresh, followed by
						// three spaces.
						if (_j==0) { 
							this.state = 27;
						}
						else if (_swapcounts[_j] == null) {
							this.state = 29;
						}
						else {
							this.state = 31;
						}if (true) break;

					case 27:
						this.state = 32;
						_swapmsg = BA.ObjectToString(_swapcounts[(int) (0)])+"   ";
						 if (true) break;

					case 29:
						// empty entries are skipped
						this.state = 32;
						if (true) break;

					case 31:
						this.state = 32;
						// Counts go through formatCount with width 5 and three trailing spaces, so
						// each column lines up under the eight-character header fields.
						// BA.ObjectToNumber needs a numeric cell here.
						_swapmsg = _swapmsg+parent.formatCount((int)(BA.ObjectToNumber(_swapcounts[_j])),5)+"   ";
						 if (true) break;

					case 32:
						this.state = 42;
						;
						 if (true) break;

					case 33:
						this.state = 40;
						;
						// One log line per row is written when the inner loop finishes. Control
						// then goes to state 40 to advance _i.
						Common.LogImpl("043253882",_swapmsg,0);
						 if (true) break;

					case 34:
						this.state = -1;
						;
						Common.LogImpl("043253885","\n\n",0);
						// Replay is stopped again before the sub returns _define_aok on success.
						parent.replay.stopReplay(ba);
						if (true) {
							Common.ReturnFromResumableSub(this,parent._define_aok);return;};
						 if (true) break;

					// Runs once, after the progress wait. It turns recording off, loads the replay
					// data and takes the tag that the replay calls in states 3 and 5 use.
					case 35:
						this.state = 1;
						_nothing = result[0];
						;
						_doreplay = Common.False;
						parent.replay.setRecording(ba,_doreplay);
						parent.replay.loadReplay(ba);
						_replaytag = parent.fwtRecord.getReplayTag();
						 if (true) break;
					case 36:
						this.state = 7;
						_rc = (int) ((result[0]));
						;
						 if (true) break;
					case 37:
						this.state = 11;
						_rc = (int) ((result[0]));
						;
						 if (true) break;
					case 38:
						this.state = 15;
						_playervsrc = (int) ((result[0]));
						;
						 if (true) break;
					case 39:
						this.state = 34;
						int outerStep = seatedStep;
						int outerLimit = seatedLimit;
						// The loop test handles both step directions, but seatedStep is always 1
						// here, so only the "_i <= outerLimit" branch applies.
						this.state = (((outerStep > 0 && _i <= outerLimit) || (outerStep < 0 && _i >= outerLimit)) ? 21 : 34);
						if (true) break;
					case 40:
						this.state = 39;
						_i = ((int)(0 + _i + seatedStep));
						if (true) break;
					case 41:
						this.state = 33;
						int innerStep = swapStep;
						int innerLimit = swapLimit;
						// This is the same inclusive test for the column index. swapStep is always
						// 1.
						this.state = (((innerStep > 0 && _j <= innerLimit) || (innerStep < 0 && _j >= innerLimit)) ? 24 : 33);
						if (true) break;
					case 42:
						this.state = 41;
						_j = ((int)(0 + _j + swapStep));
						if (true) break;
					}
				}
			}
	}
}
