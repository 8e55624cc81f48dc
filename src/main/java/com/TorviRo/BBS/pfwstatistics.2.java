package com.TorviRo.BBS;

import android.view.View;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.keywords.constants.Gravity;
import anywheresoftware.b4a.objects.ButtonWrapper;
import anywheresoftware.b4a.objects.LabelWrapper;
import anywheresoftware.b4a.objects.PanelWrapper;
import anywheresoftware.b4a.objects.drawable.BitmapDrawable;
import anywheresoftware.b4j.object.JavaObject;
import com.TorviRo.BOBsCommon.ct8textsize;

import flm.b4a.scrollview2d.ScrollView2DWrapper;

public class pfwstatistics extends B4AClass.ImplB4AClass implements BA.SubDelegator {

	public int _define_snode_datatype_text = 0;
	public int _define_snode_datatype_prizefund_header = 0;
	public int _define_snode_datatype_prizefund_entry = 0;

	public int _panel_width = 0;

	public BitmapDrawable _expanded_icon = null;
	public BitmapDrawable _collapsed_icon = null;
	public ScrollView2DWrapper _sfwstatistics_scrollview = null;
	public int _indent_step = 0;
	public int _total_height = 0;
	public int _max_text_width = 0;

	public ct8textsize textSizer = null;

	public static class _sstatisticswi {
		public boolean IsInitialized;
		public int Entry;
		public PanelWrapper wEntryLine;
		public ButtonWrapper wButton;
		public LabelWrapper wEntry;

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

	// Called back by the tree builder for every visible node; returns the next row index.
	public int _draw_entry(ctree._ctreecallparms callParms) throws Exception {
		PanelWrapper SetWidth = new PanelWrapper();
		ButtonWrapper Button = new ButtonWrapper();
		LabelWrapper Entry2 = new LabelWrapper();

		SetWidth.Initialize(ba, "wEntryLine");

		// Each row panel, button and label is tagged with the tree entry index, so event handlers
		// can map a view back to its tree node.
		SetWidth.setTag(callParms.Entry);
		SetWidth.setEnabled(false);
		// Rows are stacked by index, so row N sits at N times the row height; the row spans the
		// current panel width.
		_sfwstatistics_scrollview.getPanel().AddView((View)(SetWidth.getObject()), 0, (int)(callParms.NextEntry*(_row_height)), (int)(_sfwstatistics_scrollview.getPanel().getWidth()), (int)(_row_height));

		ctree._ctreeentry Entry3 = new ctree._ctreeentry();
		Entry3 = (ctree._ctreeentry)(callParms.Tree.Get(callParms.Entry));
		if (Entry3.Child!=-1) {
			// Nodes with children get an expand/collapse button in front of the text
			callParms.Indent = (int) (callParms.Indent*(_indent_step/(double)2));
			Button.Initialize(ba,"wButton");
			Button.setTag(callParms.Entry);
			Button.setEnabled(true);
			if (Entry3.Open) {
				Button.setBackground((android.graphics.drawable.Drawable)(_expanded_icon.getObject()));
			}else {
				Button.setBackground((android.graphics.drawable.Drawable)(_collapsed_icon.getObject()));
			}
			// The button is centred vertically, e.g. a row height of 60 and a step of 40 put it 10
			// pixels from the top.
			SetWidth.AddView((View)(Button.getObject()), (int) (callParms.Indent+Common.DipToCurrent(5)), (int) (((_row_height-_indent_step))/(double)2), _indent_step, _indent_step);
		}else if (callParms.Indent>0) {
			// Leaf rows use one level less than their depth, so a leaf under a parent lines up
			// with the parent's button.
			callParms.Indent = (int) ((callParms.Indent-1)*(_indent_step/(double)2));
		}
		Entry2.Initialize(ba,"wEntry");
		Entry2.setTag(callParms.Entry);
		Entry2.setTextSize((float) (Entry3.FontInfo.TextSize));
		Entry2.setTypeface((android.graphics.Typeface)(Entry3.FontInfo.TextTypeFace.getObject()));
		Entry2.setTextColor(Entry3.FontInfo.TextColor);
		Entry2.setGravity(Gravity.CENTER_VERTICAL | Gravity.LEFT);
		// Any DataType matching none of the three defined values shows a fixed placeholder text
		// instead of its data.
		switch (BA.switchObjectToInt(Entry3.DataType,_define_snode_datatype_text,_define_snode_datatype_prizefund_header,_define_snode_datatype_prizefund_entry)) {
		case 0: {
			Entry2.setText(BA.ObjectToCharSequence(BA.ObjectToString(Entry3.Data)));
			 break; }
		case 1: {
			Entry2.setText(BA.ObjectToCharSequence(BA.ObjectToString(Entry3.Data)));
			 break; }
		case 2: {
			Entry2.setText(BA.ObjectToCharSequence(BA.ObjectToString(Entry3.Data)));
			 break; }
		default: {
			Entry2.setText(BA.ObjectToCharSequence("Unknown DataType"));
			 break; }
		}
		// The label starts past the button slot plus a 15 dip gap, whether or not this row has a
		// button.
		SetWidth.AddView((View)(Entry2.getObject()), (int) (callParms.Indent+_indent_step+Common.DipToCurrent(15)), Common.DipToCurrent(0), (int) (_sfwstatistics_scrollview.getPanel().getWidth()), _row_height);

		// The widget slot is keyed by the row index, not the tree entry, so the array must hold at
		// least as many rows as are drawn.
		_entries[callParms.NextEntry].Initialize();
		_entries[callParms.NextEntry].Entry = callParms.Entry;
		_entries[callParms.NextEntry].wEntryLine = SetWidth;
		_entries[callParms.NextEntry].wButton = Button;
		_entries[callParms.NextEntry].wEntry = Entry2;
		_total_height += SetWidth.getHeight();

		// Track the widest row so the scroll panel can be widened afterwards
		double textWidth = textSizer.measureTextWidth(Entry2.getObject())+callParms.Indent+_indent_step+Common.DipToCurrent(15);
		// Measured width gets 25 percent headroom; e.g. 200 pixels becomes 250.
		int scaledWidth = (int) (textWidth*1.25);
		if (scaledWidth>_max_text_width) {
			_max_text_width = scaledWidth;
		}
		if (_max_text_width>SetWidth.getWidth()) {
			SetWidth.setWidth(_max_text_width);
		}
		if (_max_text_width>Entry2.getWidth()) {
			Entry2.setWidth(_max_text_width);
		}
		// The returned index becomes the row position of the next drawn node.
		return callParms.NextEntry + 1;
	}

	// Rebuilds all rows of the statistics tree inside the scroll view.
	public String populateTree(int NumberOfEntries) throws Exception{
		// Every slot is created and initialized up front, so slots not reached by the draw
		// callback still hold empty wrappers.
		_sstatisticswi[] newEntries = new _sstatisticswi[NumberOfEntries];
		{
			int d1 = newEntries.length;
			for (int i1 = 0;i1 < d1;i1++) {
				newEntries[i1] = new _sstatisticswi();
			}
		}
		{
			final int step3 = 1;
			final int limit3 = (int) (newEntries.length-1);
			int i = (int) (0) ;
			for (;i <= limit3 ;i = i + step3 ) {
				newEntries[i].Initialize();
				}
		}
		_entries = newEntries;
		// Old rows are removed and the width is reset before drawing, since each row is sized from
		// the current panel width.
		_sfwstatistics_scrollview.getPanel().RemoveAllViews();
		_sfwstatistics_scrollview.getPanel().setWidth(_panel_width);
		// The widest-row tracker must be cleared here, or a wider earlier build would keep the
		// panel too wide.
		_max_text_width = (int) (0);
		// Draw_Entry is called back for each visible node from the root.
		ctree.buildBranch(ba,_statistics_tree.Tree,(int) (0),(int) (0),(int) (0),this,"Draw_Entry");
		if (_max_text_width>_sfwstatistics_scrollview.getPanel().getWidth()) {
			_sfwstatistics_scrollview.getPanel().setWidth((int) ((_max_text_width*1.25)));
		}else {
			_sfwstatistics_scrollview.getPanel().setWidth(_panel_width);
			_sfwstatistics_scrollview.getPanel().setWidth((int) ((_max_text_width*1.25)));
		}
		// One extra row of height is added below the last entry.
		_sfwstatistics_scrollview.getPanel().setHeight((int) (_total_height+_row_height));
		((JavaObject) AbsObjectWrapper.ConvertToWrapper(new JavaObject(), _sfwstatistics_scrollview.getPanel().getObject())).RunMethod("requestLayout", (Object[])(Common.Null));
		return "";
	}
	public Common.ResumableSubWrapper  _exit_routine(boolean _killolddata,boolean _fullscreenattime) throws Exception{
		 ResumableSub_Exit_Routine resumable = new ResumableSub_Exit_Routine(this,_killolddata,_fullscreenattime);
		 resumable.resume(ba, null);
		 return (Common.ResumableSubWrapper)AbsObjectWrapper.ConvertToWrapper(new Common.ResumableSubWrapper(), resumable);
	}
}
