package com.TorviRo.BBS;
import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.keywords.constants.Colors;
import anywheresoftware.b4a.keywords.constants.Gravity;
import anywheresoftware.b4a.objects.collections.List;
import anywheresoftware.b4a.objects.streams.File;
import com.TorviRo.BOBsCommon.csnapshot;

import alsanor.pdftotext.pdftotext;

// Holds the resumable sub that imports a League Secretary PDF: it reads the framework record,
// copies and parses the PDF, then imports the sheets.
public class cimport extends B4AClass.ImplB4AClass implements BA.SubDelegator {

    /**
     * Resumable state machine: each Common.WaitFor stores the state to resume at and returns;
     * resume() then re-enters the switch with the awaited value in result[0]. A state of -1 ends
     * the sub, and catchState names the state that handles an exception thrown inside the try
     * region.
     */
    public static class ResumableSub_LeagueSecretaryPDF extends BA.ResumableSub {
        public ResumableSub_LeagueSecretaryPDF(com.TorviRo.BBS.cimport parent,String _filepath,String _filename,long _fwrecordid,String _thistemporaryfile) {
            this.parent = parent;
            this._filepath = _filepath;
            this._filename = _filename;
            this._fwrecordid = _fwrecordid;
            this._thistemporaryfile = _thistemporaryfile;
        }
        com.TorviRo.BBS.cimport parent;
        String _filepath;
        String _filename;
        long _fwrecordid;
        String _thistemporaryfile;
        List _filelist = null;
        List _picked = null;
        cfwrecord _fwrecord = null;
        csystemrecord _systemrecord = null;
        String _fullfilename = "";
        int _msgboxresult = 0;
        boolean _releasemode = false;
        boolean _alternateway = false;
        Object _nothing = null;
        pdftotext _pdf = null;
        Object _msgboxrc = null;
        cleaguesecretarypdf._tbbs_league _league = null;
        int _pass = 0;
        int limit55;
        int step55;

        @Override
        public void resume(BA ba, Object[] result) throws Exception{

            while (true) {
                try {
                    switch (state) {
                        case -1: {
                                Common.ReturnFromResumableSub(this,null);
                                return;
                            }
                        case 0: {
                                state = 1;
                            Common.LogImpl("083623938","cImport::LeagueSecretaryPDF - FN:" + Common.SmartStringFormatter("",_filename) + "  RecordID:" + Common.SmartStringFormatter("",_fwrecordid) + "  TempFile:" + Common.SmartStringFormatter("",_thistemporaryfile),0);
                            _filelist = new List();
                            _picked = new List();
                            _fwrecord = parent.bbsGlobals.fwRecord;
                            _systemrecord = parent.bbsGlobals.systemRecord;
                            _fullfilename = "";
                            continue;
                        }
                        case 1: {
                                state = 4;
                            if (!_fwrecord.loadRecord(_fwrecordid)) { 
                                state = 3;
                            }
                            if (true) break;

                        }
                        case 3: {
                                state = 4;
                                Common.WaitFor("complete", ba, this, parent.messageBox.show("Unable to read Framework:" + BA.NumberToString(_fwrecordid),"Import Aborted"));
                                state = 72;
                                return;
                            }
                        case 4: {
                                state = 5;
                            _systemrecord.reset();
                            _releasemode = Common.True;
                            _alternateway = Common.False;
                            _filelist.Initialize();
                            _picked.Initialize();
                            _filelist.Clear();
                            _picked.Clear();
                            Common.WaitFor("complete", ba, this, parent.pleasewait.show("Importing...","",""));
                            state = 73;
                            return;
                        }
                        case 5: {
                                state = 8;
                            if (File.Exists(parent.fileUtils.getDirectory(ba)+parent.bbsGlobals.logoutUrl,"LS_ImportFile.txt")) { 
                                state = 7;
                            }
                            if (true) break;

                        }
                        case 7: {
                                state = 8;
                            // A stale text file from an earlier run is removed. Without this, case
                            // 18 could read an old extract when ParsePdf writes nothing.
                            File.Delete(parent.fileUtils.getDirectory(ba)+parent.bbsGlobals.logoutUrl,"LS_ImportFile.txt");
                            if (true) break;
                        }
                        case 8:
                            //if
                            state = 13;
                            // An empty _filepath means the PDF is already in the app directory
                            // under _thistemporaryfile. Otherwise the picked file is copied in as
                            // ImportFile.pdf, and _filepath and _filename are repointed so later
                            // passes read the copy.
                            if (_filepath.length()==0) { 
                                state = 10;
                            }
                            else {
                                state = 12;
                            }
                            if (true) break;

                        case 10:
                            state = 13;
                            _fullfilename = parent.fileUtils.getDirectory(ba)+_thistemporaryfile;
                            if (true) break;

                        case 12:
                            state = 13;
                            File.Copy(_filepath,_filename,parent.fileUtils.getDirectory(ba),parent.bbsGlobals.logoutUrl+"ImportFile.pdf");
                            _filepath = parent.fileUtils.getDirectory(ba)+parent.bbsGlobals.logoutUrl;
                            _filename = "ImportFile.pdf";
                            _fullfilename = File.Combine(parent.fileUtils.getDirectory(ba),parent.bbsGlobals.logoutUrl+"ImportFile.pdf");
                            if (true) break;

                        case 13:
                            //try
                            state = 18;
                            catchState = 17;
                            state = 15;
                            if (true) break;

                        case 15:
                            state = 18;
                            catchState = 17;
                            // Any exception from Initialize or ParsePdf goes to case 17, because
                            // catchState is 17 while this state runs.
                            _pdf.Initialize(ba,"pdf");
                            _pdf.ParsePdf(_fullfilename,parent.fileUtils.getDirectory(ba)+parent.bbsGlobals.logoutUrl+"LS_ImportFile.txt");
                            if (true) break;

                        case 17:
                            state = 18;
                            catchState = 0;
                            // Catch handler. catchState is reset first, so a failure inside the
                            // handler is not caught again.
                            Common.LogImpl("083624026","ParsePDF Failed:" + Common.SmartStringFormatter("",Common.LastException(ba).getMessage()),0);
                            Common.WaitFor("complete", ba, this, parent.messageBox.show("The PDF File has a cause error that cannot be recover from","PDF File Error"));
                            state = 74;
                            return;

                        case 18: {
                                state = 23;
                                catchState = 0;
                            // A missing text file leaves _filelist as the empty list from case 4,
                            // so the first import is skipped.
                            if (File.Exists(parent.fileUtils.getDirectory(ba)+parent.bbsGlobals.logoutUrl,"LS_ImportFile.txt")) { 
                                state = 20;
                            }
                            else {
                                state = 22;
                            }
                                if (true) break;

                        }
                        case 20: {
                                state = 23;
                            _filelist = File.ReadList(parent.fileUtils.getDirectory(ba)+parent.bbsGlobals.logoutUrl,"LS_ImportFile.txt");
                            if (true) break;

                        }
                        case 22: {
                                state = 23;
                            if (true) break;

                        }
                        case 23: {
                                state = 30;
                            if (_filelist.getSize()>0) { 
                                state = 25;
                            }
                            if (true) break;

                        }
                        case 25: {
                                state = 26;
                            // First attempt, using the lines pdftotext extracted.
                            Common.WaitFor("complete", ba, this, parent.importLeagueSheet(_filelist,_fwrecordid,parent._define_leaguetype_leaguesecretary));
                            state = 75;
                            return;
                        }
                        case 26: {
                                state = 29;
                            if (_league.IsValid) { 
                                state = 28;
                            }
                            if (true) break;

                        }
                        case 28: {
                                state = 29;
                                Common.ReturnFromResumableSub(this,Common.True);
                                return;
                            }
                        case 29: {
                                state = 30;
                                if (true) break;
                            }
                        // This is also reached when _filelist is empty, and then _league is still
                        // null from its declaration.
                        case 30:
                            //if
                            state = 33;
                            if (_league.ErrMsg.length()>0) { 
                                state = 32;
                            }
                            if (true) break;

                        case 32:
                            state = 33;
                            Common.LogImpl("083624087","\n\nLeague ErrMsg - 1:" + _league.ErrMsg + "\n\n",0);
                            if (true) break;

                        case 33:
                            state = 34;
                            // ErrMsg is cleared so that only errors from the fallback passes below
                            // decide the final message.
                            _league.ErrMsg = "";
                            if (true) break;

                        // Fallback loop that runs _pass from 0 to 1 in steps of 1. Pass 0 sets
                        // alternateway True and pass 1 sets it False, so two more parses are
                        // tried.
                        case 34:
                            state = 68;
                            step55 = 1;
                            limit55 = 1;
                            _pass = 0;
                            state = 76;
                            if (true) break;

                        case 36: {
                                state = 37;
                            _filelist.Clear();
                            _picked.Clear();
                            Common.WaitFor("complete", ba, this, parent.pleasewait.show("Importing...","",""));
                            state = 78;
                            return;
                        }
                        case 37: {
                                state = 42;
                            // BA.switchObjectToInt returns the index of the matching value, so
                            // pass 0 takes state 39 and pass 1 takes state 41.
                            switch (BA.switchObjectToInt(_pass,0,1)) {
                                case 0: {
                                        state = 39;
                                    if (true) break;
                                }
                                case 1: {
                                        state = 41;
                                    if (true) break;
                                }
                            }
                            if (true) break;

                        }
                        case 39: {
                                state = 42;
                            _alternateway = Common.True;
                            if (true) break;

                        }
                        case 41: {
                                state = 42;
                            _alternateway = Common.False;
                            if (true) break;

                        }
                        case 42: {
                                state = 43;
                            Common.LogImpl("083624110","cImport::LeagueSecretaryPDF - Pass:" + BA.NumberToString(_pass) + "  AlternateWay:" + BA.ObjectToString(_alternateway),0);
                            if (true) break;

                        }
                        case 43: {
                                state = 60;
                            // _releasemode is always True, so the branch that rereads
                            // LS_ImportFile.txt in case 59 is not taken.
                            if (_releasemode) { 
                                state = 45;
                            }
                            else {
                                state = 59;
                            }
                            if (true) break;

                        }
                        case 45: {
                                state = 46;
                            if (true) break;

                        }
                        case 46: {
                                state = 51;
                            // A non-empty temporary file name means the PDF lives in the app
                            // directory under that name. Otherwise the file is the one named by
                            // _filepath and _filename.
                            if (_thistemporaryfile.length()>0) { 
                                state = 48;
                            }
                            else {
                                state = 50;
                            }
                            if (true) break;

                        }
                        case 48: {
                                state = 51;
                            Common.WaitFor("complete", ba, this, parent.pdf2Text.parseLeagueFile(_alternateway,parent.fileUtils.getDirectory(ba),_thistemporaryfile,Common.True,Common.True));
                            state = 79;
                            return;
                        }
                        case 50: {
                                state = 51;
                            Common.WaitFor("complete", ba, this, parent.pdf2Text.parseLeagueFile(_alternateway,_filepath,_filename,Common.True,Common.True));
                            state = 80;
                            return;
                        }
                        case 51: {
                                state = 54;
                            // An empty parse result shows "Nothing to Import" and ends with False
                            // without trying the next pass.
                            if (_filelist==null || _filelist.getSize()==0) { 
                                state = 53;
                            }
                            if (true) break;

                        }
                        case 53: {
                                state = 54;
                            Common.WaitFor("complete", ba, this, parent.messageBox.showInfo("Import League Secretary League PDF sheet","Nothing to Import"));
                            state = 81;
                            return;
                        }
                        case 54: {
                                state = 57;
                            // When snapshots are enabled, the parsed lines are written out as
                            // LS_ImportFile.txt, replacing any earlier extract.
                            if (parent.snapshot.isEnabled(ba)) { 
                                state = 56;
                            }
                            if (true) break;

                        }
                        case 56: {
                                state = 57;
                            File.WriteList(parent.fileUtils.getDirectory(ba),parent.bbsGlobals.logoutUrl+"LS_ImportFile.txt",_filelist);
                            if (true) break;

                        }
                        case 57: {
                                state = 60;
                            if (true) break;

                        }
                        case 59: {
                                state = 60;
                            _filelist = File.ReadList(parent.fileUtils.getDirectory(ba),parent.bbsGlobals.logoutUrl+"LS_ImportFile.txt");
                            if (true) break;

                        }
                        case 60: {
                                state = 61;
                            Common.WaitFor("complete", ba, this, parent.importLeagueSheet(_filelist,_fwrecordid,parent._define_leaguetype_leaguesecretary));
                            state = 82;
                            return;
                        }
                        case 61: {
                                state = 64;
                            // A valid league ends the sub with True on either pass.
                            if (_league.IsValid) { 
                                state = 63;
                            }
                            if (true) break;

                        }
                        case 63: {
                                state = 64;
                                Common.ReturnFromResumableSub(this,Common.True);
                                return;
                            }
                        case 64: {
                                state = 67;
                            // A database failure stops the loop early by jumping straight to case
                            // 68. Any other error moves on to the next pass through case 77.
                            if (_league.ErrMsg.contains("Import DB Failed")) { 
                                state = 66;
                            }
                            if (true) break;

                        }
                        case 66: {
                                state = 67;
                                state = 68;
                                if (true) break;
                            }
                        case 67: {
                                state = 77;
                            if (true) break;

                        }
                        // This is reached after the loop ends or after an "Import DB Failed"
                        // error. The failure message is shown only when an ErrMsg was recorded,
                        // and every path from here returns False.
                        case 68: {
                                state = 71;
                            if (_league.ErrMsg.length()>0) { 
                                state = 70;
                            }
                            if (true) break;

                        }
                        case 70: {
                                state = 71;
                            Common.WaitFor("complete", ba, this, parent.pleasewait.hide());
                            state = 83;
                            return;
                        }
                        case 71: {
                                state = -1;
                            Common.ReturnFromResumableSub(this,Common.False);
                            return;
                        }
                        case 72: {
                                state = 4;
                            // Resumes after the "Unable to read Framework" box. The import ends
                            // with False, so nothing is imported when the framework record cannot
                            // be loaded.
                            _msgboxresult = (Integer) result[0];
                            Common.ReturnFromResumableSub(this,Common.False);
                            return;
                        }
                        // Resumes after the please-wait dialog is shown. The pdftotext object is
                        // created here, which is before case 15 calls Initialize on it.
                        case 73: {
                                state = 5;
                            _nothing = (Object)(result[0]);
                            Common.LogImpl("083623998","cImport::LeagueSecretaryPDF - Using PDFToText",0);
                            _pdf = new pdftotext();
                            if (true) break;

                        }
                        case 74: {
                                state = 18;
                            // After the error box is dismissed, showPdfError runs and the sub
                            // returns False. The fallback passes are never tried when ParsePdf
                            // throws.
                            _msgboxrc = (Object)(result[0]);
                            parent.genFuncs.showPdfError(ba);
                            Common.ReturnFromResumableSub(this,Common.False);
                            return;
                        }
                        case 75: {
                                state = 26;
                            // The league result is stored here. Cases 26 and 30 read IsValid and
                            // ErrMsg from it.
                            _league = (cleaguesecretarypdf._tbbs_league)result[0];
                            if (true) break;
                        }
                        case 76: {
                                state = 68;
                            // Loop test. When _pass goes past limit55 (2 > 1), control moves to
                            // case 68.
                            if ((step55 > 0 && _pass <= limit55) || (step55 < 0 && _pass >= limit55)) { 
                                state = 36;
                            }
                            if (true) break;

                        }
                        case 77: {
                                state = 76;
                            _pass = _pass + step55;
                            if (true) break;
                        }
                        case 78: {
                                state = 37;
                            _nothing = (Object)(result[0]);
                            if (true) break;
                        }
                        case 79: {
                                state = 51;
                            _filelist = (List) result[0];
                            if (true) break;
                        }
                        // Only this branch saves _filepath as the import path in the system
                        // record. After the copy in case 12, that path is the app directory plus
                        // logoutUrl.
                        case 80: {
                                state = 51;
                            _filelist = (List) result[0];
                            _systemrecord.setImportPath(_filepath);
                            _systemrecord.save();
                            if (true) break;
                        }
                        case 81: {
                                state = 54;
                            _msgboxresult = (Integer) result[0];
                            Common.ReturnFromResumableSub(this,Common.False);
                            return;
                        }
                        case 82: {
                                state = 61;
                            _league = (cleaguesecretarypdf._tbbs_league)result[0];
                            if (true) break;
                        }
                        // Resumes after the please-wait dialog is hidden. The last league error is
                        // logged and the unrecognized-format message is shown.
                        case 83: {
                                state = 71;
                            _nothing = (Object)(result[0]);
                            Common.LogImpl("083624178","\n\nLeague ErrMsg - 2:" + _league.ErrMsg + "\n\n",0);
                            parent.genFuncs.showMessage(ba,"Unable to recognize PDF Format for Import" + Common.CRLF + Common.CRLF + "Contact Support",Common.True,Gravity.TOP,Colors.Red,Colors.White,Common.True);
                            if (true) break;
                        }
                    }
                }
                catch (Exception e) {
                    // With catchState 0, meaning outside the try region, the exception leaves the
                    // sub. Otherwise control jumps to the catch state, where LastException returns
                    // the stored exception.
                    if (catchState == 0)
                        throw e;
                    else
                        state = catchState;
                    ba.setLastException(e);
                }
            }
        }
    
    }
public Common __c = null;
public int _define_leaguetype_leaguesecretary = 0;
public cmsgbox messageBox = null;
public cpleasewait pleasewait = null;
public csnapshot snapshot = null;
public cbbsglobals bbsGlobals = null;
public cfile fileUtils = null;
public cgenfuncs genFuncs = null;
}
