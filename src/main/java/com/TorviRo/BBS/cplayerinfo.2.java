package com.TorviRo.BBS;
import android.widget.TextView;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.B4XViewWrapper;
import anywheresoftware.b4a.objects.ButtonWrapper;
import anywheresoftware.b4a.objects.LabelWrapper;
import anywheresoftware.b4a.objects.PanelWrapper;
import anywheresoftware.b4a.objects.ScrollViewWrapper;
import com.TorviRo.BOBsCommon.ct8textsize;

import java.lang.reflect.Method;
import java.util.HashMap;

/**
 * A player information screen that shows lists of entries, alive status, accounting and type
 * information, along with date-of-birth and keypad input.
 */
public class cplayerinfo extends B4AClass.ImplB4AClass implements BA.SubDelegator {
    private static HashMap<String, Method> htSubs;
    public B4XViewWrapper _parentview = null;
    public PanelWrapper _basepanel = null;
    public PanelWrapper _spi_mainpanel = null;
    public LabelWrapper _spi_dragbar_tag = null;
    public LabelWrapper _spi_lp_lanetag = null;
    public LabelWrapper _spi_lp_posntag = null;
    public LabelWrapper _spi_averagetag = null;
    public LabelWrapper _spi_dob_tag = null;
    public PanelWrapper _spi_agepanel = null;
    public LabelWrapper _spi_gender_tag = null;
    public PanelWrapper _spi_typeinfopanel = null;
    public LabelWrapper _spi_typeinfotype = null;
    public LabelWrapper _spi_typeinfohcp = null;
    public LabelWrapper _spi_typeinfobp = null;
    public LabelWrapper _spi_typeinfocost = null;
    public ScrollViewWrapper _spi_typeinfotypes = null;
    public PanelWrapper _spi_aliveinpanel = null;
    public LabelWrapper _spi_aliveintype = null;
    public LabelWrapper _spi_aliveinentries = null;
    public LabelWrapper _spi_aliveinalive = null;
    public ScrollViewWrapper _spi_alivein = null;
    public PanelWrapper _spi_enteredinpanel = null;
    public LabelWrapper _spi_enteredintype = null;
    public LabelWrapper _spi_enteredinplayer = null;
    public LabelWrapper _spi_enteredinsponsor = null;
    public LabelWrapper _spi_enteredintotal = null;
    public ScrollViewWrapper _spi_enteredin = null;
    public PanelWrapper _spi_statspanel = null;
    public PanelWrapper _spi_playeraccountingpanel = null;
    public LabelWrapper _spi_playeraccountingtype = null;
    public LabelWrapper _spi_playeraccountingplayer = null;
    public LabelWrapper _spi_playeraccountingsponsor = null;
    public LabelWrapper _spi_playeraccountingtotal = null;
    public ScrollViewWrapper _spi_playeraccountingtypes = null;
    public ButtonWrapper _spi_previous = null;
    public ButtonWrapper _spi_goback = null;
    public ButtonWrapper _spi_next = null;
    public ct8textsize _textsize = null;
    public cnumerickeypad _numerickeypad = null;
    public cdate _date = null;
    public cdate._sdatefields _datefields = null;
    public cnamesdb _namesdb = null;
    public cplayervsplayer _playervsplayer = null;
    public cpropercase _propercase = null;
    public cqrcode _qrcode = null;
    public creplay _replay = null;
    public ctournaments _tournaments = null;
    public ctree _tree = null;
    public cuserpreferences _userpreferences = null;
    public starter _starter = null;
    public b4xpages _b4xpages = null;
    public b4xcollections _b4xcollections = null;
    public chttpcodes _httpcodes = null;
    public httputils2service _httputils2service = null;
    public xuiviewsutils _xuiviewsutils = null;

    private void innerInitialize(BA ba) throws Exception {
        if (this.ba == null) {
            this.ba = new BA(ba, this, htSubs, "com.TorviRo.BBS.cplayerinfo");
            // The sub table is loaded once and kept in a static field, so later instances reuse
            // it.
            if (htSubs == null) {
                this.ba.loadHtSubs(getClass());
                htSubs = this.ba.htSubs;
            }
        }
        if (BA.isShellModeRuntimeCheck(this.ba)) {
            // In shell mode, class_globals is called directly by reflection instead of being
            // raised as an event.
            getClass().getMethod("_class_globals", cplayerinfo.class).invoke(this, new Object[]{null});
            return;
        }
        this.ba.raiseEvent2(null, true, "class_globals", false);
    }

    public void _accounting_playersponsor_paid(LabelWrapper wrapper, boolean z) throws Exception {
        // This runs as a resumable sub, so the call can return before the work has finished.
        new ResumableSub_Accounting_PlayerSponsor_Paid(this, wrapper, z).resume(ba, null);
    }

    public void _accounting_playersponsor_paid_click() throws Exception {
        new ResumableSub_Accounting_PlayerSponsor_Paid_Click(this).resume(ba, null);
    }

    /**
     * A long click calls the paid handler with false, using the label that raised the event as its
     * first argument.
     */
    public String _accounting_playersponsor_paid_longclick() throws Exception {
        _accounting_playersponsor_paid((LabelWrapper) AbsObjectWrapper.ConvertToWrapper(new LabelWrapper(),
                (TextView) Common.Sender(ba)), false);
        return "";
    }

    // Attaches the base panel to the parent view, centres and fits the panels, then sets up the date field,
    // the numeric keypad and the label text sizes.
    public String _layoutpanels() throws Exception {
        // The base panel is detached first so that it can be added to the parent again without
        // already having a parent view.
        _basepanel.RemoveView();
        B4XViewWrapper wrapper = _parentview;
        // With no parent view, centring and the landscape fit are skipped, but the list heights,
        // the date panel, the keypad and the text sizes are still set up.
        if (wrapper != null) {
            wrapper.AddView(_basepanel.getObject(),
                    Common.DipToCurrent(0), Common.DipToCurrent(0),
                    _parentview.getWidth(),
                    _parentview.getHeight());
            PanelWrapper wrapper1 = _spi_mainpanel;
            // The gap is halved to centre the panel. If the panel is wider than the parent, the
            // gap is negative and the clamp below resets the left edge to 0.
            double d = _parentview.getWidth() - _spi_mainpanel.getWidth();
            wrapper1.setLeft((int) (d / 2.0));
            PanelWrapper wrapper2 = _spi_mainpanel;
            double d1 = _parentview.getHeight() - _spi_mainpanel.getHeight();
            wrapper2.setTop((int) (d1 / 2.0));
            // Clamping to 0 keeps the panel's top-left corner on screen when it is bigger than the
            // parent. The overflow then spills past the right or bottom edge.
            if (_spi_mainpanel.getTop() < 0) {
                _spi_mainpanel.setTop(0);
            }
            if (_spi_mainpanel.getLeft() < 0) {
                _spi_mainpanel.setLeft(0);
            }
            // In landscape, shrink the main panel and its children to the parent's height
            if (cbbsglobals._shouldfitheight(ba) && _parentview.getWidth()
                    > _parentview.getHeight()
                    && _spi_mainpanel.getHeight() > _parentview.getHeight()) {
                // i is how much taller the main panel is than the parent, and every tall child
                // panel below is shortened by this same amount. For example, a 600-high panel in a
                // 500-high parent gives i = 100.
                int i = _spi_mainpanel.getHeight() - _parentview.getHeight();
                _spi_mainpanel.setHeight(_parentview.getHeight());
                // The bottom buttons are anchored 5dip above the new bottom edge, so they stay
                // visible after the panel is shortened.
                _spi_previous.setTop(_spi_mainpanel.getHeight() - (_spi_previous.getHeight() + Common.DipToCurrent(5)));
                _spi_goback.setTop(_spi_mainpanel.getHeight() - (_spi_goback.getHeight() + Common.DipToCurrent(5)));
                _spi_next.setTop(_spi_mainpanel.getHeight() - (_spi_next.getHeight() + Common.DipToCurrent(5)));
                PanelWrapper wrapper3 = _spi_aliveinpanel;
                wrapper3.setHeight(wrapper3.getHeight() - i);
                ScrollViewWrapper wrapper4 = _spi_alivein;
                wrapper4.setHeight(wrapper4.getHeight() - i);
                PanelWrapper wrapper5 = _spi_typeinfopanel;
                wrapper5.setHeight(wrapper5.getHeight() - i);
                ScrollViewWrapper wrapper6 = _spi_typeinfotypes;
                wrapper6.setHeight(wrapper6.getHeight() - i);
                PanelWrapper wrapper7 = _spi_enteredinpanel;
                wrapper7.setHeight(wrapper7.getHeight() - i);
                ScrollViewWrapper wrapper8 = _spi_enteredin;
                wrapper8.setHeight(wrapper8.getHeight() - i);
                PanelWrapper wrapper9 = _spi_statspanel;
                wrapper9.setHeight(wrapper9.getHeight() - i);
                PanelWrapper wrapper10 = _spi_playeraccountingpanel;
                wrapper10.setHeight(wrapper10.getHeight() - i);
            }
        }
        // Each list panel is stretched so its bottom sits 5dip above the Previous button, which
        // the landscape branch may have just moved up. So these lines must run after that branch,
        // and the Previous button stands in for all three bottom buttons.
        _spi_typeinfopanel.setHeight(_spi_previous.getTop() - Common.DipToCurrent(5) - _spi_typeinfopanel.getTop());
        // The scroll view fills the panel below its header label. For example, a 300-high panel
        // with a header at top 10 and height 30 leaves 260 for the list.
        _spi_typeinfotypes.setHeight(_spi_typeinfopanel.getHeight()
                - (_spi_typeinfotype.getTop() + _spi_typeinfotype.getHeight()));
        _spi_enteredinpanel.setHeight(_spi_previous.getTop() - Common.DipToCurrent(5) - _spi_enteredinpanel.getTop());
        _spi_enteredin.setHeight(_spi_enteredinpanel.getHeight()
                - (_spi_enteredintype.getTop() + _spi_enteredintype.getHeight()));
        _spi_playeraccountingpanel.setHeight(_spi_previous.getTop() - Common.DipToCurrent(5)
                - _spi_playeraccountingpanel.getTop());
        _spi_playeraccountingtypes.setHeight(_spi_playeraccountingpanel.getHeight()
                - (_spi_playeraccountingtype.getTop() + _spi_playeraccountingtype.getHeight()));
        _spi_aliveinpanel.setHeight(_spi_previous.getTop() - Common.DipToCurrent(5) - _spi_aliveinpanel.getTop());
        _spi_alivein.setHeight(_spi_aliveinpanel.getHeight()
                - (_spi_aliveintype.getTop() + _spi_aliveintype.getHeight()));
        // The date panel is built inside the age panel. Only when it comes back initialized is it
        // enabled, and the age panel is resized to wrap it. Otherwise the age panel keeps its
        // size, and only its left edge moves.
        if ((_datefields = _date._createdatepanel((B4XViewWrapper) AbsObjectWrapper.ConvertToWrapper(new B4XViewWrapper(),
                _spi_agepanel.getObject()), 0, 0, Common.Null)).IsInitialized) {
            _datefields.Date_Panel.setEnabled(true);
            _datefields.Date_Panel.setVisible(true);
            _datefields.Date_Text.setEnabled(true);
            _spi_agepanel.setWidth(_datefields.Date_Panel.getWidth());
            _spi_agepanel.setHeight(_datefields.Date_Panel.getHeight());
        }
        // The age panel sits 5dip to the right of the date-of-birth label. This runs whether or
        // not the date panel was created.
        _spi_agepanel.setLeft(_spi_dob_tag.getLeft() + _spi_dob_tag.getWidth() + Common.DipToCurrent(5));
        // The keypad is attached to the base panel, so it must be set up after the base panel has
        // been added to the parent.
        _numerickeypad._initialize(ba, this,
                _basepanel.getObject(),
                cuserpreferences._getkeypadsetting(ba));
        // Each header and tag label's text size is adjusted through the shared text-size helper.
        _textsize._adjustlabel(_spi_dragbar_tag.getObject());
        _textsize._adjustlabel(_spi_lp_lanetag.getObject());
        _textsize._adjustlabel(_spi_lp_posntag.getObject());
        _textsize._adjustlabel(_spi_averagetag.getObject());
        _textsize._adjustlabel(_spi_dob_tag.getObject());
        _textsize._adjustlabel(_spi_gender_tag.getObject());
        _textsize._adjustlabel(_spi_typeinfotype.getObject());
        _textsize._adjustlabel(_spi_typeinfohcp.getObject());
        _textsize._adjustlabel(_spi_typeinfobp.getObject());
        _textsize._adjustlabel(_spi_typeinfocost.getObject());
        _textsize._adjustlabel(_spi_aliveintype.getObject());
        _textsize._adjustlabel(_spi_aliveinentries.getObject());
        _textsize._adjustlabel(_spi_aliveinalive.getObject());
        _textsize._adjustlabel(_spi_enteredintype.getObject());
        _textsize._adjustlabel(_spi_enteredinplayer.getObject());
        _textsize._adjustlabel(_spi_enteredinsponsor.getObject());
        _textsize._adjustlabel(_spi_enteredintotal.getObject());
        _textsize._adjustlabel(_spi_playeraccountingtype.getObject());
        _textsize._adjustlabel(_spi_playeraccountingplayer.getObject());
        _textsize._adjustlabel(_spi_playeraccountingsponsor.getObject());
        _textsize._adjustlabel(_spi_playeraccountingtotal.getObject());
        return "";
    }
}
