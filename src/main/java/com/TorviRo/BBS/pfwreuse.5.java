package com.TorviRo.BBS;
import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;

public class pfwreuse extends B4AClass.ImplB4AClass implements BA.SubDelegator{
    public Common __c = null;
    public cmsgbox msgBox = null;
    public cbbsglobals bbsGlobals = null;

    // Deletes the generated matchups of the reused record; resumes after each message box.
    public static class ResumableSub_DeleteMatchups extends BA.ResumableSub {
        /**
         * Captures the flag once; every message box in this sub is shown only when it was true at
         * construction.
         */
        public ResumableSub_DeleteMatchups(pfwreuse parent,boolean _showmsg) {
            this.parent = parent;
            this._showmsg = _showmsg;
        }
        pfwreuse parent;
        boolean _showmsg;
        cmatchupsrecord _matchupsrecord = null;
        caliveinrecord _aliverecord = null;
        cplayerrecord _playersrecord = null;
        caccountingrecord _accountingrecord = null;
        cpaidrecord _paidrecord = null;
        cplayervsplayerrecord _playervsplayer = null;
        cfwtrecord _fwtrecord = null;
        cfwrecord _fwrecord = null;
        int _msgboxresult = 0;

        @Override
		public void resume(BA ba, Object[] result) throws Exception{

            while (true) {
                switch (state) {
                    case -1:
                        Common.ReturnFromResumableSub(this,null);
                        return;
                    case 0:
                        this.state = 1;
                        _matchupsrecord = cbbsglobals.matchupsRecord;
                        _aliverecord = cbbsglobals.aliveInRecord;
                        _playersrecord = cbbsglobals.playerRecord;
                        _accountingrecord = cbbsglobals.accountingRecord;
                        _paidrecord = cbbsglobals.paidRecord;
                        _playervsplayer = cbbsglobals.playerVsPlayerRecord;
                        // These four deletions and the reset always run, before the matchups
                        // check, so they happen even when the sub later reports failure.
                        _accountingrecord.deleteAccounting(cbbsglobals._gfwreuse_fwrecordid);
                        // Detaches players from this record by setting their record id to 0.
                        _playersrecord.setFwRecordId(cbbsglobals._gfwreuse_fwrecordid,(long) (0));
                        _paidrecord.deletePaid(cbbsglobals._gfwreuse_fwrecordid);
                        _playervsplayer.deletePlayerVsPlayer(cbbsglobals._gfwreuse_fwrecordid);
                        continue;

                    case 1:
                        this.state = 15;
                        // With no matchups for this record the sub goes to the failure branch and
                        // returns false.
                        if (_matchupsrecord.hasMatchups(cbbsglobals._gfwreuse_fwrecordid,(long) (0))) {
                            this.state = 3;
                        }
                        continue;

                    case 3:
                        this.state = 4;
                        // Alive-in rows are removed only when matchups exist.
                        _aliverecord.deleteAliveIn(cbbsglobals._gfwreuse_fwrecordid,(long) (0));
                        _fwtrecord = new cfwtrecord();
                        _fwtrecord._initialize(ba);
                        continue;

                    case 4:
                        this.state = 11;
                        // If not every status could be set ready, the record-level status update
                        // is skipped but the sub still reports success.
                        if (_fwtrecord._makeallstatus_ready(cbbsglobals._gfwreuse_fwrecordid,(long) (0))) {
                            this.state = 6;
                        }
                        continue;

                    case 6:
                        this.state = 7;
                        _fwrecord = new cfwrecord();
                        _fwrecord._initialize(ba);
                        continue;

                    case 7:
                        this.state = 10;
                        // The record status is rewritten and refreshed only when isReady holds for
                        // this record id.
                        if (_fwrecord.isReady(cbbsglobals._gfwreuse_fwrecordid)) {
                            this.state = 9;
                        }
                        continue;

                    case 9:
                        this.state = 10;
                        _fwrecord._setstatus_ready();
                        _fwrecord.refreshFw();
                        continue;

                    case 10:
                        this.state = 11;
                        continue;

                    case 11:
                        this.state = 14;
                        if (_showmsg) {
                            this.state = 13;
                        }
                        continue;

                    case 13:
                        this.state = 14;
                        // Suspends until the box completes; execution continues in the state that
                        // reads the result, then returns true.
                        Common.WaitFor("complete", ba, this, parent.msgBox.show("Generated Matchups Deleted.","Reuse / Recover - Delete Generated Matchups"));
                        // Set after WaitFor so the next resume reads the message box result
                        // instead of re-showing the box.
                        this.state = 19;
                        return;

                    case 14:
                        this.state = 15;
                        // Success result; state 15 is assigned before this return but is never
                        // run.
                        Common.ReturnFromResumableSub(this,true);
                        return;

                    case 15:
                        this.state = 18;
                        if (_showmsg) {
                            this.state = 17;
                        }
                        continue;

                    case 17:
                        this.state = 18;
                        // Suspends until the error box completes, then the sub returns false.
                        Common.WaitFor("complete", ba, this, parent.msgBox.show("Delete Generated Matchups Failed.","Reuse / Recover - Delete Generated Matchups ERROR"));
                        this.state = 20;
                        return;

                    case 18:
                        this.state = -1;
                        Common.ReturnFromResumableSub(this,false);
                        return;

                    case 19:
                        this.state = 14;
                        // The button result is stored but does not change the outcome.
                        _msgboxresult = (Integer) result[0];
                        continue;

                    case 20:
                        this.state = 18;
                        _msgboxresult = (Integer) result[0];
                        continue;

                    default:
                        continue;
                }
            }
        }
    }
}
