/*
 * Runs a B4XPage that lists the printable reports for the event in
 * cbbsglobals._gfwreports_fwrecordid, prints the checked ones through creports, emails a text
 * recap and uploads the last printed PDF. B4XPage_Created starts UI_Create, which loads the
 * sReports layout. Create_Screen then places the views for the orientation, and Show_Data builds
 * one row panel per report, keeping each row's _treports in tagList. Print walks tagList in order,
 * builds standings for each row's event type and hands each row to _printreport, then records the
 * closed PDF in recentReport for Upload_Report. The options dropdown starts either Email_Recap,
 * which fills _emaillines through EmailTextFile and then shows the address overlay, or
 * Upload_Report. The long routines are resumable state machines: each case sets the next state
 * before it returns to wait, and resume carries on from that state, so the page's fields are
 * shared by every routine that is running.
 */
package com.TorviRo.BBS;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.keywords.constants.TypefaceWrapper;
import anywheresoftware.b4a.objects.B4XViewWrapper;
import anywheresoftware.b4a.objects.ButtonWrapper;
import anywheresoftware.b4a.objects.EditTextWrapper;
import anywheresoftware.b4a.objects.ImageViewWrapper;
import anywheresoftware.b4a.objects.LabelWrapper;
import anywheresoftware.b4a.objects.PanelWrapper;

import com.TorviRo.BOBsCommon.ccolors;
import com.TorviRo.BOBsCommon.cdropdown;
import com.TorviRo.BOBsCommon.ct8textsize;
import anywheresoftware.b4a.objects.CompoundButtonWrapper;
import anywheresoftware.b4a.objects.collections.List;
import anywheresoftware.b4a.objects.ScrollViewWrapper;
import anywheresoftware.b4j.object.JavaObject;
import anywheresoftware.b4a.keywords.constants.Colors;

/**
 * Holds the page's views, the shared lists and the report-type numbers; each resumable routine
 * below keeps a parent reference to this object and reads and writes these fields directly, so
 * tagList, typeIds, _emaillines and recentReport are page-wide state, not per call.
 */
public class pfwreports extends B4AClass.ImplB4AClass implements BA.SubDelegator {
    /**
     * Static, so every instance shares one sub table: the first innerInitialize fills it by
     * reflection through loadHtSubs, and later instances pass the finished table straight into
     * their BA.
     */
    private static java.util.HashMap<String, java.lang.reflect.Method> htSubs;
    private void innerInitialize(BA _ba) throws Exception {
        // Only the first Initialize creates the BA; a repeated Initialize keeps it but still falls
        // through to class_globals below, which recreates every view wrapper, list and
        // recentReport and drops whatever the page held.
        if (ba == null) {
            ba = new BA(_ba, this, htSubs, "com.TorviRo.BBS.pfwreports");
            if (htSubs == null) {
                ba.loadHtSubs(this.getClass());
                htSubs = ba.htSubs;
            }
        }
        // In shell mode class_globals is found and invoked by reflection; otherwise it is raised
        // as an event through the BA's sub table, so on both paths it runs before _initialize logs
        // and returns.
        if (BA.isShellModeRuntimeCheck(ba)) {
            this.getClass().getMethod("_class_globals", com.TorviRo.BBS.pfwreports.class).invoke(this, new Object[] {null});
        }
        else
            ba.raiseEvent2(null, true, "class_globals", false);
    }
    /**
     * Initialized in Create_Screen with the event prefix "IMELibrary".
     */
    public anywheresoftware.b4a.objects.IME cachedValues = null;
    /**
     * Recap lines: EmailTextFile clears and refills this list, swaps in the trimmed copy from
     * _formatlines, and SendRecap joins it into the mail body, so a recap must be built before it
     * is sent.
     */
    public List _emaillines = null;
    /**
     * The _treports of every report row Show_Data adds, in screen order; Print collects checked
     * rows from it and _findreport searches it, so its order is the print order.
     */
    public List tagList = null;
    /**
     * Height of every row Show_Data stacks; class_globals turns 40dip into pixels, e.g. 80 px at a
     * density of 2.
     */
    public int rowHeight = 0;
    public cgenfuncs genFuncs = null;
    public creports _creports = null;
    /**
     * Base text size; Show_Data sets the type headings and the three fixed labels to this plus 2.
     */
    public float textSize = 0f;
    /**
     * Written by Print after the PDF is closed and read by Upload_Report, which refuses to upload
     * while either string is empty.
     */
    public _trecentreport recentReport = null;
    /** The report file printed last: its folder and its name, for Upload. */
    public static class _trecentreport {
        public boolean IsInitialized;
        /**
         * Folder from cfile._getfolder at the end of Print; empty until a print has finished.
         */
        public String reportId;
        /**
         * The value of creports.pdfPath when Print finished.
         */
        public String reportName;
        public void Initialize() {
            IsInitialized = true;
            reportId = "";
            reportName = "";
        }
        @Override public String toString() { return BA.TypeToString(this, false); }
    }
    /**
     * Created in class_globals and set up again on each send by SendRecap with the event prefix
     * "SendRecap", so the outcome arrives in _sendrecap_messagesent.
     */
    public anywheresoftware.b4a.net.SMTPWrapper _smtp = null;

    /**
     * Runs on every Initialize: recreates all wrappers and lists, empties recentReport and assigns
     * the report-type numbers 1 to 23 that _treports.ReportType, Print, _findreport and
     * _printreport compare against.
     */
    public String  _class_globals() throws Exception{
        _define_pagename = "pFWReports";
        parentPanel = new B4XViewWrapper();
        msgBox = new cmsgbox();
        _sreports_main = new PanelWrapper();
        _sreports_back = new ImageViewWrapper();
        _sreports_howto = new ImageViewWrapper();
        _sreports_reports_tag = new LabelWrapper();
        _sreports_reports = new PanelWrapper();
        _sreports_options_panel = new PanelWrapper();
        _sreports_options_preferences = new ButtonWrapper();
        _sreports_options_print = new ButtonWrapper();
        _sreports_optionsdd = new PanelWrapper();
        _sreports_email_overlay_panel = new PanelWrapper();
        _sreports_email_panel = new PanelWrapper();
        _sreports_email_address = new EditTextWrapper();
        pleaseWait = new cpleasewait();
        textSizer = new ct8textsize();
        _moptions_dd = new cdropdown();
        typeIds = new List();
        _sreports_reports_list = new ScrollViewWrapper();
        cachedValues = new anywheresoftware.b4a.objects.IME();
        _emaillines = new List();
        tagList = new List();
        _creports = new creports();
        _smtp = new anywheresoftware.b4a.net.SMTPWrapper();
        // recentReport starts with empty strings, which is exactly what Upload_Report tests to
        // tell that nothing has been printed yet.
        recentReport = new _trecentreport();
        recentReport.Initialize();
        _emaillines.Initialize();
        tagList.Initialize();
        rowHeight = Common.DipToCurrent((int) (40));
        textSize = 16f;
        // Report-type numbers: each row carries one in its _treports and every dispatch compares
        // with these fields, so the values must stay distinct; e.g. 23 marks the recap row that
        // Print skips and Email_Recap looks for.
        _define_reporttype_qrcode = 1;
        _define_reporttype_consolidatedpayouts = 2;
        _define_reporttype_consolidatedalivelist = 3;
        _define_reporttype_standings = 4;
        _define_reporttype_highgame_after = 5;
        _define_reporttype_cutline_after = 6;
        _define_reporttype_alivein = 7;
        _define_reporttype_brackets = 8;
        _define_reporttype_playervsplayer = 9;
        _define_reporttype_mysterydoubles_created = 10;
        _define_reporttype_mysterydoubles_results = 11;
        _define_reporttype_lovedoubles_created = 12;
        _define_reporttype_lovedoubles_results = 13;
        _define_reporttype_qualifiers = 14;
        _define_reporttype_prizefund = 15;
        _define_reporttype_highseries_payouts = 16;
        _define_reporttype_highgame_payouts = 17;
        _define_reporttype_highgameeverygame_payouts = 18;
        _define_reporttype_brackets_payouts = 19;
        _define_reporttype_eliminator_payouts = 20;
        _define_reporttype_mysterydoubles_payouts = 21;
        _define_reporttype_lovedoubles_payouts = 22;
        _define_reporttype_email_textfile = 23;
        return "";
    }
    /**
     * Public entry: sets up BA and the class globals, logs the page name and returns this object
     * for use as the page.
     */
    public Object  _initialize(BA ba) throws Exception{
        innerInitialize(ba);
        Common.LogImpl("0159383553",Common.SmartStringFormatter("",_define_pagename)+"::Initialize",Colors.DarkGray);
        return this;
    }
    /**
     * Called by the page framework through callSub once the page's root view exists.
     */
    public String  _b4xpage_created(B4XViewWrapper _root1) throws Exception{
        Common.LogImpl("0159449089",Common.SmartStringFormatter("",_define_pagename)+"::B4XPage_Created",Colors.Blue);
        // Stored before UI_Create runs, because UI_Create empties this root and loads the layout
        // into it, and the message box, wait box and dropdown all take it as their host view.
        parentPanel = _root1;
        // The returned wrapper is not awaited, so B4XPage_Created returns once UI_Create reaches
        // its first WaitFor and the report list is finished afterwards.
        _ui_create(main._screenwidth,main._screenheight);
        return "";
    }
    @Override
    public Object callSub(String sub, Object sender, Object[] args) throws Exception {
        // The sender is stored first so that Sender inside the called sub refers to the caller's
        // object.
        BA.senderHolder.set(sender);
        if (BA.fastSubCompare(sub, "B4XPAGE_CREATED")) {
            return _b4xpage_created((B4XViewWrapper) args[0]);
        }
        return BA.SubDelegator.SubNotFound;
    }
    public void  _complete(boolean _result) throws Exception{
    }
    /** The report sub of creports that prints this row's report type; the wrapper it returns completes with True. */
    public Common.ResumableSubWrapper  _printreport(boolean _duplex,_treports _reporton,cstandings _standings,List _standingslist,List _payoutslist,boolean _iscompleted,List _sponsors) throws Exception{
        // Each branch returns the creports resumable wrapper without waiting; Print waits on it.
        // Types are tested in this order, and a type that no branch names ends in _reports_payouts
        // at the bottom.
        int _type = _reporton.ReportType;
        // Standings and High Game After rows share one standings report; for an After row the
        // chosen game travels inside _reporton.Game.
        if (_type == _define_reporttype_standings || _type == _define_reporttype_highgame_after) {
            return _creports._reports_standings(_reporton, _standings, _standingslist, _reporton.FWTypeID);
        }
        if (_type == _define_reporttype_cutline_after) {
            // CutLine After rows use the series-standings report and receive the duplex flag.
            return _creports._reports_seriesstandings(_duplex, _reporton, _standings, _standingslist, _reporton.FWTypeID);
        }
        if (_type == _define_reporttype_alivein) {
            return _creports._reports_brackets_alivein(_duplex, _reporton, _standings, _standingslist, _sponsors);
        }
        if (_type == _define_reporttype_brackets) {
            // Brackets get only the event and type IDs, not the standings the caller built.
            return _creports._reports_brackets(_duplex, _reporton.FWID, _reporton.FWTypeID);
        }
        if (_type == _define_reporttype_playervsplayer) {
            return _creports._reports_brackets_playervsplayer(_duplex, _reporton, _standings, _standingslist, _sponsors);
        }
        if (_type == _define_reporttype_brackets_payouts) {
            // Brackets payouts pass two False flags and the completed flag along with the payouts
            // list.
            return _creports._reports_brackets_payouts(_duplex, _reporton, _payoutslist, Common.False, Common.False, _standings, _iscompleted, _sponsors);
        }
        if (_type == _define_reporttype_prizefund) {
            return _creports._reports_prizefund(_reporton);
        }
        if (_type == _define_reporttype_consolidatedpayouts) {
            return _creports._reports_consolidatedpayouts(_duplex, _reporton, _standings, _standingslist, _sponsors);
        }
        if (_type == _define_reporttype_consolidatedalivelist) {
            // The consolidated alive list receives the standings and the sponsors' underlying list
            // as plain Objects.
            return _creports._reports_consolidatedplayerlist(_duplex, _reporton, (Object) (_standings), (Object) (_sponsors.getObject()));
        }
        // Qualifiers and the created and results lists of both doubles kinds print as a player
        // list from the standings, without the duplex flag.
        if (_type == _define_reporttype_qualifiers || _type == _define_reporttype_mysterydoubles_created || _type == _define_reporttype_mysterydoubles_results
                || _type == _define_reporttype_lovedoubles_created || _type == _define_reporttype_lovedoubles_results) {
            return _creports._reports_playerlist(_reporton, _standings, _standingslist);
        }
        // Fallthrough for every other type, e.g. 16 (high series payouts), 17, 18, 20, 21 and 22:
        // the general payouts report with two False flags.
        return _creports._reports_payouts(_duplex, _reporton, _payoutslist, Common.False, Common.False, _standings, _sponsors);
    }
    /** The first listed report row of that type (checked rows first), or an empty one. */
    public _treports  _findreport(int _reporttype) throws Exception{
        // The scan keeps the first row of the type and replaces it only with a later row that is
        // checked while the held one is not; e.g. rows r1 unchecked, r2 checked, r3 checked of
        // type 23 give r2.
        _treports _found = null;
        for (int _i = 0; _i < tagList.getSize(); _i++) {
            if (tagList.Get(_i) instanceof _treports) {
                _treports _r = (_treports) tagList.Get(_i);
                if (_r.ReportType == _reporttype && (_found == null || (_r.TB.getChecked() && Common.Not(_found.TB.getChecked())))) {
                    _found = _r;
                }
            }
        }
        // No listed row of that type: a fresh record carrying the global event ID is returned, so
        // callers never get null; its FWTypeID and Game stay 0.
        if (_found == null) {
            _found = new _treports();
            _found.Initialize();
            _found.FWID = cbbsglobals._gfwreports_fwrecordid;
            _found.ReportType = _reporttype;
        }
        return _found;
    }
    /** One report row: its check toggle and its name on a coloured panel; the panel's tag is the row's _treports. */
    public PanelWrapper  _createreportpanel(LabelWrapper _parentlabel,long _fwid,long _fwtypeid,int _game,int _reporttype,int _left,int _color,int _width,int _height,String _name) throws Exception{
        // The toggle and label sit inside this panel; Show_Data adds the panel to the list and
        // tagList takes its tag, so the toggle's checked state is what Print reads later.
        PanelWrapper _panel = new PanelWrapper();
        _treports _report = new _treports();
        _report.Initialize();
        _report.FWID = _fwid;
        _report.FWTypeID = _fwtypeid;
        _report.Game = _game;
        _report.ReportType = _reporttype;
        _report.Name = _name;
        _report.Parent = _parentlabel;
        _panel.Initialize(ba, "");
        _panel.setColor(_color);
        // Empty captions for the default, on and off texts, so the toggle shows no text in either
        // state.
        _report.TB.Initialize(ba, "ReportTB");
        _report.TB.setText(BA.ObjectToCharSequence(""));
        _report.TB.setTextOn(BA.ObjectToCharSequence(""));
        _report.TB.setTextOff(BA.ObjectToCharSequence(""));
        // Toggle at (_left, 0), _height wide and _height tall, so it is square.
        _panel.AddView((android.view.View) (_report.TB.getObject()), _left, (int) (0), _height, _height);
        _report.Lbl.Initialize(ba, "");
        _report.Lbl.setText(BA.ObjectToCharSequence(_name));
        _report.Lbl.setTextColor(Common.Colors.Black);
        _report.Lbl.setGravity(Common.Gravity.CENTER_VERTICAL);
        // The label starts 5dip right of the toggle and fills the rest of _width; e.g. _left 25,
        // _height 40, 5dip as 5 px and _width 300 put the label at x 70 with width 230.
        _panel.AddView((android.view.View) (_report.Lbl.getObject()), _left + _height + Common.DipToCurrent((int) (5)), (int) (0), _width - (_left + _height + Common.DipToCurrent((int) (5))), _height);
        // The tag is the only link from the on-screen row back to its report data.
        _panel.setTag((Object) (_report));
        return _panel;
    }
    /** The sponsor nodes of the standings list. */
    public List  _getsponsors(List _fwtypelist,cstandings _standings) throws Exception{
        List _sponsors = new List();
        _sponsors.Initialize();
        for (int _i = 0; _i < _fwtypelist.getSize(); _i++) {
            // Items that are not nodes are skipped, and only nodes whose DataType equals the
            // standings' sponsor constant are kept, in list order; an empty input gives an empty
            // list.
            if (_fwtypelist.Get(_i) instanceof cstandings._snode) {
                cstandings._snode _node = (cstandings._snode) (_fwtypelist.Get(_i));
                if (_node.DataType == _standings._define_snode_datatype_sponsor) {
                    _sponsors.Add((Object) (_node));
                }
            }
        }
        return _sponsors;
    }
    /** The recap lines with their trailing blanks removed. */
    public List  _formatlines(List _lines) throws Exception{
        List _out = new List();
        _out.Initialize();
        for (int _i = 0; _i < _lines.getSize(); _i++) {
            // Each item becomes a string and loses only trailing whitespace; leading tabs survive,
            // e.g. "\t\tname 210  " becomes "\t\tname 210". A new list is returned, so assigning
            // it replaces the caller's list object.
            _out.Add((Object) (BA.ObjectToString(_lines.Get(_i)).replaceAll("\\s+$", "")));
        }
        return _out;
    }
    /** The back key: the email panel or a shown message closes first (it stayed over the page, opened again, when the page closed under it). */
    public Common.ResumableSubWrapper  _b4xpage_closerequest() throws Exception{
        // User close that is not from the background: the first back press only closes an open
        // email panel or message and keeps the page; a later press with nothing open lets it
        // close.
        return _exit_routine(true, false);
    }
    public Common.ResumableSubWrapper  _exit_routine(boolean _userclose,boolean _frombackground) throws Exception{
        // Starts the routine at once; it runs to its end in this call, and the wrapper lets
        // callers WaitFor its True or False.
        ResumableSub_Exit_Routine rsub = new ResumableSub_Exit_Routine(this,_userclose,_frombackground);
        rsub.resume(ba, null);
        return (Common.ResumableSubWrapper) AbsObjectWrapper.ConvertToWrapper(new Common.ResumableSubWrapper(), rsub);
    }
    /** Closes the email panel or a shown message first; True when the page may close. */
    public static class ResumableSub_Exit_Routine extends BA.ResumableSub {
        public ResumableSub_Exit_Routine(pfwreports parent,boolean _userclose,boolean _frombackground) {
            this.parent = parent;
            this._userclose = _userclose;
            this._frombackground = _frombackground;
        }
        pfwreports parent;
        boolean _userclose;
        boolean _frombackground;

        @Override
        public void resume(BA ba, Object[] result) throws Exception {
            switch (state) {
                case 0:
                    this.state = -1;
                    // An open email overlay is hidden and disabled before anything else is
                    // checked.
                    if (parent._sreports_email_overlay_panel.getVisible()) {
                        parent._sreports_email_overlay_panel.setVisible(parent.__c.False);
                        parent._sreports_email_overlay_panel.setEnabled(parent.__c.False);
                        // On the back-key path the routine stops here with False, so the page
                        // stays; on the background path it goes on to the message check and then
                        // returns True.
                        if (parent.__c.Not(_frombackground)) {
                            parent.__c.ReturnFromResumableSub(this, parent.__c.False);
                            return;
                        }
                    }
                    // A message is checked only once msgBox is initialized, which Create_Screen
                    // does; an open one is closed with 0 as its result.
                    if (parent.msgBox.IsInitialized() && parent.msgBox._isshowing()) {
                        parent.msgBox._closemessage((int) (0));
                        if (parent.__c.Not(_frombackground)) {
                            parent.__c.ReturnFromResumableSub(this, parent.__c.False);
                            return;
                        }
                    }
                    // Nothing was open, or the call came from the background, so the page may
                    // close.
                    parent.__c.ReturnFromResumableSub(this, parent.__c.True);
                    return;
            }
        }
    }
    public String  _reports_optionsdd_itemclick(cdropdown._tdropdown_iteminfo _iteminfo) throws Exception{
        // Item IDs match the dropdown built in Create_Screen: 1 is Email, 2 is Upload, 0 the title
        // item; neither routine is awaited.
        if (_iteminfo.ID == 1) {
            _email_recap();
        } else if (_iteminfo.ID == 2) {
            _upload_report(Common.True);
        }
        // Reset to the title item so the same option can be picked again next time.
        _moptions_dd.setSelectedIndex((int) (0));
        return "";
    }
    public Common.ResumableSubWrapper  _email_recap() throws Exception{
        // Started at once and not awaited by the item click, which returns while the standings are
        // built.
        ResumableSub_Email_Recap rsub = new ResumableSub_Email_Recap(this);
        rsub.resume(ba, null);
        return (Common.ResumableSubWrapper) AbsObjectWrapper.ConvertToWrapper(new Common.ResumableSubWrapper(), rsub);
    }
    /** Builds the recap lines of the event's recap row, then asks for the addresses to send them to. */
    public static class ResumableSub_Email_Recap extends BA.ResumableSub {
        public ResumableSub_Email_Recap(pfwreports parent) {
            this.parent = parent;
        }
        pfwreports parent;
        _treports _reporton = null;
        cstandings _standings = null;
        List _standingslist = null;
        boolean _rc = false;

        @Override
        public void resume(BA ba, Object[] result) throws Exception {
            while (true) {
                switch (state) {
                    case -1:
                        parent.__c.ReturnFromResumableSub(this, null);
                        return;

                    case 0:
                        this.state = 2;
                        // Takes the first checked recap row if one is listed, otherwise the first
                        // recap row, otherwise a fresh one with the global event ID and FWTypeID
                        // 0.
                        _reporton = parent._findreport(parent._define_reporttype_email_textfile);
                        _standings = new cstandings();
                        // A standings object of its own, drawing its wait box on this page's root.
                        _standings._initialize(ba, (int) (-1), parent.pleaseWait, parent.parentPanel);
                        // Builds the standings tree for the row's event and waits; the tree is
                        // then taken from cbbsglobals._gfwstandings_tree, not from the call's
                        // result.
                        parent.__c.WaitFor("complete", ba, this, _standings._buildstandings(_reporton.FWID, parent.__c.True));
                        return;

                    case 2:
                        this.state = 1;
                        _rc = (Boolean) result[0];
                        _standingslist = cbbsglobals._gfwstandings_tree;
                        // EmailTextFile fills _emaillines from these standings before any address
                        // is asked for, so the recap is ready when Enter is pressed.
                        parent.__c.WaitFor("complete", ba, this, parent._emailtextfile(_reporton, _standings, _standingslist));
                        return;

                    case 1:
                        // the standings are built: their wait box goes before the addresses are asked, as Print hides it
                        this.state = 3;
                        _rc = (Boolean) result[0];
                        parent.__c.WaitFor("complete", ba, this, parent.pleaseWait._hidepleasewait());
                        return;

                    case 3:
                        this.state = -1;
                        // The system record is reloaded so the field shows the addresses saved
                        // last, including those from a previous send.
                        cbbsglobals.systemRecord._loadrecord();
                        parent._sreports_email_address.setText(BA.ObjectToCharSequence(cbbsglobals.systemRecord._getemailaddresses()));
                        parent._sreports_email_overlay_panel.setEnabled(parent.__c.True);
                        // The overlay is brought to the front over the report list; Enter in the
                        // address field goes on to the send, and the back key closes it through
                        // Exit_Routine.
                        parent._sreports_email_overlay_panel.setVisible(parent.__c.True);
                        parent._sreports_email_overlay_panel.BringToFront();
                        // Returns EmailTextFile's result, which is True on every path.
                        parent.__c.ReturnFromResumableSub(this, _rc);
                        return;
                }
            }
        }
    }
    /** The addresses are kept in SystemTable for next time, and the recap goes out to them. */
    public String  _sreports_email_address_enterpressed() throws Exception{
        // The typed text, trimmed; blank input returns at once and leaves the overlay open with
        // nothing sent.
        String _addresses = _sreports_email_address.getText().trim();
        if (_addresses.length() == 0) {
            return "";
        }
        // Saved before sending, so a failed send still keeps the addresses for the next recap.
        cbbsglobals.systemRecord._setemailaddresses(_addresses);
        cbbsglobals.systemRecord._saverecord();
        _sreports_email_overlay_panel.setVisible(Common.False);
        _sreports_email_overlay_panel.setEnabled(Common.False);
        // Sends whatever _emaillines holds now, which is the list Email_Recap built just before
        // showing the overlay.
        _sendrecap(_addresses);
        return "";
    }
    /** Sends the recap lines by SMTP, through the mail server the app uses for its own mail. */
    public String  _sendrecap(String _addresses) throws Exception{
        // Server, user and password are kept encrypted in cbbsglobals and decrypted with the
        // shared key on every send; port 587 with STARTTLS, SSL and AUTH LOGIN.
        _smtp.Initialize(cdecrypt._decryptstring(ba, cbbsglobals._gemail_server, cbbsglobals._gdecrypt_key), (int) (587),
                cdecrypt._decryptstring(ba, cbbsglobals._gemail_user, cbbsglobals._gdecrypt_key),
                cdecrypt._decryptstring(ba, cbbsglobals._gemail_pwd, cbbsglobals._gdecrypt_key), "SendRecap");
        _smtp.setStartTLSMode(Common.True);
        _smtp.setUseSSL(Common.True);
        _smtp.setAuthMethod(anywheresoftware.b4a.net.SMTPWrapper.AUTH_LOGIN);
        // The To list is cleared first because _smtp is reused across sends and would otherwise
        // keep earlier recipients.
        _smtp.getTo().Clear();
        // Addresses split on any run of commas, semicolons or spaces, e.g. "one, two;three" gives
        // one, two and three; a leading separator yields an empty first piece, which the length
        // test drops.
        for (String _address : _addresses.split("[,; ]+")) {
            if (_address.length() > 0) {
                _smtp.getTo().Add((Object) (_address));
            }
        }
        // The body is the recap lines, each followed by a newline, with their tab indents kept.
        StringBuilder _body = new StringBuilder();
        for (int _i = 0; _i < _emaillines.getSize(); _i++) {
            _body.append(BA.ObjectToString(_emaillines.Get(_i))).append("\n");
        }
        _smtp.setSubject("Recap");
        _smtp.setBody(_body.toString());
        // Send is asynchronous: this returns at once and the outcome arrives in
        // _sendrecap_messagesent.
        _smtp.Send(ba);
        return "";
    }
    /**
     * Event for the SendRecap prefix: logs the result, then shows a short toast on success and a
     * long one on failure.
     */
    public String  _sendrecap_messagesent(boolean _success) throws Exception{
        Common.LogImpl("0159776769", "Recap email sent: " + Common.SmartStringFormatter("", (Object) (_success)), 0);
        if (_success) {
            Common.ToastMessageShow(BA.ObjectToCharSequence("Recap Email Sent"), Common.False);
        } else {
            Common.ToastMessageShow(BA.ObjectToCharSequence("Recap Email Failed"), Common.True);
        }
        return "";
    }
    /**
     * Wrapper that starts Create_Screen; it has no waits, so it runs through all its states inside
     * this call.
     */
    public Common.ResumableSubWrapper  _create_screen(int _width,int _height) throws Exception{
        ResumableSub_Create_Screen rsub = new ResumableSub_Create_Screen(this,_width,_height);
        rsub.resume(ba, null);
        return (Common.ResumableSubWrapper) AbsObjectWrapper.ConvertToWrapper(new Common.ResumableSubWrapper(), rsub);
    }
    /**
     * Wrapper that starts Show_Data; Show_Data has no waits of its own, so it runs to its end
     * inside this call.
     */
    public Common.ResumableSubWrapper  _show_data() throws Exception{
        ResumableSub_Show_Data rsub = new ResumableSub_Show_Data(this);
        rsub.resume(ba, null);
        return (Common.ResumableSubWrapper) AbsObjectWrapper.ConvertToWrapper(new Common.ResumableSubWrapper(), rsub);
    }
    /**
     * Wrapper that starts UI_Create; its first WaitFor hands control back to the caller.
     */
    public Common.ResumableSubWrapper  _ui_create(int _width,int _height) throws Exception{
        ResumableSub_UI_Create rsub = new ResumableSub_UI_Create(this,_width,_height);
        rsub.resume(ba, null);
        return (Common.ResumableSubWrapper) AbsObjectWrapper.ConvertToWrapper(new Common.ResumableSubWrapper(), rsub);
    }
    /**
     * Loads sReports into the page root, lays it out for the given size, then lists the reports.
     */
    public static class ResumableSub_UI_Create extends BA.ResumableSub {
        public ResumableSub_UI_Create(pfwreports parent,int _width,int _height) {
            this.parent = parent;
            this._width = _width;
            this._height = _height;
        }
        pfwreports parent;
        int _width;
        int _height;
        boolean _rc = false;

        @Override
        public void resume(BA ba, Object[] result) throws Exception {
            while (true) {
                switch (state) {
                    case -1:
                        parent.__c.ReturnFromResumableSub(this, null);
                        return;

                    case 0:
                        this.state = 1;
                        parent.__c.LogImpl("0159580161",parent.__c.SmartStringFormatter("",parent._define_pagename)+"::UI_Create  -  Width:"+parent.__c.SmartStringFormatter("",(Object)(_width))+" Height:"+parent.__c.SmartStringFormatter("",(Object)(_height)),Colors.Blue);
                        // Old views are removed first so a second UI_Create does not stack a
                        // second copy of the layout.
                        parent.parentPanel.RemoveAllViews();
                        // sReports supplies the views the _sreports_ fields refer to, so it must
                        // load before Create_Screen positions them.
                        parent.parentPanel.LoadLayout("sReports",ba);
                        parent.__c.WaitFor("complete", ba, this, parent._create_screen(_width,_height));
                        // The state is set after WaitFor so that, when Create_Screen's result
                        // arrives, resume continues at state 2, which stores it and falls through
                        // to Show_Data.
                        this.state = 2;
                        return;

                    case 2:
                        this.state = 1;
                        _rc = (Boolean) result[0];
                        break;

                    case 1:
                        this.state = 3;
                        // Show_Data runs only after the screen is laid out, because it sizes the
                        // list from _sreports_reports.
                        parent.__c.WaitFor("complete", ba, this, parent._show_data());
                        this.state = 4;
                        return;

                    case 4:
                        this.state = 3;
                        _rc = (Boolean) result[0];
                        break;

                    case 3:
                        this.state = -1;
                        // Always returns True, whatever Create_Screen or Show_Data gave;
                        // Show_Data's False for a missing event only lands in _rc.
                        parent.__c.ReturnFromResumableSub(this, true);
                        return;
                }
            }
        }
    }

//VARIABLES
    public Common __c = null;
    /**
     * The page root, set in B4XPage_Created; the layout, message box, wait box and dropdown all
     * attach to it.
     */
    public B4XViewWrapper parentPanel = null;
    /**
     * Set True only at the end of Create_Screen.
     */
    public boolean screenReady = false;
    public String _define_pagename = "";
    /**
     * Initialized in Create_Screen; Exit_Routine checks IsInitialized before asking whether it is
     * showing.
     */
    public cmsgbox msgBox = null;
    /**
     * Chosen in Create_Screen from the sizes passed in: portrait unless width exceeds height, so a
     * square screen counts as portrait.
     */
    public boolean isPortrait = false;

    public PanelWrapper _sreports_main = null;
    public ImageViewWrapper _sreports_back = null;
    public ImageViewWrapper _sreports_howto = null;
    public LabelWrapper _sreports_reports_tag = null;
    public PanelWrapper _sreports_reports = null;
    
    public PanelWrapper _sreports_options_panel = null;
    public ButtonWrapper _sreports_options_preferences = null;
    public ButtonWrapper _sreports_options_print = null;
    public PanelWrapper _sreports_optionsdd = null;
    
    /**
     * Full-page cover around the email panel; its visibility is what Exit_Routine tests in order
     * to close it on back.
     */
    public PanelWrapper _sreports_email_overlay_panel = null;
    public PanelWrapper _sreports_email_panel = null;
    public EditTextWrapper _sreports_email_address = null;
    
    /**
     * One wait box shared by standings, creports, Email_Recap and Upload_Report.
     */
    public cpleasewait pleaseWait = null;
    public ct8textsize textSizer = null;
    /**
     * The options dropdown; its item clicks arrive in _reports_optionsdd_itemclick.
     */
    public cdropdown _moptions_dd = null;
    public ccolors colorPalette = null;
    public cbbsglobals bbsGlobals = null;
    public cbitmaploader bitmapLoader = null;

    /**
     * Positions the loaded layout for the given size: full-size main panel, hidden email overlay,
     * header icons, then the reports panel and options panel by orientation, and finally three
     * equal option controls and the dropdown.
     */
    public static class ResumableSub_Create_Screen extends BA.ResumableSub {
        pfwreports parent;
        int _width;
        int _height;

        public ResumableSub_Create_Screen(pfwreports parent,int _width,int _height) {
            this.parent = parent;
            this._width = _width;
            this._height = _height;
        }
        /**
         * Width of each of the three option controls, computed from the options panel's width in
         * whichever branch runs.
         */
        int _optionsbuttonsizes = 0;

        @Override
        public void resume(BA ba, Object[] result) throws Exception {

    while (true) {
        switch (state) {
            case -1:
                parent.__c.ReturnFromResumableSub(this, null);
                return;

            case 0:
                this.state = 1;
                parent.__c.LogImpl("0159514625",BA.ObjectToString(parent.__c.SmartStringFormatter("",parent._define_pagename))+"::Create_Screen  -  Width:"+BA.ObjectToString(parent.__c.SmartStringFormatter("",(Object)(_width)))+" Height:"+BA.ObjectToString(parent.__c.SmartStringFormatter("",(Object)(_height))),parent.__c.Colors.Green);
                // The IME helper gets its event prefix here.
                parent.cachedValues.Initialize("IMELibrary");
                // The message box is hosted on the page root so it can cover the whole page.
                parent.msgBox._initialize(ba,parent.parentPanel);
                if (true) break;

            case 1:
                // Orientation: landscape when wider than tall
                this.state = 6;
                // Equal width and height fall into the portrait branch.
                if (_width>_height) { 
                    this.state = 3;
                }
                else {
                    this.state = 5;
                }if (true) break;

            case 3:
                this.state = 6;
                parent.isPortrait = parent.__c.False;
                if (true) break;

            case 5:
                this.state = 6;
                parent.isPortrait = parent.__c.True;
                if (true) break;

            case 6:
                this.state = 7;
                parent._sreports_main.setLeft(parent.__c.DipToCurrent((int) (0)));
                parent._sreports_main.setTop(parent.__c.DipToCurrent((int) (0)));
                // The main panel fills the size given, which UI_Create takes from the screen size
                // at page creation.
                parent._sreports_main.setWidth(_width);
                parent._sreports_main.setHeight(_height);
                parent._sreports_main.setVisible(parent.__c.True);
                parent._sreports_main.setEnabled(parent.__c.True);
                // The overlay is sized to the full page but stays hidden and disabled until
                // Email_Recap shows it.
                parent._sreports_email_overlay_panel.SetLayout((int) (0),(int) (0),_width,_height);
                parent._sreports_email_overlay_panel.setVisible(parent.__c.False);
                parent._sreports_email_overlay_panel.setEnabled(parent.__c.False);
                // Email panel centred horizontally, e.g. width 400 and panel width 300 give left
                // 50.
                parent._sreports_email_panel.setLeft((int) ((_width - parent._sreports_email_panel.getWidth())/(double)2));
                parent._sreports_email_panel.setTop(parent.__c.DipToCurrent((int) (20)));
                parent._sreports_email_address.setColor(parent.__c.Colors.White);
                // The wait box and text sizer are initialized here, so Show_Data, which uses both,
                // must run after this.
                parent.pleaseWait._initialize(ba,parent.parentPanel);
                parent.textSizer._initialize(ba);
                parent._sreports_back.setLeft(parent.__c.DipToCurrent((int) (10)));
                parent._sreports_back.setTop(parent.__c.DipToCurrent((int) (10)));
                // Help icon right-aligned with a 15dip gap, e.g. main width 400, icon 40 and 15 px
                // give left 345.
                parent._sreports_howto.setLeft((int) (parent._sreports_main.getWidth()-(parent._sreports_howto.getWidth()+parent.__c.DipToCurrent((int) (15)))));
                parent._sreports_howto.setTop(parent.__c.DipToCurrent((int) (10)));
                _optionsbuttonsizes = (int) (0);
                if (true) break;

            case 7:
                this.state = 18;
                if (parent.isPortrait) { 
                    this.state = 9;
                }
                else {
                    this.state = 11;
                }if (true) break;

            case 9:
                // Portrait: options panel along the bottom, reports list above it
                this.state = 18;
                parent._sreports_reports_tag.setTop(parent._sreports_howto.getTop());
                parent._sreports_reports_tag.setLeft(parent._sreports_back.getLeft()+parent._sreports_back.getWidth()+parent.__c.DipToCurrent((int) (15)));
                // The options panel sits 10dip above the bottom of the main panel, e.g. top 0,
                // height 800 and panel height 60 at density 1 give top 730.
                parent._sreports_options_panel.setTop((int) (parent._sreports_main.getTop()+parent._sreports_main.getHeight()-(parent._sreports_options_panel.getHeight()+parent.__c.DipToCurrent((int) (10)))));
                parent._sreports_options_panel.setLeft(parent.__c.DipToCurrent((int) (10)));
                parent._sreports_options_panel.setWidth((int) (parent._sreports_main.getWidth()-parent.__c.DipToCurrent((int) (20))));
                // Three controls share the width less 10dip, e.g. a 380-px panel gives (380 − 10)
                // / 3 = 123 px each after truncation.
                _optionsbuttonsizes = (int) ((parent._sreports_options_panel.getWidth()-parent.__c.DipToCurrent((int) (10)))/(double)3);
                parent._sreports_reports.setTop((int) (parent._sreports_reports_tag.getTop()+parent._sreports_reports_tag.getHeight()+parent.__c.DipToCurrent((int) (10))));
                parent._sreports_reports.setLeft(parent.__c.DipToCurrent((int) (10)));
                parent._sreports_reports.setWidth((int) (parent._sreports_main.getWidth()-parent.__c.DipToCurrent((int) (20))));
                // The reports panel stretches from 10dip below the tag to 10dip above the options
                // panel.
                parent._sreports_reports.setHeight((int) (parent._sreports_options_panel.getTop()-parent.__c.DipToCurrent((int) (10))-parent._sreports_reports.getTop()));
                if (true) break;

            case 11:
                // Landscape: options panel in the header row
                this.state = 12;
                // In landscape the tag lines up with the back icon.
                parent._sreports_reports_tag.setTop(parent._sreports_back.getTop());
                parent._sreports_reports_tag.setLeft((int) (parent._sreports_back.getLeft()+parent._sreports_back.getWidth()+parent.__c.DipToCurrent((int) (15))));
                parent._sreports_reports.setTop((int) (parent._sreports_reports_tag.getTop()+parent._sreports_reports_tag.getHeight()+parent.__c.DipToCurrent((int) (10))));
                parent._sreports_reports.setLeft(parent.__c.DipToCurrent((int) (10)));
                // The reports panel runs to 10dip above the bottom of the main panel, since the
                // options move into the header row.
                parent._sreports_reports.setHeight((int) (parent._sreports_main.getHeight()-(parent._sreports_reports.getTop()+parent.__c.DipToCurrent((int) (10)))));
                parent._sreports_reports.setWidth((int) (parent._sreports_main.getWidth()-parent.__c.DipToCurrent((int) (20))));
                // The options panel shares the help icon's top, in the header between the tag and
                // the icon.
                parent._sreports_options_panel.setTop(parent._sreports_howto.getTop());
                if (true) break;

            case 12:
                this.state = 17;
                // Wide screens get 30dip and 25dip gaps beside the options panel; other screens
                // keep 130dip on each side.
                if (parent.bbsGlobals.isWideScreen(ba)) { 
                    this.state = 14;
                }
                else {
                    this.state = 16;
                }if (true) break;

            case 14:
                this.state = 17;
                parent._sreports_options_panel.setLeft((int) (parent._sreports_reports_tag.getLeft()+parent._sreports_reports_tag.getWidth()+parent.__c.DipToCurrent((int) (30))));
                parent._sreports_options_panel.setWidth((int) (parent._sreports_howto.getLeft()-parent.__c.DipToCurrent((int) (25))-parent._sreports_options_panel.getLeft()));
                // e.g. tag ending at 200, a 30 px gap and the help icon at 760 give left 230,
                // width 760 − 25 − 230 = 505, and controls (505 − 10) / 3 = 165 px.
                _optionsbuttonsizes = (int) ((parent._sreports_options_panel.getWidth()-parent.__c.DipToCurrent((int) (10)))/(double)3);
                if (true) break;

            case 16:
                this.state = 17;
                parent._sreports_options_panel.setLeft((int) (parent._sreports_reports_tag.getLeft()+parent._sreports_reports_tag.getWidth()+parent.__c.DipToCurrent((int) (130))));
                parent._sreports_options_panel.setWidth((int) (parent._sreports_howto.getLeft()-parent.__c.DipToCurrent((int) (130))-parent._sreports_options_panel.getLeft()));
                // Here 30dip is held back before dividing, e.g. width 400 gives (400 − 30) / 3 =
                // 123 px.
                _optionsbuttonsizes = (int) ((parent._sreports_options_panel.getWidth()-parent.__c.DipToCurrent((int) (30)))/(double)3);
                if (true) break;

            case 17:
                this.state = 18;
                if (true) break;

            case 18:
                this.state = -1;
                parent.__c.LogImpl("0159514714","Option Button Sizes: "+BA.ObjectToString(parent.__c.SmartStringFormatter("",(Object)(_optionsbuttonsizes))),0);
                // All three controls get the same width, whichever branch computed it.
                parent._sreports_options_preferences.setWidth(_optionsbuttonsizes);
                parent._sreports_options_print.setWidth(_optionsbuttonsizes);
                parent._sreports_optionsdd.setWidth(_optionsbuttonsizes);
                // Preferences sits at the left edge, Print is centred, and the dropdown anchor
                // ends at the right edge, the last setLeft being the one that holds.
                parent._sreports_options_preferences.setLeft(parent.__c.DipToCurrent((int) (0)));
                parent._sreports_options_print.setLeft((int) ((parent._sreports_options_panel.getWidth()-parent._sreports_options_print.getWidth())/(double)2));
                parent._sreports_optionsdd.setLeft((int) ((parent._sreports_options_panel.getWidth()-parent._sreports_options_print.getWidth())/(double)2));
                parent._sreports_optionsdd.setLeft((int) (parent._sreports_options_panel.getWidth()-parent._sreports_optionsdd.getWidth()));
                parent._sreports_optionsdd.setVisible(parent.__c.True);
                parent._sreports_optionsdd.setEnabled(parent.__c.True);
                // Options dropdown: style, anchor panel and items
                parent._moptions_dd._initialize(ba,parent.parentPanel,parent,"Reports_OptionsDD",parent.__c.True,parent.bbsGlobals.isWideScreen(ba));
                parent._moptions_dd.setSpacing((int) (8));
                parent._moptions_dd.setBorder(parent._moptions_dd._maketdropdown_border(parent.colorPalette.white,parent.__c.DipToCurrent((int) (5)),parent.__c.DipToCurrent((int) (2)),parent.colorPalette.darkGray));
                parent._moptions_dd.setTitleStyle(parent._moptions_dd._maketdropdown_text(parent.__c.DipToCurrent((int) (5)),18,parent.colorPalette.gray,parent.colorPalette.white,(TypefaceWrapper) AbsObjectWrapper.ConvertToWrapper(new TypefaceWrapper(), TypefaceWrapper.DEFAULT_BOLD),parent.__c.Bit.Or(parent.__c.Gravity.LEFT,parent.__c.Gravity.CENTER_VERTICAL)));
                parent._moptions_dd.setItemStyle(parent._moptions_dd._maketdropdown_text(parent.__c.DipToCurrent((int) (5)),18,parent.colorPalette.white,parent.colorPalette.blue,(TypefaceWrapper) AbsObjectWrapper.ConvertToWrapper(new TypefaceWrapper(), TypefaceWrapper.DEFAULT_BOLD),parent.__c.Bit.Or(parent.__c.Gravity.LEFT,parent.__c.Gravity.CENTER_VERTICAL)));
                // The anchor panel is registered as the item to click and tied to the main panel
                // as its parent view.
                parent._moptions_dd.addPanelItem(parent._sreports_optionsdd);
                parent._moptions_dd.AddPanelWithParent(parent._sreports_optionsdd,parent._sreports_main);
                // Item 0 is the title; Email and Upload take IDs 1 and 2, which
                // _reports_optionsdd_itemclick switches on.
                parent._moptions_dd.addItem((int) (0),"Email / Upload","");
                parent._moptions_dd.addImageItem((int) (1),"Email","Email",(Object)(parent.bitmapLoader.loadIconBitmap(ba,"icon_email.png",parent.__c.DipToCurrent((int) (40)),parent.__c.DipToCurrent((int) (40))).getObject()),parent.__c.True,parent.__c.True);
                parent._moptions_dd.addImageItem((int) (2),"Upload","Upload",(Object)(parent.bitmapLoader.loadIconBitmap(ba,"icon_cloud.png",parent.__c.DipToCurrent((int) (40)),parent.__c.DipToCurrent((int) (40))).getObject()),parent.__c.True,parent.__c.True);
                // Shows the title item until the user picks one.
                parent._moptions_dd.setSelectedIndex((int) (0));
                // The screen is marked ready only once the dropdown is built.
                parent.screenReady = parent.__c.True;
                parent.__c.ReturnFromResumableSub(this,parent.__c.True);
                return;
            }
        }
    }
    }

    /**
     * One report row's data: the event and type IDs and the game it prints for, its ReportType
     * number, and the toggle and label that show it; Print, _findreport and _printreport read it
     * back through tagList.
     */
    public static class _treports{
		public boolean IsInitialized;
		public long FWID;
		public long FWTypeID;
		/**
		 * Game number for per-game rows; −1 for rows that cover a whole event or type.
		 */
		public int Game;
		/**
		 * One of the _define_reporttype_ numbers.
		 */
		public int ReportType;
		public String Name;
		/**
		 * Its checked state decides whether Print includes the row.
		 */
		public CompoundButtonWrapper.ToggleButtonWrapper TB;
		public LabelWrapper Lbl;
		/**
		 * The heading label the row was listed under.
		 */
		public LabelWrapper Parent;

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
 * Starts the recap builder at once; Email_Recap waits on the returned wrapper.
 */
public Common.ResumableSubWrapper  _emailtextfile(pfwreports._treports _reporton,cstandings _standings,List _standingslist) throws Exception{
ResumableSub_EmailTextFile rsub = new ResumableSub_EmailTextFile(this,_reporton,_standings,_standingslist);
rsub.resume(ba, null);
return (Common.ResumableSubWrapper) AbsObjectWrapper.ConvertToWrapper(new Common.ResumableSubWrapper(), rsub);
}

	/**
	 * Builds the recap in _emaillines: qualifier lines with division headings, then payout lines,
	 * then a title line at the top. It runs the nine-argument _buildstandings twice on the
	 * standings it is given, first with flags False, True into _fwtypelist and then with True,
	 * False into _templist, and returns True on every path.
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
						// The type record decides whether the standings are built as a qualifier
						// event.
						_fwtrecord._loadrecord(_reporton.FWTypeID);
						_isqualifier = _fwtrecord._checkqualifier();
						// Reset the output lines before building the standings
						parent._emaillines.Clear();
						// First pass fills _fwtypelist with the nodes the qualifier lines come
						// from.
						_standings._buildstandings(_isqualifier,(int) (0),(int) (0),_reporton.FWTypeID,anywheresoftware.b4a.keywords.Common.False,anywheresoftware.b4a.keywords.Common.True,(int) (-1),_standingslist,_fwtypelist);
						break;
					case 1:
						this.state = 78;
						// With no nodes the routine jumps to its end, leaving _emaillines empty
						// and still returning True.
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
						// Nodes are read from last to first, so the lines come out in the reverse
						// of the standings order.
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
						// Only nodes whose Data is a string are read; other nodes, and strings
						// without the qualifying-score marker, add no line.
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
						// The marker text is removed before the line is reshaped.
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
						// e.g. "left ; right" becomes "right ; left": the text after the separator
						// is trimmed and moved to the front, so it becomes the division read in
						// the next pass.
						_reformatline = anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",_reformatline.substring((int) (_index+3)).trim()) +" ; " + anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",_reformatline.substring((int) (0),(int) (_index)));
						break;
					case 19:
						this.state = 20;
						// Lines without " ; " are added as they are and get no division later.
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
						// Trailing whitespace is removed before the header goes in; the new list
						// replaces the field's list.
						parent._emaillines = parent._formatlines(parent._emaillines);
						// "Qualifiers" sits at index 0 and has no separator, so the division pass
						// leaves it alone.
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
						// The bound is fixed here, before any heading is inserted, which is why
						// headings are gathered in a map and added afterwards.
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
						// The text before the separator is the division; the line keeps only the
						// text after it, indented by two tabs.
						_tempdiv = _emaildata.substring((int) (0),_divindex).trim();
						parent._emaillines.Set(_i,(Object)(anywheresoftware.b4a.keywords.Common.SmartStringFormatter("","\t")+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("","\t")+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",_emaildata.substring((int) (_divindex+3)).trim())));
						break;
					case 30:
						this.state = 33;
						// Compared only with the previous division, ignoring case: consecutive
						// lines of one division get a single heading, and a division that returns
						// after another gets a new one.
						if (!_division.equalsIgnoreCase(_tempdiv)) {
							this.state = 32;
						}
						break;
					case 32:
						// Remember where a new division starts
						this.state = 33;
						_division = _tempdiv;
						// The key is the index where the division starts, e.g. for Qualifiers, "D1
						// ; a", "D1 ; b", "D2 ; c" the map holds 1 → D1 and 3 → D2.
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
						// e.g. inserting "\tD2" at 3 and then "\tD1" at 1 turns [Qualifiers, a, b,
						// c] into [Qualifiers, \tD1, a, b, \tD2, c].
						parent._emaillines.InsertAt((int) ((double)(BA.ObjectToNumber(_keys.Get(_k)))),(Object)(anywheresoftware.b4a.keywords.Common.SmartStringFormatter("","\t")+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",_adddivisions._get(_keys.Get(_k)))));
						break;
					case 41:
						this.state = 42;
						break;
					case 42:
						this.state = 43;
						_templist = new List();
						// The sponsor list is emptied before the second pass.
						_sponsors.Initialize();
						_templist.Initialize();
						// Second pass fills _templist with the nodes the payout lines are read
						// from.
						_standings._buildstandings(_isqualifier,(int) (0),(int) (0),_reporton.FWTypeID,anywheresoftware.b4a.keywords.Common.True,anywheresoftware.b4a.keywords.Common.False,(int) (-1),_standingslist,_templist);
						break;
					case 43:
						this.state = 70;
						// Fewer than two nodes means no payouts section at all.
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
						// A tied entry is printed as the standings show it. Prize fund and sponsor entries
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
						// Tied entries print the standings' display text for the node,
						// tab-indented.
						_payouts.Add((Object)(anywheresoftware.b4a.keywords.Common.SmartStringFormatter("","\t")+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",_standings._getnodedisplaytext(_nodeentry))));
						break;
					case 62:
						this.state = 63;
						// For prize fund and sponsor entries Data holds a payout info record; only
						// its DisplayText goes into the line.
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
						if (_payouts.getSize()>0) {
							this.state = 67;
						}
						break;
					case 67:
						this.state = 68;
						// The "Payouts" header goes in only when at least one payout line was
						// made, and the whole section follows the qualifier lines.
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
						// Always true on this path, since "Qualifiers" was inserted earlier.
						if (parent._emaillines.getSize()>0) {
							this.state = 72;
						}
						break;
					case 72:
						this.state = 73;
						_fwrecord = new cfwrecord();
						_fwtrecord = new cfwtrecord();
						_fwrecord._initialize(ba);
						_fwtrecord._initialize(ba);
						break;
					case 73:
						this.state = 76;
						// The title needs both records: the event must exist and its type must
						// load, otherwise the recap starts with "Qualifiers"; the type is not
						// loaded when the event is missing.
						if (_fwrecord._existsrecord(_reporton.FWID) && _fwtrecord._loadrecord(_reporton.FWTypeID)) {
							this.state = 75;
						}
						break;
					case 75:
						// Title line at the top of the report
						this.state = 76;
						// e.g. event "Fall" with type "Finals" gives "Fall-Finals Recap Data".
						parent._emaillines.InsertAt((int) (0),(Object)(anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",_fwrecord._getrecordname())+"-"+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",_fwtrecord._getname())+" Recap Data"));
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
						// Loop test for the down-counting For: with step −1 it runs while i ≥ 0,
						// e.g. three nodes visit indexes 2, 1 and 0.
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
    /**
     * All 0 until class_globals assigns 1 to 23.
     */
    public int _define_reporttype_qrcode = 0;
    public int _define_reporttype_consolidatedpayouts = 0;
    public int _define_reporttype_consolidatedalivelist = 0;
    public int _define_reporttype_standings = 0;
    public int _define_reporttype_highgame_after = 0;
    public int _define_reporttype_cutline_after = 0;
    public int _define_reporttype_alivein = 0;
    public int _define_reporttype_brackets = 0;
    public int _define_reporttype_playervsplayer = 0;
    public int _define_reporttype_mysterydoubles_created = 0;
    public int _define_reporttype_mysterydoubles_results = 0;
    public int _define_reporttype_lovedoubles_created = 0;
    public int _define_reporttype_lovedoubles_results = 0;
    public int _define_reporttype_qualifiers = 0;
    public int _define_reporttype_prizefund = 0;
    public int _define_reporttype_highseries_payouts = 0;
    public int _define_reporttype_highgame_payouts = 0;
    public int _define_reporttype_highgameeverygame_payouts = 0;
    public int _define_reporttype_brackets_payouts = 0;
    public int _define_reporttype_eliminator_payouts = 0;
    public int _define_reporttype_mysterydoubles_payouts = 0;
    public int _define_reporttype_lovedoubles_payouts = 0;
    public int _define_reporttype_email_textfile = 0;
    /**
     * Event type IDs for the list: Show_Data loads them from the event, filters them, then
     * rebuilds the list with each tournament's qualifier types right after the tournament.
     */
    public List typeIds = null;
    /**
     * Scroll view whose inner panel holds every row; Show_Data sets that panel's height to the sum
     * of the row heights.
     */
    public ScrollViewWrapper _sreports_reports_list = null;
    public cuserpreferences userPreferences = null;

    /**
     * Builds the report list for the event in cbbsglobals._gfwreports_fwrecordid: a QR row when
     * the event has a display ID, two consolidated rows, then for each event type a heading line
     * and the report rows its kind and status allow. Every row panel goes into the scroll panel at
     * the running _totalheight and its _treports into tagList. Returns False when no event is set
     * or its record will not load, True otherwise, and runs to its end in one call since it never
     * waits.
     */
    public static class ResumableSub_Show_Data extends BA.ResumableSub {
        pfwreports parent;
        List _gamescreated = null;
        PanelWrapper _createdline = null;
        PanelWrapper _resultsline = null;
        int _resultsreportid = 0;
        List _matchups = null;
        List _created = null;
        PanelWrapper _textfilepanel = null;
        PanelWrapper _entriespanel = null;
        JavaObject _jo = null;

        public ResumableSub_Show_Data(pfwreports parent) {
            this.parent = parent;
        }
        /**
         * For Each state over a tournament's qualifier entries.
         */
        BA.IterableList qualifierEntries;
        int qualifierCount;
        int qualifierIndex;
        /**
         * Bound and step of each For loop, read by the loop-test states after 263.
         */
        int expandLimit;
        int typeLimit;
        int afterGameLimit;
        int cutlineLimit;
        int createdLimit;
        int resultsLimit;
        int finalsCutlineLimit;
        int checkLimit;
        int expandStep;
        int typeStep;
        int afterGameStep;
        int cutlineStep;
        int createdStep;
        int resultsStep;
        int finalsCutlineStep;
        int checkStep;
        cstandings _standings = null;
        /**
         * Index shared by the filter, expand and listing loops over typeIds.
         */
        int _iloop = 0;
        /**
         * Running y of the next row in the scroll panel; each added row adds rowHeight.
         */
        int _totalheight = 0;
        int _usecolor = 0;
        int _panelwidth = 0;
        int _paneloffset = 0;
        int _subpaneloffset = 0;
        int _nameoffset = 0;
        int _usewidth = 0;
        /**
         * True while the filter pass over typeIds still has to run.
         */
        boolean _checkids = false;
        cfwrecord _fwrecord = null;
        cfwtrecord _fwtyperecord = null;
        cmatchupsrecord _matchupsrecord = null;
        String _tempid = "";
        LabelWrapper _qrcodelabel = null;
        PanelWrapper _qrcodepanel = null;
        String _qrcodeinfo = "";
        LabelWrapper _consolidatedpayoutslabel = null;
        PanelWrapper _consolidatedpayoutspanel = null;
        LabelWrapper _consolidatedalivelistlabel = null;
        PanelWrapper _consolidatedalivelistpanel = null;
        List _templist = null;
        cfwtrecord._ttournament_qualifierentry _qualifier = null;
        PanelWrapper _wentryline = null;
        LabelWrapper _wfwtypename = null;
        PanelWrapper _payoutspanel = null;
        PanelWrapper _printaliveinplayer = null;
        PanelWrapper _printplayervsplayer = null;
        PanelWrapper _printbrackets = null;
        List _games = null;
        PanelWrapper _prizefundpanel = null;
        int _gloop = 0;
        String _aftergame = "";
        int _game = 0;
        PanelWrapper _printcutline = null;
        boolean _showpanel = false;
        PanelWrapper _printstandings = null;
        int _reporttype = 0;
        String _reporttitle = "";
        int _createdreportid = 0;

        @Override
        public void resume(BA ba, Object[] result) throws Exception {
            while (true) {
                try {
                    switch (state) {
                        case -1:
                            parent.__c.ReturnFromResumableSub(this, null);
                            return;

                        case 0:
                            state = 1;
                            parent.__c.LogImpl("0160366593", parent.__c.SmartStringFormatter("", parent._define_pagename) + "::Show_Data", parent.__c.Colors.Blue);
                            _standings = new cstandings();
                            // In this routine the standings object only supplies the QR text
                            // constant.
                            _standings._initialize(ba, (int) (-1), parent.pleaseWait, parent.parentPanel);
                            // Old rows are removed before anything is added.
                            parent._sreports_reports_list.getPanel().RemoveAllViews();
                            _iloop = 0;
                            _totalheight = 0;
                            _usecolor = 0;
                            _panelwidth = 0;
                            _paneloffset = 0;
                            _subpaneloffset = 0;
                            _nameoffset = 0;
                            _usewidth = 0;
                            _checkids = false;
                            _fwrecord = new cfwrecord();
                            _fwtyperecord = new cfwtrecord();
                            _matchupsrecord = new cmatchupsrecord();
                            _fwrecord._initialize(ba);
                            _fwtyperecord._initialize(ba);
                            _matchupsrecord._initialize(ba);
                            break;

                        case 1:
                            state = 14;
                            // Without an event ID the list stays empty and the routine returns
                            // False.
                            if (parent.bbsGlobals._gfwreports_fwrecordid != 0) {
                                state = 3;
                            } else {
                                state = 13;
                            }
                            break;

                        case 3:
                            state = 4;
                            break;

                        case 4:
                            state = 7;
                            // A record that will not load ends the routine with False before any
                            // row is made.
                            if (_fwrecord.loadRecord(parent.bbsGlobals._gfwreports_fwrecordid) == parent.__c.False) {
                                state = 6;
                            }
                            break;

                        case 6:
                            state = 7;
                            parent.__c.ReturnFromResumableSub(this, false);
                            return;

                        case 7:
                            state = 8;
                            _tempid = _fwrecord.getDisplayId().trim();
                            break;

                        case 8:
                            state = 11;
                            // An event with no display ID has generateId called before the QR
                            // check reads the display ID again.
                            if (_tempid.length() == 0) {
                                state = 10;
                            }
                            break;

                        case 10:
                            state = 11;
                            _fwrecord.generateId();
                            break;

                        case 11:
                            state = 14;
                            // Starting list of type IDs for the event.
                            parent.typeIds = _fwtyperecord.getQualifierTypeIds(parent.bbsGlobals._gfwreports_fwrecordid, parent.__c.True);
                            break;

                        case 13:
                            state = 14;
                            // typeIds is emptied before returning False.
                            parent.typeIds.Initialize();
                            parent.__c.ReturnFromResumableSub(this, false);
                            return;

                        case 14:
                            state = 15;
                            parent.textSizer._fitsinglelinenolarger(parent._sreports_reports_tag.getObject());
                            parent.textSizer._fitsinglelinenolarger(parent._sreports_options_preferences.getObject());
                            parent.textSizer._fitsinglelinenolarger(parent._sreports_options_print.getObject());
                            // tagList and the list view are reset before rows are added; the list
                            // sits 5dip inside the reports panel, e.g. a 380-px panel gives a
                            // 370-px list.
                            parent.tagList.Initialize();
                            parent.tagList.Clear();
                            parent._sreports_reports_list.setTop(parent.__c.DipToCurrent((int) (5)));
                            parent._sreports_reports_list.setLeft(parent.__c.DipToCurrent((int) (5)));
                            parent._sreports_reports_list.setWidth((int) (parent._sreports_reports.getWidth() - parent.__c.DipToCurrent((int) (10))));
                            parent._sreports_reports_list.setHeight((int) (parent._sreports_reports.getHeight() - parent.__c.DipToCurrent((int) (10))));
                            _usewidth = parent._sreports_reports_list.getWidth();
                            parent.tagList.Initialize();
                            parent.tagList.Clear();
                            _totalheight = (int) (0);
                            break;

                        case 15:
                            state = 24;
                            // The QR row appears only when the event has a display ID.
                            if (_fwrecord.getDisplayId().length() != 0) {
                                state = 17;
                            }
                            break;

                        case 17:
                            state = 18;
                            _qrcodelabel = new LabelWrapper();
                            _qrcodepanel = new PanelWrapper();
                            _qrcodeinfo = _standings._define_qrcode;
                            break;

                        case 18:
                            state = 23;
                            // With isOptionEnabled on in portrait the "$ " placeholder is dropped;
                            // otherwise "$" is replaced by the display ID in the row's name.
                            if (parent.bbsGlobals.isOptionEnabled(ba) && parent.isPortrait) {
                                state = 20;
                            } else {
                                state = 22;
                            }
                            break;

                        case 20:
                            state = 23;
                            _qrcodeinfo = _qrcodeinfo.replace("$ ", "");
                            break;

                        case 22:
                            state = 23;
                            _qrcodeinfo = _qrcodeinfo.replace("$", _fwrecord.getDisplayId());
                            break;

                        case 23:
                            state = 24;
                            _qrcodelabel.Initialize(ba, "");
                            _qrcodelabel.setText(BA.ObjectToCharSequence("QRCode"));
                            _qrcodelabel.setTextSize(parent.textSize + 2);
                            // Game −1 and FWTypeID 0: the QR row belongs to the event, not to one
                            // type, and light grey marks it.
                            _qrcodepanel = parent._createreportpanel(_qrcodelabel, parent.bbsGlobals._gfwreports_fwrecordid, (long) (0), (int) (-1), parent._define_reporttype_qrcode, parent.__c.DipToCurrent((int) (10)), parent.__c.Colors.LightGray, (int) (_usewidth - parent.__c.DipToCurrent((int) (10))), parent.rowHeight, _qrcodeinfo);
                            parent._sreports_reports_list.getPanel().AddView(_qrcodepanel.getObject(), parent.__c.DipToCurrent((int) (0)), _totalheight, _usewidth, parent.rowHeight);
                            // Each row moves the next one down by rowHeight, e.g. after this row
                            // _totalheight is 40dip.
                            _totalheight = (int) (_totalheight + parent.rowHeight);
                            parent.tagList.Add(_qrcodepanel.getTag());
                            break;

                        case 24:
                            state = 25;
                            _consolidatedpayoutslabel = new LabelWrapper();
                            _consolidatedpayoutspanel = new PanelWrapper();
                            _consolidatedpayoutslabel.Initialize(ba, "");
                            _consolidatedpayoutslabel.setText(BA.ObjectToCharSequence("ConsolidatedPayouts"));
                            _consolidatedpayoutslabel.setTextSize(parent.textSize + 2);
                            // Both consolidated rows are listed for every event that reaches this
                            // point, with FWTypeID 0 and Game −1.
                            _consolidatedpayoutspanel = parent._createreportpanel(_consolidatedpayoutslabel, parent.bbsGlobals._gfwreports_fwrecordid, (long) (0), (int) (-1), parent._define_reporttype_consolidatedpayouts, parent.__c.DipToCurrent((int) (10)), parent.__c.Colors.RGB((int) (255), (int) (127), (int) (237)), (int) (_usewidth - parent.__c.DipToCurrent((int) (10))), parent.rowHeight, parent.__c.Chr((int) (171)) + " Consolidated Payouts " + parent.__c.Chr((int) (187)));
                            parent._sreports_reports_list.getPanel().AddView(_consolidatedpayoutspanel.getObject(), parent.__c.DipToCurrent((int) (0)), _totalheight, _usewidth, parent.rowHeight);
                            _totalheight = (int) (_totalheight + parent.rowHeight);
                            parent.tagList.Add(_consolidatedpayoutspanel.getTag());
                            _consolidatedalivelistlabel = new LabelWrapper();
                            _consolidatedalivelistpanel = new PanelWrapper();
                            _consolidatedalivelistlabel.Initialize(ba, "");
                            _consolidatedalivelistlabel.setText(BA.ObjectToCharSequence("Consolidated Alive List"));
                            _consolidatedalivelistlabel.setTextSize(parent.textSize + 2);
                            _consolidatedalivelistpanel = parent._createreportpanel(_consolidatedalivelistlabel, parent.bbsGlobals._gfwreports_fwrecordid, (long) (0), (int) (-1), parent._define_reporttype_consolidatedalivelist, parent.__c.DipToCurrent((int) (10)), parent.__c.Colors.Yellow, (int) (_usewidth - parent.__c.DipToCurrent((int) (10))), parent.rowHeight, parent.__c.Chr((int) (171)) + " Consolidated Alive List " + parent.__c.Chr((int) (187)));
                            parent._sreports_reports_list.getPanel().AddView(_consolidatedalivelistpanel.getObject(), parent.__c.DipToCurrent((int) (0)), _totalheight, _usewidth, parent.rowHeight);
                            _totalheight = (int) (_totalheight + parent.rowHeight);
                            parent.tagList.Add(_consolidatedalivelistpanel.getTag());
                            // Turns on the filter pass over typeIds.
                            _checkids = parent.__c.True;
                            break;

                        // Drop qualifier types and types that are neither active nor completed;
                        // the scan starts over after every removal.
                        case 25:
                            state = 42;
                            if (_checkids) {
                                state = 27;
                            }
                            break;

                        case 27:
                            state = 28;
                            break;

                        case 28:
                            state = 38;
                            checkStep = 1;
                            // e.g. [A qualifier, B active, C neither]: pass 1 removes A and
                            // restarts, pass 2 keeps B and removes C, pass 3 keeps B and ends with
                            // _iloop 1 equal to the size.
                            checkLimit = (int) (parent.typeIds.getSize() - 1);
                            _iloop = (int) (0);
                            state = 264;
                            break;

                        case 30:
                            state = 31;
                            // Each ID is loaded before its kind and status are checked.
                            _fwtyperecord.loadRecord(BA.ObjectToLongNumber(parent.typeIds.Get(_iloop)));
                            break;

                        case 31:
                            state = 34;
                            if (_fwtyperecord.isQualifier()) {
                                state = 33;
                            }
                            break;

                        case 33:
                            state = 34;
                            // After a removal the index returns to 0 and control jumps to the end
                            // test; while the list is not empty _checkids stays True, so the pass
                            // restarts with a fresh bound.
                            parent.typeIds.RemoveAt(_iloop);
                            _iloop = (int) (0);
                            state = 38;
                            break;

                        case 34:
                            state = 37;
                            // Only active or completed types stay; anything else is removed the
                            // same way as a qualifier.
                            if (_fwtyperecord._isstatus_active() || _fwtyperecord._isstatus_completed()) {
                                state = 36;
                            }
                            break;

                        case 36:
                            state = 265;
                            break;

                        case 37:
                            parent.typeIds.RemoveAt(_iloop);
                            _iloop = (int) (0);
                            state = 38;
                            break;

                        case 38:
                            state = 41;
                            // Reached with _iloop equal to the size after a full pass, or 0 after
                            // the last item was removed; both end the filtering.
                            if (_iloop >= parent.typeIds.getSize()) {
                                state = 40;
                            }
                            break;

                        case 40:
                            state = 41;
                            _checkids = parent.__c.False;
                            break;

                        case 41:
                            state = 25;
                            break;

                        case 42:
                            state = 43;
                            _templist = new List();
                            _templist.Initialize();
                            // The filtered IDs are copied out and typeIds is rebuilt from the
                            // copy.
                            _templist.AddAll(parent.typeIds);
                            parent.typeIds.Clear();
                            break;

                        case 43:
                            state = 54;
                            expandStep = 1;
                            expandLimit = (int) (_templist.getSize() - 1);
                            _iloop = (int) (0);
                            state = 266;
                            break;

                        case 45:
                            state = 46;
                            _fwtyperecord.loadRecord(BA.ObjectToLongNumber(_templist.Get(_iloop)));
                            // The loaded record's own type ID goes in first and, for a tournament,
                            // each qualifier entry's type ID right after it, so the qualifiers the
                            // filter removed return listed under their tournament.
                            parent.typeIds.Add(_fwtyperecord.getTypeId());
                            break;

                        case 46:
                            state = 53;
                            if (_fwtyperecord._istype_tournament()) {
                                state = 48;
                            }
                            break;

                        case 48:
                            state = 49;
                            break;

                        case 49:
                            state = 52;
                            // For Each over the tournament's qualifier entries, driven by states
                            // 268 and 269.
                            qualifierEntries = _fwtyperecord._get_tournament_qualifierentries();
                            qualifierIndex = 0;
                            qualifierCount = qualifierEntries.getSize();
                            state = 268;
                            break;

                        case 51:
                            state = 269;
                            parent.typeIds.Add(_qualifier.FWTypeID);
                            break;

                        case 52:
                            state = 53;
                            break;

                        case 53:
                            state = 267;
                            parent.__c.LogImpl("0160366777", "FWTypeID:" + parent.__c.SmartStringFormatter("", _fwtyperecord.getTypeId()) + "  Name:" + parent.__c.SmartStringFormatter("", _fwtyperecord.getTypeName()), (int) (0));
                            break;

                        case 54:
                            state = 257;
                            typeStep = 1;
                            // The listing loop runs over the rebuilt typeIds.
                            typeLimit = (int) (parent.typeIds.getSize() - 1);
                            _iloop = (int) (0);
                            state = 270;
                            break;

                        case 56:
                            state = 57;
                            _fwtyperecord.loadRecord(BA.ObjectToLongNumber(parent.typeIds.Get(_iloop)));
                            _wentryline = new PanelWrapper();
                            _wfwtypename = new LabelWrapper();
                            _wentryline.Initialize(ba, "");
                            // Heading line for the type; its tag is the list index, not a
                            // _treports, so it never enters tagList.
                            _wentryline.setTag(_iloop);
                            _wentryline.setEnabled(parent.__c.True);
                            break;

                        case 57:
                            state = 62;
                            // Colours alternate by index, e.g. index 0 white and index 1 light
                            // slate; the report rows under a heading reuse its colour.
                            if (_iloop % 2 == 0) {
                                state = 59;
                            } else {
                                state = 61;
                            }
                            break;

                        case 59:
                            state = 62;
                            _usecolor = parent.colorPalette.white;
                            break;

                        case 61:
                            state = 62;
                            _usecolor = parent.colorPalette.lightSlate;
                            break;

                        case 62:
                            state = 63;
                            _wentryline.setColor(_usecolor);
                            parent._sreports_reports_list.getPanel().AddView(_wentryline.getObject(), (int) (0), _totalheight, _usewidth, parent.rowHeight);
                            _totalheight = (int) (_totalheight + parent.rowHeight);
                            // Report rows are placed at x 0 across the full list width; only the
                            // toggle and label move in by _subpaneloffset.
                            _paneloffset = parent.__c.DipToCurrent((int) (0));
                            _panelwidth = _usewidth;
                            break;

                        case 63:
                            state = 68;
                            // Qualifier types are indented further, 30dip for the name and 50dip
                            // for rows, than the 5dip and 25dip used otherwise.
                            if (_fwtyperecord.isQualifier()) {
                                state = 65;
                            } else {
                                state = 67;
                            }
                            break;

                        case 65:
                            state = 68;
                            _nameoffset = parent.__c.DipToCurrent((int) (30));
                            _subpaneloffset = parent.__c.DipToCurrent((int) (50));
                            break;

                        case 67:
                            state = 68;
                            _nameoffset = parent.__c.DipToCurrent((int) (5));
                            _subpaneloffset = parent.__c.DipToCurrent((int) (25));
                            break;

                        case 68:
                            state = 69;
                            _wfwtypename.Initialize(ba, "");
                            _wfwtypename.setTag(_iloop);
                            _wfwtypename.setText(BA.ObjectToCharSequence(_fwtyperecord.getTypeName()));
                            break;

                        case 69:
                            state = 74;
                            // Brackets show their description after the name; high-game-each-game
                            // types with the every-other-game option get that note instead.
                            if (_fwtyperecord._istype_bracket()) {
                                state = 71;
                            } else if (_fwtyperecord._issubtype_highgameeachgame() && _fwtyperecord._issuboption_hgeg_everyothergame()) {
                                state = 73;
                            }
                            break;

                        case 71:
                            state = 74;
                            _wfwtypename.setText(BA.ObjectToCharSequence(parent.__c.SmartStringFormatter("", _fwtyperecord.getTypeName()) + " - " + parent.__c.SmartStringFormatter("", _fwtyperecord.describeType(parent.__c.True).trim())));
                            break;

                        case 73:
                            state = 74;
                            _wfwtypename.setText(BA.ObjectToCharSequence(_fwtyperecord.getTypeName() + " - Every other game option"));
                            break;

                        case 74:
                            state = 75;
                            _wfwtypename.setTextSize(parent.textSize + 2);
                            _wfwtypename.setTypeface(parent.__c.Typeface.DEFAULT_BOLD);
                            _wfwtypename.setTextColor(parent.colorPalette.black);
                            _wfwtypename.setGravity((int) (parent.__c.Gravity.LEFT + parent.__c.Gravity.CENTER_VERTICAL));
                            _wfwtypename.setPadding(new int[]{(int) (0), (int) (0), (int) (0), (int) (0)});
                            // The name label starts at _nameoffset and takes the rest of the
                            // width.
                            _wentryline.AddView(_wfwtypename.getObject(), _nameoffset, (int) (0), (int) (_usewidth - _nameoffset), parent.rowHeight);
                            parent.textSizer._fitsinglelinenolarger(_wfwtypename.getObject());
                            break;

                        case 75:
                            state = 256;
                            // Dispatch by kind: brackets, side pots, and eliminator finals or
                            // qualifier-only tournaments get report rows; any other type shows
                            // only its heading.
                            if (_fwtyperecord._istype_bracket()) {
                                state = 77;
                            } else if (_fwtyperecord._istype_sidepot()) {
                                state = 93;
                            } else if (_fwtyperecord._istournament_eliminatorfinals() || _fwtyperecord._istournament_justqualifier()) {
                                state = 219;
                            }
                            break;

                        case 77:
                            state = 78;
                            break;

                        case 78:
                            state = 81;
                            // A completed bracket gets a payouts row; an open one gets the
                            // optional Alive In and Player VS Player rows chosen in user
                            // preferences; both get a Brackets row.
                            if (_fwtyperecord._isstatus_completed()) {
                                state = 80;
                            }
                            break;

                        case 80:
                            state = 81;
                            _payoutspanel = new PanelWrapper();
                            // Rows for a whole type use the heading label as parent and Game −1.
                            _payoutspanel = parent._createreportpanel(_wfwtypename, _fwtyperecord.getFwRecordId(), _fwtyperecord.getTypeId(), (int) (-1), parent._define_reporttype_brackets_payouts, _subpaneloffset, _usecolor, (int) (_usewidth - _subpaneloffset), parent.rowHeight, parent.__c.Chr((int) (171)) + " Payouts" + parent.__c.Chr((int) (187)));
                            parent._sreports_reports_list.getPanel().AddView(_payoutspanel.getObject(), _paneloffset, _totalheight, _panelwidth, _totalheight);
                            _totalheight = (int) (_totalheight + parent.rowHeight);
                            parent.tagList.Add(_payoutspanel.getTag());
                            break;

                        case 81:
                            state = 91;
                            if (_fwtyperecord._isstatus_completed() == parent.__c.False) {
                                state = 83;
                            }
                            break;

                        case 83:
                            state = 84;
                            break;

                        case 84:
                            state = 87;
                            // userPreferences decides each optional list.
                            if (parent.userPreferences._brackets_alivelist(ba)) {
                                state = 86;
                            }
                            break;

                        case 86:
                            state = 87;
                            _printaliveinplayer = new PanelWrapper();
                            _printaliveinplayer = parent._createreportpanel(_wfwtypename, _fwtyperecord.getFwRecordId(), _fwtyperecord.getTypeId(), (int) (-1), parent._define_reporttype_alivein, _subpaneloffset, _usecolor, (int) (_usewidth - _subpaneloffset), parent.rowHeight, "Alive In");
                            parent._sreports_reports_list.getPanel().AddView(_printaliveinplayer.getObject(), _paneloffset, _totalheight, _panelwidth, parent.rowHeight);
                            _totalheight = (int) (_totalheight + parent.rowHeight);
                            parent.tagList.Add(_printaliveinplayer.getTag());
                            break;

                        case 87:
                            state = 90;
                            if (parent.userPreferences._brackets_playervsplayerlist(ba)) {
                                state = 89;
                            }
                            break;

                        case 89:
                            state = 90;
                            _printplayervsplayer = new PanelWrapper();
                            _printplayervsplayer = parent._createreportpanel(_wfwtypename, _fwtyperecord.getFwRecordId(), _fwtyperecord.getTypeId(), (int) (-1), parent._define_reporttype_playervsplayer, _subpaneloffset, _usecolor, (int) (_usewidth - _subpaneloffset), parent.rowHeight, "Player VS Player");
                            parent._sreports_reports_list.getPanel().AddView(_printplayervsplayer.getObject(), _paneloffset, _totalheight, _panelwidth, parent.rowHeight);
                            _totalheight = (int) (_totalheight + parent.rowHeight);
                            parent.tagList.Add(_printplayervsplayer.getTag());
                            break;

                        case 90:
                            state = 91;
                            break;

                        case 91:
                            state = 256;
                            _printbrackets = new PanelWrapper();
                            _printbrackets = parent._createreportpanel(_wfwtypename, _fwtyperecord.getFwRecordId(), _fwtyperecord.getTypeId(), (int) (-1), parent._define_reporttype_brackets, _subpaneloffset, _usecolor, (int) (_usewidth - _subpaneloffset), parent.rowHeight, "Brackets");
                            parent._sreports_reports_list.getPanel().AddView(_printbrackets.getObject(), _paneloffset, _totalheight, _panelwidth, parent.rowHeight);
                            _totalheight = (int) (_totalheight + parent.rowHeight);
                            parent.tagList.Add(_printbrackets.getTag());
                            break;

                        case 93:
                            state = 94;
                            _games = new List();
                            // Games played for this side pot, read from the matchups record;
                            // several branches below list one row per entry.
                            _games = _matchupsrecord.getGamesFor(_fwtyperecord.getFwRecordId(), _fwtyperecord.getTypeId());
                            break;

                        case 94:
                            state = 97;
                            // A prize fund row comes first whenever the type has a non-zero prize
                            // fund.
                            if (_fwtyperecord.getPrizeFund() != 0) {
                                state = 96;
                            }
                            break;

                        case 96:
                            state = 97;
                            _prizefundpanel = new PanelWrapper();
                            _prizefundpanel = parent._createreportpanel(_wfwtypename, _fwtyperecord.getFwRecordId(), _fwtyperecord.getTypeId(), (int) (-1), parent._define_reporttype_prizefund, _subpaneloffset, _usecolor, (int) (_usewidth - _subpaneloffset), parent.rowHeight, parent.__c.Chr((int) (171)) + " Prize Fund " + parent.__c.Chr((int) (187)));
                            parent._sreports_reports_list.getPanel().AddView(_prizefundpanel.getObject(), _paneloffset, _totalheight, _panelwidth, _totalheight);
                            _totalheight = (int) (_totalheight + parent.rowHeight);
                            parent.tagList.Add(_prizefundpanel.getTag());
                            break;

                        case 97:
                            state = 217;
                            // Game pots, eliminator-style pots and doubles-team pots each get
                            // their own rows; other side pots keep just the heading and the
                            // optional prize fund row.
                            if (_fwtyperecord._issubtype_gamepot()) {
                                state = 99;
                            } else if (_fwtyperecord._issubtype_eliminator() || _fwtyperecord._isoption_processaseliminator()) {
                                state = 154;
                            } else if (_fwtyperecord._issubtype_doublesteam()) {
                                state = 177;
                            }
                            break;

                        case 99:
                            state = 100;
                            break;

                        case 100:
                            state = 152;
                            if (_fwtyperecord._issubtype_highgameeachgame()) {
                                state = 102;
                            } else {
                                state = 124;
                            }
                            break;

                        case 102:
                            state = 103;
                            break;

                        case 103:
                            state = 106;
                            // High-game-each-game payouts show once completed, or once as many
                            // games as the type plays are in, e.g. 3 of 3.
                            if (_fwtyperecord._isstatus_completed() || _games.getSize() >= _fwtyperecord.getNumberOfGames()) {
                                state = 105;
                            }
                            break;

                        case 105:
                            state = 106;
                            _payoutspanel = new PanelWrapper();
                            _payoutspanel = parent._createreportpanel(_wfwtypename, _fwtyperecord.getFwRecordId(), _fwtyperecord.getTypeId(), (int) (-1), parent._define_reporttype_highgameeverygame_payouts, _subpaneloffset, _usecolor, (int) (_usewidth - _subpaneloffset), parent.rowHeight, parent.__c.Chr((int) (171)) + " Payouts" + parent.__c.Chr((int) (187)));
                            parent._sreports_reports_list.getPanel().AddView(_payoutspanel.getObject(), _paneloffset, _totalheight, _panelwidth, _totalheight);
                            _totalheight = (int) (_totalheight + parent.rowHeight);
                            parent.tagList.Add(_payoutspanel.getTag());
                            break;

                        case 106:
                            state = 107;
                            _gloop = (int) (0);
                            _aftergame = "";
                            break;

                        case 107:
                            state = 122;
                            afterGameStep = 1;
                            afterGameLimit = (int) (_games.getSize() - 1);
                            _gloop = (int) (0);
                            state = 272;
                            break;

                        case 109:
                            state = 110;
                            // One After row per game played, carrying that game number in its
                            // _treports.
                            _game = (int) (BA.ObjectToNumber(_games.Get(_gloop)));
                            break;

                        case 110:
                            state = 121;
                            if (_fwtyperecord._issuboption_hgeg_everyothergame()) {
                                state = 112;
                            } else {
                                state = 120;
                            }
                            break;

                        case 112:
                            state = 113;
                            break;

                        case 113:
                            state = 118;
                            // With the every-other-game option the type tells whether each game is
                            // scratch or handicap, and that goes into the title.
                            if (_fwtyperecord._ishgeg_everyothergame_scratchgame(_game)) {
                                state = 115;
                            } else {
                                state = 117;
                            }
                            break;

                        case 115:
                            state = 118;
                            _aftergame = "After Scratch Game: " + BA.NumberToString(_game);
                            break;

                        case 117:
                            state = 118;
                            _aftergame = "After Handicap Game: " + BA.NumberToString(_game);
                            break;

                        case 118:
                            state = 121;
                            break;

                        case 120:
                            state = 121;
                            _aftergame = "After Game: " + BA.NumberToString(_game);
                            break;

                        case 121:
                            state = 273;
                            _printcutline = new PanelWrapper();
                            // These rows use the high-game-after type, so _printreport sends them
                            // to the standings report.
                            _printcutline = parent._createreportpanel(_wfwtypename, _fwtyperecord.getFwRecordId(), _fwtyperecord.getTypeId(), _game, parent._define_reporttype_highgame_after, _subpaneloffset, _usecolor, (int) (_usewidth - _subpaneloffset), parent.rowHeight, _aftergame);
                            parent._sreports_reports_list.getPanel().AddView(_printcutline.getObject(), _paneloffset, _totalheight, _panelwidth, parent.rowHeight);
                            _totalheight = (int) (_totalheight + parent.rowHeight);
                            parent.tagList.Add(_printcutline.getTag());
                            break;

                        case 122:
                            state = 152;
                            break;

                        case 124:
                            state = 125;
                            break;

                        case 125:
                            state = 148;
                            // Completed game pots: high game gets the high-game payouts row; every
                            // other game pot gets the high-series payouts row, except a high
                            // series with no prize fund, which gets none.
                            if (_fwtyperecord._isstatus_completed()) {
                                state = 127;
                            }
                            break;

                        case 127:
                            state = 128;
                            _showpanel = parent.__c.True;
                            _payoutspanel = new PanelWrapper();
                            break;

                        case 128:
                            state = 144;
                            if (_fwtyperecord._issubtype_highgame()) {
                                state = 130;
                            } else {
                                state = 132;
                            }
                            break;

                        case 130:
                            state = 144;
                            _payoutspanel = parent._createreportpanel(_wfwtypename, _fwtyperecord.getFwRecordId(), _fwtyperecord.getTypeId(), (int) (-1), parent._define_reporttype_highgame_payouts, _subpaneloffset, _usecolor, (int) (_usewidth - _subpaneloffset), parent.rowHeight, parent.__c.Chr((int) (171)) + " Payouts" + parent.__c.Chr((int) (187)));
                            break;

                        case 132:
                            state = 133;
                            break;

                        case 133:
                            state = 140;
                            if (_fwtyperecord._issubtype_highseries()) {
                                state = 135;
                            }
                            break;

                        case 135:
                            state = 136;
                            break;

                        case 136:
                            state = 139;
                            if (_fwtyperecord.getPrizeFund() == 0) {
                                state = 138;
                            }
                            break;

                        case 138:
                            state = 139;
                            _showpanel = parent.__c.False;
                            break;

                        case 139:
                            state = 140;
                            break;

                        case 140:
                            state = 143;
                            if (_showpanel) {
                                state = 142;
                            }
                            break;

                        case 142:
                            state = 143;
                            _payoutspanel = parent._createreportpanel(_wfwtypename, _fwtyperecord.getFwRecordId(), _fwtyperecord.getTypeId(), (int) (-1), parent._define_reporttype_highseries_payouts, _subpaneloffset, _usecolor, (int) (_usewidth - _subpaneloffset), parent.rowHeight, parent.__c.Chr((int) (171)) + " Payouts" + parent.__c.Chr((int) (187)));
                            break;

                        case 143:
                            state = 144;
                            break;

                        case 144:
                            state = 147;
                            // Added only when a payouts panel was built and not suppressed.
                            if (_showpanel && _payoutspanel.IsInitialized()) {
                                state = 146;
                            }
                            break;

                        case 146:
                            state = 147;
                            parent._sreports_reports_list.getPanel().AddView(_payoutspanel.getObject(), _paneloffset, _totalheight, _panelwidth, _totalheight);
                            _totalheight = (int) (_totalheight + parent.rowHeight);
                            parent.tagList.Add(_payoutspanel.getTag());
                            break;

                        case 147:
                            state = 148;
                            break;

                        case 148:
                            state = 151;
                            // A Standings row appears once at least one game is played, completed
                            // or not.
                            if (_games.getSize() > 0) {
                                state = 150;
                            }
                            break;

                        case 150:
                            state = 151;
                            _printstandings = new PanelWrapper();
                            _printstandings = parent._createreportpanel(_wfwtypename, _fwtyperecord.getFwRecordId(), _fwtyperecord.getTypeId(), (int) (-1), parent._define_reporttype_standings, _subpaneloffset, _usecolor, (int) (_usewidth - _subpaneloffset), parent.rowHeight, "Standings");
                            parent._sreports_reports_list.getPanel().AddView(_printstandings.getObject(), _paneloffset, _totalheight, _panelwidth, parent.rowHeight);
                            _totalheight = (int) (_totalheight + parent.rowHeight);
                            parent.tagList.Add(_printstandings.getTag());
                            break;

                        case 151:
                            state = 152;
                            break;

                        case 152:
                            state = 217;
                            break;

                        case 154:
                            state = 155;
                            break;

                        case 155:
                            state = 164;
                            // Completed eliminators and eliminator finals get eliminator payouts;
                            // other pots processed as eliminators get the mystery doubles payouts
                            // type.
                            if (_fwtyperecord._isstatus_completed()) {
                                state = 157;
                            }
                            break;

                        case 157:
                            state = 158;
                            break;

                        case 158:
                            state = 163;
                            if (_fwtyperecord._issubtype_eliminator() || _fwtyperecord._istournament_eliminatorfinals()) {
                                state = 160;
                            } else {
                                state = 162;
                            }
                            break;

                        case 160:
                            state = 163;
                            _payoutspanel = new PanelWrapper();
                            _payoutspanel = parent._createreportpanel(_wfwtypename, _fwtyperecord.getFwRecordId(), _fwtyperecord.getTypeId(), (int) (-1), parent._define_reporttype_eliminator_payouts, _subpaneloffset, _usecolor, (int) (_usewidth - _subpaneloffset), parent.rowHeight, parent.__c.Chr((int) (171)) + " Payouts" + parent.__c.Chr((int) (187)));
                            break;

                        case 162:
                            state = 163;
                            _payoutspanel = new PanelWrapper();
                            _payoutspanel = parent._createreportpanel(_wfwtypename, _fwtyperecord.getFwRecordId(), _fwtyperecord.getTypeId(), (int) (-1), parent._define_reporttype_mysterydoubles_payouts, _subpaneloffset, _usecolor, (int) (_usewidth - _subpaneloffset), parent.rowHeight, parent.__c.Chr((int) (171)) + " Payouts" + parent.__c.Chr((int) (187)));
                            break;

                        case 163:
                            state = 164;
                            parent._sreports_reports_list.getPanel().AddView(_payoutspanel.getObject(), _paneloffset, _totalheight, _panelwidth, _totalheight);
                            _totalheight = (int) (_totalheight + parent.rowHeight);
                            parent.tagList.Add(_payoutspanel.getTag());
                            break;

                        case 164:
                            state = 165;
                            _gloop = (int) (0);
                            _reporttype = parent._define_reporttype_cutline_after;
                            // The title is set again per game inside the loop, so this first value
                            // is replaced before it is used.
                            _reporttitle = "CutLine After Game: " + BA.NumberToString(_game);
                            break;

                        case 165:
                            state = 168;
                            // A pot processed as an eliminator with no games yet lists its
                            // created-team games instead, all titled Created Teams.
                            if (_games.getSize() == 0 && _fwtyperecord._isoption_processaseliminator()) {
                                state = 167;
                            }
                            break;

                        case 167:
                            state = 168;
                            _reporttype = parent._define_reporttype_mysterydoubles_created;
                            _reporttitle = "Created Teams";
                            _games = _matchupsrecord.getCreatedGames(_fwtyperecord.getFwRecordId(), _fwtyperecord.getTypeId());
                            break;

                        case 168:
                            state = 175;
                            cutlineStep = 1;
                            cutlineLimit = (int) (_games.getSize() - 1);
                            _gloop = (int) (0);
                            state = 274;
                            break;

                        case 170:
                            state = 171;
                            _game = (int) (BA.ObjectToNumber(_games.Get(_gloop)));
                            break;

                        case 171:
                            state = 174;
                            // CutLine rows put the game number in the title, e.g. game 2 gives
                            // "CutLine After Game: 2".
                            if (_reporttype == parent._define_reporttype_cutline_after) {
                                state = 173;
                            }
                            break;

                        case 173:
                            state = 174;
                            _reporttitle = "CutLine After Game: " + BA.NumberToString(_game);
                            break;

                        case 174:
                            state = 275;
                            _printcutline = new PanelWrapper();
                            _printcutline = parent._createreportpanel(_wfwtypename, _fwtyperecord.getFwRecordId(), _fwtyperecord.getTypeId(), _game, _reporttype, _subpaneloffset, _usecolor, (int) (_usewidth - _subpaneloffset), parent.rowHeight, _reporttitle);
                            parent._sreports_reports_list.getPanel().AddView(_printcutline.getObject(), _paneloffset, _totalheight, _panelwidth, parent.rowHeight);
                            _totalheight = (int) (_totalheight + parent.rowHeight);
                            parent.tagList.Add(_printcutline.getTag());
                            break;

                        case 175:
                            state = 217;
                            break;

                        case 177:
                            state = 178;
                            _createdreportid = 0;
                            _resultsreportid = 0;
                            break;

                        case 178:
                            state = 216;
                            // Only mystery and love doubles get rows; other doubles-team pots show
                            // just the heading.
                            if (_fwtyperecord._issubtype_mysterydoubles() || _fwtyperecord._issubtype_lovedoubles()) {
                                state = 180;
                            }
                            break;

                        case 180:
                            state = 181;
                            break;

                        case 181:
                            state = 190;
                            if (_fwtyperecord._isstatus_completed()) {
                                state = 183;
                            }
                            break;

                        case 183:
                            state = 184;
                            break;

                        case 184:
                            state = 189;
                            // Completed doubles get the payouts type of their kind.
                            if (_fwtyperecord._issubtype_lovedoubles()) {
                                state = 186;
                            } else {
                                state = 188;
                            }
                            break;

                        case 186:
                            state = 189;
                            _payoutspanel = new PanelWrapper();
                            _payoutspanel = parent._createreportpanel(_wfwtypename, _fwtyperecord.getFwRecordId(), _fwtyperecord.getTypeId(), (int) (-1), parent._define_reporttype_lovedoubles_payouts, _subpaneloffset, _usecolor, (int) (_usewidth - _subpaneloffset), parent.rowHeight, parent.__c.Chr((int) (171)) + " Payouts " + parent.__c.Chr((int) (187)));
                            break;

                        case 188:
                            state = 189;
                            _payoutspanel = new PanelWrapper();
                            _payoutspanel = parent._createreportpanel(_wfwtypename, _fwtyperecord.getFwRecordId(), _fwtyperecord.getTypeId(), (int) (-1), parent._define_reporttype_mysterydoubles_payouts, _subpaneloffset, _usecolor, (int) (_usewidth - _subpaneloffset), parent.rowHeight, parent.__c.Chr((int) (171)) + " Payouts " + parent.__c.Chr((int) (187)));
                            break;

                        case 189:
                            state = 190;
                            parent._sreports_reports_list.getPanel().AddView(_payoutspanel.getObject(), _paneloffset, _totalheight, _panelwidth, _totalheight);
                            _totalheight = (int) (_totalheight + parent.rowHeight);
                            parent.tagList.Add(_payoutspanel.getTag());
                            break;

                        case 190:
                            state = 195;
                            // Created and results rows share the code below; only these two type
                            // numbers differ between mystery and love doubles.
                            if (_fwtyperecord._issubtype_mysterydoubles()) {
                                state = 192;
                            } else {
                                state = 194;
                            }
                            break;

                        case 192:
                            state = 195;
                            _createdreportid = parent._define_reporttype_mysterydoubles_created;
                            _resultsreportid = parent._define_reporttype_mysterydoubles_results;
                            break;

                        case 194:
                            state = 195;
                            _createdreportid = parent._define_reporttype_lovedoubles_created;
                            _resultsreportid = parent._define_reporttype_lovedoubles_results;
                            break;

                        case 195:
                            state = 196;
                            _gamescreated = new List();
                            // Created rows come from the games where teams were created; the
                            // results rows below come from the games played.
                            _gamescreated = _matchupsrecord.getCreatedGames(_fwtyperecord.getFwRecordId(), _fwtyperecord.getTypeId());
                            _gloop = (int) (0);
                            break;

                        case 196:
                            state = 205;
                            createdStep = 1;
                            createdLimit = (int) (_gamescreated.getSize() - 1);
                            _gloop = (int) (0);
                            state = 276;
                            break;

                        case 198:
                            state = 199;
                            _game = (int) (BA.ObjectToNumber(_gamescreated.Get(_gloop)));
                            break;

                        case 199:
                            state = 204;
                            // With total pins the created row carries no game in its title;
                            // otherwise it names the game.
                            if (_fwtyperecord._isoption_processastotalpins()) {
                                state = 201;
                            } else {
                                state = 203;
                            }
                            break;

                        case 201:
                            state = 204;
                            _createdline = new PanelWrapper();
                            _createdline = parent._createreportpanel(_wfwtypename, _fwtyperecord.getFwRecordId(), _fwtyperecord.getTypeId(), _game, _createdreportid, _subpaneloffset, _usecolor, (int) (_usewidth - _subpaneloffset), parent.rowHeight, "Created Teams");
                            break;

                        case 203:
                            state = 204;
                            _createdline = new PanelWrapper();
                            _createdline = parent._createreportpanel(_wfwtypename, _fwtyperecord.getFwRecordId(), _fwtyperecord.getTypeId(), _game, _createdreportid, _subpaneloffset, _usecolor, (int) (_usewidth - _subpaneloffset), parent.rowHeight, "Created Teams Game: " + BA.NumberToString(_game));
                            break;

                        case 204:
                            state = 277;
                            parent._sreports_reports_list.getPanel().AddView(_createdline.getObject(), _paneloffset, _totalheight, _panelwidth, parent.rowHeight);
                            _totalheight = (int) (_totalheight + parent.rowHeight);
                            parent.tagList.Add(_createdline.getTag());
                            break;

                        case 205:
                            state = 208;
                            resultsStep = 1;
                            resultsLimit = (int) (_games.getSize() - 1);
                            _gloop = (int) (0);
                            state = 278;
                            break;

                        case 207:
                            state = 279;
                            _game = (int) (BA.ObjectToNumber(_games.Get(_gloop)));
                            _resultsline = new PanelWrapper();
                            // One results row per game played, e.g. games [1, 2] give Results
                            // Game: 1 and Results Game: 2.
                            _resultsline = parent._createreportpanel(_wfwtypename, _fwtyperecord.getFwRecordId(), _fwtyperecord.getTypeId(), _game, _resultsreportid, _subpaneloffset, _usecolor, (int) (_usewidth - _subpaneloffset), parent.rowHeight, "Results Game: " + BA.NumberToString(_game));
                            parent._sreports_reports_list.getPanel().AddView(_resultsline.getObject(), _paneloffset, _totalheight, _panelwidth, parent.rowHeight);
                            _totalheight = (int) (_totalheight + parent.rowHeight);
                            parent.tagList.Add(_resultsline.getTag());
                            break;

                        case 208:
                            state = 215;
                            // Total-pins doubles also get a Standings row once a game is played.
                            if (_fwtyperecord._isoption_processastotalpins()) {
                                state = 210;
                            }
                            break;

                        case 210:
                            state = 211;
                            break;

                        case 211:
                            state = 214;
                            if (_games.getSize() > 0) {
                                state = 213;
                            }
                            break;

                        case 213:
                            state = 214;
                            _printstandings = new PanelWrapper();
                            _printstandings = parent._createreportpanel(_wfwtypename, _fwtyperecord.getFwRecordId(), _fwtyperecord.getTypeId(), (int) (-1), parent._define_reporttype_standings, _subpaneloffset, _usecolor, (int) (_usewidth - _subpaneloffset), parent.rowHeight, "Standings");
                            parent._sreports_reports_list.getPanel().AddView(_printstandings.getObject(), _paneloffset, _totalheight, _panelwidth, parent.rowHeight);
                            _totalheight = (int) (_totalheight + parent.rowHeight);
                            parent.tagList.Add(_printstandings.getTag());
                            break;

                        case 214:
                            state = 215;
                            break;

                        case 215:
                            state = 216;
                            break;

                        case 216:
                            state = 217;
                            break;

                        case 217:
                            state = 256;
                            break;

                        case 219:
                            state = 220;
                            // Matchups for the type are loaded first; created games and games
                            // played come from the same record.
                            _matchupsrecord.loadMatchups(_fwtyperecord.getTypeId());
                            _matchups = new List();
                            _matchups = _matchupsrecord.getAllMatchups();
                            _created = new List();
                            _created = _matchupsrecord.getCreatedGames(_fwtyperecord.getFwRecordId(), _fwtyperecord.getTypeId());
                            _games = new List();
                            _games = _matchupsrecord.getGamesFor(_fwtyperecord.getFwRecordId(), _fwtyperecord.getTypeId());
                            parent.__c.LogImpl("0160367160", "Created " + parent.__c.SmartStringFormatter("", _created.getSize()) + "  Games:" + parent.__c.SmartStringFormatter("", _games.getSize()) + "  Matchups:" + parent.__c.SmartStringFormatter("", _matchups.getSize()), (int) (0));
                            break;

                        case 220:
                            state = 223;
                            if (_fwtyperecord.getPrizeFund() != 0) {
                                state = 222;
                            }
                            break;

                        case 222:
                            state = 223;
                            _prizefundpanel = new PanelWrapper();
                            _prizefundpanel = parent._createreportpanel(_wfwtypename, _fwtyperecord.getFwRecordId(), _fwtyperecord.getTypeId(), (int) (-1), parent._define_reporttype_prizefund, _subpaneloffset, _usecolor, (int) (_usewidth - _subpaneloffset), parent.rowHeight, parent.__c.Chr((int) (171)) + " Prize Fund " + parent.__c.Chr((int) (187)));
                            parent._sreports_reports_list.getPanel().AddView(_prizefundpanel.getObject(), _paneloffset, _totalheight, _panelwidth, _totalheight);
                            _totalheight = (int) (_totalheight + parent.rowHeight);
                            parent.tagList.Add(_prizefundpanel.getTag());
                            break;

                        case 223:
                            state = 230;
                            // Eliminator finals get payouts once completed or once any game is
                            // played; qualifier-only tournaments get no payouts row.
                            if (_fwtyperecord._isstatus_completed() || _games.getSize() > 0) {
                                state = 225;
                            }
                            break;

                        case 225:
                            state = 226;
                            break;

                        case 226:
                            state = 229;
                            if (_fwtyperecord._istournament_eliminatorfinals()) {
                                state = 228;
                            }
                            break;

                        case 228:
                            state = 229;
                            _payoutspanel = new PanelWrapper();
                            _payoutspanel = parent._createreportpanel(_wfwtypename, _fwtyperecord.getFwRecordId(), _fwtyperecord.getTypeId(), (int) (-1), parent._define_reporttype_eliminator_payouts, _subpaneloffset, _usecolor, (int) (_usewidth - _subpaneloffset), parent.rowHeight, parent.__c.Chr((int) (171)) + " Payouts " + parent.__c.Chr((int) (187)));
                            parent._sreports_reports_list.getPanel().AddView(_payoutspanel.getObject(), _paneloffset, _totalheight, _panelwidth, _totalheight);
                            _totalheight = (int) (_totalheight + parent.rowHeight);
                            parent.tagList.Add(_payoutspanel.getTag());
                            break;

                        case 229:
                            state = 230;
                            break;

                        case 230:
                            state = 241;
                            if (_fwtyperecord._istournament_eliminatorfinals()) {
                                state = 232;
                            }
                            break;

                        case 232:
                            state = 233;
                            break;

                        case 233:
                            state = 240;
                            // The recap row needs access from subscriptions and a completed
                            // eliminator finals; it is the row Email_Recap looks for.
                            if (parent.bbsGlobals.subscriptions.hasAccess(parent.__c.True, parent.__c.False)) {
                                state = 235;
                            }
                            break;

                        case 235:
                            state = 236;
                            break;

                        case 236:
                            state = 239;
                            if (_fwtyperecord._isstatus_completed()) {
                                state = 238;
                            }
                            break;

                        case 238:
                            state = 239;
                            _textfilepanel = new PanelWrapper();
                            _textfilepanel = parent._createreportpanel(_wfwtypename, _fwtyperecord.getFwRecordId(), _fwtyperecord.getTypeId(), (int) (-1), parent._define_reporttype_email_textfile, _subpaneloffset, _usecolor, (int) (_usewidth - _subpaneloffset), parent.rowHeight, parent.__c.Chr((int) (171)) + " EMail Recap Data " + parent.__c.Chr((int) (187)));
                            parent._sreports_reports_list.getPanel().AddView(_textfilepanel.getObject(), _paneloffset, _totalheight, _panelwidth, _totalheight);
                            _totalheight = (int) (_totalheight + parent.rowHeight);
                            parent.tagList.Add(_textfilepanel.getTag());
                            break;

                        case 239:
                            state = 240;
                            break;

                        case 240:
                            state = 241;
                            break;

                        case 241:
                            state = 244;
                            // Players Who Qualified is listed whenever the type has matchups.
                            if (_matchups.getSize() != 0) {
                                state = 243;
                            }
                            break;

                        case 243:
                            state = 244;
                            _entriespanel = new PanelWrapper();
                            _entriespanel = parent._createreportpanel(_wfwtypename, _fwtyperecord.getFwRecordId(), _fwtyperecord.getTypeId(), (int) (-1), parent._define_reporttype_qualifiers, _subpaneloffset, _usecolor, (int) (_usewidth - _subpaneloffset), parent.rowHeight, parent.__c.Chr((int) (171)) + " Players Who Qualified " + parent.__c.Chr((int) (187)));
                            parent._sreports_reports_list.getPanel().AddView(_entriespanel.getObject(), _paneloffset, _totalheight, _panelwidth, _totalheight);
                            _totalheight = (int) (_totalheight + parent.rowHeight);
                            parent.tagList.Add(_entriespanel.getTag());
                            break;

                        case 244:
                            state = 255;
                            // Eliminator finals also get one CutLine row per game played, like
                            // eliminator pots but without the created-teams fallback.
                            if (_fwtyperecord._istournament_eliminatorfinals()) {
                                state = 246;
                            }
                            break;

                        case 246:
                            state = 247;
                            _gloop = (int) (0);
                            _reporttype = parent._define_reporttype_cutline_after;
                            _reporttitle = "CutLine After Game: " + BA.NumberToString(_game);
                            break;

                        case 247:
                            state = 254;
                            finalsCutlineStep = 1;
                            finalsCutlineLimit = (int) (_games.getSize() - 1);
                            _gloop = (int) (0);
                            state = 280;
                            break;

                        case 249:
                            state = 250;
                            _game = (int) (BA.ObjectToNumber(_games.Get(_gloop)));
                            break;

                        case 250:
                            state = 253;
                            if (_reporttype == parent._define_reporttype_cutline_after) {
                                state = 252;
                            }
                            break;

                        case 252:
                            state = 253;
                            _reporttitle = "CutLine After Game: " + BA.NumberToString(_game);
                            break;

                        case 253:
                            state = 281;
                            _printcutline = new PanelWrapper();
                            _printcutline = parent._createreportpanel(_wfwtypename, _fwtyperecord.getFwRecordId(), _fwtyperecord.getTypeId(), _game, _reporttype, _subpaneloffset, _usecolor, (int) (_usewidth - _subpaneloffset), parent.rowHeight, _reporttitle);
                            parent._sreports_reports_list.getPanel().AddView(_printcutline.getObject(), _paneloffset, _totalheight, _panelwidth, parent.rowHeight);
                            _totalheight = (int) (_totalheight + parent.rowHeight);
                            parent.tagList.Add(_printcutline.getTag());
                            break;

                        case 254:
                            state = 255;
                            break;

                        case 255:
                            state = 256;
                            break;

                        case 256:
                            state = 271;
                            break;

                        case 257:
                            state = 258;
                            // The inner panel's height becomes the sum of the row heights so the
                            // scroll view can reach the last row; layout is requested and the view
                            // redrawn so the new height applies.
                            parent._sreports_reports_list.getPanel().setHeight(_totalheight);
                            _jo = new JavaObject();
                            _jo = (JavaObject) AbsObjectWrapper.ConvertToWrapper(new JavaObject(), parent._sreports_reports_list.getPanel().getObject());
                            _jo.RunMethod("requestLayout", (Object[]) (parent.__c.Null));
                            parent._sreports_reports_list.Invalidate();
                            break;

                        case 258:
                            state = 263;
                            // From here catchState 262 sends any exception from the scrollbar
                            // calls to the logging state instead of out of the routine.
                            catchState = 262;
                            state = 260;
                            break;

                        case 260:
                            state = 263;
                            catchState = 262;
                            _jo = new JavaObject();
                            _jo = (JavaObject) AbsObjectWrapper.ConvertToWrapper(new JavaObject(), parent._sreports_reports_list.getObject());
                            // Calls on the scroll view by reflection: scrollbar position 2, no
                            // fading edge, and very long fade delay and duration so the scrollbar
                            // stays visible.
                            _jo.RunMethod("setVerticalScrollbarPosition", new Object[]{(Object) (2)});
                            _jo.RunMethod("setVerticalFadingEdgeEnabled", new Object[]{(Object) (parent.__c.False)});
                            _jo.RunMethod("setScrollBarDefaultDelayBeforeFade", new Object[]{(Object) (999999)});
                            _jo.RunMethod("setScrollBarFadeDuration", new Object[]{(Object) (999999)});
                            break;

                        case 262:
                            state = 263;
                            catchState = 0;
                            // A failed scrollbar call is only logged; the list is already built
                            // and the routine still returns True.
                            parent.__c.LogImpl("0160367265", parent.__c.LastException(ba).getMessage(), (int) (0));
                            break;

                        case 263:
                            state = -1;
                            catchState = 0;
                            parent.__c.ReturnFromResumableSub(this, true);
                            return;

                        case 264:
                            state = 38;
                            // Loop test for the filter pass; when it fails, control goes to the
                            // end test at state 38.
                            if (checkStep > 0 && _iloop <= checkLimit || checkStep < 0 && _iloop >= checkLimit) {
                                state = 30;
                            }
                            break;

                        case 265:
                            state = 264;
                            _iloop = _iloop + checkStep;
                            break;

                        case 266:
                            state = 54;
                            if (expandStep > 0 && _iloop <= expandLimit || expandStep < 0 && _iloop >= expandLimit) {
                                state = 45;
                            }
                            break;

                        case 267:
                            state = 266;
                            _iloop = _iloop + expandStep;
                            break;

                        case 268:
                            state = 52;
                            if (qualifierIndex < qualifierCount) {
                                state = 51;
                                // Each qualifier entry is fetched before its state runs; the loop
                                // ends at state 52 once the entries run out.
                                _qualifier = (cfwtrecord._ttournament_qualifierentry) qualifierEntries.Get(qualifierIndex);
                            }
                            break;

                        case 269:
                            state = 268;
                            qualifierIndex++;
                            break;

                        case 270:
                            state = 257;
                            if (typeStep > 0 && _iloop <= typeLimit || typeStep < 0 && _iloop >= typeLimit) {
                                state = 56;
                            }
                            break;

                        case 271:
                            state = 270;
                            _iloop = _iloop + typeStep;
                            break;

                        case 272:
                            state = 122;
                            if (afterGameStep > 0 && _gloop <= afterGameLimit || afterGameStep < 0 && _gloop >= afterGameLimit) {
                                state = 109;
                            }
                            break;

                        case 273:
                            state = 272;
                            _gloop = _gloop + afterGameStep;
                            break;

                        case 274:
                            state = 175;
                            if (cutlineStep > 0 && _gloop <= cutlineLimit || cutlineStep < 0 && _gloop >= cutlineLimit) {
                                state = 170;
                            }
                            break;

                        case 275:
                            state = 274;
                            _gloop = _gloop + cutlineStep;
                            break;

                        case 276:
                            state = 205;
                            if (createdStep > 0 && _gloop <= createdLimit || createdStep < 0 && _gloop >= createdLimit) {
                                state = 198;
                            }
                            break;

                        case 277:
                            state = 276;
                            _gloop = _gloop + createdStep;
                            break;

                        case 278:
                            state = 208;
                            if (resultsStep > 0 && _gloop <= resultsLimit || resultsStep < 0 && _gloop >= resultsLimit) {
                                state = 207;
                            }
                            break;

                        case 279:
                            state = 278;
                            _gloop = _gloop + resultsStep;
                            break;

                        case 280:
                            state = 254;
                            if (finalsCutlineStep > 0 && _gloop <= finalsCutlineLimit || finalsCutlineStep < 0 && _gloop >= finalsCutlineLimit) {
                                state = 249;
                            }
                            break;

                        case 281:
                            state = 280;
                            _gloop = _gloop + finalsCutlineStep;
                            break;

                        default:
                            break;
                    }
                } catch (Exception e) {
                    // With catchState 0 the exception leaves the routine; inside the scrollbar
                    // block it is stored as the last exception and handled at state 262.
                    if (catchState == 0) {
                        throw e;
                    }
                    state = catchState;
                    ba.setLastException(e);
                }
            }
        }
    }
    public b4xpages pageManager = null;
/**
 * Back icon: runs Exit_Routine as from the background and closes the page when it returns True.
 */
public void  _sreports_back_click() throws Exception{
ResumableSub_sReports_Back_Click rsub = new ResumableSub_sReports_Back_Click(this);
rsub.resume(ba, null);
}

    public static class ResumableSub_sReports_Back_Click extends BA.ResumableSub {
        pfwreports parent;
        boolean _exitrc = false;

        public ResumableSub_sReports_Back_Click(pfwreports parent) {
            this.parent = parent;
        }

        @Override
        public void resume(BA ba, Object[] result) throws Exception {
            while (true) {
                switch (state) {
                    case -1:
                        return;
                    case 0:
                        // Wait for the exit routine to finish before deciding whether to close the page
                        state = 1;
                        // With both flags True, Exit_Routine closes any open email panel or
                        // message and returns True on every path, so a click on the back icon
                        // always closes the page.
                        Common.WaitFor("complete", ba, this, parent._exit_routine(true, true));
                        this.state = 5;
                        return;
                    case 1:
                        state = 4;
                        if (_exitrc) {
                            state = 3;
                        }
                        break;
                    case 3:
                        state = 4;
                        // closePage is given this page object.
                        b4xpages.closePage(ba, parent);
                        break;
                    case 4:
                        state = -1;
                        break;
                    case 5:
                        state = 1;
                        _exitrc = (Boolean) result[0];
                        break;
                }
            }
        }
    }
public void  _sreports_options_preferences_click() throws Exception{
ResumableSub_sReports_Options_Preferences_Click rsub = new ResumableSub_sReports_Options_Preferences_Click(this);
rsub.resume(ba, null);
}

    public static class ResumableSub_sReports_Options_Preferences_Click extends BA.ResumableSub {
        pfwreports parent;
        puserpreferences _preferences = null;

        public ResumableSub_sReports_Options_Preferences_Click(pfwreports parent) {
            this.parent = parent;
        }

        @Override
        public void resume(BA ba, Object[] result) throws Exception {
            while (true) {
                switch (state) {
                    case -1:
                        return;
                    case 0:
                        state = 1;
                        // The preferences page is looked up by its name constant.
                        _preferences = (puserpreferences) (b4xpages
                                .getPage(ba, cbbsglobals._define_pagename_userpreferences));
                        break;
                    case 1:
                        state = 4;
                        // Nothing happens when that page is not initialized yet.
                        if (_preferences.IsInitialized()) {
                            state = 3;
                        }
                        break;
                    case 3:
                        state = 4;
                        b4xpages
                                .showPage(ba, cbbsglobals._define_pagename_userpreferences);
                        // After the page is shown, a 125 ms Sleep passes before _show_preferences
                        // is called with "PDF Print".
                        Common.Sleep(ba, this, 125);
                        this.state = 5;
                        return;
                    case 4:
                        state = -1;
                        break;
                    case 5:
                        state = 4;
                        _preferences._show_preferences("PDF Print");
                        break;
                }
            }
        }
    }
public void  _sreports_options_print_click() throws Exception{
ResumableSub_sReports_Options_Print_Click rsub = new ResumableSub_sReports_Options_Print_Click(this);
rsub.resume(ba, null);
}

    /**
     * Print flow: collects checked rows from tagList, sets creports up on this page, builds the
     * event's standings once, prints each row on standings built for its own type, adds the QR
     * report if checked, closes the PDF, hides the wait box and shows the PDF.
     */
    public static class ResumableSub_sReports_Options_Print_Click extends BA.ResumableSub {
        pfwreports parent;
        BA.IterableList group255;
        int groupLen255;
        int index255;
        int limit124;
        int limit145;
        int limit203;
        int limit217;
        int limit237;
        int limit38;
        int limit67;
        int step124;
        int step145;
        int step203;
        int step217;
        int step237;
        int step38;
        int step67;
        /**
         * Number of printable rows collected; bound of the per-report loop.
         */
        int _doreports = 0;
        _treports _reporton = null;
        List _reportstodo = null;
        List _standingslist = null;
        List _payoutslist = null;
        List _fwtypelist = null;
        boolean _duplex = false;
        boolean _qrcodeselected = false;
        boolean _emailtextfileselected = false;
        cstandings _standings = null;
        csubscriptions _subscriptions = null;
        int _msgboxresult = 0;
        Object _nothing = null;
        boolean _rc = false;
        cfwtrecord _fwtyperecord = null;
        boolean _iscompleted = false;
        boolean _printqrcode = false;
        boolean _isqualifier = false;
        List _sponsors = null;
        boolean _havefwtype = false;
        boolean _havegame = false;
        boolean _havecutline = false;
        cstandings._snode _node = null;
        int _lastgame = 0;
        boolean _minuschilds = false;
        int _i = 0;
        cstandings._tstanding_fwtrecord _fwtinfo = null;
        List _newlist = null;
        Object _typeobject = null;
        List _reportlist = null;
        cstandings._snode _typenode = null;
        String _checkforqs = "";
        Object _reportlistentry = null;
        List _templist = null;
        List _emptylist = null;
        Object _nothings = null;

        public ResumableSub_sReports_Options_Print_Click(pfwreports parent) {
            this.parent = parent;
        }
        /**
         * Wrapper of the report being printed, held so the loop can wait on it.
         */
        Common.ResumableSubWrapper _rs = null;

        @Override
        public void resume(BA ba, Object[] result) throws Exception {
            while (true) {
                switch (state) {
                    case -1:
                        return;

                    case 0:
                        // the checked report rows, in the order they are listed
                        this.state = 1;
                        _reportstodo = new List();
                        _reportstodo.Initialize();
                        _qrcodeselected = parent.__c.False;
                        _emailtextfileselected = parent.__c.False;
                        _duplex = parent.__c.False;
                        // Iterates tagList in list order, so reports print in the order the rows
                        // are shown.
                        group255 = parent.tagList;
                        index255 = 0;
                        groupLen255 = group255.getSize();
                        break;

                    case 1:
                        this.state = 3;
                        if (index255 < groupLen255) {
                            this.state = 2;
                            _typeobject = group255.Get(index255);
                        }
                        break;

                    case 2:
                        this.state = 1;
                        index255++;
                        // QR and recap rows are kept out of the print list; a QR row only sets a
                        // flag, so the QR report prints after all the others.
                        if (_typeobject instanceof _treports && ((_treports) _typeobject).TB.getChecked()) {
                            _reporton = (_treports) _typeobject;
                            if (_reporton.ReportType == parent._define_reporttype_qrcode) {
                                _qrcodeselected = parent.__c.True;
                            } else if (_reporton.ReportType == parent._define_reporttype_email_textfile) {
                                _emailtextfileselected = parent.__c.True;
                            } else {
                                _reportstodo.Add((Object) (_reporton));
                            }
                        }
                        break;

                    case 3:
                        this.state = 5;
                        _doreports = _reportstodo.getSize();
                        // Nothing to print when there are no report rows and no QR row; a checked
                        // recap row alone also lands here. The message is awaited with state −1,
                        // so the routine ends after the reply.
                        if (_doreports == 0 && parent.__c.Not(_qrcodeselected)) {
                            this.state = 4;
                        }
                        break;

                    case 4:
                        this.state = -1;
                        parent.__c.WaitFor("complete", ba, this, parent.msgBox._msgboxwithreply("No Reports are checked.", "Print Reports", "OK", "", "", parent.__c.Null, parent.__c.False));
                        return;

                    case 5:
                        this.state = 6;
                        // creports is initialized again on every print.
                        parent._creports._initialize(ba);
                        // the reports draw under this page's please-wait box
                        parent._creports.pleaseWait = parent._creports._pleasewait = parent.pleaseWait;
                        // creports draws on the page root.
                        parent._creports.pageView = parent.parentPanel;
                        // combineReports completes before any report starts; its result is
                        // discarded.
                        parent.__c.WaitFor("complete", ba, this, parent._creports.combineReports());
                        return;

                    case 6:
                        // the league's standings, built once for all its reports
                        this.state = 15;
                        _nothing = result[0];
                        _standings = new cstandings();
                        _standings._initialize(ba, (int) (-1), parent.pleaseWait, parent.parentPanel);
                        // Two-argument build for the whole event, awaited; the tree it makes is
                        // then read from cbbsglobals._gfwstandings_tree.
                        parent.__c.WaitFor("complete", ba, this, _standings._buildstandings(cbbsglobals._gfwreports_fwrecordid, parent.__c.True));
                        return;

                    case 15:
                        this.state = 7;
                        _rc = (Boolean) result[0];
                        // The same tree is passed to each report's build below.
                        _standingslist = cbbsglobals._gfwstandings_tree;
                        _i = 0;
                        break;

                    case 7:
                        // one report at a time, each on standings built for its event
                        this.state = 10;
                        if (_i < _doreports) {
                            this.state = 8;
                        }
                        break;

                    case 8:
                        this.state = 9;
                        _reporton = (_treports) (_reportstodo.Get(_i));
                        _fwtypelist = new List();
                        _fwtypelist.Initialize();
                        _fwtyperecord = new cfwtrecord();
                        _fwtyperecord._initialize(ba);
                        _fwtyperecord._loadrecord(_reporton.FWTypeID);
                        _isqualifier = _fwtyperecord._checkqualifier();
                        // Nine-argument build for the row's type into _fwtypelist, not awaited;
                        // that list serves as both the standings list and the payouts list, and
                        // the sponsors come from it.
                        _standings._buildstandings(_isqualifier, (int) (0), (int) (0), _reporton.FWTypeID, parent.__c.False, parent.__c.True, (int) (-1), _standingslist, _fwtypelist);
                        _sponsors = parent._getsponsors(_fwtypelist, _standings);
                        _payoutslist = _fwtypelist;
                        // _duplex and _iscompleted are both False here.
                        _rs = parent._printreport(_duplex, _reporton, _standings, _fwtypelist, _payoutslist, _iscompleted, _sponsors);
                        parent.__c.WaitFor("complete", ba, this, _rs);
                        // Reports run one at a time: the loop waits for each report's completion
                        // before the next index.
                        return;

                    case 9:
                        this.state = 7;
                        _rc = (Boolean) result[0];
                        _i = _i + 1;
                        break;

                    case 10:
                        this.state = 12;
                        if (_qrcodeselected) {
                            this.state = 11;
                        }
                        break;

                    case 11:
                        this.state = 13;
                        // The QR report uses the first checked QR row, with the event standings.
                        _reporton = parent._findreport(parent._define_reporttype_qrcode);
                        parent.__c.WaitFor("complete", ba, this, parent._creports._reports_qrcode(_reporton, _standings));
                        return;

                    case 13:
                        this.state = 12;
                        _rc = (Boolean) result[0];
                        break;

                    case 12:
                        this.state = 14;
                        // The PDF is closed after all reports, with True passed.
                        parent.__c.WaitFor("complete", ba, this, parent._creports._pdf_closepdf(parent.__c.True));
                        return;

                    case 14:
                        // the PDF is closed: its wait box goes, as Upload hides its own
                        this.state = 16;
                        _rc = (Boolean) result[0];
                        parent.__c.WaitFor("complete", ba, this, parent.pleaseWait._hidepleasewait());
                        return;

                    case 16:
                        this.state = -1;
                        // recentReport records the folder and PDF path only after the PDF is
                        // closed.
                        parent.recentReport.reportId = cfile._getfolder(ba);
                        parent.recentReport.reportName = parent._creports.pdfPath;
                        // Ends by showing the PDF; with state −1 the next loop turn returns.
                        parent._creports._showpdf();
                        break;
                }
            }
        }
    }
/**
 * Called from the dropdown with userclicked True.
 */
public Common.ResumableSubWrapper  _upload_report(boolean _userclicked) throws Exception{
ResumableSub_Upload_Report rsub = new ResumableSub_Upload_Report(this,_userclicked);
rsub.resume(ba, null);
return (Common.ResumableSubWrapper) AbsObjectWrapper.ConvertToWrapper(new Common.ResumableSubWrapper(), rsub);
}

// Uploads the recent standing report under the record's upload ID, creating that ID if needed.
public static class ResumableSub_Upload_Report extends BA.ResumableSub {
public ResumableSub_Upload_Report(com.TorviRo.BBS.pfwreports parent,boolean _userclicked) {
this.parent = parent;
this._userclicked = _userclicked;
}
com.TorviRo.BBS.pfwreports parent;
boolean _userclicked;
Object _nothing = null;
cfwrecord _fwrecord = null;
int _msgboxrc = 0;
/**
 * The ID the report is uploaded under, the saved upload ID first.
 */
String _useuploadid = "";
boolean _rc = false;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
return;

case 0:
this.state = 1;
parent.__c.LogImpl("0160301057",parent.__c.SmartStringFormatter("",(Object)(parent._define_pagename))+"::Upload_Report UserClicked:"+parent.__c.SmartStringFormatter("",(Object)(_userclicked)),Colors.Cyan);
 if (true) break;

case 1:
this.state = 4;
// Without enough paid subscriptions a message is shown before anything else.
if (parent.bbsGlobals.subscriptions.isPaid(true /*boolean*/ ,parent.__c.False) == parent.__c.False) { 
this.state = 3;
}if (true) break;

case 3:
this.state = 4;
parent.__c.WaitFor("complete", ba, this, parent.msgBox._msgboxwithreply("Not enough paid subscriptions to use this feature","Feature not available","OK","","",null,false));
this.state = 41;
return;
case 41:
this.state = 4;
_nothing = result[0];
// After the reply the routine returns here and is not resumed again, so nothing is uploaded.
return;

case 4:
this.state = 5;
_fwrecord = new cfwrecord();
_fwrecord._initialize(ba);
 if (true) break;

case 5:
this.state = 8;
// Either empty string in recentReport means no print has finished on this page since it was set
// up; a message says so and the routine stops after the reply.
if (parent.recentReport.reportId.length()==0 || parent.recentReport.reportName.length()==0) { 
this.state = 7;
}if (true) break;

case 7:
this.state = 8;
parent.__c.WaitFor("complete", ba, this, parent.msgBox._msgboxwithreply("There is no recent standing report to UpLoad","No Recent Report","OK","","",null,false));
this.state = 42;
return;
case 42:
this.state = 8;
_msgboxrc = (int) result[0];
return;

case 8:
this.state = 40;
// With no event ID the routine ends with no upload and no message.
if (parent.bbsGlobals._gfwreports_fwrecordid!=0L) { 
this.state = 10;
}if (true) break;

case 10:
this.state = 11;
 if (true) break;

case 11:
this.state = 39;
// The event record must exist, or the routine ends quietly.
if (_fwrecord._existsrecord(parent.bbsGlobals._gfwreports_fwrecordid)) { 
this.state = 13;
}if (true) break;

case 13:
this.state = 14;
// The saved upload ID is preferred; when it is set the ID prompt is skipped and the upload starts.
_useuploadid = _fwrecord.getSavedUploadId().trim();
 if (true) break;

case 14:
this.state = 32;
if (_useuploadid.length()==0) { 
this.state = 16;
}if (true) break;

case 16:
this.state = 17;
// Otherwise the record's upload ID is tried.
_useuploadid = _fwrecord.getUploadId().trim();
 if (true) break;

case 17:
this.state = 31;
if (_useuploadid.length()==0) { 
this.state = 19;
}if (true) break;

case 19:
this.state = 20;
// Neither ID is set, so the user is asked whether to create one.
parent.__c.WaitFor("complete", ba, this, parent.msgBox._msgboxwithreply("No UpLoad ID has been created.\n\nDo you want to create one?","No UpLoad ID","Yes","","No",parent.__c.Null,parent.__c.True));
this.state = 43;
return;
case 43:
this.state = 20;
_msgboxrc = (int) result[0];
 if (true) break;

case 20:
this.state = 23;
// Any reply value of zero or more returns here with no ID created; only a negative value goes on.
if (_msgboxrc>=0) { 
this.state = 22;
}if (true) break;

case 22:
this.state = 23;
return;

case 23:
this.state = 26;
// Calls that are not user clicks never create an ID.
if (_userclicked==parent.__c.False) { 
this.state = 25;
}if (true) break;

case 25:
this.state = 26;
return;

case 26:
this.state = 27;
// A new ID from genFuncs is stored on the record, which must then save, or the routine ends
// silently.
_useuploadid = parent.genFuncs.generateUploadId(ba);
_fwrecord.setUploadId(_useuploadid);
 if (true) break;

case 27:
this.state = 30;
if (_fwrecord.saveRecord()==parent.__c.False) { 
this.state = 29;
}if (true) break;

case 29:
this.state = 30;
return;

case 30:
this.state = 31;
// The new ID is shown so it can be handed out to viewers of the upload.
parent.__c.WaitFor("complete", ba, this, parent.msgBox._messagebox_altcolor("UpLoad ID created:"+_useuploadid+"\n\nThis is the ID you give to your users\n\ttell them to go to Google Play or \n\tApple App store and download \n\tBBsViewer","UpLoad ID Created"));
this.state = 44;
return;
case 44:
this.state = 31;
_msgboxrc = (int) result[0];
 if (true) break;

case 31:
this.state = 32;
 if (true) break;

case 32:
this.state = 33;
// The wait box lists the ID in use and the saved one.
parent.__c.WaitFor("complete", ba, this, parent.pleaseWait._showpleasewait("UpLoading Report...","\t"+_useuploadid,"\t"+_fwrecord.getSavedUploadId()));
this.state = 45;
return;
case 45:
this.state = 33;
_nothing = result[0];
// Uploads the recent folder and file under the viewer lead-in plus the ID, also passing the saved
// ID and the ID; the result says whether it worked.
parent.__c.WaitFor("complete", ba, this, parent.bbsGlobals.firebase.uploadReport(parent.recentReport.reportId,parent.recentReport.reportName,parent.bbsGlobals._define_bbsviewer_leadin+_useuploadid,_fwrecord.getSavedUploadId(),_useuploadid));
this.state = 46;
return;
case 46:
this.state = 33;
_rc = (boolean) result[0];
// The wait box is hidden before the banner, whatever the result.
parent.__c.WaitFor("complete", ba, this, parent.pleaseWait._hidepleasewait());
this.state = 47;
return;
case 47:
this.state = 33;
_nothing = result[0];
 if (true) break;

case 33:
this.state = 38;
// Blue banner on success, red on failure; the last banner flag differs between the two.
if (_rc==parent.__c.True) { 
this.state = 35;
}else {
this.state = 37;
}if (true) break;

case 35:
this.state = 38;
parent.genFuncs.showBanner(ba,"UpLoad was successful",parent.__c.True,0,parent.__c.Colors.Blue,parent.__c.Colors.White,parent.__c.False);
 if (true) break;

case 37:
this.state = 38;
parent.genFuncs.showBanner(ba,"UpLoad has Failed",parent.__c.True,0,parent.__c.Colors.Red,parent.__c.Colors.White,parent.__c.True);
 if (true) break;

case 38:
this.state = 39;
 if (true) break;

case 39:
this.state = 40;
 if (true) break;

case 40:
this.state = -1;
 if (true) break;

            }
        }
    }
    
}
/**
 * A name paired with a list; Initialize gives an empty name and a new List that has not been
 * initialized.
 */
public static class _tsavelist{
public boolean IsInitialized;
public String SaveName;
public List SaveList;
public void Initialize() {
IsInitialized = true;
SaveName = "";
SaveList = new List();
}
@Override
		public String toString() {
			return BA.TypeToString(this, false);
		}}
/**
 * Font entry: name, long-line flag and escape string, all blank after Initialize.
 */
public static class _treportfont{
public boolean IsInitialized;
public String Name;
public boolean LongLine;
public String EscapeString;
public void Initialize() {
IsInitialized = true;
Name = "";
LongLine = false;
EscapeString = "";
}
@Override
		public String toString() {
			return BA.TypeToString(this, false);
		}}
}
