package com.TorviRo.BBS;

import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.collections.List;

public class pfwreuse extends B4AClass.ImplB4AClass implements BA.SubDelegator{

    public anywheresoftware.b4a.keywords.Common __c = null;

    //--Panel Message
	public anywheresoftware.b4a.objects.PanelWrapper _sfwreuse_panelmsg = null;
	public anywheresoftware.b4a.objects.EditTextWrapper _sfwreuse_msg = null;

//Global Variable
	public cpleasewait waitDialog = null;
	public cbbsglobals bbsGlobals = null;
	public cdatabase database = null;
	public cgenfuncs genFuncs = null;

public static class _tscoremustbe{
	public boolean IsInitialized;
	public long FWTypeID;
	public int TotalEntries;
	public long PlayersPaid;
	
	public void Initialize() {
		IsInitialized = true;
		FWTypeID = 0L;
		TotalEntries = 0;
		PlayersPaid = 0L;
	}
	@Override
	public String toString() {
		return BA.TypeToString(this, false);
	}
}

 public static class ResumableSub_Reuse_Backup_Database extends BA.ResumableSub {
public ResumableSub_Reuse_Backup_Database(pfwreuse parent) {
this.parent = parent;
}
pfwreuse parent;
String _buresult = "";
cpaidrecord._tpaidrecord _paidinfo = null;
long _balance = 0L;
BA.IterableList group;
int groupLen;
int index;


@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
		switch (state) {
			case -1:
				return;

			case 0:
				this.state = 1;
				// The backup call runs with an empty path argument; the sub suspends here and
				// resumes in state 25 with the backup result string in result[0].
				parent.__c.WaitFor("complete", ba, this, (Object)(parent.database.backupDatabase(ba,"")));
				this.state = 25;
				return;
			case 25:
				this.state = 1;
				_buresult = (String) result[0];
				if (true) break;
				
case 1:
				// a backup result starting with "0" means success, anything else carries an error text
				this.state = 6;
				if (_buresult.startsWith("0")) { 
this.state = 3;
} else {
this.state = 5;
}
				if (true) break;

case 3:
				this.state = 6;
				parent.statusText = parent.statusText+" / Completed";
				if (true) break;

case 5:
				this.state = 6;
				// substring(1) drops the leading status character so only the error text is shown;
				// the panel is then hidden and the loop still runs, so entries are updated even
				// when the backup failed.
				parent.genFuncs.showColoredMessage(ba,_buresult.substring((int) (1)),parent.__c.True,(int) (0),parent.__c.Colors.Red,parent.__c.Colors.White,parent.__c.True);
				parent._sfwreuse_panelmsg.setEnabled(parent.__c.False);
				parent._sfwreuse_panelmsg.setVisible(parent.__c.False);
				parent._sfwreuse_panelmsg.SendToBack();
				if (true) break;

case 6:
				this.state = 7;
				// Two line feeds and a tab separate this step from the previous status line in the
				// message box.
				parent.statusText = parent.statusText+BA.ObjectToString(parent.__c.Chr((int) (10)))+BA.ObjectToString(parent.__c.Chr((int) (10)))+BA.ObjectToString(parent.__c.Chr((int) (9)))+"Update Player Entries";
				parent._sfwreuse_msg.setText(BA.ObjectToCharSequence(parent.statusText));
				parent._sfwreuse_msg.Invalidate();
				_paidrecord = parent.bbsGlobals.paidRecord;
				_playerrecord = parent.bbsGlobals.playerRecord;
				parent.__c.WaitFor("complete", ba, this, (Object)(parent.waitDialog.show("Setting Carryover","","")));
				this.state = 26;
				return;
			case 26:
				this.state = 7;
				_nothing = result[0];
				_allplayers = new List();
				_allplayers.Initialize();
				// The freshly initialized list is replaced by the list returned for the record id,
				// so the Initialize call has no lasting effect.
				_allplayers = _paidrecord.getEntriesForFw(parent.bbsGlobals._gfwreuse_fwrecordid);
				if (true) break;

case 7:
				this.state = 24;
				this.group = _allplayers;
				this.index = 0;
				// The size is read once before looping, so entries added to the list during the
				// loop are not visited.
				this.groupLen = group.getSize();
				this.state = 27;
if (true) break;
case 27:
				this.state = 24;
if (this.index < this.groupLen) {
this.state = 9;
// An exhausted index falls through to state 24, which ends the loop and waits for the dialog
// result.
_paidinfo = (cpaidrecord._tpaidrecord) group.Get(index);}
if (true) break;

case 9:
				this.state = 10;
if (true) break;

case 10:
				this.state = 13;
				if (_paidinfo.IsValid==parent.__c.False) { 
this.state = 12;
}if (true) break;

case 12:
				// skip entries that are not valid
				this.state = 13;
				// Jumping to state 28 advances the index without touching the balance or the
				// player record.
				this.state = 28;
				if (true) break;

case 13:
				this.state = 14;
				// The balance is computed before the progress wait so the same value is shown,
				// logged and stored.
				_balance = parent.bbsGlobals.paidRecord.calcBalance(_paidinfo);
parent.__c.WaitFor("complete", ba, this, (Object)(parent.waitDialog.showProgress(new int[]{(int) (2),(int) (3)},new String[]{(""+parent.__c.SmartStringFormatter("","\t")+parent.__c.SmartStringFormatter("",_paidinfo.Name)),(""+parent.__c.SmartStringFormatter("","\t")+parent.__c.SmartStringFormatter("","\t")+parent.__c.SmartStringFormatter("",parent.genFuncs.formatCurrency(ba,_balance,parent.__c.False)))})));
this.state = 29;
return;
case 29:
				this.state = 14;
				_nothing = result[0];
parent.__c.LogImpl("0161873960","PlayerID:"+parent.__c.SmartStringFormatter("",_paidinfo.PlayerID)+"  Name:"+parent.__c.SmartStringFormatter("",_paidinfo.Name)+"  Balance:"+parent.__c.SmartStringFormatter("",_balance),0);
if (true) break;

case 14:
				this.state = 23;
				// Entries whose player is not found leave the player record unchanged and go
				// straight to the next index.
				if (_playerrecord.hasPlayer(_paidinfo.PlayerID)) { 
this.state = 16;
}if (true) break;

case 16:
				this.state = 17;
if (true) break;

case 17:
				// either carry the paid balance over or reset it
				this.state = 22;
				if (parent.carryOverBalances) { 
this.state = 19;
}else {
this.state = 21;
}if (true) break;

case 19:
				this.state = 22;
_playerrecord.setBalance(_balance);
 if (true) break;

case 21:
				this.state = 22;
// With carry-over off every matched player is reset to zero, not to the computed balance.
_playerrecord.setBalance((long) (0));
 if (true) break;

case 22:
				this.state = 23;
// Save runs on both branches, so each matched player is written once per entry; a player with
// several entries keeps the last one's value.
_playerrecord.save();
 if (true) break;

case 23:
				this.state = 28;
 if (true) break;

case 24:
				this.state = -1;
parent.__c.WaitFor("complete", ba, this, (Object)(parent.waitDialog.getDialogResult()));
this.state = 30;
return;
case 30:
				this.state = -1;
_nothing = result[0];
// Calling the next step delayed lets this resumable sub finish before the player entry update
// starts.
parent.__c.CallSubDelayed(ba,parent,"Reuse_Update_Player_Entries");
if (true) break;

case 28:
this.state = 27;
index++ ;
if (true) break;
			}
		}
	}
	cpaidrecord _paidrecord = null;
	Object _nothing = null;
	List _allplayers = null;
	cplayerrecord _playerrecord = null;
	
}
public static class ResumableSub_Reuse_Clear_PlayerEntries extends BA.ResumableSub {
public ResumableSub_Reuse_Clear_PlayerEntries(pfwreuse parent) {
this.parent = parent;
}
pfwreuse parent;
boolean _rc = false;
int _msgboxresult = 0;
boolean _anythingadded = false;
cfwtrecord _fwtrecord = null;
List _emptyprizefund = null;
_tscoremustbe _scoremustbeentry = null;
Object _nothing = null;
BA.IterableList group;
int groupLen;
int index;

}
}
