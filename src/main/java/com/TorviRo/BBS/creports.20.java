package com.TorviRo.BBS;
import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.collections.List;
import anywheresoftware.b4a.objects.drawable.CanvasWrapper;

/**
 * Report generator for one tournament. fwRecord and fwtRecord hold the records loaded for the
 * report in progress, so two report runs share them and must not overlap.
 */
public class creports extends B4AClass.ImplB4AClass implements BA.SubDelegator {
    public Common __c = null;
    public cfwrecord fwRecord = null;
    public cfwtrecord fwtRecord = null;
    public cpleasewait pleaseWait = null;

    /**
     * Only the captured arguments and working locals of the payouts report are kept here. Each
     * local lives across waits, which is why it is a field and not a variable inside resume.
     */
    public static class ResumableSub_Reports_Brackets_Payouts extends BA.ResumableSub {
        public ResumableSub_Reports_Brackets_Payouts(com.TorviRo.BBS.creports parent,boolean Duplex,pfwreports._treports ReportOn,List Payouts,boolean TwoUp,boolean Teams,
                cstandings Standings,boolean IsCompleted,List Sponsors) {
            this.parent = parent;
            this._duplex = Duplex;
            this._reporton = ReportOn;
            this._payouts = Payouts;
            this._twoup = TwoUp;
            this._teams = Teams;
            this._standings = Standings;
            this._iscompleted = IsCompleted;
            this._sponsors = Sponsors;
        }
        BA.IterableList loopGroup;
        int loopGroupLength;
        int loopGroupIndex;
        int secondLoopLimit;
        int firstLoopLimit;
        int secondLoopStep;
        int firstLoopStep;
        com.TorviRo.BBS.creports parent;
        boolean _duplex;
        pfwreports._treports _reporton;
        List _payouts;
        boolean _twoup;
        boolean _teams;
        cstandings _standings;
        boolean _iscompleted;
        List _sponsors;
        Object _nothing = null;
        int _iloop = 0;
        Object _typeobject = null;
        String _subheading = "";
        float _textheight = 0f;
        float _subheadingheight = 0f;
        boolean _doingplayer = false;
        String _showtext = "";
        String _currentplayer = "";
        float _endofpage = 0f;
        int _mypagecount = 0;
        int _tempoffset = 0;
        boolean _columnone = false;
        float _columnoffset = 0f;
        float _topofcolumn = 0f;
        float _whereonpage = 0f;
        float _newpagecheck = 0f;
        cstandings._tstanding_payoutinfo _playerpayout = null;
        cstandings._snode _nodeentry = null;
        cstandings._tstanding_payoutinfo _spinfo = null;
        anywheresoftware.b4a.objects.drawable.CanvasWrapper _cnv = null;
        anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper _bmp = null;
        int _halfpage = 0;
        int _textwidth = 0;
        cstandings._snode _nodesubheader = null;
        cstandings._tstanding_fwtrecord _datarecord = null;
        int _offset = 0;
        String _currentsponsor = "";
        boolean _newpage = false;
        boolean _justdidsponsor = false;
        cstandings._snode _node = null;
    }
/**
 * Resumable wrapper that waits for the alive-in brackets PDF and then returns true to its caller.
 */
public static class ResumableSub_Reports_Brackets_AliveIn extends BA.ResumableSub {
        public ResumableSub_Reports_Brackets_AliveIn(com.TorviRo.BBS.creports parent,boolean Duplex,pfwreports._treports ReportOn,
                cstandings Standings,List StandingList,List Sponsors) {
            this.parent = parent;
            this._duplex = Duplex;
            this._reporton = ReportOn;
            this._standings = Standings;
            this._standinglist = StandingList;
            this._sponsors = Sponsors;
        }
        com.TorviRo.BBS.creports parent;
        boolean _duplex;
        pfwreports._treports _reporton;
        cstandings _standings;
        List _standinglist;
        List _sponsors;
        Object _nothing = null;

        @Override
        public void resume(anywheresoftware.b4a.BA ba, Object[] result) throws Exception{
    // State machine: every WaitFor sets the next state and returns, and the framework calls resume
    // again with the awaited result. A state with no case loops back through default.
    while (true) {
        switch (state) {
            case -1:
                // finished without the final wait completing
                Common.ReturnFromResumableSub(this, null);
                return;
            case 0:
                // Set to -1 before the wait, so if resume is entered again without a new state the
                // sub ends and returns null.
                this.state = -1;
                // Asks the pleasewait helper (_busybox1) for a busy box and waits for it to raise
                // "complete" before the records are loaded and the PDF is built.
                Common.WaitFor("complete", ba, this, parent._print_alivein_brackets_pdf(_reporton,_standings,_standinglist,_sponsors));
                this.state = 1;
                return;
            case 1:
                this.state = -1;
                _nothing = result[0];
                // true is returned only after the PDF step has completed.
                Common.ReturnFromResumableSub(this, true);
                return;
            default:
                continue;
            }
        }
        }
    }
public static class ResumableSub_Reports_Brackets extends BA.ResumableSub {
        public ResumableSub_Reports_Brackets(com.TorviRo.BBS.creports parent,boolean Duplex,long FWId,long FWTypeId) {
            this.parent = parent;
            this._duplex = Duplex;
            this._fwid = FWId;
            this._fwtypeid = FWTypeId;
        }
        com.TorviRo.BBS.creports parent;
        boolean _duplex;
        long _fwid;
        long _fwtypeid;
        Object _nothing = null;

        @Override
        public void resume(anywheresoftware.b4a.BA ba, Object[] result) throws Exception{
    while (true) {
        switch (state) {
            case -1:
                // finished without the final wait completing
                Common.ReturnFromResumableSub(this, null);
                return;
            case 0:
                this.state = -1;
                // 141: Shows the busy box before the slow record loading and PDF work, and waits
                // for it to be displayed so the message appears first.
                Common.WaitFor("complete", ba, this, parent.pleaseWait._busybox1(1,"Create PDF - Brackets"));
                this.state = 1;
                return;
            case 1:
                this.state = -1;
                _nothing = result[0];
                // Both records must be loaded before the call below, because the description and
                // settings are read from fwtRecord as the arguments are evaluated.
                parent.fwRecord._load_record(_fwid);
                parent.fwtRecord._load_record(_fwtypeid);
                // The description and settings reflect the record type loaded from _fwtypeid just
                // above.
                Common.WaitFor("complete", ba, this, parent._print_brackets_pdf(_fwid,_fwtypeid,parent.fwtRecord._getdescription(true),parent.fwtRecord._getsettings()));
                this.state = 2;
                return;
            case 2:
                this.state = -1;
                _nothing = result[0];
                Common.ReturnFromResumableSub(this, true);
                return;
            default:
                continue;
            }
        }
        }
    }
}
