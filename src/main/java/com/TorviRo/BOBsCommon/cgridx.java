/*
 * Defines the record types a grid uses for rows, columns, cells, styling, events and column
 * functions, along with static factories that fill them and a copier for some of them. Each
 * record's Initialize sets IsInitialized and default values, but nested records are only
 * constructed with new and not initialized, so factories call Initialize on the nested parts they
 * fill. _process_globals assigns the column-type and column-function constants, which are zero
 * until it runs, so it must run before the function factories can filter correctly.
 * _copygridobject builds fresh copies of recognized records, recursing into function ranges, user
 * calls and row/column positions, while other references stay shared with the source. The
 * camel-case methods at the end forward to their underscored counterparts.
 */
package com.TorviRo.BOBsCommon;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Bit;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.ConcreteViewWrapper;

/**
 * Holds only static state and methods; the nested classes are plain public-field records, each
 * printable through BA.TypeToString.
 */
public class cgridx {
	/**
	 * IsValid starts false; _creategridevent sets it true only when the string it is given is
	 * non-empty. CallWho and CallWhat keep exactly the object and string passed in.
	 */
	public static class _tcgridevent {
		public boolean IsInitialized;
		public boolean IsValid;
		public boolean LongClick;
		public Object CallWho;
		public String CallWhat;
		public void Initialize() {
			IsInitialized = true;
			IsValid = false;
			LongClick = false;
			CallWho = new Object();
			CallWhat = "";
		}
		@Override
		public String toString() {
			return BA.TypeToString(this, false);}
	}public static class _tcgridpadding {
		public boolean IsInitialized;
		public boolean IsValid;
		public int Pad_Left;
		public int Pad_Top;
		public int Pad_Right;
		public int Pad_Bottom;
		public void Initialize() {
			IsInitialized = true;
			IsValid = false;
			Pad_Left = 0;
			Pad_Top = 0;
			Pad_Right = 0;
			Pad_Bottom = 0;
		}
		@Override
		public String toString() {
			return BA.TypeToString(this, false);}
	}public static class _tcgridcolors {
		public boolean IsInitialized;
		public int FGColor;
		public int BGColor;
		public int SpacingColor;
		public void Initialize() {
			IsInitialized = true;
			FGColor = 0;
			BGColor = 0;
			SpacingColor = 0;
		}
		@Override
		public String toString() {
			return BA.TypeToString(this, false);}
	}public static class _tcgridformat {
		public boolean IsInitialized;
		public int FontSize;
		public int FormatGravity;
		public anywheresoftware.b4a.keywords.constants.TypefaceWrapper FontTypeface;
		public void Initialize() {
			IsInitialized = true;
			FontSize = 0;
			FormatGravity = 0;
			FontTypeface = new anywheresoftware.b4a.keywords.constants.TypefaceWrapper();
		}
		@Override
		public String toString() {
			return BA.TypeToString(this, false);}
	}public static class _tcgridcommon {
		public boolean IsInitialized;
		public Object Data;
		public boolean TextResizeing;
		public _tcgridusingflags UsingFlags;
		public _tcgridcolors UseColors;
		public _tcgridformat UseFormat;
		public _tcgridpadding UsePadding;
		public _tcgridfunction UseFunction;
		public _tcgridevent Event;
		public anywheresoftware.b4a.objects.collections.List Routines;
		public void Initialize() {
			IsInitialized = true;
			Data = new Object();
			TextResizeing = false;
			UsingFlags = new _tcgridusingflags();
			UseColors = new _tcgridcolors();
			UseFormat = new _tcgridformat();
			UsePadding = new _tcgridpadding();
			UseFunction = new _tcgridfunction();
			Event = new _tcgridevent();
			Routines = new anywheresoftware.b4a.objects.collections.List();
		}
		@Override
		public String toString() {
			return BA.TypeToString(this, false);}
	}public static class _tcgridfunction {
		public boolean IsInitialized;
		public int Function;
		public String Name;
		public anywheresoftware.b4a.objects.collections.List Range;
		public _tcgridfunctioncall UserFunction;
		public void Initialize() {
			IsInitialized = true;
			Function = 0;
			Name = "";
			// Range is constructed here but not initialized, which is why every factory that fills
			// it calls Range.Initialize before adding.
			Range = new anywheresoftware.b4a.objects.collections.List();
			UserFunction = new _tcgridfunctioncall();
		}
		@Override
		public String toString() {
			return BA.TypeToString(this, false);}
	}public static class _tcgridfunctionrange {
		public boolean IsInitialized;
		public int StartRow;
		public int EndRow;
		public int StartCol;
		public int EndCol;
		public void Initialize() {
			IsInitialized = true;
			StartRow = 0;
			EndRow = 0;
			StartCol = 0;
			EndCol = 0;
		}
		@Override
		public String toString() {
			return BA.TypeToString(this, false);}
	}public static class _tcgridrowcol {
		public boolean IsInitialized;
		public boolean Header;
		public int RowID;
		public int ColID;
		public void Initialize() {
			IsInitialized = true;
			Header = false;
			RowID = 0;
			ColID = 0;
		}
		@Override
		public String toString() {
			return BA.TypeToString(this, false);}
	}public static class _tcgrideventparameter {
		public boolean IsInitialized;
		public ConcreteViewWrapper EventView;
		public Object Data;
		public Object Extra;
		public _tcgridrowcol RowCol;
		public void Initialize() {
			IsInitialized = true;
			RowCol = new _tcgridrowcol();
			EventView = new ConcreteViewWrapper();
			Data = new Object();
			Extra = new Object();
		}
		@Override
		public String toString() {
			return BA.TypeToString(this, false);}
	}public static class _tcgridfunctionparms {
		public boolean IsInitialized;
		public _tcgridroutine Routine;
		public String Value;
		public String Total;
		public void Initialize() {
			IsInitialized = true;
			Routine = new _tcgridroutine();
			Value = "";
			Total = "";
		}
		@Override
		public String toString() {
			return BA.TypeToString(this, false);}
	}public static class _tcgriddrawat {
		public boolean IsInitialized;
		public boolean IsValid;
		public int Left;
		public int Top;
		public int Width;
		public int Height;
		public void Initialize() {
			IsInitialized = true;
			IsValid = false;
			Left = 0;
			Top = 0;
			Width = 0;
			Height = 0;
		}
		@Override
		public String toString() {
			return BA.TypeToString(this, false);}
	}public static class _tcgriddrawview {
		public boolean IsInitialized;
		public ConcreteViewWrapper DrawThis;
		public _tcgriddrawat DrawAt;
		public Object DrawObj;
		public Object DrawData;
		public void Initialize() {
			IsInitialized = true;
			DrawThis = new ConcreteViewWrapper();
			DrawAt = new _tcgriddrawat();
			DrawObj = new Object();
			DrawData = new Object();
		}
		@Override
		public String toString() {
			return BA.TypeToString(this, false);}
	}public static class _tcgridrow {
		public boolean IsInitialized;
		public boolean Header;
		public boolean Hidden;
		public int Height;
		public String Name;
		public anywheresoftware.b4a.objects.collections.List Columns;
		public _tcgridcommon Common;
		public boolean ParmError;
		public void Initialize() {
			IsInitialized = true;
			Header = false;
			Hidden = false;
			Height = 0;
			Name = "";
			Columns = new anywheresoftware.b4a.objects.collections.List();
			Common = new _tcgridcommon();
			ParmError = false;
		}
		@Override
		public String toString() {
			return BA.TypeToString(this, false);}
	}public static class _tcgridcolumntype {
		public boolean IsInitialized;
		public String Text;
		public String OldValue;
		public boolean Ellipsis;
		public anywheresoftware.b4a.objects.collections.List DrawItem;
		public _tcgridsize UseSize;
		public boolean ClickAnyWhere;
		public boolean InputTypeValid;
		public int InputType;
		public void Initialize() {
			IsInitialized = true;
			Text = "";
			OldValue = "";
			Ellipsis = false;
			DrawItem = new anywheresoftware.b4a.objects.collections.List();
			UseSize = new _tcgridsize();
			ClickAnyWhere = false;
			InputTypeValid = false;
			InputType = 0;
		}
		@Override
		public String toString() {
			return BA.TypeToString(this, false);}
	}public static class _tcgridcol {
		public boolean IsInitialized;
		public _tcgridrowcol RowCol;
		public boolean Hidden;
		public int Width;
		public String Name;
		public int ColumnType;
		public _tcgriddrawview ColumnView;
		public _tcgridcommon Common;
		public _tcgridcolumntype ColumnTypeInfo;
		public void Initialize() {
			IsInitialized = true;
			RowCol = new _tcgridrowcol();
			Hidden = false;
			Width = 0;
			Name = "";
			ColumnType = 0;
			ColumnView = new _tcgriddrawview();
			Common = new _tcgridcommon();
			ColumnTypeInfo = new _tcgridcolumntype();
		}
		@Override
		public String toString() {
			return BA.TypeToString(this, false);}
	}public static class _tcgridsize {
		public boolean IsInitialized;
		public boolean IsValid;
		public boolean IsPercentage;
		public int Width;
		public int Height;
		public void Initialize() {
			IsInitialized = true;
			IsValid = false;
			IsPercentage = false;
			Width = 0;
			Height = 0;
		}
		@Override
		public String toString() {
			return BA.TypeToString(this, false);}
	}public static class _tcgrideventspinnerextra {
		public boolean IsInitialized;
		public int Position;
		public String Item;
		public String OldValue;
		public void Initialize() {
			IsInitialized = true;
			Position = 0;
			Item = "";
			OldValue = "";
		}
		@Override
		public String toString() {
			return BA.TypeToString(this, false);}
	}public static class _tcgrideventedittextextra {
		public boolean IsInitialized;
		public boolean EnterPressed;
		public boolean FocusChanged;
		public boolean FocusChangedStatus;
		public boolean DataValid;
		public String Old;
		public String New;
		public boolean Ending;
		public anywheresoftware.b4a.objects.EditTextWrapper ActiveET;
		public void Initialize() {
			IsInitialized = true;
			EnterPressed = false;
			FocusChanged = false;
			FocusChangedStatus = false;
			DataValid = false;
			Old = "";
			New = "";
			Ending = false;
			ActiveET = new anywheresoftware.b4a.objects.EditTextWrapper();
		}
		@Override
		public String toString() {
			return BA.TypeToString(this, false);}
	}public static class _tcgridoptionalparmsreturned {
		public boolean IsInitialized;
		public String Parm;
		public boolean ParmInvalid;
		public boolean SpinnerListValid;
		public anywheresoftware.b4a.objects.collections.List SpinnerList;
		public boolean MultiSelectValid;
		public _tcgridmultiselectlists MultiSelect;
		public boolean StatelistValid;
		public anywheresoftware.b4a.objects.drawable.StateListDrawable Statelist;
		public boolean BackgroundValid;
		public Object Background;
		public boolean CheckedValid;
		public boolean Checked;
		public void Initialize() {
			IsInitialized = true;
			ParmInvalid = false;
			Parm = "";
			SpinnerListValid = false;
			SpinnerList = new anywheresoftware.b4a.objects.collections.List();
			MultiSelectValid = false;
			MultiSelect = new _tcgridmultiselectlists();
			StatelistValid = false;
			Statelist = new anywheresoftware.b4a.objects.drawable.StateListDrawable();
			BackgroundValid = false;
			Background = new Object();
			CheckedValid = false;
			Checked = false;
		}
		@Override
		public String toString() {
			return BA.TypeToString(this, false);}
	}public static class _tcgridmultiselectlists {
		public boolean IsInitialized;
		public anywheresoftware.b4a.objects.collections.List Selected;
		public anywheresoftware.b4a.objects.collections.List Text;
		public anywheresoftware.b4a.objects.collections.List Value;
		public void Initialize() {
			IsInitialized = true;
			Selected = new anywheresoftware.b4a.objects.collections.List();
			Text = new anywheresoftware.b4a.objects.collections.List();
			Value = new anywheresoftware.b4a.objects.collections.List();
		}
		@Override
		public String toString() {
			return BA.TypeToString(this, false);}
	}public static class _tcgridrowanchor {
		public boolean IsInitialized;
		public boolean Header;
		public int RowID;
		public void Initialize() {
			IsInitialized = true;
			Header = false;
			RowID = 0;
		}
		@Override
		public String toString() {
			return BA.TypeToString(this, false);}
	}public static class _tcgridfunctioncall {
		public boolean IsInitialized;
		public Object Call;
		public String Routine;
		public void Initialize() {
			IsInitialized = true;
			Call = new Object();
			Routine = "";
		}
		@Override
		public String toString() {
			return BA.TypeToString(this, false);}
	}public static class _tcgridpanelinfo {
		public boolean IsInitialized;
		public int Width;
		public int Height;
		public anywheresoftware.b4a.objects.PanelWrapper DrawPanel;
		public void Initialize() {
			IsInitialized = true;
			Width = 0;
			Height = 0;
			DrawPanel = new anywheresoftware.b4a.objects.PanelWrapper();
		}
		@Override
		public String toString() {
			return BA.TypeToString(this, false);}
	}public static class _tcgridroutine {
		public boolean IsInitialized;
		public _tcgridrowcol RowCol;
		public String Name;
		public void Initialize() {
			IsInitialized = true;
			RowCol = new _tcgridrowcol();
			Name = "";
		}
		@Override
		public String toString() {
			return BA.TypeToString(this, false);}
	}public static class _tcgridrowcolsettings {
		public boolean IsInitialized;
		public boolean RowValid;
		public _tcgridrow RowInfo;
		public boolean ColumnValid;
		public _tcgridcol Column;
		public void Initialize() {
			IsInitialized = true;
			RowValid = false;
			RowInfo = new _tcgridrow();
			ColumnValid = false;
			Column = new _tcgridcol();
		}
		@Override
		public String toString() {
			return BA.TypeToString(this, false);}
	}public static class _tcgridusingflags {
		public boolean IsInitialized;
		public boolean UsingRowColors;
		public boolean UsingRowFormat;
		public void Initialize() {
			IsInitialized = true;
			UsingRowColors = false;
			UsingRowFormat = false;
		}
		@Override
		public String toString() {
			return BA.TypeToString(this, false);}
	}
/**
 * The module has only static members and no instance to return, so every call throws
 * RuntimeException.
 */
public static Object getObject() {
		throw new RuntimeException("Code module does not support this method.");
}
private static cgridx mostCurrent = new cgridx();
 public anywheresoftware.b4a.keywords.Common __c = null;
/**
 * All constants below read zero until _process_globals assigns their real values.
 */
public static int _define_columntype_panel = 0;
public static int _define_columntype_label = 0;
public static int _define_columntype_edittext = 0;
public static int _define_columntype_button = 0;
public static int _define_columntype_checkbox = 0;
public static int _define_columntype_spinner = 0;
public static int _define_columntype_dropdown = 0;
public static int _define_columntype_dropdown_noset = 0;
public static int _define_columntype_dropdown_narrow = 0;
public static int _define_columntype_dropdown_noset_narrow = 0;
public static int _define_columntype_multidropdown = 0;
public static int _define_columntype_multidropdown_noset = 0;
public static int _define_columntype_multidropdown_narrow = 0;
public static int _define_columntype_multidropdown_noset_narrow = 0;
public static int _define_columntype_dddropdown = 0;
public static int _define_columntype_dddropdown_narrow = 0;
public static int _define_columntype_dddropdown_cb = 0;
public static int _define_columntype_dddropdown_narrow_cb = 0;
public static int _define_columnfunction_empty = 0;
public static int _define_columnfunction_calluser = 0;
public static int _define_columnfunction_sum = 0;
public static int _define_columnfunction_biz = 0;
public static int _define_columnfunction_sub_biz = 0;
public b4a.example.dateutils _dateutils = null;
public cfileinfo _cfileinfo = null;
public ckey _ckey = null;
public cdirectory _cdirectory = null;
public csnapshot _csnapshot = null;
public ccolors _ccolors = null;
public cradiobutton _cradiobutton = null;
public crelativeposition _crelativeposition = null;
public cspecialcharacters _cspecialcharacters = null;
public xuiviewsutils _xuiviewsutils = null;
/**
 * Reset to the empty string each time _process_globals runs.
 */
public static String _defaulttext = "";

/**
 * Builds a colors record from two arguments; there is no parameter for the spacing color.
 */
public static _tcgridcolors  _creategridcolors(anywheresoftware.b4a.BA _ba,int _bgcolor,int _fontcolor) throws Exception{
cgridx._tcgridcolors _reply = null;
_reply = new cgridx._tcgridcolors();
_reply.Initialize();
_reply.BGColor = _bgcolor;
_reply.FGColor = _fontcolor;
// Spacing defaults to the background color, so cell gaps blend into the background unless changed
// afterwards.
_reply.SpacingColor = _bgcolor;
return _reply;
}
/**
 * Returns a new record of the same type as its argument, copying field values; nested ranges, user
 * calls and positions are copied recursively, and other object fields share references with the
 * source.
 */
public static Object  _copygridobject(anywheresoftware.b4a.BA _ba,Object _object) throws Exception{
Object _reply = null;
// Any type not matched below, including row, column and common records, yields Common.Null.
_reply = Common.Null;
if (_object instanceof cgridx._tcgridevent) { 
cgridx._tcgridevent _items = (cgridx._tcgridevent) (_object);
cgridx._tcgridevent _gridevent = new cgridx._tcgridevent();
_gridevent.Initialize();
_gridevent.IsValid = _items.IsValid;
_gridevent.LongClick = _items.LongClick;
_gridevent.CallWhat = _items.CallWhat;
// CallWho is the same object as in the source, so changes to that object show through both
// records.
_gridevent.CallWho = _items.CallWho;
_reply = (Object)(_gridevent);
 }else 
if (_object instanceof cgridx._tcgridpadding) { 
cgridx._tcgridpadding _items = (cgridx._tcgridpadding) (_object);
cgridx._tcgridpadding _gridpadding = new cgridx._tcgridpadding();
_gridpadding.Initialize();
_gridpadding.IsValid = _items.IsValid;
_gridpadding.Pad_Left = _items.Pad_Left;
_gridpadding.Pad_Top = _items.Pad_Top;
_gridpadding.Pad_Right = _items.Pad_Right;
_gridpadding.Pad_Bottom = _items.Pad_Bottom;
_reply = (Object)(_gridpadding);
 }else 
if (_object instanceof cgridx._tcgridcolors) { 
cgridx._tcgridcolors _items = (cgridx._tcgridcolors) (_object);
cgridx._tcgridcolors _gridcolors = new cgridx._tcgridcolors();
_gridcolors.Initialize();
_gridcolors.BGColor = _items.BGColor;
_gridcolors.FGColor = _items.FGColor;
_gridcolors.SpacingColor = _items.SpacingColor;
_reply = (Object)(_gridcolors);
 }else 
if (_object instanceof cgridx._tcgridformat) { 
cgridx._tcgridformat _items = (cgridx._tcgridformat) (_object);
cgridx._tcgridformat _gridformat = new cgridx._tcgridformat();
_gridformat.Initialize();
_gridformat.FontSize = _items.FontSize;
// The typeface wrapper is shared, not duplicated.
_gridformat.FontTypeface = _items.FontTypeface;
_gridformat.FormatGravity = _items.FormatGravity;
_reply = (Object)(_gridformat);
 }else 
if (_object instanceof cgridx._tcgridfunction) { 
cgridx._tcgridfunction _items = (cgridx._tcgridfunction) (_object);
cgridx._tcgridfunction _gridfunction = new cgridx._tcgridfunction();
_gridfunction.Initialize();
_gridfunction.Function = _items.Function;
_gridfunction.Name = _items.Name;
// The copy's Range must be initialized before Add; Initialize alone only constructs it.
_gridfunction.Range.Initialize();
{
// With an empty source Range the limit is -1 and the loop body never runs, leaving an empty
// initialized list.
final int _limit = (int) (_items.Range.getSize()-1);
for (int _i = 0 ; _i <= _limit; _i++) {
// Each element is copied through this same method, so range records become new objects and an
// element of an unrecognized type is stored as Common.Null.
_gridfunction.Range.Add(_copygridobject(_ba,_items.Range.Get(_i)));
 }
};
// Recursion gives the copy its own call record, while that record's Call still points at the
// source's object.
_gridfunction.UserFunction = (cgridx._tcgridfunctioncall)(_copygridobject(_ba,_items.UserFunction));
_reply = (Object)(_gridfunction);
 }else 
if (_object instanceof cgridx._tcgridfunctionrange) { 
cgridx._tcgridfunctionrange _items = (cgridx._tcgridfunctionrange) (_object);
cgridx._tcgridfunctionrange _gridfunctionrange = new cgridx._tcgridfunctionrange();
_gridfunctionrange.Initialize();
_gridfunctionrange.StartRow = _items.StartRow;
_gridfunctionrange.StartCol = _items.StartCol;
_gridfunctionrange.EndRow = _items.EndRow;
_gridfunctionrange.EndCol = _items.EndCol;
_reply = (Object)(_gridfunctionrange);
 }else 
if (_object instanceof cgridx._tcgridfunctioncall) { 
cgridx._tcgridfunctioncall _items = (cgridx._tcgridfunctioncall) (_object);
cgridx._tcgridfunctioncall _gridfunctioncall = new cgridx._tcgridfunctioncall();
_gridfunctioncall.Initialize();
// Call is shared; only the routine name string is copied.
_gridfunctioncall.Call = _items.Call;
_gridfunctioncall.Routine = _items.Routine;
_reply = (Object)(_gridfunctioncall);
 }else 
if (_object instanceof cgridx._tcgridroutine) { 
cgridx._tcgridroutine _items = (cgridx._tcgridroutine) (_object);
cgridx._tcgridroutine _gridroutine = new cgridx._tcgridroutine();
_gridroutine.Initialize();
// RowCol is initialized explicitly because the record's Initialize only constructs it.
_gridroutine.RowCol.Initialize();
_gridroutine.RowCol.Header = _items.RowCol.Header;
_gridroutine.RowCol.RowID = _items.RowCol.RowID;
_gridroutine.RowCol.ColID = _items.RowCol.ColID;
_gridroutine.Name = _items.Name;
_reply = (Object)(_gridroutine);
 }else 
if (_object instanceof cgridx._tcgridrowcol) { 
cgridx._tcgridrowcol _items = (cgridx._tcgridrowcol) (_object);
cgridx._tcgridrowcol _gridrowcol = new cgridx._tcgridrowcol();
_gridrowcol.Initialize();
_gridrowcol.Header = _items.Header;
_gridrowcol.RowID = _items.RowID;
_gridrowcol.ColID = _items.ColID;
_reply = (Object)(_gridrowcol);
 }else 
if (_object instanceof cgridx._tcgrideventparameter) { 
cgridx._tcgrideventparameter _items = (cgridx._tcgrideventparameter) (_object);
cgridx._tcgrideventparameter _gridep = new cgridx._tcgrideventparameter();
_gridep.Initialize();
_gridep.EventView = _items.EventView;
_gridep.Extra = _items.Extra;
// RowCol is copied recursively so the copy's position can change without affecting the source.
_gridep.RowCol = (cgridx._tcgridrowcol)(_copygridobject(_ba,_items.RowCol));
_reply = (Object)(_gridep);
 };
return _reply;
}
/**
 * Builds an event record whose IsValid reflects whether a routine name was supplied.
 */
public static _tcgridevent  _creategridevent(anywheresoftware.b4a.BA _ba,Object _callwho,String _callwhat) throws Exception{
cgridx._tcgridevent _reply = null;
_reply = new cgridx._tcgridevent();
_reply.Initialize();
_reply.CallWho = _callwho;
_reply.CallWhat = _callwhat;
// For example, a name "Clicked" gives IsValid true and "" leaves it false; a null name makes
// length() throw NullPointerException.
if (_callwhat.length()!=0) { 
_reply.IsValid = true;};
return _reply;
}
/**
 * Stores all three values as given, keeping the caller's typeface wrapper rather than a copy.
 */
public static _tcgridformat  _creategridformat(anywheresoftware.b4a.BA _ba,int _fontsize,int _formatgravity,anywheresoftware.b4a.keywords.constants.TypefaceWrapper _fonttypeface) throws Exception{
cgridx._tcgridformat _reply = null;
_reply = new cgridx._tcgridformat();
_reply.Initialize();
_reply.FontSize = _fontsize;
_reply.FormatGravity = _formatgravity;
_reply.FontTypeface = _fonttypeface;
return _reply;
}
/**
 * Produces a function record of the empty kind with an initialized, empty range list and an
 * initialized call record.
 */
public static _tcgridfunction  _createemptygridfunction(anywheresoftware.b4a.BA _ba) throws Exception{
cgridx._tcgridfunction _reply = null;
_reply = new cgridx._tcgridfunction();
_reply.Initialize();
// The empty constant is zero both before and after _process_globals, so this value does not depend
// on call order.
_reply.Function = _define_columnfunction_empty;
_reply.Name = "";
_reply.Range.Initialize();
_reply.UserFunction.Initialize();
_reply.UserFunction.Call = Common.Null;
// Routine becomes the string form of Common.Null, replacing the empty string Initialize put there.
_reply.UserFunction.Routine = BA.ObjectToString(Common.Null);
return _reply;
}
/**
 * Stores the four bounds in the order rows then columns, with no check that start is not past end.
 */
public static _tcgridfunctionrange  _creategridfunctionrange(anywheresoftware.b4a.BA _ba,int _startrow,int _endrow,int _startcol,int _endcol) throws Exception{
cgridx._tcgridfunctionrange _reply = null;
_reply = new cgridx._tcgridfunctionrange();
_reply.Initialize();
_reply.StartRow = _startrow;
_reply.EndRow = _endrow;
_reply.StartCol = _startcol;
_reply.EndCol = _endcol;
return _reply;
}
/**
 * A single cell is a range with equal bounds; for example, row 3, column 2 becomes rows 3 to 3 and
 * columns 2 to 2.
 */
public static _tcgridfunctionrange  _creategridfunctioncell(anywheresoftware.b4a.BA _ba,int _row,int _col) throws Exception{
return _creategridfunctionrange(_ba,_row,_row,_col,_col);
}
/**
 * One row spanning columns; row 5, columns 1 to 4 gives StartRow and EndRow 5.
 */
public static _tcgridfunctionrange  _creategridfunctionrowrange(anywheresoftware.b4a.BA _ba,int _row,int _startcol,int _endcol) throws Exception{
return _creategridfunctionrange(_ba,_row,_row,_startcol,_endcol);
}
/**
 * One column spanning rows; rows 0 to 9 in column 2 gives StartCol and EndCol 2.
 */
public static _tcgridfunctionrange  _creategridfunctioncolumnrange(anywheresoftware.b4a.BA _ba,int _startrow,int _endrow,int _col) throws Exception{
return _creategridfunctionrange(_ba,_startrow,_endrow,_col,_col);
}
/**
 * Builds a function only when the given code has the sum bit set, copying each range so later
 * edits to the caller's ranges do not reach the record. Before _process_globals runs, the sum
 * constant is zero, so every call returns Common.Null.
 */
public static _tcgridfunction  _creategridfunction(anywheresoftware.b4a.BA _ba,int _function,String _name,_tcgridfunctionrange[] _ranges) throws Exception{
cgridx._tcgridfunction _reply = null;
_reply = new cgridx._tcgridfunction();
// only functions with the sum bit set are built here
if (Bit.And(_function,_define_columnfunction_sum)==0) { 
return (cgridx._tcgridfunction) Common.Null;
 };
// For example, sub_biz (0x101) ANDed with sum (0x1) gives 1 and passes, while biz alone (0x100)
// gives 0 and returns Common.Null.
_reply.Initialize();
_reply.Function = _function;
_reply.Name = _name;
_reply.Range.Initialize();
// Clear runs right after Initialize, so the list starts empty before the ranges are added.
_reply.Range.Clear();
{
// An empty array gives a limit of -1 and an empty Range; a null array throws on length.
final int _limit = (int) (_ranges.length-1);
for (int _i = 0 ; _i <= _limit; _i++) {
_reply.Range.Add(_copygridobject(_ba,_ranges[_i]));
 }
};
// UserFunction is left as Initialize made it, constructed but not initialized, since this kind has
// no call target.
return _reply;
}
/**
 * Accepts only a code exactly equal to the call-user constant; any other value, even one sharing
 * bits with it, returns Common.Null.
 */
public static _tcgridfunction  _createusergridfunction(anywheresoftware.b4a.BA _ba,int _function,String _name,_tcgridfunctionrange[] _ranges,Object _call,String _routine) throws Exception{
cgridx._tcgridfunction _reply = null;
_reply = new cgridx._tcgridfunction();
if (_function!=_define_columnfunction_calluser) { 
return (cgridx._tcgridfunction) Common.Null;
 };
_reply.Initialize();
_reply.Function = _function;
_reply.Name = _name;
_reply.Range.Initialize();
_reply.Range.Clear();
{
final int _limit = (int) (_ranges.length-1);
for (int _i = 0 ; _i <= _limit; _i++) {
_reply.Range.Add(_copygridobject(_ba,_ranges[_i]));
 }
};
// The call record is initialized before its fields are set, then holds the caller's target object
// and routine name as given.
_reply.UserFunction.Initialize();
_reply.UserFunction.Call = _call;
_reply.UserFunction.Routine = _routine;
return _reply;
}
/**
 * Returns a two-element array with the string first and the object second.
 */
public static Object[]  _createpair(anywheresoftware.b4a.BA _ba,String _in,Object _pairobj) throws Exception{
return new Object[]{_in,_pairobj};
}
/**
 * Marks the padding valid so readers treat the four values as set, even when all are zero.
 */
public static _tcgridpadding  _creategridpadding(anywheresoftware.b4a.BA _ba,int _padleft,int _padtop,int _padright,int _padbottom) throws Exception{
cgridx._tcgridpadding _reply = null;
_reply = new cgridx._tcgridpadding();
_reply.Initialize();
_reply.IsValid = true;
_reply.Pad_Left = _padleft;
_reply.Pad_Top = _padtop;
_reply.Pad_Right = _padright;
_reply.Pad_Bottom = _padbottom;
return _reply;
}
/**
 * Initializes the nested RowCol itself before filling it, since the record's Initialize only
 * constructs it.
 */
public static _tcgridroutine  _creategridroutine(anywheresoftware.b4a.BA _ba,boolean _header,int _rowid,int _colid,String _name) throws Exception{
cgridx._tcgridroutine _reply = null;
_reply = new cgridx._tcgridroutine();
_reply.Initialize();
_reply.RowCol.Initialize();
_reply.RowCol.Header = _header;
_reply.RowCol.RowID = _rowid;
_reply.RowCol.ColID = _colid;
_reply.Name = _name;
return _reply;
}
/**
 * Builds a position record with IsInitialized true and the three given values.
 */
public static _tcgridrowcol  _creategridrowcol(anywheresoftware.b4a.BA _ba,boolean _header,int _rowid,int _colid) throws Exception{
cgridx._tcgridrowcol _reply = null;
_reply = new cgridx._tcgridrowcol();
_reply.Initialize();
_reply.Header = _header;
_reply.RowID = _rowid;
_reply.ColID = _colid;
return _reply;
}
/**
 * Parameters arrive as width then height; the record is marked valid, and IsPercentage is taken
 * directly from the flag.
 */
public static _tcgridsize  _creategridsize(anywheresoftware.b4a.BA _ba,boolean _ispercent,int _width,int _height) throws Exception{
cgridx._tcgridsize _reply = null;
_reply = new cgridx._tcgridsize();
_reply.Initialize();
_reply.IsValid = true;
_reply.IsPercentage = _ispercent;
_reply.Height = _height;
_reply.Width = _width;
return _reply;
}
/**
 * Appends the contents of an ArrayList or a primitive or String array to the target and returns
 * true, or returns false when the source is none of these, leaving the target unchanged apart from
 * initialization.
 */
public static boolean  _addobjectstolist(anywheresoftware.b4a.BA _ba,anywheresoftware.b4a.objects.collections.List _target,Object _source) throws Exception{
String _typename = "";
// GetType gives the Java class name, so lowercasing turns an int array's "[I" into "[i" and the
// ArrayList class name into one containing "arraylist".
_typename = anywheresoftware.b4a.keywords.Common.GetType(_source).toLowerCase();
// The target is initialized even when the method goes on to return false, so callers may pass an
// uninitialized list.
if (!_target.IsInitialized()) { 
_target.Initialize();};
if (_typename.contains("arraylist")) { 
// The source list is wrapped without copying, and AddAll then appends its elements to the target.
_target.AddAll((anywheresoftware.b4a.objects.collections.List)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.collections.List(), (java.util.List)(_source))));
return true;
 }
// array type names: [i int, [l object (String), [j long, [f float, [d double
if (_typename.startsWith("[i")) { 
_target.AddAll(anywheresoftware.b4a.keywords.Common.ArrayToList((int[])(_source)));
return true;
 }
if (_typename.startsWith("[l")) { 
_target.AddAll(anywheresoftware.b4a.keywords.Common.ArrayToList((String[])(_source)));
return true;
 }
if (_typename.startsWith("[j")) { 
_target.AddAll(anywheresoftware.b4a.keywords.Common.ArrayToList((long[])(_source)));
return true;
 }
if (_typename.startsWith("[f")) { 
_target.AddAll(anywheresoftware.b4a.keywords.Common.ArrayToList((float[])(_source)));
return true;
 }
if (_typename.startsWith("[d")) { 
_target.AddAll(anywheresoftware.b4a.keywords.Common.ArrayToList((double[])(_source)));
return true;
 }
// Other sources, such as byte or boolean arrays, maps or single objects, add nothing and return
// false.
return false;
}
/**
 * Assigns every constant and the placeholder object; it has to run before the function factories,
 * because their filters compare against these values.
 */
public static String  _process_globals() throws Exception{
_define_columntype_panel = (int) (0);
_define_columntype_label = (int) (256);
_define_columntype_edittext = (int) (512);
_define_columntype_button = (int) (1024);
_define_columntype_checkbox = (int) (2048);
_define_columntype_spinner = (int) (4096);
// Each dropdown variant is 4096 plus a small odd number, so ANDing any of them with 4096 gives
// 4096, for example 4105 AND 4096 = 4096.
_define_columntype_dropdown = (int) (4097);
_define_columntype_dropdown_noset = (int) (4099);
_define_columntype_dropdown_narrow = (int) (4101);
_define_columntype_dropdown_noset_narrow = (int) (4105);
// The multidropdown family is built the same way on 8192, so 8197 AND 8192 = 8192.
_define_columntype_multidropdown = (int) (8193);
_define_columntype_multidropdown_noset = (int) (8195);
_define_columntype_multidropdown_narrow = (int) (8197);
_define_columntype_multidropdown_noset_narrow = (int) (8201);
// The dddropdown family sits on 16384; for example, 16393 AND 16384 = 16384.
_define_columntype_dddropdown = (int) (16385);
_define_columntype_dddropdown_narrow = (int) (16387);
_define_columntype_dddropdown_cb = (int) (16389);
_define_columntype_dddropdown_narrow_cb = (int) (16393);
_define_columnfunction_empty = (int) (0);
// 0xFFFF also has the 0x1 bit set, so this code would pass the sum-bit test in _creategridfunction
// as well as the exact-match test in _createusergridfunction.
_define_columnfunction_calluser = (int) (0xFFFF);
_define_columnfunction_sum = (int) (0x1);
_define_columnfunction_biz = (int) (0x100);
// 0x1 OR 0x100 gives 0x101 (257), which has the sum bit set and so is accepted by
// _creategridfunction.
_define_columnfunction_sub_biz = Bit.Or(_define_columnfunction_sum,_define_columnfunction_biz);
_defaulttext = "";
// Gives the placeholder a fresh Object on each run, replacing the null it holds before this method
// runs.
_placeholder_object = new Object();
return "";
}
public static Object _placeholder_object = null;
/**
 * Forwards to _creategridcolors, and the wrappers below do the same for their underscored
 * counterparts with unchanged arguments.
 */
public static _tcgridcolors createGridColors(anywheresoftware.b4a.BA _ba,int _bgcolor,int _fontcolor) throws Exception{
return _creategridcolors(_ba,_bgcolor,_fontcolor);
}
public static _tcgridevent createGridEvent(anywheresoftware.b4a.BA _ba,Object _callwho,String _callwhat) throws Exception{
return _creategridevent(_ba,_callwho,_callwhat);
}
public static _tcgridformat createGridFormat(anywheresoftware.b4a.BA _ba,int _fontsize,int _formatgravity,anywheresoftware.b4a.keywords.constants.TypefaceWrapper _fonttypeface) throws Exception{
return _creategridformat(_ba,_fontsize,_formatgravity,_fonttypeface);
}
public static _tcgridpadding createGridPadding(anywheresoftware.b4a.BA _ba,int _padleft,int _padtop,int _padright,int _padbottom) throws Exception{
return _creategridpadding(_ba,_padleft,_padtop,_padright,_padbottom);
}
public static _tcgridsize createGridSize(anywheresoftware.b4a.BA _ba,boolean _ispercent,int _width,int _height) throws Exception{
return _creategridsize(_ba,_ispercent,_width,_height);
}
public static Object[] createPair(anywheresoftware.b4a.BA _ba,String _in,Object _pairobj) throws Exception{
return _createpair(_ba,_in,_pairobj);
}
}
