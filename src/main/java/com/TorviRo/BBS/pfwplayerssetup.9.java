package com.TorviRo.BBS;
import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.IME;

public class pfwplayerssetup extends B4AClass.ImplB4AClass implements BA.SubDelegator {

	public Common __c = null;

	public cplayerrecord playerRecord = null;
	public cplayerrecord selectedRecord = null;
	public IME keyboard = null;
	public cmsgbox msgBox = null;

	public cbbsglobals globals = null;

	public cgenfuncs genFuncs = null;

	public b4xpages b4xPages = null;

	/**
	 * State machine behind the create-button handler: each Wait For splits the flow, and the field
	 * state picks the step to run when resume is called again with the awaited result.
	 */
	public static class ResumableSub_sFWSPlayer_CreateButton_Click extends BA.ResumableSub {
		public ResumableSub_sFWSPlayer_CreateButton_Click(pfwplayerssetup parent) {
			this.parent = parent;
		}
		pfwplayerssetup parent;
		boolean _rc = false;
		int _msgboxresult = 0;

		@Override
		public void resume(BA ba, Object[] result) throws Exception{

			while (true) {
				switch (state) {
					case -1:
						return;

					case 0:
						state = 1;
						parent.keyboard.HideKeyboard(ba);
						parent._set_busy(parent.__c.True);
						// Execution leaves here and re-enters at state 9 once the save completes;
						// result[0] holds its boolean outcome.
						Common.WaitFor("complete", ba, this, parent._save_player(parent.__c.True,parent.__c.True));
						state = 9;
						return;
					case 9:
						state = 1;
						_rc = (boolean) result[0];
						continue;

					case 1:
						state = 4;
						// Any outcome other than true ends the handler without touching the record
						// or showing a message.
						if (_rc != parent.__c.True) { 
							state = 3;
						}
						continue;

					case 3:
						// save failed: stop here
						state = 4;
						return;

					case 4:
						state = 5;
						// The record id is taken from the globals after the save, so the validity
						// test below sees the id current at that point.
						parent.playerRecord.setRecordId(parent.globals._gfwplayers_fwrecordid);
						continue;

					case 5:
						state = 8;
						if (parent.playerRecord.isValid()) { 
							state = 7;
						}
						continue;

					case 7:
						state = 8;
						// Resetting the player id and raising the added flag happens before the
						// menu refresh, so the refreshed menu reads the new values.
						parent.globals._gfwplayers_playerrecordid = 0;
						parent.globals._gfwplayers_playeradded = parent.__c.True;
						parent.playerRecord.saveRecord();
						parent.selectedRecord.saveRecord();
						parent.genFuncs.refreshMenu(ba);
						parent._show_data();
						return;

					// Reached only when the record is not valid after the save; the handler ends
					// once the box is dismissed.
					case 8:
						state = -1;
						Common.WaitFor("complete", ba, this, parent.msgBox.show("Unable to create a new player in Framework", "Create new player"));
						state = 10;
						return;
					case 10:
						state = -1;
						_msgboxresult = (int) result[0];
						return;

					default:
						continue;
				}
			}
		}
	}

	/**
	 * State machine behind the delete-button handler, with the same Wait For pattern as the create
	 * handler.
	 */
	public static class ResumableSub_sFWSPlayer_DeleteButton_Click extends BA.ResumableSub {
		public ResumableSub_sFWSPlayer_DeleteButton_Click(pfwplayerssetup parent) {
			this.parent = parent;
		}
		pfwplayerssetup parent;
		caliveinrecord _aliveplayer = null;
		int _msgboxresult = 0;

		@Override
		public void resume(BA ba, Object[] result) throws Exception{

			while (true) {
				switch (state) {
					case -1:
						return;

					case 0:
						state = 1;
						continue;

					case 1:
						state = 4;
						// Both the record id and the player id must be non-zero, otherwise the
						// handler returns at once.
						if (!(parent.playerRecord.getRecordId()!= (long) (0) && parent.playerRecord.getPlayerId()!= (long) (0))) { 
							state = 3;
						}
						continue;

					case 3:
						// nothing to delete
						state = 4;
						return;

					case 4:
						state = 5;
						_aliveplayer = parent.globals.aliveInRecord;
						continue;

					case 5:
						state = 8;
						// A player found in an alive record is never deleted: the message is shown
						// and the handler returns without asking.
						if (_aliveplayer.existsAliveRecord(parent.playerRecord.getRecordId(),parent.playerRecord.getPlayerId())==parent.__c.True) { 
							state = 7;
						}
						continue;

					case 7:
						state = 8;
						Common.WaitFor("complete", ba, this, parent.msgBox.show("Cannot delete player that is entered in Events\nor events are active", "Delete player"));
						state = 17;
						return;
					case 17:
						state = 8;
						_msgboxresult = (int) result[0];
						return;

					case 8:
						state = 9;
						Common.WaitFor("complete", ba, this, parent.msgBox.showConfirm("Are you sure you want to delete?" + parent.__c.Chr((int) (10)) + parent.__c.Chr((int) (10)) + parent.__c.Chr((int) (9)) + parent.playerRecord.getPlayerName(), "Delete current player?", "Yes", "", "No", "stop_sign.png", true));
						state = 18;
						return;
					case 18:
						state = 9;
						_msgboxresult = (int) result[0];
						continue;

					case 9:
						state = 16;
						// Only a positive answer proceeds; any other answer goes to state 16 and
						// ends.
						if (_msgboxresult==Common.DialogResponse.POSITIVE) { 
							state = 11;
						}
						continue;

					case 11:
						state = 12;
						continue;

					case 12:
						state = 15;
						// Deletion counts as done only when isSaved() is true; otherwise the
						// failure message is shown and the page stays open.
						if (parent.playerRecord.isSaved()) { 
							state = 14;
						}
						continue;

					case 14:
						state = 15;
						parent.globals._gfwplayers_playerdeleted = parent.__c.True;
						parent.genFuncs.refreshMenu(ba);
						parent._exit_routine(parent.__c.True,parent.__c.True);
						// The flag and menu refresh come before closing, because the page is gone
						// afterwards.
						parent.b4xPages.closePage(ba, parent);
						return;

					case 15:
						state = 16;
						Common.WaitFor("complete", ba, this, parent.msgBox.show("Unable to delete player from Framework", "Delete player"));
						state = 19;
						return;
					case 19:
						state = 16;
						_msgboxresult = (int) result[0];
						continue;

					case 16:
						state = -1;
						continue;

					default:
						continue;
				}
			}
		}
	}
}
