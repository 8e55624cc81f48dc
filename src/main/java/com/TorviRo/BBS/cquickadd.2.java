package com.TorviRo.BBS;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.EditTextWrapper;
import anywheresoftware.b4a.objects.LabelWrapper;
import anywheresoftware.b4a.objects.collections.List;
import com.TorviRo.BOBsCommon.cdropdown;

import java.lang.reflect.Method;
import java.util.HashMap;

public class cquickadd extends B4AClass.ImplB4AClass implements 
    BA.SubDelegator{
    private static HashMap<String, Method> htSubs;
    private void innerInitialize(BA _ba) throws Exception {
        if (ba == null) {
            ba = new BA(_ba, this, htSubs, "com.TorviRo.BBS.cquickadd");
            // The sub table is loaded once per class and shared by all instances through the
            // static field.
            if (htSubs == null) {
                ba.loadHtSubs(this.getClass());
                htSubs = ba.htSubs;
            }
            
        }
        // In shell mode class_globals is called by reflection with a null argument; otherwise it
        // is raised as an event.
        if (BA.isShellModeRuntimeCheck(ba)) 
			   this.getClass().getMethod("_class_globals", cquickadd.class).invoke(this, new Object[] {null});
        else
            ba.raiseEvent2(null, true, "class_globals", false);
    }

public EditTextWrapper _sqa_players_name = null;
public LabelWrapper _sqa_average = null;
public LabelWrapper _sqa_team = null;
public LabelWrapper _sqa_due = null;
public LabelWrapper _sqa_paid = null;
public LabelWrapper _sqa_balance = null;
public long _selectedrecordid = 0L;
public cnumerickeypad _numerickeypad = null;
public List _enteredinlist = null;
public cdropdown _sexdropdown = null;
public cdropdown _teamdropdown = null;
public cdropdown _averagedropdown = null;
public cplayerrecord _playerrecord = null;
public cdate._sdatefields _datefields = null;
public cdatabase _database = null;
public cdecrypt _decrypt = null;
public cdoubles _doubles = null;
public cfile _file = null;
public cgenfuncs _genfuncs = null;
public chowto _howto = null;
public cleaguesecretarydb _leaguesecretarydb = null;
public cmapstuff _mapstuff = null;
public cmessages _messages = null;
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
public String  _add_another() throws Exception{
if ((_numerickeypad._isinitialized())) {
_numerickeypad._setfocusonfirstfield();
 };
_playerrecord._clearvalues();
// -1 marks the form as holding no saved record, so later saves treat it as a new player.
_selectedrecordid = (long) (-1);
_sqa_players_name.setText(BA.ObjectToCharSequence(""));
_sqa_setsex(cnamesdb._define_db_whichsex_sex_either);
_sqa_team.setText(BA.ObjectToCharSequence(""));
_sqa_average.setText(BA.ObjectToCharSequence(""));
_teamdropdown._setactiveitemindexvialistindex((int) (-1));
_averagedropdown._setactiveitemindexvialistindex((int) (-1));
_sqa_due.setText(BA.ObjectToCharSequence(""));
_sqa_paid.setText(BA.ObjectToCharSequence(""));
_sqa_balance.setText(BA.ObjectToCharSequence(""));
// Date fields are only cleared when the date structure has been initialized, avoiding access to
// unset views.
if ((_datefields.IsInitialized)) { 
_datefields.Date_Text.setText(BA.ObjectToCharSequence(""));
_datefields.Date_Age.setText(BA.ObjectToCharSequence(""));
 };
// The constructed object is discarded; the loop below works only on entries already held in
// _enteredinlist.
new _tqa_enteredin();
{
// Empty list gives limit -1, so the loop body never runs; each element must be a _tqa_enteredin or
// the cast fails.
final int limit = _enteredinlist.getSize() - 1;
for (int index = 0; index <= limit; index++) {
_tqa_enteredin _enteredin = (_tqa_enteredin) _enteredinlist.Get(index);
_enteredin.SponsorEntries.setText(BA.ObjectToCharSequence(""));
_enteredin.PlayerEntries.setText(BA.ObjectToCharSequence(""));
_enteredin.TotalEntries.setText(BA.ObjectToCharSequence(""));
// Player entry fields are shown and enabled again because a previous record may have hidden or
// locked them.
_enteredin.PlayerEntries.setVisible(true);
_enteredin.PlayerEntries.setEnabled(true);
 }
};
// Resets the sex dropdown by array position 0, while team and average are cleared by list index
// -1.
_sexdropdown._setactiveitemindexviaarrayindex((int) (0));
// Focus goes to the name field last so the user can type the next player at once.
_sqa_players_name.RequestFocus();
return "";
}
public Common.ResumableSubWrapper  _checkforplayerchanges() throws Exception{
// Starts the resumable sub immediately; callers wait on the returned wrapper for its completion.
ResumableSub_CheckForPlayerChanges rsub = new ResumableSub_CheckForPlayerChanges(this);
rsub.resume(ba, null);
return (Common.ResumableSubWrapper) AbsObjectWrapper.ConvertToWrapper(new Common.ResumableSubWrapper(), rsub);
}
}
