package com.TorviRo.BBS;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.B4XViewWrapper;
import anywheresoftware.b4a.objects.ButtonWrapper;
import anywheresoftware.b4a.objects.LabelWrapper;
import anywheresoftware.b4a.objects.PanelWrapper;
import anywheresoftware.b4j.object.JavaObject;
import com.TorviRo.BOBsCommon.ct8textsize;

import flm.b4a.scrollview2d.ScrollView2DWrapper;

public class pfwstatistics extends B4AClass.ImplB4AClass implements BA.SubDelegator{
    public Common __c = null;
    public B4XViewWrapper view = null;

    //START OF MODULE ATTRIBUTES *******************************************************************************************************

    public String _define_pagename = "";
    public int _define_snode_datatype_text = 0;
    
    public int viewWidth = 0;

    //VIEWS ON CLASS LEVEL***
	public LabelWrapper _sfwstatistics_title = null;
	public ScrollView2DWrapper _sfwstatistics_scrollview = null;

    //Module-scope variables
    public boolean busy = false;
    public int contentHeight = 0;
    public int contentWidth = 0;

    //Shared class objects
    public cpleasewait pleaseWait = null;
    public ct8textsize textSizer = null;
    public ctree._ctreefont treeFont = null;
    public cfwrecord fwRecord = null;
    public cbbsglobals globals = null;
    public ctree treeHelper = null;


	//END OF MODULE ATTRIBUTES *********************************************************************************************************


	/**
	 * Widgets of one statistics entry on screen.
	 */
	public static class _sstatisticswi {
		public int Entry;
		public boolean IsInitialized;
		public ButtonWrapper wButton;
		public LabelWrapper wEntry;
		public PanelWrapper wEntryLine;

		public void Initialize() {
			IsInitialized = true;
			Entry = 0;
			wEntryLine = new PanelWrapper();
			wButton = new ButtonWrapper();
			wEntry = new LabelWrapper();
		}

		@Override
		public String toString() {
			return BA.TypeToString(this, false);
		}
	}

	/**
	 * Loads the player statistics (by player, by winnings, by cashes) into the tree
	 * and draws it into the scroll view.
	 */
	public static class ResumableSub_Show_Data extends BA.ResumableSub {
		int limit24;
		int limit33;
		int limit42;
		int limit48;
		int step24;
		int step33;
		int step42;
		int step48;
		cplayerrecord _playerrecord = null;
		int _treeroot = 0;
		int _parent = 0;
		int _playersibling = 0;
		int _entry = 0;
		Object _nothing = null;
		int _entries = 0;
		pfwstatistics._sstatisticswi[] _statisticswi = null;
		int _i = 0;
		JavaObject _jo = null;
		pfwstatistics parent;

		@Override
		public void resume(BA ba, Object[] result) throws Exception{

        while (true) {
        switch (state) {
			case -1:
				parent.__c.ReturnFromResumableSub(this,null);
				return;

			case 0:
				this.state = 1;
				parent.__c.LogImpl("0169082881",parent.__c.SmartStringFormatter("",(Object)(parent._define_pagename))+ "::Show_Data",parent.__c.Colors.Blue);
				_playerrecord = parent.globals.playerRecord;
				_treeroot = (int) (0);
				_parent = (int) (0);
				_playersibling = (int) (-1);
				_entry = (int) (0);
				// The wait screen must be shown before loading, which continues in case 23 once it
				// reports complete.
				parent.__c.WaitFor("complete", ba, this, parent.pleaseWait.show("Processing","     Loading Statistics",""));
				this.state = 23;
				return;

			case 1:
				//For entry = 0 To statEntries.Size - 1 (by player)
				this.state = 4;
				step24 = 1;
				// Size is read when the loop starts, so each pass walks the list loaded just
				// before it; an empty list gives limit -1 and the body never runs.
				limit24 = (int) (parent.statEntries.getSize()- (int) (1));
				_entry = (int) (0);
				this.state = 25;
				continue;

			case 3:
				this.state = 26;
				// Each entry is chained after the previous sibling under the current group node;
				// the first call gets -1 because this section has no sibling yet.
				parent.treeRecord = parent.buildTree(parent.treeRecord.Tree,_entry,_parent,_playersibling,parent.__c.False);
				// The entry just added becomes the sibling for the next one, which keeps the
				// section's entries in load order.
				_playersibling = (int) (parent.treeRecord.LastEntry);
				continue;

			case 4:
				this.state = 5;
				parent.__c.WaitFor("complete", ba, this, parent.pleaseWait.setStep((int) (3),"          ByWinnings"));
				this.state = 27;
				return;

			case 5:
				//For entry = 0 To statEntries.Size - 1 (by winnings)
				this.state = 8;
				step33 = 1;
				limit33 = (int) (parent.statEntries.getSize()- (int) (1));
				_entry = (int) (0);
				this.state = 28;
				continue;

			case 7:
				this.state = 29;
				parent.treeRecord = parent.buildTree(parent.treeRecord.Tree,_entry,_parent,_playersibling,parent.__c.False);
				_playersibling = (int) (parent.treeRecord.LastEntry);
				continue;

			case 8:
				this.state = 9;
				parent.__c.WaitFor("complete", ba, this, parent.pleaseWait.setStep((int) (3),"          ByCashes"));
				this.state = 30;
				return;

			case 9:
				//For entry = 0 To statEntries.Size - 1 (by cashes)
				this.state = 12;
				step42 = 1;
				limit42 = (int) (parent.statEntries.getSize()- (int) (1));
				_entry = (int) (0);
				this.state = 31;
				continue;

			case 11:
				this.state = 32;
				parent.treeRecord = parent.buildTree(parent.treeRecord.Tree,_entry,_parent,_playersibling,parent.__c.False);
				_playersibling = (int) (parent.treeRecord.LastEntry);
				continue;

			case 12:
				this.state = 13;
				// One widget record per tree node, root and group headers included, so the array
				// index matches the node index.
				_entries = (int) (parent.treeRecord.Tree.getSize());
				_statisticswi = new pfwstatistics._sstatisticswi[(int) (_entries)];
				{
					int d0 = _statisticswi.length;
					for (int i0 = 0;i0 < d0;i0++) {
						// Slots hold fresh objects, but their widgets are created only in the
						// Initialize loop that follows.
						_statisticswi[i0] = new pfwstatistics._sstatisticswi();
					}
				}
				continue;

			case 13:
				//For i = 0 To statisticsWI.Length - 1
				this.state = 16;
				step48 = 1;
				limit48 = (int) (_statisticswi.length - (int) (1));
				_i = (int) (0);
				this.state = 33;
				continue;

			case 15:
				this.state = 34;
				_statisticswi[_i].Initialize();
				continue;

			case 16:
				this.state = 17;
				// Handed to the page before drawing, because the Draw_Entry callback run from
				// buildBranch fills this array.
				parent.statisticsItems = _statisticswi;
				parent._sfwstatistics_scrollview.getPanel().RemoveAllViews();
				// contentWidth and contentHeight are reset here and then grown while the branch is
				// drawn; the panel size below depends on them.
				parent.contentWidth = (int) (0);
				parent.contentHeight = (int) (0);
				parent.__c.WaitFor("complete", ba, this, parent.pleaseWait.show("Processing","Drawing Screen",""));
				this.state = 35;
				return;

			case 17:
				this.state = 22;
				// This compares against the panel's current width, which may still be left over
				// from an earlier call.
				if (parent.contentWidth>parent._sfwstatistics_scrollview.getPanel().getWidth()) { 
					this.state = 19;
				}
				else {
					this.state = 21;
				}
				continue;

			case 19:
				this.state = 22;
				// A 25% margin is added so wide content can be scrolled, e.g. content 800 gives a
				// panel 1000 wide.
				parent._sfwstatistics_scrollview.getPanel().setWidth((int) (parent.contentWidth*1.25));
				continue;

			case 21:
				this.state = 22;
				// This width is overwritten by the next line, so both branches end at contentWidth
				// * 1.25.
				parent._sfwstatistics_scrollview.getPanel().setWidth(parent.viewWidth);
				parent._sfwstatistics_scrollview.getPanel().setWidth((int) (parent.contentWidth*1.25));
				continue;

			case 22:
				this.state = -1;
				// Height is the drawn content plus bottomMargin, so the last entry can scroll
				// clear of the edge.
				parent._sfwstatistics_scrollview.getPanel().setHeight(parent.contentHeight+parent.bottomMargin);
				_jo = new JavaObject();
				_jo = (JavaObject) AbsObjectWrapper.ConvertToWrapper(new JavaObject(), parent._sfwstatistics_scrollview.getPanel().getObject());
				// requestLayout through JavaObject makes the scroll view pick up the new panel
				// size; Invalidate alone only repaints.
				_jo.RunMethod("requestLayout",(Object[])(parent.__c.Null));
				parent._sfwstatistics_scrollview.getPanel().Invalidate();
				parent.__c.WaitFor("complete", ba, this, parent.pleaseWait.hide());
				this.state = 36;
				return;

			case 23:
				this.state = 1;
				_nothing = result[0];
				parent.statEntries.Initialize();
				// This loads the by-player list, so the first loop uses it; the by-winnings and
				// by-cashes lists replace it only after each group header is added.
				parent.statEntries = _playerrecord.loadStatistics((int) (parent.fwRecord.getRecordCount()),parent.__c.True,parent.__c.False,parent.__c.False);
				parent.treeRecord.Initialize();
				parent.treeRecord.Tree.Initialize();
				parent._sfwstatistics_title.setText(BA.ObjectToCharSequence("Statistics: "+parent.__c.SmartStringFormatter("",(Object)(parent.fwRecord.getRecordCount()))));
				parent._sfwstatistics_title.setTextColor(parent.__c.Colors.White);
				parent._sfwstatistics_title.setTextSize((float)(24));
				parent._sfwstatistics_title.setTypeface(parent.__c.Typeface.CreateNew(parent.__c.Typeface.DEFAULT,parent.__c.Typeface.STYLE_BOLD_ITALIC));
				parent._sfwstatistics_title.setPadding(new int[]{(int) (0),(int) (0),(int) (0),(int) (0)});
				parent.textSizer.fitSingleLineNoLarger(parent._sfwstatistics_title.getObject());
				// The root entry has to exist before any group, since all three section headers
				// hang from its index.
				parent.treeRecord = parent.treeHelper.createEntry(ba,parent.treeRecord.Tree,parent.__c.True,parent.fwRecord.getRecordCount(),parent._define_snode_datatype_text,parent.rootFont);
				_treeroot = (int) (parent.treeRecord.LastEntry);
				parent.__c.WaitFor("complete", ba, this, parent.pleaseWait.setStep((int) (3),"          ByPlayer"));
				this.state = 24;
				return;

			case 24:
				this.state = 1;
				_nothing = result[0];
				// By Player goes in with -1 as its previous sibling because it is the first child
				// of the root.
				parent.treeRecord = parent.treeHelper.addTreeEntry(ba,parent.treeRecord.Tree,_treeroot,(int) (-1),parent.__c.False,"By Player",parent._define_snode_datatype_text,parent.treeFont);
				_parent = (int) (parent.treeRecord.LastEntry);
				_playersibling = (int) (-1);
				continue;

			case 25:
				this.state = 4;
				if (step24 > 0 && _entry <= limit24 || step24 < 0 && _entry >= limit24) {
					this.state = 3;
				}
				continue;

			case 26:
				this.state = 25;
				_entry = _entry + step24;
				continue;

			case 27:
				this.state = 5;
				_nothing = result[0];
				// This header is chained after the previous group node, so the three sections stay
				// in order under the root.
				parent.treeRecord = parent.treeHelper.addTreeEntry(ba,parent.treeRecord.Tree,_treeroot,_parent,parent.__c.False,"By Winnings",parent._define_snode_datatype_text,parent.treeFont);
				_parent = (int) (parent.treeRecord.LastEntry);
				_playersibling = (int) (-1);
				// Loading after the header and before the loop bounds are read means the second
				// loop walks the winnings list, not the player list.
				parent.statEntries = _playerrecord.loadStatistics((int) (parent.fwRecord.getRecordCount()),parent.__c.False,parent.__c.True,parent.__c.False);
				continue;

			case 28:
				this.state = 8;
				if (step33 > 0 && _entry <= limit33 || step33 < 0 && _entry >= limit33) {
					this.state = 7;
				}
				continue;

			case 29:
				this.state = 28;
				_entry = _entry + step33;
				continue;

			case 30:
				this.state = 9;
				_nothing = result[0];
				parent.treeRecord = parent.treeHelper.addTreeEntry(ba,parent.treeRecord.Tree,_treeroot,_parent,parent.__c.False,"By Cashes",parent._define_snode_datatype_text,parent.treeFont);
				_parent = (int) (parent.treeRecord.LastEntry);
				_playersibling = (int) (-1);
				// Same order as the winnings section: the list is replaced here, and case 9 then
				// reads its size.
				parent.statEntries = _playerrecord.loadStatistics((int) (parent.fwRecord.getRecordCount()),parent.__c.False,parent.__c.False,parent.__c.True);
				continue;

			case 31:
				this.state = 12;
				if (step42 > 0 && _entry <= limit42 || step42 < 0 && _entry >= limit42) {
					this.state = 11;
				}
				continue;

			case 32:
				this.state = 31;
				_entry = _entry + step42;
				continue;

			case 33:
				this.state = 16;
				if (step48 > 0 && _i <= limit48 || step48 < 0 && _i >= limit48) {
					this.state = 15;
				}
				continue;

			case 34:
				this.state = 33;
				_i = _i + step48;
				continue;

			case 35:
				this.state = 17;
				_nothing = result[0];
				// Draws the whole tree from node 0, calling back into this page's Draw_Entry for
				// each node.
				parent.treeHelper.buildBranch(ba,parent.treeRecord.Tree,(int) (0),(int) (0),(int) (0),parent,"Draw_Entry");
				continue;

			case 36:
				this.state = -1;
				_nothing = result[0];
				// busy is cleared only after the wait screen is hidden, and the sub then always
				// returns True.
				parent.busy = parent.__c.False;
				parent.__c.ReturnFromResumableSub(this,(Object)(parent.__c.True));
				return;

			default:
				continue;
			}
		}
		}
	}

	/**
	 * Sizes the root view, loads the layout and waits for the screen to be created.
	 */
	public static class ResumableSub_UI_Create extends BA.ResumableSub {
		boolean _rc = false;
		pfwstatistics parent;
		int _width;
		int _height;

		public ResumableSub_UI_Create(pfwstatistics parent, int width, int height) {
			this.parent = parent;
			_width = width;
			_height = height;
		}

		@Override
		public void resume(BA ba, Object[] result) throws Exception{
		while (true) {
			switch (state) {
			case -1:
				parent.__c.ReturnFromResumableSub(this,null);
				return;

			case 0:
				this.state = -1;
				parent.__c.LogImpl("0168427521",parent.__c.SmartStringFormatter("",(Object)(parent._define_pagename))+ "::UI_Create  -  Width:"+parent.__c.SmartStringFormatter("",(Object)(_width))+" Height:"+parent.__c.SmartStringFormatter("",(Object)(_height)),parent.__c.Colors.Blue);
				parent.view.setWidth(_width);
				parent.view.setHeight(_height);
				parent.view.RemoveAllViews();
				// Old views are removed first, so a repeat call does not load the layout on top of
				// the previous one.
				parent.view.LoadLayout("sFWStatistics",ba);
				// The result of _create_screen is stored but not checked; this sub always returns
				// True.
				parent.__c.WaitFor("complete", ba, this, parent._create_screen(_width,_height));
				this.state = 1;
				return;

			case 1:
				this.state = -1;
				_rc = (Boolean) result[0];
				parent.__c.ReturnFromResumableSub(this,(Object)(parent.__c.True));
				return;

			default:
				continue;
			}
		}
		}
	}
}
