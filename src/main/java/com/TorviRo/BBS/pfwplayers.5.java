package com.TorviRo.BBS;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.keywords.constants.Colors;
import anywheresoftware.b4a.keywords.constants.TypefaceWrapper;
import anywheresoftware.b4a.objects.B4XViewWrapper;
import anywheresoftware.b4a.objects.ButtonWrapper;
import anywheresoftware.b4a.objects.ImageViewWrapper;
import anywheresoftware.b4a.objects.PanelWrapper;
import anywheresoftware.b4a.objects.ScrollViewWrapper;

import com.TorviRo.BOBsCommon.ccolors;
import com.TorviRo.BOBsCommon.cdropdown;
import com.TorviRo.BOBsCommon.cpopupmenu;
import com.TorviRo.BOBsCommon.ct8textsize;

public class pfwplayers extends B4AClass.ImplB4AClass implements BA.SubDelegator {
public anywheresoftware.b4a.keywords.Common __c = null;
	
    public B4XViewWrapper parentView = null;
	public boolean isCreated = false;
	public String _define_pagename = "";
	public String[] sortByOptions = null;	
	public boolean isShown = false;
	public boolean isPortrait = false;
	public cpleasewait pleaseWait = null;

	
	//*** Screen Elements ***//
	public PanelWrapper _sfwsplayers_main = null;
	
	public ImageViewWrapper _sfwsplayers_back = null;
	public ImageViewWrapper _sfwsplayers_howto = null;
	
	public ButtonWrapper _sfwsplayers_createplayerbutton = null;
	public ButtonWrapper _sfwsplayers_inactive_players = null;
	
	public ScrollViewWrapper _sfwsplayers_playerlist = null;
	public PanelWrapper _sfwsplayers_quickchangebox = null;
	public PanelWrapper _sfwsplayers_quickchangeselection = null;
	public PanelWrapper _sfwsplayers_quickchangesortbyselection = null;

	public cdropdown quickChangeSelectionDropdown = null;
	public cdropdown quickChangeSortByDropdown = null;
	
	public cpopupmenu popupMenu = null;
	public ct8textsize textSizer =  null;
	public ccolors palette = null;
	public cbbsglobals bbsGlobals = null;
	public chowto howTo = null;
	public cuserpreferences userPreferences = null;
	
    //*****************************************************************************
    //* Description:  Lays out the players screen for the given size
    //*
    //* Parameters:  _width, _height - Size of the screen
    //*
    //* Returns: RS
    //******************************************************************************	
    public static class ResumableSub_Create_Screen extends BA.ResumableSub {
   	 /**
   	  * Each resumable sub keeps its own copy of the size it was asked to lay out, so a later
   	  * resize does not change a run that is already under way.
   	  */
   	 public ResumableSub_Create_Screen(pfwplayers parent,int _width,int _height) {
            this.parent = parent;
            this._width = _width;
            this._height = _height;
        }
        pfwplayers parent;
        int _width;
        int _height;
        
        @Override
        public void resume(BA ba, Object[] result) throws Exception{

            // The sub runs as a state machine. Each case sets the next state before doing its
            // work, and "continue" moves on to that state. Setting state -1 ends the run through
            // the return case.
            while (true) {
	            switch (state) {
	                case -1:
	                	//** Return from the resumable sub **//
	                	Common.ReturnFromResumableSub(this,null);
	                	return;
	                case 0:
	                	/**
	                	 * Log the size and set the created and shown flags
	                	 */
	                	state = 1;
	                	
	                	Common.LogImpl("029884417", Common.SmartStringFormatter("", parent._define_pagename) + "::Create_Screen  -  Width:" + Common.SmartStringFormatter("", _width) + " Height:" + Common.SmartStringFormatter("", _height), Colors.Green);
	                	
	                	parent.isCreated = true;
	                	parent.isShown = true;
	                	continue;
	                	
	                case 1:
	                	state = 4;
	                	// sortByOptions is only filled on this branch. Line 377 reads its length,
	                	// so the array must already exist from an earlier run whenever this check
	                	// returns false.
	                	if (parent.bbsGlobals.isOptionsUpdateNeeded(ba) == true) {
	                		state = 3;
	                	}
	                	continue;
	                case 3:
	                	/**
	                	 * Fill the option list for the quick change dropdown
	                	 */
	                	state = 4;
	                	// The empty first entry gives the selection dropdown a blank choice that
	                	// comes before any real option.
	                	parent.sortByOptions = new String[]{"", "DOB", "In-Active", "Starting Lane", "Sex", "Average"};
	                	continue;
	                
	                case 4:
	                	/**
	                	 * Portrait or Landscape
	                	 */
	                	state = 9;
	                	// A square screen, where width equals height, counts as portrait.
	                	if (_width > _height) {
	                		state = 6;
	                	}
	                	else {
	                		state = 8;
	                	}
	                	continue;
	                case 6:
	                	state = 9;
	                	parent.isPortrait = false;
	                	continue;
	                case 8:
	                	state = 9;
	                	parent.isPortrait = true;
	                	continue;
	                case 9:
	                	state = 12;
	                	if (parent.bbsGlobals.isCompactLayout(ba) == true 
	                			|| parent.isPortrait == true) {
	                		state = 11;
	                	} else {
	                		state = 12;
	                	}
	                	continue;
	                	
	                case 11:
	                	state = 12;
	                	continue;
	                
	                case 12:
	                	/**
	                	 * Setup the orientation for the screen.
	                	 */
	                	state = 13;
	                	parent._sfwsplayers_main.setLeft(parent.__c.DipToCurrent((int) (0)));
	                	parent._sfwsplayers_main.setTop(parent.__c.DipToCurrent((int) (0)));
	                	// The height and width are used as given, without DipToCurrent. Callers
	                	// must pass pixel sizes, not dips.
	                	parent._sfwsplayers_main.setHeight((int) (_height));
	                	parent._sfwsplayers_main.setWidth((int) (_width));
	                	
	                	/**
	                	 * Initialize the screen elements
	                	 */
	                	parent._sfwsplayers_back.setTop(parent.__c.DipToCurrent((int) (10)));
	                	parent._sfwsplayers_back.setLeft(parent.__c.DipToCurrent((int) (10)));
	                	
	                	parent._sfwsplayers_howto.setTop(parent.__c.DipToCurrent((int) (10)));
	                	// This keeps the How To icon 15 dip in from the right edge. For example, a
	                	// 1080 px wide panel with a 96 px icon and a density of 2 (15 dip = 30 px)
	                	// gives 1080 - (96 + 30) = 954.
	                	parent._sfwsplayers_howto.setLeft(parent._sfwsplayers_main.getWidth() - (parent._sfwsplayers_howto.getWidth() + parent.__c.DipToCurrent((int) (15))));
	                	continue;
	                
	                case 13:
	                	state = 16;
	                	// pleaseWait is only initialized the first time a run finds it
	                	// uninitialized. Later runs keep the parentView it was first given.
	                	if (parent.pleaseWait.IsInitialized() == parent.__c.False) {
	                		state = 15;
	                	} else {
	                		state = 16;
	                	}
	                	continue;
	                case 15:
		           		state = 16;
		           		/** 
		           		 * Initialize our Please Wait dialog 
		           		 */
		           		parent.pleaseWait._initialize(ba, parent.parentView);
		           		continue;
	                	
	                case 16:
	                	/**
	                	 * Initialize the text sizer if needed
	                	 */
	                	state = 19;
	                	// The text sizer is initialized only once. Its views are registered again
	                	// at line 393 on every run.
	                	if (parent.textSizer.initialized == parent.__c.False) {
	                		state = 18;
	                		
	                	} else {
	                		state = 19;
	                	}
	                	continue;
	                case 18:
	                	state = 19;
	                	
	                	parent.textSizer._initialize(ba);
	                	continue;
	                
	                case 19:
	                	/**
	                	 * Build the screen based upon landscape or portrait orientation
	                	 */
	                	state = 36;
	                	if (parent.isPortrait == true) {
	                		state = 21;
	                		
	                	} else {
	                		state = 29;
	                		
	                	}
	                	continue;
	                case 21:
	                	state = 22;
	                	//*** Portrait ***//
	                	continue;
	                	
	                case 22:
	                	/**
	                	 * Set the Create Player button position/height/width
	                	 */
	                	state = 27;
	                	// Portrait and not compact: the inactive button goes on the same row as
	                	// the Create Player button, and the quick change box goes along the
	                	// bottom.
	                	if (parent.bbsGlobals.isCompactLayout(ba) == parent.__c.False) {
	                		state = 24;
	                		
	                	} else {
	                		state = 26;
	                		
	                	}
	                	continue;
	                case 24:
	                	state = 27;
	                	parent._sfwsplayers_createplayerbutton.setTop(parent.__c.DipToCurrent((int) (10)));
	                	parent._sfwsplayers_createplayerbutton.setLeft((parent._sfwsplayers_back.getLeft() + parent._sfwsplayers_back.getWidth()) + parent.__c.DipToCurrent((int) (35)));
	                	parent._sfwsplayers_createplayerbutton.setText(BA.ObjectToCharSequence(parent.__c.Chr((int) (171)) + " Press to create player " + BA.ObjectToString(parent.__c.Chr((int) (187)))));
	                	
	                	/**
	                	 * Set the other quick change box postion/height/width
	                	 */
	                	parent._sfwsplayers_quickchangebox.setTop(parent._sfwsplayers_main.getHeight() - (parent._sfwsplayers_quickchangebox.getHeight() + parent.__c.DipToCurrent((int) (10))));
	                	// This centers the box horizontally. For example, a 1080 px panel with a
	                	// 400 px box gives 540 - 200 = 340.
	                	parent._sfwsplayers_quickchangebox.setLeft((int) (parent._sfwsplayers_main.getWidth()/2d - parent._sfwsplayers_quickchangebox.getWidth()/2d));
	                	
	                	
	                	/**
	                	 * Position the Show In-Active Players button
	                	 */
	                	parent._sfwsplayers_inactive_players.setTop(parent._sfwsplayers_createplayerbutton.getTop());
	                	// This centers the inactive button in the gap between the right edge of
	                	// the Create Player button and the How To icon. For example, a button
	                	// right edge of 300, an icon left of 954 and a button width of 200 give
	                	// 300 + (654 - 200) / 2 = 527. It depends on the Create Player button and
	                	// the How To icon being placed first.
	                	parent._sfwsplayers_inactive_players.setLeft((int) ((parent._sfwsplayers_createplayerbutton.getLeft() + parent._sfwsplayers_createplayerbutton.getWidth()) + ((parent._sfwsplayers_howto.getLeft() - (parent._sfwsplayers_createplayerbutton.getLeft() + parent._sfwsplayers_createplayerbutton.getWidth())) - parent._sfwsplayers_inactive_players.getWidth())/2d));
	                	
	                	/**
	                	 * Set the scrollview portion
	                	 */
	                	parent._sfwsplayers_playerlist.setTop((parent._sfwsplayers_createplayerbutton.getTop() + parent._sfwsplayers_createplayerbutton.getHeight()) + parent.__c.DipToCurrent((int) (20)));
	                	// The list fills the space between the buttons and the quick change box.
	                	// This needs the box's top to be set above. A very short screen can make
	                	// this height negative.
	                	parent._sfwsplayers_playerlist.setHeight(parent._sfwsplayers_quickchangebox.getTop() - (parent._sfwsplayers_playerlist.getTop() + parent.__c.DipToCurrent((int) (10))));
	                	parent._sfwsplayers_playerlist.setLeft(parent.__c.DipToCurrent((int) (10)));
	                	parent._sfwsplayers_playerlist.setWidth(parent._sfwsplayers_main.getWidth() - parent.__c.DipToCurrent((int) (20)));
	                	continue;
	                	
	                case 26:
	                	state = 27;
	                	// Compact portrait: the Create Player button sits just below the How To
	                	// icon instead of at a fixed 10 dip top.
	                	parent._sfwsplayers_createplayerbutton.setTop((parent._sfwsplayers_howto.getTop() + parent._sfwsplayers_howto.getHeight()) + parent.__c.DipToCurrent((int) (5)));
	                	parent._sfwsplayers_createplayerbutton.setLeft((parent._sfwsplayers_back.getLeft() + parent._sfwsplayers_back.getWidth()) + parent.__c.DipToCurrent((int) (35)));
	                	parent._sfwsplayers_createplayerbutton.setText(BA.ObjectToCharSequence(parent.__c.Chr((int) (171)) + " Press to create player " + BA.ObjectToString(parent.__c.Chr((int) (187)))));
	                	
	                	/**
	                	 * Set the other quick change box postion/height/width
	                	 */
	                	parent._sfwsplayers_quickchangebox.setTop(parent._sfwsplayers_main.getHeight() - (parent._sfwsplayers_quickchangebox.getHeight() + parent.__c.DipToCurrent((int) (10))));
	                	parent._sfwsplayers_quickchangebox.setLeft((int) (parent._sfwsplayers_main.getWidth()/2d - parent._sfwsplayers_quickchangebox.getWidth()/2d));
	                	
	                	
	                	/**
	                	 * Position the Show In-Active Players button
	                	 */
	                	parent._sfwsplayers_inactive_players.setTop((parent._sfwsplayers_createplayerbutton.getTop() + parent._sfwsplayers_createplayerbutton.getHeight()) + parent.__c.DipToCurrent((int) (5)));
	                	// This centers the inactive button under the Create Player button. For
	                	// example, with a left of 150, a width of 300 and an inactive width of
	                	// 200, the left is 150 + 50 = 200.
	                	parent._sfwsplayers_inactive_players.setLeft((int) (parent._sfwsplayers_createplayerbutton.getLeft() + (parent._sfwsplayers_createplayerbutton.getWidth() - parent._sfwsplayers_inactive_players.getWidth())/2d));
	                	
	                	/**
	                	 * Set the scrollview panel
	                	 */
	                	parent._sfwsplayers_playerlist.setTop((parent._sfwsplayers_inactive_players.getTop() + parent._sfwsplayers_inactive_players.getHeight()) + parent.__c.DipToCurrent((int) (10)));
	                	parent._sfwsplayers_playerlist.setHeight(parent._sfwsplayers_quickchangebox.getTop() - (parent._sfwsplayers_playerlist.getTop() + + parent.__c.DipToCurrent((int) (10))));
	                	parent._sfwsplayers_playerlist.setLeft(parent.__c.DipToCurrent((int) (10)));
	                	parent._sfwsplayers_playerlist.setWidth(parent._sfwsplayers_main.getWidth() - parent.__c.DipToCurrent((int) (20)));
	                	continue;
	                	
	                case 27:
	                	state = 36;
	                	continue;
	                	
	                case 29:
	                	state = 30;
	                	//*** Landscape ***//
	                	continue;
	                	
	                case 30:
	                	/**
	                	 * Set the Create Player button position/height/width
	                	 */
	                	state = 35;
	                	// Landscape: the quick change box moves up to the top row, so the player
	                	// list can run almost to the bottom of the panel.
	                	if (parent.bbsGlobals.isCompactLayout(ba) == parent.__c.False) {
	                		state = 32;
	                		
	                	} else {
	                		state = 34;
	                		
	                	}
	                	continue;
	                case 32:
	                	state = 35;
	                	parent._sfwsplayers_createplayerbutton.setTop(parent.__c.DipToCurrent((int) (10)));
	                	parent._sfwsplayers_createplayerbutton.setLeft((parent._sfwsplayers_back.getLeft() + parent._sfwsplayers_back.getWidth()) + parent.__c.DipToCurrent((int) (35)));
	                	parent._sfwsplayers_createplayerbutton.setText(BA.ObjectToCharSequence(parent.__c.Chr((int) (171)) + " Press to create player " + BA.ObjectToString(parent.__c.Chr((int) (187)))));
	                	
	                	/**
	                	 * Set the other quick change box postion/height/width
	                	 */
	                	parent._sfwsplayers_quickchangebox.setTop(parent._sfwsplayers_createplayerbutton.getTop());
	                	// The box sits 15 dip left of the How To icon. This must come before line
	                	// 330, which centers the inactive button against the box's left edge.
	                	parent._sfwsplayers_quickchangebox.setLeft(parent._sfwsplayers_howto.getLeft() - (parent._sfwsplayers_quickchangebox.getWidth() + parent.__c.DipToCurrent((int) (15))));
	                	
	                	/**
	                	 * Set the scrollview panel
	                	 */
	                	parent._sfwsplayers_playerlist.setTop((parent._sfwsplayers_quickchangebox.getTop() + parent._sfwsplayers_quickchangebox.getHeight()) + parent.__c.DipToCurrent((int) (10)));
	                	parent._sfwsplayers_playerlist.setHeight(parent._sfwsplayers_main.getHeight() - (parent._sfwsplayers_playerlist.getTop() + parent.__c.DipToCurrent((int) (10))));
	                	parent._sfwsplayers_playerlist.setLeft(parent.__c.DipToCurrent((int) (10)));
	                	parent._sfwsplayers_playerlist.setWidth(parent._sfwsplayers_main.getWidth() - parent.__c.DipToCurrent((int) (20)));
	                	
	                	/**
	                	 * Position the Show In-Active Players button
	                	 */
	                	parent._sfwsplayers_inactive_players.setTop(parent._sfwsplayers_createplayerbutton.getTop());
	                	// This centers the inactive button between the Create Player button and
	                	// the quick change box, rather than the How To icon as in portrait.
	                	parent._sfwsplayers_inactive_players.setLeft((int) ((parent._sfwsplayers_createplayerbutton.getLeft() + parent._sfwsplayers_createplayerbutton.getWidth()) + ((parent._sfwsplayers_quickchangebox.getLeft() - (parent._sfwsplayers_createplayerbutton.getLeft() + parent._sfwsplayers_createplayerbutton.getWidth())) - parent._sfwsplayers_inactive_players.getWidth())/2d));
	                	continue;

	                case 34:
	                	state = 35;
	                	parent._sfwsplayers_createplayerbutton.setTop(parent.__c.DipToCurrent((int) (10)));
	                	parent._sfwsplayers_createplayerbutton.setLeft((parent._sfwsplayers_back.getLeft() + parent._sfwsplayers_back.getWidth()) + parent.__c.DipToCurrent((int) (35)));
	                	parent._sfwsplayers_createplayerbutton.setText(BA.ObjectToCharSequence(parent.__c.Chr((int) (171)) + " Press to create player " + BA.ObjectToString(parent.__c.Chr((int) (187)))));
	                	
	                	//*** Reposition Show Inactive Players Button ***//
	                	parent._sfwsplayers_inactive_players.setTop((parent._sfwsplayers_createplayerbutton.getTop() + parent._sfwsplayers_createplayerbutton.getHeight()) + parent.__c.DipToCurrent((int) (5)));
	                	parent._sfwsplayers_inactive_players.setLeft((int) (parent._sfwsplayers_createplayerbutton.getLeft() + (parent._sfwsplayers_createplayerbutton.getWidth() - parent._sfwsplayers_inactive_players.getWidth())/2d));
	                	
	                	/**
	                	 * Set the scrollview panel
	                	 */
	                	parent._sfwsplayers_playerlist.setTop((parent._sfwsplayers_inactive_players.getTop() + parent._sfwsplayers_inactive_players.getHeight()) + parent.__c.DipToCurrent((int) (10)));
	                	parent._sfwsplayers_playerlist.setHeight(parent._sfwsplayers_main.getHeight() - (parent._sfwsplayers_playerlist.getTop() + parent.__c.DipToCurrent((int) (10))));
	                	parent._sfwsplayers_playerlist.setLeft(parent.__c.DipToCurrent((int) (10)));
	                	parent._sfwsplayers_playerlist.setWidth(parent._sfwsplayers_main.getWidth() - parent.__c.DipToCurrent((int) (20)));
	                	
	                	/**
	                	 * Set the other quick change box postion
	                	 */
	                	parent._sfwsplayers_quickchangebox.setTop((int) ((parent._sfwsplayers_playerlist.getTop() - parent._sfwsplayers_quickchangebox.getHeight())/2d));	                		                	
	                	parent._sfwsplayers_quickchangebox.setLeft(parent._sfwsplayers_howto.getLeft() - (parent._sfwsplayers_quickchangebox.getWidth() + parent.__c.DipToCurrent((int) (15))));
	                	continue;

	                case 35:
	                	state = 36;
	                	continue;
	                	
	                case 36:
	                	/**
	                	 * Clear the player list and set up the quick change dropdowns.
	                	 */
	                	state = -1;
	                	// Old player rows are cleared on each layout, so that a second run does
	                	// not stack rows on top of the first.
	                	parent._sfwsplayers_playerlist.getPanel().RemoveAllViews();
	                	
	                	// Both dropdowns are re-initialized and rebuilt on every run. Their item
	                	// lists are cleared first, so repeated layouts do not add duplicate
	                	// entries.
	                	parent.quickChangeSelectionDropdown._initialize(ba, parent.parentView, parent,  "QuickChangeSelection", parent.__c.True, parent.bbsGlobals.isCompactLayout(ba));
	                	parent.quickChangeSelectionDropdown.setBorderStyle(parent.quickChangeSelectionDropdown._maketdropdown_border(parent.palette.themeColor, parent.__c.DipToCurrent((int) (5)), parent.__c.DipToCurrent((int) (3)), parent.palette.backgroundColor));
	                	parent.quickChangeSelectionDropdown.setButtonTextStyle(parent.quickChangeSelectionDropdown._maketdropdown_text(parent.__c.DipToCurrent((int) (5)), (int) (16), parent.palette.contrastColor, parent.palette.themeColor, (TypefaceWrapper) AbsObjectWrapper.ConvertToWrapper(new TypefaceWrapper(), TypefaceWrapper.DEFAULT_BOLD), parent.__c.Bit.Or((int) (parent.__c.Gravity.LEFT), (int) (parent.__c.Gravity.CENTER_VERTICAL))));
	                	parent.quickChangeSelectionDropdown.setItemTextStyle(parent.quickChangeSelectionDropdown._maketdropdown_text(parent.__c.DipToCurrent((int) (5)), (int) (16), parent.palette.themeColor, parent.palette.secondaryColor, (TypefaceWrapper) AbsObjectWrapper.ConvertToWrapper(new TypefaceWrapper(), TypefaceWrapper.DEFAULT_BOLD), parent.__c.Bit.Or((int) (parent.__c.Gravity.LEFT), (int) (parent.__c.Gravity.CENTER_VERTICAL))));
	                	parent.quickChangeSelectionDropdown.createInPanel(parent._sfwsplayers_quickchangeselection, parent._sfwsplayers_main, parent._sfwsplayers_main);
	                	parent.quickChangeSelectionDropdown.clearItems();	        	
	                	
	                	parent.quickChangeSelectionDropdown._addall_array(parent.sortByOptions);
	                	// The visible item count equals the number of options, so the whole list
	                	// shows without scrolling. Six options show six rows.
	                	parent.quickChangeSelectionDropdown.setVisibleItemCount(parent.sortByOptions.length);

	                	parent.quickChangeSortByDropdown._initialize(ba, parent.parentView, parent,  "QuickChangeSortBySelection", parent.__c.True, parent.bbsGlobals.isCompactLayout(ba));
	                	parent.quickChangeSortByDropdown.setBorderStyle(parent.quickChangeSortByDropdown._maketdropdown_border(parent.palette.themeColor, parent.__c.DipToCurrent((int) (5)), parent.__c.DipToCurrent((int) (3)), parent.palette.backgroundColor));
	                	parent.quickChangeSortByDropdown.setButtonTextStyle(parent.quickChangeSortByDropdown._maketdropdown_text(parent.__c.DipToCurrent((int) (5)), (int) (16), parent.palette.contrastColor, parent.palette.themeColor, (TypefaceWrapper) AbsObjectWrapper.ConvertToWrapper(new TypefaceWrapper(), TypefaceWrapper.DEFAULT_BOLD), parent.__c.Bit.Or((int) (parent.__c.Gravity.LEFT), (int) (parent.__c.Gravity.CENTER_VERTICAL))));
	                	parent.quickChangeSortByDropdown.setItemTextStyle(parent.quickChangeSortByDropdown._maketdropdown_text(parent.__c.DipToCurrent((int) (5)), (int) (16), parent.palette.themeColor, parent.palette.secondaryColor, (TypefaceWrapper) AbsObjectWrapper.ConvertToWrapper(new TypefaceWrapper(), TypefaceWrapper.DEFAULT_BOLD), parent.__c.Bit.Or((int) (parent.__c.Gravity.LEFT), (int) (parent.__c.Gravity.CENTER_VERTICAL))));
	                	parent.quickChangeSortByDropdown.createInPanel(parent._sfwsplayers_quickchangesortbyselection, parent._sfwsplayers_main, parent._sfwsplayers_main);
	                	parent.quickChangeSortByDropdown.clearItems();
	                	// The sort choices come from the shared static list in cuserpreferences,
	                	// not from sortByOptions.
	                	parent.quickChangeSortByDropdown._addall_array((cuserpreferences._guserpreferences_sorting));
	                	// The saved default sort is selected before "*skip*" is appended, so the
	                	// selection refers to an entry in the sorting list.
	                	parent.quickChangeSortByDropdown.setSelection(parent.userPreferences.getDefaultSortBy((ba)));
	                	
	                	parent.quickChangeSortByDropdown.addItem("*skip*");
	                	
	                	/**
	                	 * Register the create player button with the text sizer
	                	 */
	                	parent.textSizer.addView(parent._sfwsplayers_createplayerbutton.getObject(), parent.__c.DipToCurrent((int)(5)), (int)(0), parent.__c.DipToCurrent((int)(5)), (int)(0));
	                	
						/**
						 * Set up the How To help
						 */
	                	parent.howTo.showHowTo(ba, parent._define_pagename, parent.parentView, parent, "How_To", parent.isPortrait, _width,  parent._sfwsplayers_howto, parent.popupMenu);
	                	
	                	// A normal run ends here with True and never reaches state -1. Only a run
	                	// that reaches state -1 returns null.
	                	Common.ReturnFromResumableSub(this, parent.__c.True);
	                	return;
	            }
            }
        }
    }

 }
