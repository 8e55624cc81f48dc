package com.TorviRo.BBS;

import android.graphics.drawable.Drawable;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Bit;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.keywords.constants.Colors;
import anywheresoftware.b4a.keywords.constants.Gravity;
import anywheresoftware.b4a.keywords.constants.TypefaceWrapper;
import anywheresoftware.b4a.objects.ButtonWrapper;
import anywheresoftware.b4a.objects.CompoundButtonWrapper;
import anywheresoftware.b4a.objects.LabelWrapper;
import anywheresoftware.b4a.objects.PanelWrapper;
import anywheresoftware.b4a.objects.ScrollViewWrapper;
import anywheresoftware.b4a.objects.collections.List;
import anywheresoftware.b4a.objects.drawable.ColorDrawable;
import anywheresoftware.b4j.object.JavaObject;

import com.TorviRo.BOBsCommon.ccolors;
import com.TorviRo.BOBsCommon.cdropdown;
import com.TorviRo.BOBsCommon.ct8textsize;

public class cquickadd extends B4AClass.ImplB4AClass implements BA.SubDelegator {
	public CompoundButtonWrapper.ToggleButtonWrapper _sqa_lock_unlock = null;
	public LabelWrapper _sqa_average = null;
	public LabelWrapper _sqa_team = null;
	public LabelWrapper _sqa_enteredintype = null;
	public LabelWrapper _sqa_enteredinsponsor = null;
	public LabelWrapper _sqa_enteredinplayer = null;
	public LabelWrapper _sqa_enteredinentered = null;
	public ScrollViewWrapper _sqa_enteredin = null;
	public LabelWrapper _sqa_paid = null;
	public long selectedRecordId = 0L;
	public int rowHeight = 0;
	public ct8textsize textSizer = null;
	public List enteredInList = null;
	public cdropdown firstDropdown = null;
	public cdropdown secondDropdown = null;
	public long currentFwId = 0L;
	public cfwrecord fwRecord = null;
	public cfwtrecord fwtRecord = null;
	public List oneOrTheOtherList = null;
	public static class _tqa_oneortheother
    {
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
		}}
	public String _populateenteredin(long _fwid) throws Exception{
		// A single drawable instance is set as the background of every sponsor and player button
		// built below.
		ColorDrawable _lightenterin = (ColorDrawable) AbsObjectWrapper.ConvertToWrapper(new ColorDrawable(), (Drawable) cgenfuncs.get_SplitColor(ba,ccolors._medium,ccolors._medium,ccolors._cornerradius,"TOP_BOTTOM").getObject());
		JavaObject _jo = new JavaObject();
		// The selection is reset to -1 before the panel is rebuilt for this fwid.
		selectedRecordId = -1;
		currentFwId = _fwid;
		_sqa_team.setTag((Object)("sQA_Team"));
		_sqa_team.setEnabled(true);
		_sqa_team.setTextColor(ccolors._whitealt4);
		_sqa_team.setBackground(ccolors.get_LilacRoundedDrawable(ba).getObject());
		firstDropdown.setEditable(true);
		secondDropdown.setEditable(true);
		_sqa_average.setTag((Object)("sQA_Average"));
		_sqa_average.setEnabled(true);
		_sqa_average.setTextColor(ccolors._whitealt4);
		_sqa_average.setBackground(ccolors.get_LilacRoundedDrawable(ba).getObject());
		_sqa_paid.setTag((Object)("sQA_Paid"));
		_sqa_paid.setEnabled(true);
		_sqa_paid.setTextColor(ccolors._whitealt4);
		_sqa_paid.setBackground(ccolors.get_LilacRoundedDrawable(ba).getObject());
		// The record id must be set before getFwEntries and buildEntries read from fwRecord.
		fwRecord.setRecordId(_fwid);
		firstDropdown.clear();
		firstDropdown._addall_list(fwRecord.getFwEntries());
		// The "99" item is added after the fwEntries, at the current count, so it is always the
		// last choice.
		firstDropdown.addItem(firstDropdown.getCount(),"99",Common.Null);
		secondDropdown.clear();
		secondDropdown._addall_array(new String[]{"0","1","2","3","4","5","6","7","8","9"});
		//----------------------------------- Build Entered In Panel -------------------------//
		anywheresoftware.b4a.objects.collections.List _fwtypesetuplist1 = fwtRecord.getTypeNames(_fwid,false);
		_sqa_enteredin.getPanel().RemoveAllViews();
		int _margin = Common.DipToCurrent(3);
		// The inner views are inset by the margin top and bottom. With rowHeight 60 and a margin
		// of 3 dip at density 1, each view is 54 high and sits at y = 3.
		int _panelheight1 = rowHeight - _margin*2;
		int _typesize1 = 0;
		int _headersize1 = 0;
		if (cbbsglobals.isSmallScreen(ba)) {
			_typesize1 = 16;
			_headersize1 = 14;
		}
		else {
			_typesize1 = 20;
			_headersize1 = 22;
		}
		// The old lists are emptied here, but oneOrTheOtherList is then replaced by the list from
		// buildEntries below. Only enteredInList keeps its object.
		oneOrTheOtherList.Clear();
		enteredInList.Clear();
		_sqa_lock_unlock.setChecked(true);
		cfwrecord._tbuildentries _be = fwRecord.buildEntries("QA",_fwtypesetuplist1);
		anywheresoftware.b4a.objects.collections.List _fwtypesetuplist2 = _be.FWTypesList;
		oneOrTheOtherList = _be.OneOrTheOther;
		// The lock toggle is shown only when at least one one-or-the-other pairing exists.
		if (oneOrTheOtherList.getSize() > 0) {
			_sqa_lock_unlock.setEnabled(true);
			_sqa_lock_unlock.setVisible(true);
		}
		else { //none, so the lock toggle is hidden entirely.
			_sqa_lock_unlock.setEnabled(false);
			_sqa_lock_unlock.setVisible(false);
		}
		for (int _i2 = 0;_i2 < _fwtypesetuplist2.getSize() ;_i2++ ) {
			PanelWrapper _panel1 = new PanelWrapper();
			LabelWrapper _typelbl1 = new LabelWrapper();
			ButtonWrapper _sponsorbtn1 = new ButtonWrapper();
			ButtonWrapper _playerbtn1 = new ButtonWrapper();
			LabelWrapper _totallbl1 = new LabelWrapper();
			// A row is built only when this type id is a record entry and has entries, so rows can
			// be skipped and enteredInList can end up shorter than the type list.
			if (fwtRecord.isRecordEntry(BA.ObjectToLongNumber(_fwtypesetuplist2.Get(_i2))) && fwtRecord.hasEntries()) {
				_panel1.Initialize(ba,"");
				// Every view in the row is tagged with i2, its index in the type list, so a tag is
				// not an index into enteredInList once any type is skipped.
				_panel1.setTag((Object)(_i2));
				// The colours alternate by list index, so a skipped row can leave two neighbouring
				// rows the same colour.
				if (_i2 % 2 == 1) {
					_panel1.setColor(ccolors._white);
				}
				else {
					_panel1.setColor(ccolors._lightslate);
				}
				// The top is i2 times rowHeight, not the count of rows added, so a skipped type
				// leaves an empty band of rowHeight at its place.
				_sqa_enteredin.getPanel().AddView((android.view.View)(_panel1.getObject()),0,_i2*rowHeight,_sqa_enteredin.getWidth(),rowHeight);
				_typelbl1.Initialize(ba,"");
				_typelbl1.setGravity(Bit.Or(Gravity.LEFT,Gravity.CENTER_VERTICAL));
				_typelbl1.setTextColor(Colors.Black);
				_typelbl1.setTextSize(_typesize1);
				_typelbl1.setText(BA.ObjectToCharSequence(fwtRecord.getTypeName()));
				_typelbl1.setTag((Object)(_i2));
				_panel1.AddView((android.view.View)(_typelbl1.getObject()),0,_margin,_sqa_enteredintype.getWidth(),_panelheight1);
				textSizer.fitSingleLineWithPadding(_typelbl1.getObject(),0,0,0,0);
				_sponsorbtn1.Initialize(ba,"cQuickAdd_SponsorEntries");
				_sponsorbtn1.setGravity(Gravity.CENTER);
				_sponsorbtn1.setTextColor(Colors.White);
				_sponsorbtn1.setTextSize(_typesize1);
				_sponsorbtn1.setTag((Object)(_i2));
				_sponsorbtn1.setBackground(_lightenterin.getObject());
				// Sponsor buttons are created hidden and disabled, while player buttons stay
				// usable.
				_sponsorbtn1.setEnabled(false);
				_sponsorbtn1.setVisible(false);
				_panel1.AddView(_sponsorbtn1.getObject(),_sqa_enteredinsponsor.getLeft(),_margin,_sqa_enteredinsponsor.getWidth(),_panelheight1);
				_jo.setObject(_sponsorbtn1.getObject());
				// The default button padding is cleared so the text can use the full inset height.
				_jo.RunMethod("setPadding",new Object[] {(Object)(0),(Object)(0),(Object)(0),(Object)(0)});
				_playerbtn1.Initialize(ba,"cQuickAdd_PlayerEntries");
				_playerbtn1.setGravity(Gravity.CENTER);
				_playerbtn1.setTextColor(Colors.White);
				_playerbtn1.setTextSize(_typesize1);
				_playerbtn1.setTag((Object)(_i2));
				_playerbtn1.setBackground(_lightenterin.getObject());
				_panel1.AddView(_playerbtn1.getObject(),_sqa_enteredinplayer.getLeft(),_margin,_sqa_enteredinplayer.getWidth(),_panelheight1);
				_jo.setObject(_playerbtn1.getObject());
				_jo.RunMethod("setPadding",new Object[] {(Object)(0),(Object)(0),(Object)(0),(Object)(0)});
				_totallbl1.Initialize(ba,"cQuickAdd_TypeEntries");
				_totallbl1.setGravity(Gravity.CENTER);
				_totallbl1.setTextColor(Colors.Black);
				_totallbl1.setTypeface(TypefaceWrapper.DEFAULT_BOLD);
				_totallbl1.setTextSize(_headersize1);
				_totallbl1.setTag((Object)(_i2));
				_panel1.AddView(_totallbl1.getObject(),_sqa_enteredinentered.getLeft(),_margin,_sqa_enteredinentered.getWidth(),_panelheight1);
				_jo.setObject(_totallbl1.getObject());
				_jo.RunMethod("setPadding",new Object[] {(Object)(0),(Object)(0),(Object)(0),(Object)(0)});
				_tqa_enteredin _enteredin = new _tqa_enteredin();
				_enteredin.Initialize();
				_enteredin.FWTID = fwtRecord.getFwtId();
				_enteredin.MultipleEntries = fwtRecord._isoption_multipleentriesallowed();
				_enteredin.LoveDoubles = fwtRecord._issubtype_lovedoubles();
				_enteredin.MysteryDoubles = fwtRecord._issubtype_mysterydoubles();
				_enteredin.EntryPanel = _panel1;
				_enteredin.TypeName = _typelbl1;
				_enteredin.SponsorEntries = _sponsorbtn1;
				_enteredin.PlayerEntries = _playerbtn1;
				_enteredin.TotalEntries = _totallbl1;
				_enteredin.TypeCost = fwtRecord.getTypeCost();
				_enteredin.OneOrTheOther.Initialize();
				final int _oosize = oneOrTheOtherList.getSize();
				// Only the first entry whose TypeID matches this row is used. It is linked to this
				// row only if no row has claimed it yet. The row then gets the whole list, not
				// just its own entry.
				for (int _oi = 0; _oi < _oosize; _oi++) {
					_tqa_oneortheother _o = (_tqa_oneortheother) oneOrTheOtherList.Get(_oi);
					if (_enteredin.FWTID == _o.TypeID) {
						//we have a match, so let's check to make sure EnteredIn has been set.
						if (_o.EnteredIn.IsInitialized == false) {
							_o.EnteredIn = _enteredin;
						}
						_enteredin.OneOrTheOther.AddAll(oneOrTheOtherList);
						break;
					}
				}
				enteredInList.Add(_enteredin);
			}
		}
		//------------------------------------- End of Building Entered In Panel ----------------------------------//
		_sqa_enteredin.getPanel().setHeight(_fwtypesetuplist2.getSize() * rowHeight);
		_jo.setObject(_sqa_enteredin.getPanel().getObject());
		// After the height change, a layout pass is requested so the scroll view picks up the new
		// content size.
		_jo.RunMethod("requestLayout",(Object[]) (anywheresoftware.b4a.keywords.Common.Null));
		return "";
	}
}
