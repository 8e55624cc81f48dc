package com.TorviRo.BBS;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.keywords.constants.TypefaceWrapper;
import anywheresoftware.b4a.objects.B4XViewWrapper;

public class cstandings extends B4AClass.ImplB4AClass implements BA.SubDelegator{
/**
 * Starts at 0, so passing -1 on the first call leaves the height at 0.
 */
public int _m_nodeheight = 0;
    /**
     * Text style record. Initialize sets IsInitialized to true and clears the other fields, so
     * CouldChange stays false for every slot set up here.
     */
    public static class _sfontinfo {
        public boolean IsInitialized;
public int TextSize;
public TypefaceWrapper TextTypeFace;
public int TextColor;
public boolean CouldChange;
public void Initialize() {
IsInitialized = true;
TextSize = 0;
TextTypeFace = new TypefaceWrapper();
TextColor = 0;
CouldChange = false;
}
        @Override
		 public String toString() {
			return BA.TypeToString(this, false);
		}}
public _sfontinfo _normalfont = null;
public _sfontinfo _headerfont = null;
public _sfontinfo _bodyfont = null;
public _sfontinfo _boldfont = null;
public _sfontinfo _monofont = null;
public _sfontinfo _globals = null;
public _sfontinfo _cutlinefontinfo = null;
public _sfontinfo _agecheck = null;
public _sfontinfo _bitmaploader = null;
public _sfontinfo _database = null;
public _sfontinfo _collections = null;
public _sfontinfo _entryfont = null;
public _sfontinfo _dateutils = null;
public _sfontinfo _sectionfont = null;
public cpleasewait _m_pleasewaitdialog = null;
public boolean _m_isloading = false;
public B4XViewWrapper _m_container = null;
/**
 * Sets up the standings view and fills every font slot; returns an empty string. Each slot's
 * Initialize runs before its fields are set, because Initialize resets size, colour and typeface
 * to zero or default.
 */
public String  _initialize(BA ba,int _nodeheight,cpleasewait _pleasewaitdialog,B4XViewWrapper _parent) throws Exception{
innerInitialize(ba);
// -1 keeps the current node height
if (_nodeheight != -1) {
_m_nodeheight = _nodeheight;
}
_m_pleasewaitdialog = _pleasewaitdialog;
// The loading flag starts true on every call, even if the view was set up before.
_m_isloading = Common.True;
_m_container = _parent;
_normalfont.Initialize();
_normalfont.TextSize = (int) (24);
// Each slot gets a fresh wrapper, so no two slots share one typeface object.
_normalfont.TextTypeFace = (TypefaceWrapper) AbsObjectWrapper.ConvertToWrapper(new TypefaceWrapper(), TypefaceWrapper.DEFAULT);
_normalfont.TextColor = Common.Colors.Black;
_headerfont.Initialize();
_headerfont.TextSize = (int) (24);
_headerfont.TextTypeFace = (TypefaceWrapper) AbsObjectWrapper.ConvertToWrapper(new TypefaceWrapper(), TypefaceWrapper.DEFAULT);
_headerfont.TextColor = Common.Colors.Black;
_bodyfont.Initialize();
_bodyfont.TextSize = (int) (22);
_bodyfont.TextTypeFace = (TypefaceWrapper) AbsObjectWrapper.ConvertToWrapper(new TypefaceWrapper(), TypefaceWrapper.DEFAULT);
_bodyfont.TextColor = Common.Colors.Black;
_boldfont.Initialize();
_boldfont.TextSize = (int) (22);
// Despite its name, this slot uses the normal monospace style, not bold.
_boldfont.TextTypeFace = (TypefaceWrapper) AbsObjectWrapper.ConvertToWrapper(new TypefaceWrapper(), TypefaceWrapper.CreateNew(TypefaceWrapper.MONOSPACE,TypefaceWrapper.STYLE_NORMAL));
_boldfont.TextColor = Common.Colors.Black;
_monofont.Initialize();
_monofont.TextSize = (int) (24);
_monofont.TextTypeFace = (TypefaceWrapper) AbsObjectWrapper.ConvertToWrapper(new TypefaceWrapper(), TypefaceWrapper.DEFAULT);
_monofont.TextColor = Common.Colors.Blue;
// The slots below keep their field names even where these don't describe a font; their sizes run
// from 16 to 24 and most use a monospace typeface.
_globals.Initialize();
_globals.TextSize = (int) (20);
_globals.TextTypeFace = (TypefaceWrapper) AbsObjectWrapper.ConvertToWrapper(new TypefaceWrapper(), TypefaceWrapper.CreateNew(TypefaceWrapper.MONOSPACE,TypefaceWrapper.STYLE_BOLD));
_globals.TextColor = Common.Colors.Black;
_cutlinefontinfo.Initialize();
_cutlinefontinfo.TextSize = (int) (16);
_cutlinefontinfo.TextTypeFace = (TypefaceWrapper) AbsObjectWrapper.ConvertToWrapper(new TypefaceWrapper(), TypefaceWrapper.CreateNew(TypefaceWrapper.MONOSPACE,TypefaceWrapper.STYLE_ITALIC));
_cutlinefontinfo.TextColor = Common.Colors.Black;
_agecheck.Initialize();
_agecheck.TextSize = (int) (20);
_agecheck.TextTypeFace = (TypefaceWrapper) AbsObjectWrapper.ConvertToWrapper(new TypefaceWrapper(), TypefaceWrapper.CreateNew(TypefaceWrapper.MONOSPACE,TypefaceWrapper.STYLE_BOLD_ITALIC));
_agecheck.TextColor = Common.Colors.Black;
_bitmaploader.Initialize();
_bitmaploader.TextSize = (int) (16);
_bitmaploader.TextTypeFace = (TypefaceWrapper) AbsObjectWrapper.ConvertToWrapper(new TypefaceWrapper(), TypefaceWrapper.CreateNew(TypefaceWrapper.MONOSPACE,TypefaceWrapper.STYLE_BOLD_ITALIC));
_bitmaploader.TextColor = Common.Colors.Black;
_database.Initialize();
_database.TextSize = (int) (24);
_database.TextTypeFace = (TypefaceWrapper) AbsObjectWrapper.ConvertToWrapper(new TypefaceWrapper(), TypefaceWrapper.DEFAULT);
// Forest green, built from RGB 34, 139, 34.
_database.TextColor = Common.Colors.RGB((int) (34),(int) (139),(int) (34));
// The section style is set before collections and entry, but the order has no effect because each
// slot is independent.
_sectionfont.Initialize();
_sectionfont.TextSize = (int) (24);
_sectionfont.TextTypeFace = (TypefaceWrapper) AbsObjectWrapper.ConvertToWrapper(new TypefaceWrapper(), TypefaceWrapper.DEFAULT);
_sectionfont.TextColor = Common.Colors.Magenta;
_collections.Initialize();
_collections.TextSize = (int) (18);
_collections.TextTypeFace = (TypefaceWrapper) AbsObjectWrapper.ConvertToWrapper(new TypefaceWrapper(), TypefaceWrapper.CreateNew(TypefaceWrapper.MONOSPACE,TypefaceWrapper.STYLE_BOLD_ITALIC));
_collections.TextColor = Common.Colors.Magenta;
_entryfont.Initialize();
_entryfont.TextSize = (int) (18);
_entryfont.TextTypeFace = (TypefaceWrapper) AbsObjectWrapper.ConvertToWrapper(new TypefaceWrapper(), TypefaceWrapper.CreateNew(TypefaceWrapper.MONOSPACE,TypefaceWrapper.STYLE_BOLD_ITALIC));
_entryfont.TextColor = Common.Colors.Black;
// This is the only slot using a sans-serif typeface.
_dateutils.Initialize();
_dateutils.TextSize = (int) (20);
_dateutils.TextTypeFace = (TypefaceWrapper) AbsObjectWrapper.ConvertToWrapper(new TypefaceWrapper(), TypefaceWrapper.CreateNew(TypefaceWrapper.SANS_SERIF,TypefaceWrapper.STYLE_ITALIC));
_dateutils.TextColor = Common.Colors.Blue;
return "";
}
}
