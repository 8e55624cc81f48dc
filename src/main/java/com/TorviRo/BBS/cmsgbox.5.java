package com.TorviRo.BBS;

import android.graphics.Bitmap;
import android.view.View;
import android.view.ViewGroup;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Bit;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.keywords.constants.Gravity;
import anywheresoftware.b4a.keywords.constants.TypefaceWrapper;
import anywheresoftware.b4a.objects.B4XViewWrapper;
import anywheresoftware.b4a.objects.CSBuilder;
import anywheresoftware.b4a.objects.ImageViewWrapper;
import anywheresoftware.b4a.objects.LabelWrapper;
import anywheresoftware.b4a.objects.PanelWrapper;
import anywheresoftware.b4a.objects.collections.List;
import anywheresoftware.b4a.objects.drawable.BitmapDrawable;
import anywheresoftware.b4a.objects.drawable.CanvasWrapper;
import anywheresoftware.b4a.objects.streams.File;

import com.TorviRo.BOBsCommon.ccolors;
import com.TorviRo.BOBsCommon.ct8textsize;

/**
 * Dialog helper that lays out a message box with a title bar, caller content and up to three
 * buttons on an overlay over rootview. Colors, sizes and fonts come from the _define_* fields and
 * font wrappers, so they must be set before ShowCustom runs.
 */
public class cmsgbox extends B4AClass.ImplB4AClass implements BA.SubDelegator {
    public Common __c = null;
    public int _define_left = 0;
    public int _define_center = 0;
    public int _define_right = 0;
    public int _define_height_button = 0;
    public int _define_height_title = 0;
    public int _define_height_width_bitmap = 0;
    public int _define_textsize_title = 0;
    public int _define_textsize_button = 0;
    public int _define_textsize_title_small = 0;
    public int _define_textsize_button_small = 0;
    public int _define_color_background_background = 0;
    public int _define_color_dialog_background = 0;
    public int _define_color_dialog_border = 0;
    public int _define_color_dialog_background_alt = 0;
    public int _define_color_dialog_border_alt = 0;
    public int _define_color_title_background = 0;
    public int _define_color_title_background_alt = 0;
    public int _define_color_dialog_border_width = 0;
    public int _define_color_dialog_border_radius = 0;
    public int _define_color_title_text = 0;
    public TypefaceWrapper _mfont_roboto_medium = null;
    public TypefaceWrapper _mfont_roboto_medium_italic = null;
    public B4XViewWrapper rootview = null;
    public B4XViewWrapper dialogpanel = null;
    public ct8textsize textSizer = null;
    public ccolors colors = null;

    /**
     * State machine for ShowCustom. Each case moves the state to the next step. A return suspends
     * the work (WaitFor, Sleep) and a later call to resume continues from the saved state, so all
     * locals are kept as fields to survive between calls.
     */
    public static class ResumableSub_ShowCustom extends BA.ResumableSub {
        BA.IterableList group1;
        BA.IterableList group153;
        BA.IterableList group158;
        BA.IterableList group40;
        BA.IterableList group47;
        BA.IterableList group87;
        int groupLen1;
        int groupLen153;
        int groupLen158;
        int groupLen40;
        int groupLen47;
        int groupLen87;
        int index1;
        int index153;
        int index158;
        int index40;
        int index47;
        int index87;
        B4XViewWrapper _v = null;
        B4XViewWrapper _titlebar = null;
        PanelWrapper _p = null;
        int _height = 0;
        int _width = 0;
        int _top = 0;
        List _buttons = null;
        int _buttonwidth = 0;
        int _visiblebuttons = 0;
        B4XViewWrapper _button = null;
        boolean _haveleft = false;
        int _buttontag = 0;
        CanvasWrapper.BitmapWrapper _showbitmap = null;
        String _filename = "";
        BitmapDrawable _showbitmapdrawable = null;
        ImageViewWrapper _showimage = null;
        LabelWrapper _lbl = null;
        B4XViewWrapper _xlbl = null;
        int _result = 0;
        cmsgbox parent;
        boolean _altcolor;
        B4XViewWrapper _content;
        CSBuilder _title;
        Object _leftbutton;
        Object _centerbutton;
        Object _rightbutton;
        Object _bitmapicon;
        boolean _wantcentercolor;
        int _centercolor;

        @Override
        public void resume(BA ba, Object[] os) throws Exception {
            while (true) {
                switch (state) {
                    // State -1 is the finished state. If resume is entered here, the sub returns
                    // null and not _result.
                    case -1:
                        Common.ReturnFromResumableSub(this, null);
                        return;
                    case 0:
                        state = 1;
                        continue;
                    case 1:
                        // remove a background left over from an earlier dialog
                        state = 8;
                        // Iterates every view under rootview so that an overlay tagged
                        // b4xdialog_background from an earlier call is taken out before the new
                        // one is added. Without this, overlays would stack when dialogs are shown
                        // again.
                        _v = new B4XViewWrapper();
                        group1 = parent.rootview.GetAllViewsRecursive();
                        index1 = 0;
                        groupLen1 = group1.getSize();
                        state = 123;
                        continue;
                    case 3:
                        state = 4;
                        continue;
                    case 4:
                        state = 7;
                        // The tag is compared by value, and views with a null tag are skipped, so
                        // only overlays created by this class match.
                        if (_v.getTag() != null && _v.getTag().equals("b4xdialog_background")) {
                            state = 6;
                        }
                        continue;
                    case 6:
                        state = 7;
                        _v.RemoveViewFromParent();
                        // After a removal the scan stops and goes straight to building the new
                        // dialog. Only the first tagged overlay found is removed per call.
                        state = 8;
                        continue;
                    case 7:
                        state = 124;
                        continue;
                    case 8:
                        state = 9;
                        _titlebar = new B4XViewWrapper();
                        _titlebar = B4XViewWrapper.XUI.CreatePanel(ba, "TitleBar");
                        // The overlay gets the same tag the cleanup scan looks for. Changing
                        // either string alone would leave old overlays in place.
                        parent.background = B4XViewWrapper.XUI.CreatePanel(ba, "background");
                        // This first dialog panel is replaced a few lines below before it is used.
                        // Only the second one is added to the view tree.
                        parent.dialogpanel = B4XViewWrapper.XUI.CreatePanel(ba, "");
                        parent.background.setTag("b4xdialog_background");
                        parent.background.setColor(parent._define_color_background_background);
                        _p = new PanelWrapper();
                        _p = (PanelWrapper) AbsObjectWrapper.ConvertToWrapper(new PanelWrapper(),
                                (ViewGroup) parent.background.getObject());
                        // The elevation of 4 dip raises the overlay above sibling views that sit
                        // at a lower elevation, so it covers them and takes their touches.
                        _p.setElevation(Common.DipToCurrent(4));
                        // The overlay fills rootview and starts at index 0,0, so it blocks
                        // everything under it while the dialog shows.
                        parent.rootview.AddView((View) parent.background.getObject(), 0, 0, parent.rootview.getWidth(),
                                parent.rootview.getHeight());
                        parent.dialogpanel = B4XViewWrapper.XUI.CreatePanel(ba, "");
                        continue;
                    case 9:
                        state = 14;
                        if (_altcolor) {
                            state = 11;
                            continue;
                        }
                        state = 13;
                        continue;
                    case 11:
                        state = 14;
                        parent.dialogpanel.SetColorAndBorder(parent._define_color_dialog_background_alt,
                                parent._define_color_dialog_border_width, parent._define_color_dialog_border_alt,
                                parent._define_color_dialog_border_radius);
                        continue;
                    case 13:
                        state = 14;
                        parent.dialogpanel.SetColorAndBorder(parent._define_color_dialog_background,
                                parent._define_color_dialog_border_width, parent._define_color_dialog_border,
                                parent._define_color_dialog_border_radius);
                        continue;
                    case 14:
                        state = 15;
                        parent.dialogpanel.RequestFocus();
                        // The panel starts hidden and is faded in later with SetVisibleAnimated,
                        // after all children are in place.
                        parent.dialogpanel.setVisible(false);
                        // The height is content + button row + title + top and bottom border. For
                        // example, with content 200, button 50, title 40 and border 2, the height
                        // is 200+50+40+4 = 294.
                        _height = _content.getHeight() + parent._define_height_button + parent._define_height_title
                                + parent._define_color_dialog_border_width * 2;
                        // The 20 dip adds 10 dip of margin on each side of the content, which is
                        // placed at a left of 10 dip.
                        _width = _content.getWidth() + Common.DipToCurrent(20);
                        // Centers the dialog vertically in the overlay. If _height is bigger than
                        // the overlay, _top goes negative and the top is cut off.
                        _top = (int) Common.Round(parent.background.getHeight() / 2d - _height / 2d);
                        _buttons = new List();
                        continue;
                    case 15:
                        state = 18;
                        if (_bitmapicon != null) {
                            state = 17;
                        }
                        continue;
                    case 17:
                        state = 18;
                        // With an icon, the width grows by the bitmap size plus 10 dip on each
                        // side. This matches the icon at a left of 5 and the title bar shifted
                        // right of it.
                        _width = _width + (Common.DipToCurrent(10) + parent._define_height_width_bitmap
                                + Common.DipToCurrent(10));
                        continue;
                    case 18:
                        state = 21;
                        // The width is clamped to the root width less 10 dip. The height is never
                        // clamped, and content wider than the clamped panel is not shrunk.
                        if (_width > parent.rootview.getWidth()) {
                            state = 20;
                        }
                        continue;
                    case 20:
                        state = 21;
                        _width = parent.rootview.getWidth() - Common.DipToCurrent(10);
                        continue;
                    case 21:
                        state = 22;
                        parent.background.AddView((View) parent.dialogpanel.getObject(),
                                (int) Common.Round(parent.background.getWidth() / 2d - _width / 2d), _top,
                                (int) Common.Round(_width), (int) Common.Round(_height));
                        // Each button starts at one third of the content width. The layout passes
                        // below then set the real left and width from the panel width.
                        _buttonwidth = (int) (_content.getWidth() / 3d);
                        _buttons.Initialize();
                        // Buttons are always added in left, center, right order with tags
                        // _define_left, _define_center and _define_right. The later layout depends
                        // on both the order and the tags. createButton is expected to hide a
                        // button whose caption is empty.
                        _buttons.Add(parent.createButton(_altcolor, parent.dialogpanel, BA.ObjectToString(_leftbutton),
                                parent._define_left, _buttonwidth, -1, false, 0).getObject());
                        _buttons.Add(parent.createButton(_altcolor, parent.dialogpanel, BA.ObjectToString(_centerbutton),
                                parent._define_center, _buttonwidth, 0, _wantcentercolor, _centercolor).getObject());
                        _buttons.Add(parent.createButton(_altcolor, parent.dialogpanel, BA.ObjectToString(_rightbutton),
                                parent._define_right, _buttonwidth, 1, false, 0).getObject());
                        _visiblebuttons = 0;
                        continue;
                    case 22:
                        // Counts visible buttons. Only the counts 1 and 2 get a new layout. With 0
                        // or 3 visible buttons, they keep the positions createButton gave them.
                        state = 29;
                        _button = new B4XViewWrapper();
                        group40 = _buttons;
                        index40 = 0;
                        groupLen40 = group40.getSize();
                        state = 125;
                        continue;
                    case 24:
                        state = 25;
                        continue;
                    case 25:
                        state = 28;
                        if (_button.getVisible()) {
                            state = 27;
                        }
                        continue;
                    case 27:
                        state = 28;
                        _visiblebuttons++;
                        continue;
                    case 28:
                        state = 126;
                        continue;
                    case 29:
                        state = 80;
                        if (_visiblebuttons == 2) {
                            state = 31;
                            continue;
                        }
                        if (_visiblebuttons == 1) {
                            state = 65;
                        }
                        continue;
                    case 31:
                        state = 32;
                        // _haveleft tracks whether the left button was placed. This decides
                        // whether a center button takes the right half or the left half.
                        _haveleft = false;
                        continue;
                    case 32:
                        state = 63;
                        _button = new B4XViewWrapper();
                        group47 = _buttons;
                        index47 = 0;
                        groupLen47 = group47.getSize();
                        state = 127;
                        continue;
                    case 34:
                        state = 35;
                        continue;
                    case 35:
                        state = 62;
                        if (_button.getVisible()) {
                            state = 37;
                        }
                        continue;
                    case 37:
                        state = 38;
                        // The tag must hold a number, and it is matched against the _define_*
                        // constants. A non-numeric tag is not handled here.
                        _buttontag = (int) BA.ObjectToNumber(_button.getTag());
                        continue;
                    case 38:
                        state = 43;
                        // The small font is used if either _smalltext or _largebuttons is set. The
                        // text size step right after checks only _smalltext, so with _largebuttons
                        // alone the font size is then set to the normal size.
                        if (!parent._smalltext && !parent._largebuttons) {
                            state = 42;
                            continue;
                        }
                        state = 40;
                        continue;
                    case 40:
                        state = 43;
                        _button.setFont(B4XViewWrapper.XUI.CreateFont(parent._mfont_roboto_medium.getObject(),
                                parent._define_textsize_button_small));
                        continue;
                    case 42:
                        state = 43;
                        _button.setFont(B4XViewWrapper.XUI.CreateFont(parent._mfont_roboto_medium.getObject(),
                                parent._define_textsize_button));
                        continue;
                    case 43:
                        state = 48;
                        if (parent._smalltext) {
                            state = 45;
                            continue;
                        }
                        state = 47;
                        continue;
                    case 45:
                        state = 48;
                        _button.setTextSize(parent._define_textsize_button_small);
                        continue;
                    case 47:
                        state = 48;
                        _button.setTextSize(parent._define_textsize_button);
                        continue;
                    case 48:
                        state = 61;
                        if (_buttontag == parent._define_left) {
                            state = 50;
                            continue;
                        }
                        if (_buttontag == parent._define_center) {
                            state = 52;
                            continue;
                        }
                        state = 60;
                        continue;
                    case 50:
                        state = 61;
                        _haveleft = true;
                        // The left half starts just inside the border plus 3 dip. Its width is
                        // half the panel less that inset. For example, with a panel of 300, border
                        // 2 and 3 dip = 3 px, left = 5 and width = 150 - 5 = 145.
                        _button.setLeft(parent._define_color_dialog_border_width + Common.DipToCurrent(3));
                        _button.setWidth((int) (parent.dialogpanel.getWidth() / 2d
                                - (double) (parent._define_color_dialog_border_width + Common.DipToCurrent(3))));
                        _button.SetTextAlignment("CENTER", "LEFT");
                        parent.textSizer._fitsinglelinewithpadding(_button.getObject(), Common.DipToCurrent(10), 0, 0, 0);
                        continue;
                    case 52:
                        state = 53;
                        continue;
                    case 53:
                        state = 58;
                        // A center button shares the row with either the left or the right button.
                        // If the left button is there, the center goes to the right half.
                        // Otherwise it takes the left half.
                        if (_haveleft) {
                            state = 55;
                            continue;
                        }
                        state = 57;
                        continue;
                    case 55:
                        state = 58;
                        _button.setLeft((int) (parent.dialogpanel.getWidth() / 2d
                                + (double) (parent._define_color_dialog_border_width + Common.DipToCurrent(3))));
                        _button.setWidth((int) (parent.dialogpanel.getWidth() / 2d
                                - (double) (parent._define_color_dialog_border_width + Common.DipToCurrent(3))));
                        _button.SetTextAlignment("CENTER", "RIGHT");
                        parent.textSizer._fitsinglelinewithpadding(_button.getObject(), 0, 0, Common.DipToCurrent(10), 0);
                        continue;
                    case 57:
                        state = 58;
                        _button.setLeft(parent._define_color_dialog_border_width + Common.DipToCurrent(3));
                        _button.setWidth((int) (parent.dialogpanel.getWidth() / 2d
                                - (double) (parent._define_color_dialog_border_width + Common.DipToCurrent(3))));
                        _button.SetTextAlignment("CENTER", "LEFT");
                        parent.textSizer._fitsinglelinewithpadding(_button.getObject(), Common.DipToCurrent(10), 0, 0, 0);
                        continue;
                    case 58:
                        state = 61;
                        continue;
                    case 60:
                        state = 61;
                        // The right button is placed at the midpoint less the inset, not plus. So
                        // it starts 2 x inset to the left of a center button placed on the right
                        // half.
                        _button.setLeft((int) (parent.dialogpanel.getWidth() / 2d
                                - (double) (parent._define_color_dialog_border_width + Common.DipToCurrent(3))));
                        _button.setWidth((int) (parent.dialogpanel.getWidth() / 2d
                                - (double) (parent._define_color_dialog_border_width + Common.DipToCurrent(3))));
                        _button.SetTextAlignment("CENTER", "RIGHT");
                        parent.textSizer._fitsinglelinewithpadding(_button.getObject(), 0, 0, Common.DipToCurrent(10), 0);
                        continue;
                    case 61:
                        state = 62;
                        continue;
                    case 62:
                        state = 128;
                        continue;
                    case 63:
                        state = 80;
                        continue;
                    case 65:
                        state = 66;
                        continue;
                    case 66:
                        state = 79;
                        _button = new B4XViewWrapper();
                        group87 = _buttons;
                        index87 = 0;
                        groupLen87 = group87.getSize();
                        state = 129;
                        continue;
                    case 68:
                        state = 69;
                        continue;
                    case 69:
                        state = 78;
                        if (_button.getVisible()) {
                            state = 71;
                        }
                        continue;
                    case 71:
                        state = 72;
                        // With a single visible button, it spans the panel from the inset to the
                        // right edge, and its text is centered.
                        _button.setLeft(parent._define_color_dialog_border_width + Common.DipToCurrent(3));
                        _button.setWidth(parent.dialogpanel.getWidth()
                                - (parent._define_color_dialog_border_width + Common.DipToCurrent(3)));
                        continue;
                    case 72:
                        state = 77;
                        if (parent._smalltext) {
                            state = 74;
                            continue;
                        }
                        state = 76;
                        continue;
                    case 74:
                        state = 77;
                        _button.setFont(B4XViewWrapper.XUI.CreateFont(parent._mfont_roboto_medium.getObject(),
                                parent._define_textsize_button_small));
                        _button.setTextSize(parent._define_textsize_button_small);
                        continue;
                    case 76:
                        state = 77;
                        _button.setFont(B4XViewWrapper.XUI.CreateFont(parent._mfont_roboto_medium.getObject(),
                                parent._define_textsize_button));
                        _button.setTextSize(parent._define_textsize_button);
                        continue;
                    case 77:
                        state = 78;
                        _button.SetTextAlignment("CENTER", "CENTER");
                        // Padding of zero on all sides, since the centered single button needs no
                        // side gap for its text.
                        parent.textSizer._fitsinglelinewithpadding(_button.getObject(), 0, 0, 0, 0);
                        continue;
                    case 78:
                        state = 130;
                        continue;
                    case 79:
                        state = 80;
                        continue;
                    case 80:
                        state = 85;
                        if (_altcolor) {
                            state = 82;
                            continue;
                        }
                        state = 84;
                        continue;
                    case 82:
                        state = 85;
                        _titlebar.setColor(parent._define_color_title_background_alt);
                        continue;
                    case 84:
                        state = 85;
                        _titlebar.setColor(parent._define_color_title_background);
                        continue;
                    case 85:
                        state = 86;
                        // A fresh bitmap wrapper is made on every call. It is only initialized if
                        // an icon is given and can be loaded.
                        _showbitmap = new CanvasWrapper.BitmapWrapper();
                        continue;
                    case 86:
                        state = 108;
                        if (_bitmapicon != null) {
                            state = 88;
                            continue;
                        }
                        state = 107;
                        continue;
                    case 88:
                        state = 89;
                        continue;
                    case 89:
                        state = 100;
                        // The icon may be an asset file name or an Android Bitmap. Any other type
                        // leaves _showbitmap uninitialized while _bitmapicon stays non-null, and
                        // the resize step would then run on an empty bitmap.
                        if (_bitmapicon instanceof String) {
                            state = 91;
                            continue;
                        }
                        if (_bitmapicon instanceof Bitmap) {
                            state = 99;
                        }
                        continue;
                    case 91:
                        state = 92;
                        _filename = BA.ObjectToString(_bitmapicon);
                        continue;
                    case 92:
                        state = 97;
                        // A missing asset is logged, and the icon is cleared so the layout falls
                        // back to the title bar without an icon. The width already widened for the
                        // icon is not reduced.
                        if (!File.Exists(File.getDirAssets(), _filename)) {
                            state = 94;
                            continue;
                        }
                        state = 96;
                        continue;
                    case 94:
                        state = 97;
                        Common.LogImpl("098107596",
                                "************* Error: Missing Bitmap " + Common.SmartStringFormatter("", _filename), 0);
                        _bitmapicon = Common.Null;
                        continue;
                    case 96:
                        state = 97;
                        _showbitmap.Initialize(File.getDirAssets(), _filename);
                        continue;
                    case 97:
                        state = 100;
                        continue;
                    case 99:
                        state = 100;
                        _showbitmap = (CanvasWrapper.BitmapWrapper) AbsObjectWrapper.ConvertToWrapper(
                                new CanvasWrapper.BitmapWrapper(), (Bitmap) _bitmapicon);
                        continue;
                    case 100:
                        state = 105;
                        if (_bitmapicon != null) {
                            state = 102;
                            continue;
                        }
                        state = 104;
                        continue;
                    case 102:
                        state = 105;
                        _showbitmapdrawable = new BitmapDrawable();
                        _showimage = new ImageViewWrapper();
                        // The icon is scaled to a square of _define_height_width_bitmap while
                        // keeping its aspect ratio, then shown as the image view background at
                        // 5,5.
                        _showbitmapdrawable.Initialize(_showbitmap.Resize(parent._define_height_width_bitmap,
                                parent._define_height_width_bitmap, true).getObject());
                        _showimage.Initialize(ba, "");
                        _showimage.setBackground(_showbitmapdrawable.getObject());
                        parent.dialogpanel.AddView(_showimage.getObject(), Common.DipToCurrent(5),
                                Common.DipToCurrent(5), parent._define_height_width_bitmap,
                                parent._define_height_width_bitmap);
                        // The title bar starts to the right of the icon (5 + 5 + bitmap). Its
                        // width leaves room for the icon gaps and for both borders.
                        parent.dialogpanel.AddView((View) _titlebar.getObject(),
                                Common.DipToCurrent(5) + (Common.DipToCurrent(5) + parent._define_height_width_bitmap),
                                parent._define_color_dialog_border_width,
                                parent.dialogpanel.getWidth() - (Common.DipToCurrent(5) + parent._define_height_width_bitmap
                                        + Common.DipToCurrent(5) + parent._define_color_dialog_border_width * 2),
                                parent._define_height_title);
                        continue;
                    case 104:
                        state = 105;
                        // Without an icon, the title bar starts at the border + 10 dip and sits
                        // just under the top border. This is the same layout as state 107.
                        parent.dialogpanel.AddView((View) _titlebar.getObject(),
                                parent._define_color_dialog_border_width + Common.DipToCurrent(10),
                                parent._define_color_dialog_border_width,
                                parent.dialogpanel.getWidth()
                                        - (Common.DipToCurrent(10) + parent._define_color_dialog_border_width * 2),
                                parent._define_height_title);
                        continue;
                    case 105:
                        state = 108;
                        continue;
                    case 107:
                        state = 108;
                        parent.dialogpanel.AddView((View) _titlebar.getObject(),
                                parent._define_color_dialog_border_width + Common.DipToCurrent(10),
                                parent._define_color_dialog_border_width,
                                parent.dialogpanel.getWidth()
                                        - (Common.DipToCurrent(10) + parent._define_color_dialog_border_width * 2),
                                parent._define_height_title);
                        continue;
                    case 108:
                        state = 109;
                        _lbl = new LabelWrapper();
                        _lbl.Initialize(ba, "");
                        // The title is CSBuilder rich text, so styling set by the caller carries
                        // through to the label.
                        _lbl.setText(BA.ObjectToCharSequence(_title.getObject()));
                        _lbl.setGravity(Bit.Or(Gravity.CENTER_VERTICAL, Gravity.LEFT));
                        _lbl.setTypeface(parent._mfont_roboto_medium_italic.getObject());
                        continue;
                    case 109:
                        state = 114;
                        if (parent._smalltext) {
                            state = 111;
                            continue;
                        }
                        state = 113;
                        continue;
                    case 111:
                        state = 114;
                        _lbl.setTextSize(parent._define_textsize_title_small);
                        continue;
                    case 113:
                        state = 114;
                        _lbl.setTextSize(parent._define_textsize_title);
                        continue;
                    case 114:
                        state = 115;
                        _lbl.setTextColor(parent._define_color_title_text);
                        // Zero padding lets SetTextAlignment place the text right against the
                        // title bar edges.
                        _lbl.setPadding(new int[]{0, 0, 0, 0});
                        _xlbl = new B4XViewWrapper();
                        _xlbl = (B4XViewWrapper) AbsObjectWrapper.ConvertToWrapper(new B4XViewWrapper(), _lbl.getObject());
                        _xlbl.SetTextAlignment("CENTER", "LEFT");
                        // The label fills the title bar. This relies on the title bar already
                        // having its size from being added to the dialog panel.
                        _titlebar.AddView((View) _xlbl.getObject(), 0, 0, _titlebar.getWidth(), _titlebar.getHeight());
                        // The content is detached from any earlier parent first. A view can have
                        // only one parent, so adding it while attached elsewhere would fail.
                        _content.RemoveViewFromParent();
                        // The content sits 10 dip from the left and directly below the title bar,
                        // and keeps its own size.
                        parent.dialogpanel.AddView((View) _content.getObject(), Common.DipToCurrent(10),
                                Common.DipToCurrent(0) + parent._define_height_title, _content.getWidth(),
                                _content.getHeight());
                        parent.dialogpanel.SetVisibleAnimated(10, true);
                        continue;
                    case 115:
                        state = 118;
                        _v = new B4XViewWrapper();
                        // Enables every view on the overlay before waiting. The same views are
                        // disabled once a result comes in, so taps during the fade-out are
                        // ignored.
                        group153 = parent.background.GetAllViewsRecursive();
                        index153 = 0;
                        groupLen153 = group153.getSize();
                        state = 131;
                        continue;
                    case 117:
                        state = 132;
                        _v.setEnabled(true);
                        continue;
                    case 118:
                        // wait until the dialog is closed
                        state = 119;
                        // Suspends until an event named closemessage is raised. Its first
                        // parameter must be an Integer, which becomes the result.
                        Common.WaitFor("closemessage", ba, this, null);
                        state = 133;
                        return;
                    case 119:
                        state = 122;
                        _v = new B4XViewWrapper();
                        group158 = parent.background.GetAllViewsRecursive();
                        index158 = 0;
                        groupLen158 = group158.getSize();
                        state = 134;
                        continue;
                    case 121:
                        state = 135;
                        _v.setEnabled(false);
                        continue;
                    case 122:
                        state = -1;
                        parent.dialogpanel.SetVisibleAnimated(10, false);
                        // Waits 100 ms after the fade-out starts before the overlay is removed, so
                        // the animation can play out.
                        Common.Sleep(ba, this, 100);
                        state = 136;
                        return;
                    case 123:
                        state = 8;
                        if (index1 < groupLen1) {
                            state = 3;
                            _v = (B4XViewWrapper) AbsObjectWrapper.ConvertToWrapper(new B4XViewWrapper(),
                                    group1.Get(index1));
                        }
                        continue;
                    case 124:
                        state = 123;
                        index1++;
                        continue;
                    case 125:
                        state = 29;
                        if (index40 < groupLen40) {
                            state = 24;
                            _button = (B4XViewWrapper) AbsObjectWrapper.ConvertToWrapper(new B4XViewWrapper(),
                                    group40.Get(index40));
                        }
                        continue;
                    case 126:
                        state = 125;
                        index40++;
                        continue;
                    case 127:
                        state = 63;
                        if (index47 < groupLen47) {
                            state = 34;
                            _button = (B4XViewWrapper) AbsObjectWrapper.ConvertToWrapper(new B4XViewWrapper(),
                                    group47.Get(index47));
                        }
                        continue;
                    case 128:
                        state = 127;
                        index47++;
                        continue;
                    case 129:
                        state = 79;
                        if (index87 < groupLen87) {
                            state = 68;
                            _button = (B4XViewWrapper) AbsObjectWrapper.ConvertToWrapper(new B4XViewWrapper(),
                                    group87.Get(index87));
                        }
                        continue;
                    case 130:
                        state = 129;
                        index87++;
                        continue;
                    case 131:
                        state = 118;
                        if (index153 < groupLen153) {
                            state = 117;
                            _v = (B4XViewWrapper) AbsObjectWrapper.ConvertToWrapper(new B4XViewWrapper(),
                                    group153.Get(index153));
                        }
                        continue;
                    case 132:
                        state = 131;
                        index153++;
                        continue;
                    case 133:
                        state = 119;
                        // The cast will fail if closemessage is raised with a value that is not an
                        // Integer.
                        _result = (Integer) os[0];
                        Common.LogImpl("098107690",
                                "cMsgBox::ShowCustom  Result:" + Common.SmartStringFormatter("", _result),
                                ccolors.green);
                        continue;
                    case 134:
                        state = 122;
                        if (index158 < groupLen158) {
                            state = 121;
                            _v = (B4XViewWrapper) AbsObjectWrapper.ConvertToWrapper(new B4XViewWrapper(),
                                    group158.Get(index158));
                        }
                        continue;
                    case 135:
                        state = 134;
                        index158++;
                        continue;
                    case 136:
                        state = -1;
                        // The overlay and the dialog within it are taken off the root only after
                        // the wait. Then the button result is handed back to the caller.
                        parent.background.RemoveViewFromParent();
                        Common.ReturnFromResumableSub(this, _result);
                        return;
                    default:
                        continue;
                }
            }
        }
    }
}
