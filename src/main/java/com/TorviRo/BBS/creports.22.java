package com.TorviRo.BBS;

import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.CSBuilder;
import anywheresoftware.b4a.objects.PdfDocumentWrapper;
import anywheresoftware.b4a.objects.collections.List;

public class creports extends B4AClass.ImplB4AClass implements BA.SubDelegator{
    public Common __c = null;

    /**
     * Resumable state machine: state 0 starts printing, state 1 handles completion, state -1 ends
     * the sub with no result.
     */
    public static class ResumableSub_Reports_Brackets_PlayerVSPlayer extends BA.ResumableSub {
        public ResumableSub_Reports_Brackets_PlayerVSPlayer(creports parent,boolean _duplex,pfwreports._treports _reporton,cstandings _standings,anywheresoftware.b4a.objects.collections.List _standinglist,anywheresoftware.b4a.objects.collections.List _sponsors) {
            this.parent = parent;
            this._duplex = _duplex;
            this._reporton = _reporton;
            this._standings = _standings;
            this._standinglist = _standinglist;
            this._sponsors = _sponsors;
        }
        creports parent;
        boolean _duplex;
        pfwreports._treports _reporton;
        cstandings _standings;
        anywheresoftware.b4a.objects.collections.List _standinglist;
        anywheresoftware.b4a.objects.collections.List _sponsors;
        Object _nothing = null;

        // Waits for the bracket PDF to be printed, then completes with True.
        @Override
        public void resume(BA ba, Object[] result) throws Exception{

            // The loop lets a case change state and fall through to the next case without
            // returning; each case here returns, so it runs once per resume.
            while (true) {
                switch (state) {
                    case -1:
                        parent.__c.ReturnFromResumableSub(this,null);
                        return;

                    case 0:
                        this.state = -1;
                        // The state is set to -1 before WaitFor so that an exception thrown while
                        // starting the print leaves the sub at the terminal state instead of
                        // re-entering case 0.
                        parent.__c.WaitFor("complete", ba, this, (Object)(parent._print_playervsplayer_brackets_pdf(_reporton,_standings,_standinglist,_sponsors)));
                        // State 1 is set only after WaitFor registers this sub for "complete"; the
                        // event later calls resume with the event result, which continues in case
                        // 1.
                        this.state = 1;
                        return;
                    case 1:
                        this.state = -1;
                        // The "complete" event value is read but not used; only the fact that
                        // printing finished matters to the caller.
                        _nothing = result[0];
                        // The caller of this sub always receives True once the print completes; no
                        // failure value is returned from this path.
                        parent.__c.ReturnFromResumableSub(this,(Object)(parent.__c.True));
                        return;
                }
            }
        }
    }

    public static class ResumableSub_Reports_CollectScores extends BA.ResumableSub {
        BA.IterableList group37;
        BA.IterableList group56;
        BA.IterableList group85;
        int groupLen37;
        int groupLen56;
        int groupLen85;
        int index37;
        int index56;
        int index85;
        int limit110;
        int limit76;
        int limit97;
        int step110;
        int step76;
        int step97;
        Object _nothing = null;
        cfwtrecord _fwtrecord = null;
        int _lanewidth = 0;
        int _columnwidth = 0;
        int _namewidth = 0;
        int _totalwidth = 0;
        int _mypagecount = 0;
        float _textheight = 0.0F;
        float _maxnamelength = 0.0F;
        float _dotdotdotlength = 0.0F;
        float _endofpage = 0.0F;
        float _whereonpage = 0.0F;
        cplayerrecord _player = null;
        PdfDocumentWrapper _pdf = null;
        CSBuilder _csbuilder = null;
        List _fwtypes = null;
        List _pick_list = null;
        b4xorderedmap _mapgames = null;
        int _startinggame = 0;
        int _numbergames = 0;
        long _fwtypeid = 0L;
        CSBuilder _csb = null;
        int _mapgameskey = 0;
        long _recordid = 0L;
        int _k = 0;
        int _menuitemid = 0;
        String[] _gamesheader = null;
        String[] _games = null;
        int _igame = 0;
        long _playerid = 0L;
        creports parent;
        long _fwid;
        List _players;

        /**
         * Only the inputs are stored here; every other field is working state filled in as the sub
         * resumes.
         */
        public ResumableSub_Reports_CollectScores(creports parent, long _fwid, List _players) {
            this.parent = parent;
            this._fwid = _fwid;
            this._players = _players;
        }
    }
}
