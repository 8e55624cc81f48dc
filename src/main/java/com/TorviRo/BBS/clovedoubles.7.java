package com.TorviRo.BBS;

import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;

public class clovedoubles extends B4AClass.ImplB4AClass implements BA.SubDelegator{

 public anywheresoftware.b4a.keywords.Common __c = null;
public anywheresoftware.b4a.objects.ScrollViewWrapper _slovedoubles_pickfrom = null;
public int _msv_entrysize = 0;
public String _define_player_available = "";
public long selectedTypeId = 0L;
public com.TorviRo.BBS.cfwrecord fwRecord = null;
public com.TorviRo.BBS.cfwtrecord fwtRecord = null;
public com.TorviRo.BBS.cplayerrecord sponsorRecord = null;
public anywheresoftware.b4a.objects.collections.List playerEntries = null;
public com.TorviRo.BBS.cpleasewait waitDialog = null;
public com.TorviRo.BBS.cgenfuncs genFuncs = null;
public com.TorviRo.BBS.cuserpreferences userPrefs = null;
public static class _tld_players{
public boolean IsInitialized;
public long PlayerID;
public int Sex;
public int Average;
public int Handicap;
public int BonusPins;
public String Name;
public anywheresoftware.b4a.objects.PanelWrapper EntryPanel;
public anywheresoftware.b4a.objects.LabelWrapper EntryPlayer;
public String SortString;
public void Initialize() {
IsInitialized = true;
PlayerID = 0L;
Sex = 0;
Average = 0;
Handicap = 0;
BonusPins = 0;
Name = "";
EntryPanel = new anywheresoftware.b4a.objects.PanelWrapper();
EntryPlayer = new anywheresoftware.b4a.objects.LabelWrapper();
SortString = "";
}
@Override
		public String toString() {
			return BA.TypeToString(this, false);
		}}

public static class ResumableSub_BuildList extends BA.ResumableSub {
public ResumableSub_BuildList(com.TorviRo.BBS.clovedoubles parent,long _fwtypeid) {
this.parent = parent;
this._fwtypeid = _fwtypeid;
}
com.TorviRo.BBS.clovedoubles parent;
long _fwtypeid;
Object _nothing = null;
anywheresoftware.b4a.objects.collections.List _playerlist = null;
long _playerid = 0L;
int _i = 0;
com.TorviRo.BBS.clovedoubles._tld_players _playerentry = null;
int _indexlastname = 0;
int step11;
int limit11;
int step43;
int limit43;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
{

Common.ReturnFromResumableSub(this,null);return;}
case 0:
//code
this.state = 1;
if (true) break;

case 1:
//C
this.state = 4;
if (parent.waitDialog.IsInitialized()) { 
this.state = 3;
}if (true) break;

case 3:
//C
this.state = 4;
// Waits until the dialog reports completion before any loading begins; this path is skipped when
// waitDialog is uninitialized.
parent.__c.WaitFor("complete", ba, this, parent.waitDialog.show("Love Doubles","\tLoading Players",""));
this.state = 47;
return;
case 47:
//C
this.state = 4;
_nothing = result[0];
;
 if (true) break;

case 4:
//C
this.state = 9;
if (parent.playerEntries.IsInitialized() == parent.__c.False) { 
this.state = 6;
}if (true) break;

case 6:
//C
this.state = 9;
parent.playerEntries.Initialize();
 if (true) break;

case 9:
//C
this.state = 10;
// Clearing first means repeated calls never pile up entries from an earlier type.
parent.playerEntries.Clear();
parent.selectedTypeId = _fwtypeid;
if (true) break;

case 10:
//if
this.state = 15;
// When the type cannot be loaded, the sub returns False with playerEntries already cleared and no
// entries built; a wait dialog opened above stays open on this path.
if (parent.fwtRecord.load(parent.selectedTypeId)==parent.__c.False) { 
this.state = 12;
;}if (true) break;

case 12:
//C
this.state = 15;
Common.ReturnFromResumableSub(this,parent.__c.False);return;

case 15:
//C
this.state = 16;
;
if (true) break;

case 16:
//if
this.state = 21;
// Validation runs against the id the loaded type reports, so it has to follow the load in state
// 10.
if (parent.fwRecord.validate(parent.fwtRecord.getId())==parent.__c.False) { 
this.state = 18;
;}if (true) break;

case 18:
//C
this.state = 21;
Common.ReturnFromResumableSub(this,parent.__c.False);return;

case 21:
//C
this.state = 22;
;
_playerlist = new anywheresoftware.b4a.objects.collections.List();
// The count from fwRecord is passed as the first argument; the listing is taken only after both
// the type load and the validation have passed.
_playerlist = parent.sponsorRecord.listPlayers((int) (parent.fwRecord.getCount()),parent.__c.False);
_playerid = (long) (0);
if (true) break;

case 22:
//for
this.state = 39;
step11 = 1;
limit11 = (int) (_playerlist.getSize()-1);
_i = (int) (0) ;
this.state = 48;
if (true) break;
case 48:
//C
this.state = 39;
if ((step11 > 0 && _i <= limit11) || (step11 < 0 && _i >= limit11)) this.state = 24;
if (true) break;
case 49:
//C
this.state = 48;
_i = ((int)(0 + _i + step11)) ;
if (true) break;

case 24:
//C
this.state = 25;
// The sponsor lookup just below relies on this id, and the name, average, handicap and sex read
// afterwards come from the same record.
_playerid = BA.ObjectToLongNumber(_playerlist.Get(_i));
if (true) break;

case 25:
//if
this.state = 30;
if (parent.sponsorRecord.containsPlayer(_playerid)==parent.__c.False) { 
this.state = 27;
}if (true) break;

case 27:
//C
this.state = 30;
// skip this player and go on with the next one
this.state = 49;
;
 if (true) break;

case 30:
//C
this.state = 31;
;
_playerentry = new com.TorviRo.BBS.clovedoubles._tld_players();
_playerentry.Initialize();
_playerentry.Name = parent.sponsorRecord.getName();
_playerentry.PlayerID = _playerid;
_playerentry.Average = (int) (parent.sponsorRecord.getAverage());
_playerentry.BonusPins = (int) (parent.sponsorRecord.getBonusPins(_fwtypeid));
_playerentry.Handicap = (int) (parent.fwtRecord.getHandicap(parent.sponsorRecord.getSkillLevel()));
_playerentry.Sex = (int) (parent.sponsorRecord.getSex());
_playerentry.EntryPanel.Initialize(ba,"");
_playerentry.EntryPanel.setColor(parent.__c.Colors.RGB((int) (238),(int) (130),(int) (238)));
_playerentry.EntryPanel.setTag((Object)(parent._define_player_available));
_playerentry.EntryPlayer.Initialize(ba,"LE_Player");
// This tag is the index in the unsorted source list; it is replaced after sorting so that it
// matches the entry's position in playerEntries.
_playerentry.EntryPlayer.setTag((Object)(_i));
_playerentry.EntryPlayer.setText(BA.ObjectToCharSequence(" "+_playerentry.Name));
_playerentry.EntryPlayer.setTextSize((float) (18));
_playerentry.EntryPlayer.setColor(parent.__c.Colors.White);
_playerentry.EntryPlayer.setTextColor(parent.__c.Colors.Black);
_playerentry.EntryPlayer.setGravity(parent.__c.Bit.Or(parent.__c.Gravity.LEFT,parent.__c.Gravity.CENTER_VERTICAL));
_playerentry.EntryPanel.AddView((android.view.View)(_playerentry.EntryPlayer.getObject()),(int) (0),(int) (0),parent._slovedoubles_pickfrom.getWidth()-parent.__c.DipToCurrent((int) (10)),parent._msv_entrysize);
// The sort key puts the formatted distance before the name, so entries group by distance first and
// then sort alphabetically within each distance.
_playerentry.SortString = parent.__c.NumberFormat2(parent.sponsorRecord.getDistance(),(int) (1),(int) (0),(int) (0),parent.__c.False)+_playerentry.Name;
if (true) break;

case 31:
//if
this.state = 38;
if (parent.userPrefs.getSortOrder(ba)==parent.userPrefs._define_userpreferences_sort_name_last) { 
this.state = 33;
}if (true) break;

case 33:
//C
this.state = 34;
_indexlastname = _playerentry.Name.indexOf(" ");
if (true) break;

case 34:
//if
this.state = 37;
if (_indexlastname!=-1) { 
this.state = 36;
}if (true) break;

case 36:
//C
this.state = 37;
// sort by the part after the first space, then by the part before it
_playerentry.SortString = parent.__c.NumberFormat2(parent.sponsorRecord.getDistance(),(int) (1),(int) (0),(int) (0),parent.__c.False)+parent.genFuncs.shortenName(ba,_playerentry.Name.substring((int) (_indexlastname+1)),(int) (50))+_playerentry.Name.substring((int) (0),_indexlastname);
 if (true) break;

case 37:
//C
this.state = 38;
;
 if (true) break;

case 38:
//C
this.state = 49;
;
parent.playerEntries.Add((Object)(_playerentry));
 if (true) break;

case 39:
//C
this.state = 40;
;
parent.playerEntries.SortType("SortString",parent.__c.True);
if (true) break;

case 40:
//for
this.state = 43;
step43 = 1;
limit43 = (int) (parent.playerEntries.getSize()-1);
_i = (int) (0) ;
this.state = 50;
if (true) break;
case 50:
//C
this.state = 43;
if ((step43 > 0 && _i <= limit43) || (step43 < 0 && _i >= limit43)) this.state = 42;
if (true) break;
case 51:
//C
this.state = 50;
_i = ((int)(0 + _i + step43)) ;
if (true) break;

case 42:
//C
this.state = 51;
// Runs after SortType, so each label's tag becomes its index in the sorted playerEntries list,
// which is the order the list is read back in.
_playerentry = (com.TorviRo.BBS.clovedoubles._tld_players)(parent.playerEntries.Get(_i));
_playerentry.EntryPlayer.setTag((Object)(_i));
 if (true) break;

case 43:
//C
this.state = 46;
if (parent.waitDialog.IsInitialized()) { 
this.state = 45;
}if (true) break;

case 45:
//C
this.state = 46;
;
// Closed only on the success path; the sub returns True once the close has completed.
parent.__c.WaitFor("complete", ba, this, parent.waitDialog.close());
this.state = 52;
return;
case 52:
//C
this.state = 46;
_nothing = result[0];
;
 if (true) break;

case 46:
//C
this.state = -1;
;
Common.ReturnFromResumableSub(this,parent.__c.True);return;

            }
        }
    }
}
}
