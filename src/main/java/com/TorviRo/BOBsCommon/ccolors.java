/*
 * Keeps the app's colour palette as static ARGB ints and builds rounded ColorDrawable backgrounds
 * from them. _process_globals fills most of the palette and the three corner radii; the fields
 * given initializers near the end are set once, when the class loads. Each drawable getter pairs
 * one palette colour with one radius field and hands both to createDrawable, which makes a new
 * drawable on every call. _process_globals has to run before any getter, because an int static
 * that was never assigned is 0, which gives a transparent drawable with square corners.
 */
package com.TorviRo.BOBsCommon;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.keywords.constants.Colors;
import anywheresoftware.b4a.objects.drawable.ColorDrawable;

import b4a.example.dateutils;

public class ccolors {
    private static ccolors mostCurrent = new ccolors();

    /**
     * set false by _process_globals and true by _initialize, so it is true only when _initialize
     * has run since the last palette fill
     */
    public static boolean initialized;
    public static int black;
    public static int blue;
    public static int lightYellow;
    public static int paleCyan;
    public static int navy;
    public static int darkGray;
    public static int green;
    public static int darkOrchid;
    public static int maroon;
    public static int dodgerBlue;
    public static int gainsboro;
    public static int gold;
    public static int goldAlt;
    public static int gray;
    public static int khaki;
    public static int lightGray;
    public static int lightSeaGreen;
    public static int orange;
    public static int paleCyanAlt;
    public static int powderBlue;
    public static int purple;
    public static int red;
    public static int steelBlue;
    public static int transparent;
    public static int white;
    public static int yellow;
    public static int sand;

    public static int themeBlack;
    public static int themeBrick;
    public static int themeWhite;
    public static int themeGray;
    public static int themeBlackAlt;
    public static int themeSeaGreen;
    public static int themeTeal;
    public static int themeWhiteAlt;
    public static int themeDarkBlue;
    public static int themeWhiteAlt2;
    /**
     * a pixel count from DipToCurrent, not a dip count, so its value depends on the screen density
     */
    public static int cornerRadius;
    public static int accentGreen;
    public static int accentWhite;
    public static int accentGray;
    public static int accentBrick;
    public static int accentWhiteAlt;
    public static int accentCornerRadius;
    // fields, dropdowns and rows of the dialogs (quick add, player info, keypad)
    public static int dropdownFill;
    public static int dropdownBorder;
    public static int dropdownText;
    public static int dropdownListBackground;
    public static int dropdownBlue;
    public static int fieldBackground;
    public static int fieldBorder;
    public static int fieldFocusBackground;
    public static int altFieldBackground;
    public static int altFieldBorder;
    public static int altFieldFocusBackground;
    public static int fieldTextColor;
    public static int fieldFocusTextColor;
    public static int evenRowColor;
    public static int oddRowColor;
    public static int evenColor;
    public static int paidFieldColor;
    public static int averageTextColor;
    /**
     * the smaller 3-dip radius, used by the lilac, gray and separator drawables
     */
    public static int avgCornerRadius;
    public static int lilac;
    public static int royalBlue;
    public static int steel;
    public static int steelAlt;
    public static int whiteAlt;
    public static int whiteAlt2;
    public static int whiteAlt3;
    public static int _whitealt4;
    public static int _creditcolor;
    public static int _lightslate;
    public static int _medium;
    public static int _palettecoral;

    public Common common;
    public dateutils dateUtils;
    public cfileinfo fileInfo;
    public ckey key;
    public cgridx grid;
    public cdirectory directory;
    public csnapshot snapshot;
    public cradiobutton radioButton;
    public crelativeposition relativePosition;
    public cspecialcharacters specialCharacters;
    public xuiviewsutils uiViews;

    /**
     * always throws, so the module is reached only through its statics and never as an object
     */
    public static Object getObject() {
        throw new RuntimeException("Code module does not support this method.");
    }

    /**
     * only raises the flag; the colours and radii come from _process_globals, which must have run
     * first
     */
    public static String _initialize(BA ba) throws Exception {
        initialized = true;
        return "";
    }

    /**
     * themeGray at the 5-dip cornerRadius; the other theme getters below differ only in the colour
     * they pass
     */
    public static ColorDrawable getGrayRoundedDrawable(BA ba) throws Exception {
        return createDrawable(ba, themeGray, cornerRadius);
    }

    public static ColorDrawable getBrickRoundedDrawable(BA ba) throws Exception {
        return createDrawable(ba, themeBrick, cornerRadius);
    }

    public static ColorDrawable getTealRoundedDrawable(BA ba) throws Exception {
        return createDrawable(ba, themeTeal, cornerRadius);
    }

    public static ColorDrawable getSeaGreenRoundedDrawable(BA ba) throws Exception {
        return createDrawable(ba, themeSeaGreen, cornerRadius);
    }

    public static ColorDrawable getDarkBlueRoundedDrawable(BA ba) throws Exception {
        return createDrawable(ba, themeDarkBlue, cornerRadius);
    }

    /**
     * every getter funnels here; Initialize takes the fill colour and a corner radius in pixels,
     * so with cornerRadius 10 on a density-2 screen the corners round by 10 px, and with radius 0
     * they stay square
     */
    public static ColorDrawable createDrawable(BA ba, int color, int cornerRadius) throws Exception {
        ColorDrawable drw = new ColorDrawable();
        drw.Initialize(color, cornerRadius);
        return drw;
    }

    /**
     * accentCornerRadius holds the same 5 dips as cornerRadius but is its own field, so accent and
     * theme corners can change apart
     */
    public static ColorDrawable getAccentGreenDrawable(BA ba) throws Exception {
        return createDrawable(ba, accentGreen, accentCornerRadius);
    }

    public static ColorDrawable getAccentGrayDrawable(BA ba) throws Exception {
        return createDrawable(ba, accentGray, accentCornerRadius);
    }

    public static ColorDrawable getAccentBrickDrawable(BA ba) throws Exception {
        return createDrawable(ba, accentBrick, accentCornerRadius);
    }

    /**
     * lilac at avgCornerRadius, e.g. 6 px on a density-2 screen
     */
    public static ColorDrawable getLilacRoundedDrawable(BA ba) throws Exception {
        return createDrawable(ba, lilac, avgCornerRadius);
    }

    public static ColorDrawable getGrayDrawable(BA ba) throws Exception {
        return createDrawable(ba, lightGray, avgCornerRadius);
    }

    /**
     * gives the same colour and radius as getTealRoundedDrawable, yet a new object each call, so
     * changing one caller's drawable leaves the other's alone
     */
    public static ColorDrawable getEntriesBackground(BA ba) throws Exception {
        return createDrawable(ba, themeTeal, cornerRadius);
    }

    /**
     * gainsboro, not the gray of getGrayDrawable, at the larger cornerRadius
     */
    public static ColorDrawable getLockBackground(BA ba) throws Exception {
        return createDrawable(ba, gainsboro, cornerRadius);
    }

    /**
     * overwrites every palette field declared above and clears initialized, so calling it again
     * resets any colour changed at runtime; the fields with initializers further down are left as
     * they are
     */
    public static String _process_globals() throws Exception {
        initialized = false;
        black = Colors.Black;
        blue = Colors.Blue;
        // each hex literal is ARGB with alpha 0xff, so these colours are fully opaque
        lightYellow = 0xffffff84;
        paleCyan = 0xffaef4ff;
        navy = 0xff000080;
        darkGray = Colors.DarkGray;
        green = 0xff008000;
        darkOrchid = 0xff9932cc;
        maroon = 0xff800000;
        dodgerBlue = 0xff1e90ff;
        gainsboro = 0xffdcdcdc;
        gold = 0xffffd700;
        // the same value as gold, kept in its own field so either can change without the other
        goldAlt = 0xffffd700;
        gray = Colors.Gray;
        khaki = 0xfff0e68c;
        lightGray = Colors.LightGray;
        lightSeaGreen = 0xff20b2aa;
        orange = 0xffffa500;
        paleCyanAlt = 0xffaef4ff;
        powderBlue = 0xffb0e0e6;
        purple = 0xff800080;
        red = Colors.Red;
        steelBlue = 0xff4682b4;
        transparent = Colors.Transparent;
        white = Colors.White;
        yellow = Colors.Yellow;
        sand = 0xffd6bb96;
        themeBlack = 0xff000000;
        themeBrick = 0xffb23032;
        themeWhite = Colors.White;
        themeGray = Colors.Gray;
        themeBlackAlt = Colors.Black;
        themeSeaGreen = 0xff20b2aa;
        themeTeal = 0xff007f7f;
        themeWhiteAlt = Colors.White;
        themeDarkBlue = 0xff00137f;
        themeWhiteAlt2 = Colors.White;
        // 5 dips scaled to the current screen, e.g. 10 px at density 2; it is read when this runs,
        // so it follows the density at that moment
        cornerRadius = Common.DipToCurrent(5);
        accentGreen = 0xff60b286;
        accentWhite = Colors.White;
        accentGray = Colors.Gray;
        accentBrick = 0xffb23032;
        accentWhiteAlt = Colors.White;
        accentCornerRadius = Common.DipToCurrent(5);
        dropdownFill = Colors.White;
        dropdownBorder = Colors.DarkGray;
        dropdownText = Colors.Black;
        // an open list shows its items in dropdownFill (white) on this, so it is dark
        dropdownListBackground = Colors.DarkGray;
        dropdownBlue = 0xff1e90ff;
        // light gray, so an empty entry cell shows on the white entries lists
        fieldBackground = 0xffd3d3d3;
        fieldBorder = Colors.Gray;
        fieldFocusBackground = 0xffffff84;
        altFieldBackground = 0xffe6f0ff;
        altFieldBorder = 0xff4682b4;
        altFieldFocusBackground = 0xffffff84;
        fieldTextColor = Colors.Black;
        fieldFocusTextColor = 0xff000080;
        evenRowColor = 0xfff5f5f5;
        oddRowColor = Colors.White;
        evenColor = 0xfff5f5f5;
        paidFieldColor = 0xff008000;
        averageTextColor = Colors.Black;
        // 3 dips, e.g. 6 px at density 2, the radius of the lilac, gray and separator drawables
        avgCornerRadius = Common.DipToCurrent(3);
        lilac = 0xffc8a2c8;
        royalBlue = 0xff4169e1;
        steel = 0xff4682b4;
        steelAlt = 0xff5f9ea0;
        whiteAlt = 0xfffafafa;
        whiteAlt2 = 0xfff5f5f5;
        whiteAlt3 = 0xffeeeeee;
        _whitealt4 = Colors.White;
        _creditcolor = 0xff008000;
        _lightslate = 0xff778899;
        _medium = 0xff808080;
        _palettecoral = 0xffff7f50;
        return "";
    }
    // the page palette and the toggle text colours
    public static int themeColor = 0xff00137f;
    public static int backgroundColor = Colors.White;
    public static int contrastColor = Colors.White;
    public static int secondaryColor = 0xff778899;
    /**
     * each toggle pairs an on colour with the same gray off colour; the red toggle shows black,
     * not red, when on
     */
    public static int _toggle_blue_on = Colors.Blue;
    public static int _toggle_blue_off = 0xff808080;
    public static int _toggle_red_on = Colors.Black;
    public static int _toggle_red_off = 0xff808080;
    public static int _warningcolor = 0xffffa500;
    public static int _yellow = Colors.Yellow;
    // amounts owed show red, winnings green, even black; odd rows shaded
    public static int _negativecolor = Colors.Red;
    /**
     * a literal green, distinct from the green field that _process_globals assigns
     */
    public static int _positivecolor = 0xff007f0e;
    public static int _neutralcolor = Colors.Black;
    public static int _oddrowcolor = 0xffeeeeee;
/**
 * a second name for getLilacRoundedDrawable that returns the same kind of drawable
 */
public static ColorDrawable get_LilacRoundedDrawable(BA ba) throws Exception { return getLilacRoundedDrawable(ba); }
// a selected item, the qualifiers switch, log lines and keypad fields
public static int highlight = 0xffffd700;
public static int qualifierColor = 0xff87cefa;
public static int _logcolor = 0xff808080;
/**
 * returns the lilac drawable at avgCornerRadius, not a drawable of the fieldBackground int; Java
 * tells this method from that field by the call parentheses
 */
public static ColorDrawable fieldBackground(BA ba) throws Exception { return getLilacRoundedDrawable(ba); }
/**
 * whiteAlt3 at the 3-dip radius; because both come from _process_globals, this returns a
 * transparent drawable with square corners if called first
 */
public static ColorDrawable getSeparatorDrawable(BA ba) throws Exception { return createDrawable(ba, whiteAlt3, avgCornerRadius); }
    /**
     * holds the same colour as _lightslate, but it is set at class load rather than by
     * _process_globals
     */
    public static int lightSlate = 0xff778899;
}
