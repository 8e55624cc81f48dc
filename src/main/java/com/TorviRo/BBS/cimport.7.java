package com.TorviRo.BBS;

import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.collections.List;
import anywheresoftware.b4a.objects.streams.File;
import com.TorviRo.BOBsCommon.csnapshot;

/**
 * Import controller; ProcessFileList below is a resumable state machine where each case is one
 * step and Wait For points return and re-enter through resume.
 */
public class cimport extends B4AClass.ImplB4AClass implements BA.SubDelegator {
	public Common __c = null;
	public int _define_leaguetype_leaguesecretary = 0;
	public int _define_leaguetype_perfectsecretary = 0;
	public cmsgbox messageBox = null;
	public cpleasewait pleasewait = null;
	public csnapshot snapshot = null;
	public cbbsglobals bbsGlobals = null;
	public cfile file = null;
	public cleaguesecretarydb leagueSecretaryDb = null;
	public cmessages messages = null;
	public cnamesdb namesDb = null;

	/**
	 * State numbers are jump targets: a case sets the next state before acting, and each Wait For
	 * sets a resume state (54 and up) that stores result[0] and rejoins the flow.
	 */
	public static class ResumableSub_ProcessFileList extends BA.ResumableSub {
		cimport parent;
		List _filelist;
		int _leaguetype;
		cleaguesecretarypdf._tbbs_league _league = null;
		long _fwrecordid = 0L;
		cfwrecord _fwrecord = null;
		csystemrecord _systemrecord = null;
		int _msgboxresult = 0;
		Object _nothing = null;
		boolean _ls_dbresult = false;
		cleaguesecretarypdf._tbbs_league _xleague = null;

		@Override
		public void resume(BA ba, Object[] result) throws Exception {
			while (true) {
				try {
					switch (state) {
						case -1:
							Common.ReturnFromResumableSub(this, null);
							return;

						case 0:
							this.state = 1;
							parent.__c.LogImpl("083689474", "cImport::ProcessFileList", 0);
							_league = new cleaguesecretarypdf._tbbs_league();
							_fwrecord = parent.bbsGlobals.fwRecord;
							_systemrecord = parent.bbsGlobals.systemRecord;
							_league.Initialize();
							_league.UndeterminedPlayers.Initialize();
							break;

						case 1:
							this.state = 4;
							// A framework record that cannot be read aborts the import after the
							// message box; state 54 returns the fresh empty league.
							if (!_fwrecord.read(_fwrecordid)) {
								this.state = 3;
							}
							break;

						case 3:
							this.state = 4;
							Common.WaitFor("complete", ba, this, parent.messageBox.show("Unable to read Framework:" + BA.NumberToString(_fwrecordid), "Import Aborted"));
							this.state = 54;
							return;

						case 4:
							this.state = 5;
							_systemrecord.load();
							break;

						case 5:
							this.state = 8;
							// A null or empty file list also ends the import after telling the
							// user; no file is processed.
							if (_filelist == null || _filelist.getSize() == 0) {
								this.state = 7;
							}
							break;

						case 7:
							this.state = 8;
							Common.WaitFor("complete", ba, this, parent.messageBox.Show("Import " + parent.__c.SmartStringFormatter("", parent.leagueNames[_leaguetype]), "Nothing to Import"));
							this.state = 55;
							return;

						case 8:
							this.state = 11;
							if (parent.snapshot.isEnabled(ba)) {
								this.state = 10;
							}
							break;

						case 10:
							this.state = 11;
							// keep a copy of the file list for the snapshot
							File.WriteList(parent.file.getStoragePath(ba), parent.bbsGlobals.logoutUrl + parent.leagueFiles[_leaguetype], _filelist);
							break;

						case 11:
							this.state = 12;
							Common.WaitFor("complete", ba, this, parent.pleasewait.showProgress("Processing...", "", ""));
							this.state = 56;
							return;

						case 12:
							this.state = 53;
							// From here on errors inside the import go to state 52, which logs
							// them and still continues to state 53.
							this.catchState = 52;
							this.state = 14;
							break;

						case 14:
							this.state = 15;
							this.catchState = 52;
							break;

						case 15: {
							this.state = 50;
							// Maps the league type to 0 (League Secretary), 1 (Perfect Secretary)
							// or -1 for any other value, which only imports names.
							int leagueTypeIndex = BA.switchObjectToInt(_leaguetype, parent._define_leaguetype_leaguesecretary, parent._define_leaguetype_perfectsecretary);
							if (leagueTypeIndex == 0) {
								this.state = 17;
							} else if (leagueTypeIndex == 1) {
								this.state = 47;
							} else {
								this.state = 49;
							}
							break;
						}

						case 17:
							this.state = 18;
							_league = new cleaguesecretarypdf._tbbs_league();
							break;

						case 18:
							this.state = 25;
							if (parent.messages.isPending(ba, parent.messages._define_messages_new_import)) {
								this.state = 20;
							}
							break;

						case 20:
							this.state = 21;
							Common.WaitFor("complete", ba, this, parent.messageBox.ShowDialog("A new import routine is being used" + parent.__c.SmartStringFormatter("", "\n") + "report any problems to support", "New League Secretary Import", "Stop Showing", "", "OK", "icon_info.png", true));
							this.state = 57;
							return;

						case 21:
							this.state = 24;
							// -1: "Stop Showing" was pressed
							if (_msgboxresult == -1) {
								this.state = 23;
							}
							break;

						case 23:
							this.state = 24;
							parent.messages.dismiss(ba, parent.messages._define_messages_new_import);
							break;

						case 24:
							this.state = 25;
							break;

						case 25:
							this.state = 26;
							// Resets the league so earlier values from the initial league object
							// do not carry over; -1 marks lanes and player format as not yet
							// found.
							parent.pleasewait.update(new int[]{3}, new String[]{"\t" + "\t" + "Getting League Secretary Database"});
							_league.Initialize();
							_league.IsValid = false;
							_league.FirstLane = -1;
							_league.LastLane = -1;
							_league.PlayerFormat = -1;
							_league.UndeterminedPlayers.Initialize();
							_league.Teams.Initialize();
							_league.FloatingSubs.Initialize();
							break;

						case 26:
							this.state = 45;
							// Errors while fetching the import DB go to state 40, which offers the
							// same dialog and fallback as a failed download.
							this.catchState = 40;
							this.state = 28;
							break;

						case 28:
							this.state = 29;
							this.catchState = 40;
							Common.WaitFor("complete", ba, this, parent.bbsGlobals.firebase._getls_db(parent.file.getStoragePath(ba), parent.bbsGlobals.baseUrlSlash + parent.bbsGlobals._gls_db, parent.bbsGlobals._gls_db));
							this.state = 58;
							return;

						case 29:
							this.state = 38;
							if (!_ls_dbresult) {
								this.state = 31;
							} else {
								this.state = 37;
							}
							break;

						case 31:
							this.state = 32;
							Common.WaitFor("complete", ba, this, parent.messageBox.ShowDialog("Unable to download and use Import DB" + parent.__c.SmartStringFormatter("", "\n") + "Notify support", "New Import DB Download Failed", "", "OK", "", "stop_sign.png", true));
							this.state = 59;
							return;

						case 32:
							this.state = 35;
							// without a previously downloaded DB the import cannot go on
							if (!File.Exists(parent.file.getStoragePath(ba), parent.bbsGlobals.baseUrlSlash + parent.bbsGlobals._gls_db)) {
								this.state = 34;
							}
							break;

						case 34:
							this.state = 35;
							_league.ErrMsg = "Import DB Failed";
							// Returns early with ErrMsg set, skipping importLeague.
							Common.ReturnFromResumableSub(this, _league);
							return;

						case 35:
							this.state = 38;
							break;

						case 37:
							this.state = 38;
							// Only a successful download opens the DB; on the fallback path
							// usingDb keeps its prior value.
							parent.usingDb = parent.leagueSecretaryDb.open(ba);
							break;

						case 38:
							this.state = 45;
							break;

						case 40:
							this.state = 41;
							// Restores the outer handler so later errors reach state 52 instead of
							// looping back to 40.
							this.catchState = 52;
							Common.WaitFor("complete", ba, this, parent.messageBox.ShowDialog("Unable to download and use Import DB" + parent.__c.SmartStringFormatter("", "\n") + "Notify support", "New Import DB Download Failed", "", "OK", "", "stop_sign.png", true));
							this.state = 60;
							return;

						case 41:
							this.state = 44;
							if (!File.Exists(parent.file.getStoragePath(ba), parent.bbsGlobals.baseUrlSlash + parent.bbsGlobals._gls_db)) {
								this.state = 43;
							}
							break;

						case 43:
							this.state = 44;
							_league.ErrMsg = "Import DB Failed";
							Common.ReturnFromResumableSub(this, _league);
							return;

						case 44:
							this.state = 45;
							break;

						case 45:
							this.state = 50;
							// Resets the handler because this state is reached from both the try
							// path and the catch path at state 40.
							this.catchState = 52;
							_league.UsingDB = parent.usingDb;
							// Passes the shown-flag in so the not-supported message appears at
							// most once per import controller; state 61 copies it back.
							_league.NotSupportedMsgShown = parent.notSupportedMsgShown;
							parent.pleasewait.update(new int[]{3}, new String[]{"\t" + "\t" + "Processing League"});
							Common.WaitFor("complete", ba, this, parent.leagueSecretaryPdf.processLeague(_league, _filelist));
							this.state = 61;
							return;

						case 47:
							this.state = 50;
							Common.WaitFor("complete", ba, this, parent.perfectSecretary.processFiles(_filelist));
							this.state = 62;
							return;

						case 49:
							this.state = 50;
							parent.namesDb.importNames(ba);
							// Returns _xleague, which is still null here since no processor ran.
							Common.ReturnFromResumableSub(this, _xleague);
							return;

						case 50:
							this.state = 53;
							break;

						case 52:
							this.state = 53;
							this.catchState = 0;
							parent.__c.LogImpl("083689595", "cImport::ProcessFileList - Catch Error", 0);
							parent.__c.LogImpl("083689596", parent.__c.LastException(ba).getMessage(), 0);
							break;

						case 53:
							this.state = -1;
							this.catchState = 0;
							// Runs even after a caught error, when _xleague may still be null.
							Common.WaitFor("complete", ba, this, parent.importLeague(_xleague, _fwrecordid));
							this.state = 63;
							return;

						// resume points after Wait For
						case 54:
							this.state = 4;
							_msgboxresult = (Integer) result[0];
							// Returns the empty league created in state 0, not null, so the caller
							// always gets a league object.
							Common.ReturnFromResumableSub(this, _league);
							return;

						case 55:
							this.state = 8;
							_msgboxresult = (Integer) result[0];
							Common.ReturnFromResumableSub(this, _league);
							return;

						case 56:
							this.state = 12;
							_nothing = result[0];
							break;

						case 57:
							this.state = 21;
							_msgboxresult = (Integer) result[0];
							break;

						case 58:
							this.state = 29;
							_ls_dbresult = (Boolean) result[0];
							break;

						case 59:
							this.state = 32;
							_msgboxresult = (Integer) result[0];
							break;

						case 60:
							this.state = 41;
							_msgboxresult = (Integer) result[0];
							break;

						case 61:
							this.state = 50;
							_xleague = (cleaguesecretarypdf._tbbs_league) result[0];
							// Keeps the processor's updated flag on the controller for later
							// imports.
							parent.notSupportedMsgShown = _xleague.NotSupportedMsgShown;
							break;

						case 62:
							this.state = 50;
							_xleague = (cleaguesecretarypdf._tbbs_league) result[0];
							break;

						case 63:
							this.state = -1;
							// The result of importLeague is stored but the caller receives the
							// processed league _xleague.
							_league = (cleaguesecretarypdf._tbbs_league) result[0];
							Common.ReturnFromResumableSub(this, _xleague);
							return;

						default:
							break;
					}
				} catch (Exception e) {
					// With catchState 0 the exception propagates; otherwise control jumps to the
					// catch state and the exception is kept for LastException.
					if (this.catchState == 0) {
						throw e;
					}
					this.state = this.catchState;
					ba.setLastException(e);
				}
			}
		}
	}
}
