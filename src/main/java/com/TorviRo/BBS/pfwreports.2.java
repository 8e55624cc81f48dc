package com.TorviRo.BBS;
import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.CompoundButtonWrapper;
import anywheresoftware.b4a.objects.LabelWrapper;
import anywheresoftware.b4a.objects.collections.List;

/**
 * Report class whose only shown members are the per-report record type and the resumable sub that
 * builds the recap email lines into the parent's _emaillines.
 */
public class pfwreports extends B4AClass.ImplB4AClass implements BA.SubDelegator{

    public static class _treports{
		public boolean IsInitialized;
		public long FWID;
		public long FWTypeID;
		public int Game;
		public int ReportType;
		public String Name;
		public CompoundButtonWrapper.ToggleButtonWrapper TB;
		public LabelWrapper Lbl;
		public LabelWrapper Parent;

		/**
		 * Resets every field and creates fresh view wrappers, so a reused record keeps nothing
		 * from its previous report.
		 */
		public void Initialize(){
			IsInitialized = true;
			FWID = 0;
			FWTypeID = 0;
			Game = 0;
			ReportType = 0;
			Name = "";
			TB = new CompoundButtonWrapper.ToggleButtonWrapper();
			Lbl = new LabelWrapper();
			Parent = new LabelWrapper();
		}
		@Override public String toString(){return BA.TypeToString(this, false);}
	}

	/**
	 * State machine for a resumable sub. Each resume() call runs states until a
	 * ReturnFromResumableSub. State 78 ends with true, state -1 with null.
	 */
	public static class ResumableSub_EmailTextFile extends BA.ResumableSub {
		public ResumableSub_EmailTextFile(pfwreports parent,pfwreports._treports _reporton,cstandings _standings,List _standingslist) {
			this.parent = parent;
			this._reporton = _reporton;
			this._standings = _standings;
			this._standingslist = _standingslist;
		}
		pfwreports parent;
		pfwreports._treports _reporton;
		cstandings _standings;
		List _standingslist;
		// For Each iteration over the prize fund nodes
		BA.IterableList payoutSource;
		int payoutSourceSize;
		int payoutSourceIndex;
		// Loop bounds and steps of the three For loops
		int limitQualifierLoop;
		int stepQualifierLoop;
		int limitLineLoop;
		int stepLineLoop;
		int limitKeyLoop;
		int stepKeyLoop;
		List _fwtypelist;
		cfwtrecord _fwtrecord;
		boolean _isqualifier;
		List _sponsors;
		Object _typeobject;
		int _i;
		cstandings._snode _typenode;
		String _checkforqs;
		String _reformatline;
		int _index;
		b4xorderedmap _adddivisions;
		String _division;
		String _tempdiv;
		String _emaildata;
		int _divindex;
		List _keys;
		int _k;
		List _templist;
		List _payouts;
		Object _obj;
		cstandings._snode _nodeentry;
		cstandings._tstanding_payoutinfo _spinfo;
		cfwrecord _fwrecord;

		@Override
		public void resume(BA ba, Object[] result) throws Exception{

			while (true) {
				switch (this.state) {
					case -1:
						Common.ReturnFromResumableSub(this,null);return;
					case 0:
						this.state = 1;
						_fwtypelist = new List();
						_fwtrecord = new cfwtrecord();
						_isqualifier = false;
						_fwtypelist.Initialize();
						_fwtrecord._initialize(ba);
						_fwtrecord._loadbyid(_reporton.FWTypeID);
						_isqualifier = _fwtrecord._checkqualifier();
						// Reset the output lines before building the standings
						parent._emaillines.Clear();
						_standings._buildstandings(_isqualifier,(int) (0),(int) (0),_reporton.FWTypeID,anywheresoftware.b4a.keywords.Common.False,anywheresoftware.b4a.keywords.Common.True,(int) (-1),_standingslist,_fwtypelist);
						break;
					case 1:
						this.state = 78;
						// An empty type list jumps straight to state 78. No qualifiers, divisions,
						// payouts or title are produced.
						if (_fwtypelist.getSize()>0) {
							this.state = 3;
						}
						break;
					case 3:
						this.state = 4;
						_sponsors = new List();
						_sponsors = parent._getsponsors(_fwtypelist,_standings);
						_typeobject = new Object();
						break;
					case 4:
						// For i = FWTypeList.Size - 1 To 0 Step -1
						this.state = 23;
						this.stepQualifierLoop = -1;
						limitQualifierLoop = 0;
						// Walks the list from last to first. With an empty list _i starts at -1,
						// below the limit of 0, so the body never runs.
						_i = _fwtypelist.getSize()-1;
						this.state = 79;
						break;
					case 6:
						this.state = 7;
						_typeobject = _fwtypelist.Get(_i);
						break;
					case 7:
						this.state = 22;
						if (_typeobject instanceof cstandings._snode) {
							this.state = 9;
						}
						break;
					case 9:
						this.state = 10;
						_typenode = (cstandings._snode) (_typeobject);
						break;
					case 10:
						this.state = 21;
						// Only string nodes that contain the qualifying-score marker become lines.
						// Every other node is skipped.
						if (_typenode.Data instanceof String) {
							this.state = 12;
						}
						break;
					case 12:
						this.state = 13;
						_checkforqs = BA.ObjectToString(_typenode.Data);
						break;
					case 13:
						this.state = 20;
						if (_checkforqs.contains(_standings._define_player_qualifyingscore)) {
							this.state = 15;
						}
						break;
					case 15:
						this.state = 16;
						_reformatline = _checkforqs.replace(_standings._define_player_qualifyingscore,"");
						_index = _reformatline.indexOf(" ; ");
						break;
					case 16:
						this.state = 19;
						if (_index!=-1) {
							this.state = 18;
						}
						break;
					case 18:
						// Swap the two halves around the " ; " separator
						this.state = 19;
						// The 3 in _index+3 is the length of " ; ". For example, "A ; B" becomes
						// "B ; A". Only the moved-up right half is trimmed.
						_reformatline = anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",_reformatline.substring((int) (_index+3)).trim()) +" ; " + anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",_reformatline.substring((int) (0),(int) (_index)));
						break;
					case 19:
						this.state = 20;
						parent._emaillines.Add((Object)(_reformatline));
						break;
					case 20:
						this.state = 21;
						break;
					case 21:
						this.state = 22;
						break;
					case 22:
						this.state = 80;
						break;
					case 23:
						this.state = 24;
						parent._emaillines = parent._formatlines(parent._emaillines);
						// The header goes in after _formatlines, so it is not formatted. It has no
						// " ; ", so the division pass leaves it unchanged. Because it occupies
						// index 0, every recorded division index is relative to a list that
						// already starts with it.
						parent._emaillines.InsertAt((int) (0),(Object)("Qualifiers"));
						_adddivisions = new b4xorderedmap();
						_division = "";
						_tempdiv = "";
						_emaildata = "";
						_divindex = 0;
						_adddivisions._initialize(ba);
						break;
					case 24:
						// For i = 0 To EmailLines.Size - 1
						this.state = 35;
						this.stepLineLoop = 1;
						// This limit is read once. The line loop only replaces lines with Set and
						// never inserts, so the size stays valid.
						limitLineLoop = parent._emaillines.getSize()-1;
						_i = 0;
						this.state = 81;
						break;
					case 26:
						this.state = 27;
						_emaildata = BA.ObjectToString(parent._emaillines.Get(_i));
						_divindex = _emaildata.indexOf(" ; ");
						break;
					case 27:
						this.state = 34;
						if (_divindex!=-1) {
							this.state = 29;
						}
						break;
					case 29:
						this.state = 30;
						// The text before " ; " is the division. The line keeps only the text
						// after it, indented by two tabs.
						_tempdiv = _emaildata.substring((int) (0),_divindex).trim();
						parent._emaillines.Set(_i,(Object)(anywheresoftware.b4a.keywords.Common.SmartStringFormatter("","\t")+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("","\t")+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",_emaildata.substring((int) (_divindex+3)).trim())));
						break;
					case 30:
						this.state = 33;
						// The comparison ignores case, so divisions differing only in case merge.
						// A division is recorded only where it differs from the previous line's. A
						// division that comes back after another one is recorded again at its new
						// index.
						if (!_division.equalsIgnoreCase(_tempdiv)) {
							this.state = 32;
						}
						break;
					case 32:
						// Remember where a new division starts
						this.state = 33;
						_division = _tempdiv;
						_adddivisions._put((Object)(_i),(Object)(_division));
						break;
					case 33:
						this.state = 34;
						break;
					case 34:
						this.state = 82;
						break;
					case 35:
						this.state = 42;
						if (_adddivisions._getsize()>0) {
							this.state = 37;
						}
						break;
					case 37:
						this.state = 38;
						_keys = new List();
						_keys = _adddivisions._getkeys();
						break;
					case 38:
						// For k = Keys.Size - 1 To 0 Step -1, so earlier inserts don't shift later positions
						this.state = 41;
						this.stepKeyLoop = -1;
						limitKeyLoop = 0;
						_k = _keys.getSize()-1;
						this.state = 83;
						break;
					case 40:
						this.state = 84;
						// Division headers are indented one tab, one level above their two-tab
						// entries. Each header goes in at the index of its first entry. Example:
						// keys 1 and 4 insert at 4 first, then at 1, so the entry formerly at 4
						// ends up at 6 with its header at 5.
						parent._emaillines.InsertAt((int) ((double)(BA.ObjectToNumber(_keys.Get(_k)))),(Object)(anywheresoftware.b4a.keywords.Common.SmartStringFormatter("","\t")+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",_adddivisions._get(_keys.Get(_k)))));
						break;
					case 41:
						this.state = 42;
						break;
					case 42:
						this.state = 43;
						_templist = new List();
						_sponsors.Initialize();
						_templist.Initialize();
						// This second build swaps the two boolean flags of the first call. Its
						// nodes go into _templist and are read for payouts.
						_standings._buildstandings(_isqualifier,(int) (0),(int) (0),_reporton.FWTypeID,anywheresoftware.b4a.keywords.Common.True,anywheresoftware.b4a.keywords.Common.False,(int) (-1),_standingslist,_templist);
						break;
					case 43:
						this.state = 70;
						// Fewer than two nodes produces no payout section. Because of this guard,
						// the size > 0 checks below always pass when reached.
						if (_templist.getSize()>=2) {
							this.state = 45;
						}
						break;
					case 45:
						this.state = 46;
						break;
					case 46:
						this.state = 49;
						if (_templist.getSize()>0) {
							this.state = 48;
						}
						break;
					case 48:
						this.state = 49;
						_sponsors = parent._getsponsors(_templist,_standings);
						break;
					case 49:
						this.state = 69;
						if (_templist.getSize()>0) {
							this.state = 51;
						}
						break;
					case 51:
						this.state = 52;
						_payouts = new List();
						_payouts.Initialize();
						break;
					case 52:
						// For Each Obj In TempList
						this.state = 65;
						payoutSource = _templist;
						payoutSourceIndex = 0;
						payoutSourceSize = payoutSource.getSize();
						this.state = 85;
						break;
					case 54:
						this.state = 55;
						break;
					case 55:
						this.state = 64;
						if (_obj instanceof cstandings._snode) {
							this.state = 57;
						}
						break;
					case 57:
						this.state = 58;
						_nodeentry = (cstandings._snode) (_obj);
						Common.LogImpl("0159645803","NodeEntry - DataType:" +anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",_nodeentry.DataType),0);
						break;
					case 58:
						this.state = 63;
						// A tied entry's Data is printed directly. Prize fund and sponsor entries
						// carry a payout info record whose DisplayText is printed. All other node
						// types are skipped.
						if (_nodeentry.DataType==_standings._define_snode_datatype_prizefund_tiedentry) {
							this.state = 60;
						}else if (_standings._isprizefund_entry(_nodeentry.DataType) || _standings._isprizefund_sponsorentry(_nodeentry.DataType)) {
							this.state = 62;
						}
						break;
					case 60:
						this.state = 63;
						_payouts.Add((Object)(anywheresoftware.b4a.keywords.Common.SmartStringFormatter("","\t")+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",_nodeentry.Data)));
						break;
					case 62:
						this.state = 63;
						_spinfo = (cstandings._tstanding_payoutinfo) (_nodeentry.Data);
						_payouts.Add((Object)(anywheresoftware.b4a.keywords.Common.SmartStringFormatter("","\t")+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",_spinfo.DisplayText)));
						break;
					case 63:
						this.state = 64;
						break;
					case 64:
						this.state = 86;
						break;
					case 65:
						this.state = 68;
						// The "Payouts" header is added only when at least one payout line exists,
						// and the section always follows the qualifiers and divisions.
						if (_payouts.getSize()>0) {
							this.state = 67;
						}
						break;
					case 67:
						this.state = 68;
						_payouts.InsertAt((int) (0),(Object)("Payouts"));
						parent._emaillines.AddAll(_payouts);
						break;
					case 68:
						this.state = 69;
						break;
					case 69:
						this.state = 70;
						break;
					case 70:
						this.state = 77;
						if (parent._emaillines.getSize()>0) {
							this.state = 72;
						}
						break;
					case 72:
						this.state = 73;
						// New record instances are created here, so the type record loaded at the
						// start is not reused.
						_fwrecord = new cfwrecord();
						_fwtrecord = new cfwtrecord();
						_fwrecord._initialize(ba);
						_fwtrecord._initialize(ba);
						break;
					case 73:
						this.state = 76;
						// The title is added only when both the record and its type load. If
						// either load fails, the report starts directly with "Qualifiers".
						if (_fwrecord._loadbyid(_reporton.FWID) && _fwtrecord._loadbyid(_reporton.FWTypeID)) {
							this.state = 75;
						}
						break;
					case 75:
						// Title line at the top of the report
						this.state = 76;
						parent._emaillines.InsertAt((int) (0),(Object)(anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",_fwrecord._getname())+"-"+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",_fwtrecord._getname())+" Recap Data"));
						break;
					case 76:
						this.state = 77;
						break;
					case 77:
						this.state = 78;
						break;
					case 78:
						this.state = -1;
						Common.ReturnFromResumableSub(this,(Object)(true));
						return;
					case 79:
						this.state = 23;
						// Shared For-loop test: a positive step runs while _i <= limit, and a
						// negative step runs while _i >= limit.
						if (this.stepQualifierLoop > 0 && _i <= limitQualifierLoop || this.stepQualifierLoop < 0 && _i >= limitQualifierLoop) {
							this.state = 6;
						}
						break;
					case 80:
						this.state = 79;
						_i += this.stepQualifierLoop;
						break;
					case 81:
						this.state = 35;
						if (this.stepLineLoop > 0 && _i <= limitLineLoop || this.stepLineLoop < 0 && _i >= limitLineLoop) {
							this.state = 26;
						}
						break;
					case 82:
						this.state = 81;
						_i += this.stepLineLoop;
						break;
					case 83:
						this.state = 41;
						if (this.stepKeyLoop > 0 && _k <= limitKeyLoop || this.stepKeyLoop < 0 && _k >= limitKeyLoop) {
							this.state = 40;
						}
						break;
					case 84:
						this.state = 83;
						_k += this.stepKeyLoop;
						break;
					case 85:
						this.state = 65;
						// The size is captured before iteration, and the payout loop does not
						// change _templist.
						if (payoutSourceIndex < payoutSourceSize) {
							this.state = 54;
							_obj = payoutSource.Get(payoutSourceIndex);
						}
						break;
					case 86:
						this.state = 85;
						payoutSourceIndex++;
						break;
					default:
						break;
				}
			}
		}
	}
public Common __c = null;
}
