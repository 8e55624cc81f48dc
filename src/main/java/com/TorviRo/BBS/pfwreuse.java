package com.TorviRo.BBS;
import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.collections.List;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.objects.B4XViewWrapper;
import anywheresoftware.b4a.objects.ButtonWrapper;
import anywheresoftware.b4a.objects.EditTextWrapper;
import anywheresoftware.b4a.objects.PanelWrapper;
import anywheresoftware.b4a.objects.CompoundButtonWrapper;
import anywheresoftware.b4a.keywords.constants.Colors;
import anywheresoftware.b4a.keywords.constants.Gravity;

/**
 * Page object for the reuse screen. Its BA is built once per instance by innerInitialize, while
 * the sub table is static, so only the first instance loads it from the class by reflection.
 */
public class pfwreuse extends B4AClass.ImplB4AClass implements BA.SubDelegator {
/**
 * Map from sub name to Method, shared by every instance of the page; it is filled on first use and
 * then passed to each later BA.
 */
private static java.util.HashMap<String, java.lang.reflect.Method> htSubs;
/**
 * Builds this instance's BA only when none exists yet, then runs class_globals so that every field
 * holds its starting object before _initialize logs and returns.
 */
private void innerInitialize(BA _ba) throws Exception {
if (ba == null) {
ba = new BA(_ba, this, htSubs, "com.TorviRo.BBS.pfwreuse");
// htSubs is null only for the first instance created; later instances hand the cached map to the
// BA constructor above and skip the reflection load.
if (htSubs == null) {
ba.loadHtSubs(this.getClass());
htSubs = ba.htSubs;
}
}
// In shell mode _class_globals is invoked by reflection with a null argument; otherwise it is
// raised as the class_globals event through the BA.
if (BA.isShellModeRuntimeCheck(ba)) {
this.getClass().getMethod("_class_globals", com.TorviRo.BBS.pfwreuse.class).invoke(this, new Object[] {null});
}
else
ba.raiseEvent2(null, true, "class_globals", false);
}
/**
 * Progress text of Complete Week. Each step appends " / Completed" plus the next heading and
 * copies the whole text into _sfwreuse_msg; after two steps it reads "Complete Week", a blank
 * line, then a tab, "Carry Over Starting / Completed", a blank line, a tab and "Backup Database
 * Starting".
 */
public String _msgtext = "";
/**
 * Chosen in the Complete Week click: set to false when the balance dialog answers and to true only
 * for an answer of -1. Reuse_Backup_Database then keeps each player's paid balance when it is true
 * and writes 0 otherwise; when that dialog is not shown the value is left as it was.
 */
public boolean _carryover = false;
/**
 * Cleared at the start of every Complete Week run.
 */
public List _messages = null;
/**
 * Set to false at the start of every Complete Week run.
 */
public boolean _working = false;
/**
 * Payout rows from the standings, held as cstandings._snode items whose DataType marks either a
 * player row or an entry row; the bonus pin pass expects the entry rows of a player to follow that
 * player's row.
 */
public List _payouts = null;
/**
 * One _tscoremustbe per completed and inactive type. It is rebuilt from empty by every bonus pin
 * pass, PlayersPaid is counted up in that pass's last phase, and Reuse_Clear_PlayerEntries reads
 * it to reset each type's payout totals.
 */
public List _scoremustbeentries = null;
/**
 * Background for the checkbox that switches between the two images by checked state; built in
 * Create_Screen.
 */
public anywheresoftware.b4a.objects.drawable.StateListDrawable _checkboxstates = null;
/**
 * Its isSortEnabled answer decides whether the bonus pin pass counts paid players and adds payouts
 * to the player record.
 */
public cuserpreferences userPreferences = null;
/**
 * Initialized again on every Create_Screen run.
 */
public anywheresoftware.b4a.objects.collections.Map _screendata = null;
/**
 * Gives every page field its starting object and runs once, from innerInitialize. Some pairs are
 * made to refer to one object (payouts with _payouts, standings with _standings), while _msgbox
 * and msgBox, and _waitdialog, waitDialog and pleaseWait, each get a separate object.
 */
public String  _class_globals() throws Exception{
_pagename = "pFWReuse";
logTag = "pFWReuse";
_logtag = "pFWReuse";
moduleName = "pFWReuse";
// Starts true so that the first B4XPage_Resize rebuilds the layout even when the root already has
// the requested size.
_resizing = true;
_messages = new List();
_messages.Initialize();
_payouts = new List();
// From here payouts and _payouts are the same List object, so the Complete Week click filling
// _payouts and the bonus pin pass reading payouts work on one list.
payouts = _payouts;
_screendata = new anywheresoftware.b4a.objects.collections.Map();
_scoremustbeentries = new List();
_checkboxstates = new anywheresoftware.b4a.objects.drawable.StateListDrawable();
_panel = new B4XViewWrapper();
_msgbox = new cmsgbox();
msgBox = new cmsgbox();
root = new anywheresoftware.b4a.objects.B4XViewWrapper();
_sfwreuse_main_panel = new anywheresoftware.b4a.objects.PanelWrapper();
_sfwreuse_back = new anywheresoftware.b4a.objects.ImageViewWrapper();
_sfwreuse_newseason = new anywheresoftware.b4a.objects.ButtonWrapper();
_sfwreuse_completeweek = new anywheresoftware.b4a.objects.ButtonWrapper();
_sfwreuse_checkbox = new anywheresoftware.b4a.objects.CompoundButtonWrapper.ToggleButtonWrapper();
_sfwreuse_applybonuspins = new anywheresoftware.b4a.objects.ButtonWrapper();
_sfwreuse_clearbonuspins = new anywheresoftware.b4a.objects.ButtonWrapper();
_sfwreuse_deletematchups = new anywheresoftware.b4a.objects.ButtonWrapper();
_sfwreuse_clearplayerscores = new anywheresoftware.b4a.objects.ButtonWrapper();
_sfwreuse_clearplayerentries = new anywheresoftware.b4a.objects.ButtonWrapper();
_sfwreuse_clearplayerstats = new anywheresoftware.b4a.objects.ButtonWrapper();
_sfwreuse_panelmsg = new anywheresoftware.b4a.objects.PanelWrapper();
_sfwreuse_msg = new anywheresoftware.b4a.objects.EditTextWrapper();
_sfwreuse_panel_goback = new anywheresoftware.b4a.objects.ButtonWrapper();
_checkbox_unchecked = new anywheresoftware.b4a.objects.drawable.BitmapDrawable();
_checkbox_checked = new anywheresoftware.b4a.objects.drawable.BitmapDrawable();
_pleasewait = new com.TorviRo.BBS.cpleasewait();
_textsizer = new com.TorviRo.BOBsCommon.ct8textsize();
_standings = new com.TorviRo.BBS.cstandings();
// standings and _standings refer to one cstandings object; the bonus pin pass uses both names.
standings = _standings;
_rootview = new anywheresoftware.b4a.objects.B4XViewWrapper();
_waitdialog = new cpleasewait();
waitDialog = new cpleasewait();
pleaseWait = new cpleasewait();
fwrecord = new com.TorviRo.BBS.cfwrecord();
return "";
}
/**
 * Entry point that creates the page: builds the BA and fields through innerInitialize, logs, and
 * returns the page itself.
 */
public Object  _initialize(BA ba) throws Exception{
innerInitialize(ba);
Common.LogImpl("0160694273",Common.SmartStringFormatter("",(Object)(_pagename))+"::Initialize",Common.Colors.DarkGray);
return this;
}
/**
 * Called once the page framework has a root view: stores it, marks a rebuild as pending, and lays
 * the page out at the screen size kept in main.
 */
public String  _b4xpage_created(B4XViewWrapper _root1) throws Exception{
Common.LogImpl("0160759809",Common.SmartStringFormatter("",(Object)(_pagename))+"::B4XPage_Created",Common.Colors.Blue);
root = _root1;
// Set again so that the resize below rebuilds the layout, because the size test alone could find
// nothing changed.
_resizing = true;
_b4xpage_resize(main._screenwidth,main._screenheight);
return "";
}
/**
 * Dispatch by name through SubDelegator: only B4XPAGE_CREATED is mapped, passing its first
 * argument as the root view, and every other name gets SubNotFound back.
 */
@Override
public Object callSub(String sub, Object sender, Object[] args) throws Exception {
// Stores the sender so that a sub called from here can read it through the BA sender holder.
BA.senderHolder.set(sender);
if (BA.fastSubCompare(sub, "B4XPAGE_CREATED")) {
return _b4xpage_created((B4XViewWrapper) args[0]);
}
return BA.SubDelegator.SubNotFound;
}
public void  _complete(boolean _result) throws Exception{
}
/**
 * Back image handler: marks the page as closing and closes it only when Exit_Routine, run as a
 * user close, answers true.
 */
public void  _sfwreuse_back_click() throws Exception{
ResumableSub_sFWReuse_Back_Click rsub = new ResumableSub_sFWReuse_Back_Click(this);
rsub.resume(ba, null);
}
/**
 * Resumable sub of the back click. State 0 starts Exit_Routine and returns; state 1 receives that
 * routine's boolean.
 */
public static class ResumableSub_sFWReuse_Back_Click extends BA.ResumableSub {
public ResumableSub_sFWReuse_Back_Click(com.TorviRo.BBS.pfwreuse parent) {
this.parent = parent;
}
com.TorviRo.BBS.pfwreuse parent;
boolean _exitrc = false;

@Override
public void resume(BA ba, Object[] result) throws Exception{
while (true) {
switch (state) {
case -1:
return;
case 0:
this.state = 1;
// _isclosing must be true before Exit_Routine runs, or that routine returns true at its first
// check without hiding the message panel or closing an open box.
parent._isclosing = Common.True;
Common.WaitFor("complete", ba, this, parent._exit_routine(Common.True,Common.False));
return;
case 1:
this.state = -1;
_exitrc = (Boolean) result[0];
// False only when a message box was open: Exit_Routine closes it with NEGATIVE and the page stays,
// so a second back press is needed to close it.
if (_exitrc) {
b4xpages.closePage(ba, parent);
}
break;
}
}
}
}
/**
 * The Go Back button on the message panel behaves exactly like the back image, including the check
 * for an open message box.
 */
public void  _sfwreuse_panel_goback_click() throws Exception{
_sfwreuse_back_click();
}
/**
 * Runs the bonus pin pass with freshly loaded standings and a closing OK box; the click ends at
 * the pass's first Wait For and does not use its result.
 */
public void  _sfwreuse_applybonuspins_click() throws Exception{
_applybonuspins(Common.True,Common.True);
}
/**
 * Clears bonus pins with the confirmation and result boxes shown; the returned wrapper is dropped.
 */
public void  _sfwreuse_clearbonuspins_click() throws Exception{
_clearbonuspins(Common.True);
}
/**
 * Clears player entries with both the result box and the clearing flag set to true.
 */
public void  _sfwreuse_clearplayerentries_click() throws Exception{
_clearplayerentries(Common.True,Common.True);
}
/**
 * Clears player scores with the result box shown; nothing waits for the returned wrapper.
 */
public void  _sfwreuse_clearplayerscores_click() throws Exception{
_clearplayerscores(Common.True);
}
/**
 * Clears player stats, asking first because showmsg is true.
 */
public void  _sfwreuse_clearplayerstats_click() throws Exception{
_clearplayerstats(Common.True);
}
/**
 * Runs the matchup deletion with its result boxes shown.
 */
public void  _sfwreuse_deletematchups_click() throws Exception{
_deletematchups(Common.True);
}
/**
 * Starts the bonus pin pass and returns its wrapper at once; a caller that needs the boolean waits
 * for Complete on it. getstandings true reloads the payout list first, and showmsg true ends the
 * pass with an OK box.
 */
public Common.ResumableSubWrapper  _applybonuspins(boolean _getstandings,boolean _showmsg) throws Exception{
ResumableSub_ApplyBonusPins rsub = new ResumableSub_ApplyBonusPins(this,_getstandings,_showmsg);
rsub.resume(ba, null);
return (Common.ResumableSubWrapper) AbsObjectWrapper.ConvertToWrapper(new Common.ResumableSubWrapper(), rsub);
}
/**
 * Starts the Complete Week checks and dialogs; the chain of steps begins only if every check and
 * answer lets it through.
 */
public void  _sfwreuse_completeweek_click() throws Exception{
ResumableSub_sFWReuse_CompleteWeek_Click rsub = new ResumableSub_sFWReuse_CompleteWeek_Click(this);
rsub.resume(ba, null);
}
/**
 * First step of the chain, reached only through CallSubDelayed from the Complete Week click once
 * the message panel is in front.
 */
public void  _reuse_complete_week() throws Exception{
ResumableSub_Reuse_Complete_Week rsub = new ResumableSub_Reuse_Complete_Week(this);
rsub.resume(ba, null);
}
/**
 * First step of Complete Week: runs the carry-over, then hands on to Reuse_Backup_Database with
 * the next heading in _msgtext.
 */
public static class ResumableSub_Reuse_Complete_Week extends BA.ResumableSub {
public ResumableSub_Reuse_Complete_Week(com.TorviRo.BBS.pfwreuse parent) {
this.parent = parent;
}
com.TorviRo.BBS.pfwreuse parent;
/**
 * Receives the carry-over result; the chain moves on to the backup whatever its value is.
 */
boolean _result = false;

@Override
public void resume(BA ba, Object[] result) throws Exception{

while (true) {
switch (state) {
case -1:
return;

case 0:
this.state = 1;
// Chr(10) is a line feed and Chr(9) a tab, so each heading starts on a new line, indented one tab
// below a blank line.
parent._msgtext = "Complete Week"+BA.ObjectToString(Common.Chr(10))+BA.ObjectToString(Common.Chr(10))+BA.ObjectToString(Common.Chr(9))+"Carry Over Starting";
parent._sfwreuse_msg.setText(BA.ObjectToCharSequence(parent._msgtext));
// Invalidate asks the text box to redraw with the new text before the wait below.
parent._sfwreuse_msg.Invalidate();
Common.WaitFor("complete", ba, this, parent._docarryover());
// resume() continues from the state written after the Wait For, so the carry-over's result arrives
// in case 2 and the 1 set just before is overwritten.
this.state = 2;
return;
case 2:
this.state = -1;
_result = (Boolean) result[0];
parent._msgtext = parent._msgtext+" / Completed"+BA.ObjectToString(Common.Chr(10))+BA.ObjectToString(Common.Chr(10))+BA.ObjectToString(Common.Chr(9))+"Backup Database Starting";
parent._sfwreuse_msg.setText(BA.ObjectToCharSequence(parent._msgtext));
parent._sfwreuse_msg.Invalidate();
// Queues the backup step by name through the message queue, so it starts only after this sub has
// returned.
Common.CallSubDelayed(ba,parent,"Reuse_Backup_Database");
break;
}
}
}
}

    /**
     * Per-type record kept in _scoremustbeentries: the type id, the entry count read from the
     * player record when the record is added, and PlayersPaid counted in the final payout phase.
     * Reuse_Clear_PlayerEntries treats PlayersPaid of 0 as a type that paid nobody.
     */
    public static class _tscoremustbe  
{
    public boolean IsInitialized;
public long FWTypeID;
public int TotalEntries;
public long PlayersPaid;

/**
 * Sets every field to its start value and marks the record initialized, which B4A reads through
 * IsInitialized.
 */
public void Initialize() {
    IsInitialized = true;
    FWTypeID = 0L;
    TotalEntries = 0;
    PlayersPaid = 0L;
}
@Override
 public String toString() {
       // Renders the fields through BA.TypeToString for logging.
       return BA.TypeToString(this, false);
 }}
/**
 * One alive, unsponsored player of one type gathered by the bonus pin pass. SortString joins the
 * type id and the player id, each formatted by formatNumber with 10 and true, with a tilde
 * between, and the list is sorted on that string.
 */
public static class _treuseplayer  
{
    public boolean IsInitialized;
public String SortString;
public long FWTypeID;
public caliveinrecord._taliveplayer AlivePlayer;

public void Initialize() {
    IsInitialized = true;
    SortString = "";
    FWTypeID = 0L;
    // Preset to an empty alive-player object; the pass replaces it with the item read from the
    // alive list.
    AlivePlayer = new caliveinrecord._taliveplayer();
}
@Override
 public String toString() {
       return BA.TypeToString(this, false);
 }}

/**
 * Bonus pin pass in four phases: collect alive unsponsored players of each valid matchup type and
 * note completed inactive types; drop collected players who appear in the payout list; give bonus
 * pins to the rest, marking those without a usable entry; then, for every paid player, set places
 * and add each prize entry to the player record. It always ends by returning true.
 */
public static class ResumableSub_ApplyBonusPins extends BA.ResumableSub {
public ResumableSub_ApplyBonusPins(pfwreuse parent,boolean _getstandings,boolean _showmsg) {
this.parent = parent;
this._getstandings = _getstandings;
this._showmsg = _showmsg;
}
    pfwreuse parent;
    /**
     * True reloads payouts from the standings before the scans; false uses whatever the shared
     * list already holds.
     */
    boolean _getstandings;
    boolean _showmsg;
    /**
     * Payout rows returned by the standings, copied into the shared payouts list.
     */
    List _payouts_list = null;
    Object _nothing = null;
    /**
     * Each stepN and limitN pair holds the step and last index of one For loop so that the loop
     * survives between resume calls; every step here is 1, and a limit of size-1 on an empty list
     * (-1) skips that loop.
     */
    int step32;
    int limit32;
    int step62;
    int limit62;
    int step75;
    int limit75;
    int step84;
    int limit84;
    int step96;
    int limit96;
    int step99;
    int limit99;
    int step111;
    int limit111;
    int step120;
    int limit120;
    int step146;
    int limit146;
    int step151;
    int limit151;
    int step160;
    int limit160;
    int step171;
    int limit171;
    int step176;
    int limit176;
    int step189;
    int limit189;
    /**
     * Loop counters reused by several loops in turn; _iloop keeps the outer payout index while
     * _jloop and _kloop run nested loops inside it.
     */
    int _iloop = 0;
    int _jloop = 0;
    int _kloop = 0;
    int _lloop = 0;
    /**
     * Alive players of the current type, replaced for each matchup type in phase one.
     */
    List _aliveplayers = null;
    List _matchupstypes = null;
    com.TorviRo.BBS.caliveinrecord _aliveinrecord = null;
    com.TorviRo.BBS.cfwtrecord _fwtrecord = null;
    com.TorviRo.BBS.cplayerrecord _playerrecord = null;
    com.TorviRo.BBS.cmatchupsrecord _matchupsrecord = null;
    com.TorviRo.BBS.cstandings._snode _payoutdata = null;
    com.TorviRo.BBS.cstandings._tstanding_consolidatedpayout _payoutplayer = null;
    com.TorviRo.BBS.cstandings._tstanding_consolidatedpayoutentryinfo _payoutentry = null;
    int _bonuspins = 0;
    int _entries = 0;
    long _fwtypeid = 0L;
    List _removelist = null;
    List _playerin = null;
    List _playersentered = null;
    com.TorviRo.BBS.pfwreuse._treuseplayer _reuseplayerentry = null;
    com.TorviRo.BBS.cplayerrecord._tplayerentry _playerentry = null;
    boolean _alreadyin = false;
    com.TorviRo.BBS.pfwreuse._tscoremustbe _scoremustbeentry = null;
    com.TorviRo.BBS.pfwreuse._tscoremustbe _scoremustbe = null;
    com.TorviRo.BBS.pfwreuse._treuseplayer _reuseplayer = null;
    /**
     * Iteration state of the For Each over _scoremustbeentries in phase one.
     */
    anywheresoftware.b4a.BA.IterableList group42;
    int index42;
    int groupLen42;
    int _removeentry = 0;
    int _msgboxresult = 0;
    anywheresoftware.b4a.BA.IterableList group191;
    int index191;
    int groupLen191;

@Override
public void resume(BA ba, Object[] result) throws Exception{

        while (true) {
            switch (state) {
                case -1:
// Reached only if resume is called after the pass has finished; a waiter then receives null.
parent.__c.ReturnFromResumableSub(this,null);
return;

case 0:
this.state = 1;
_iloop = 0;
_jloop = 0;
_kloop = 0;
_lloop = 0;
_aliveplayers = new List();
_matchupstypes = new List();
// Record objects shared through the globals. Getters without an argument used below, such as
// getFwTypeId, getFwName and getRecordId, are always called after a call that takes an id on the
// same object.
_aliveinrecord = parent.bbsGlobals.aliveInRecord;
_fwtrecord = parent.bbsGlobals.fwtRecord;
_playerrecord = parent.bbsGlobals.playerRecord;
_matchupsrecord = parent.bbsGlobals.matchupsRecord;
_payoutdata = new com.TorviRo.BBS.cstandings._snode();
_payoutplayer = new com.TorviRo.BBS.cstandings._tstanding_consolidatedpayout();
_payoutentry = new com.TorviRo.BBS.cstandings._tstanding_consolidatedpayoutentryinfo();
_bonuspins = 0;
_entries = 0;
_fwtypeid = 0L;
_removelist = new List();
_playerin = new List();
_playersentered = new List();
_reuseplayerentry = new com.TorviRo.BBS.pfwreuse._treuseplayer();
_playerentry = new com.TorviRo.BBS.cplayerrecord._tplayerentry();
break;

case 1:
this.state = 4;
// getstandings false skips the two waits below and goes straight to the scans.
if (_getstandings==parent.__c.True) { 
this.state = 3;
}
break;

case 3:
this.state = 4;
// Asks the standings for the payout rows of the reuse record; resume continues in state 220 with
// the list.
parent.__c.WaitFor("complete", ba, this, parent._standings._payoutslist(parent.bbsGlobals._gfwreuse_fwrecordid));
this.state = 220;
return;

case 220:
this.state = 4;
_payouts_list = (List) result[0];
// Initialize, Clear and AddAll refill the shared list in place, so the name _payouts sees the same
// rows.
parent.payouts.Initialize();
parent.payouts.Clear();
parent.payouts.AddAll(_payouts_list);
// Waits for the please-wait object's hide to complete before the scans start.
parent.__c.WaitFor("complete", ba, this, parent._pleasewait._hidepleasewait());
this.state = 221;
return;

case 221:
this.state = 4;
_nothing = result[0];
break;

case 4:
this.state = 5;
// The lists are emptied on every run, and _scoremustbeentries with them, so
// Reuse_Clear_PlayerEntries sees only the types noted by the latest pass.
_removelist.Initialize();
_playersentered.Initialize();
parent._scoremustbeentries.Initialize();
// Matchup type ids of the reuse record; the first and last phases both loop over this list.
_matchupstypes = _matchupsrecord.getMatchupTypes(parent.bbsGlobals._gfwreuse_fwrecordid);
break;

case 5:
this.state = 41;
step32 = 1;
// Phase one: for a record with 3 matchup types the limit is 2 and _iloop takes 0, 1 and 2.
limit32 = (int) (_matchupstypes.getSize()-1);
_iloop = (int) (0) ;
this.state = 222;
break;

case 222:
this.state = 41;
// Loop test; with step 1 only the first half can hold, and when it fails the state stays 41,
// leaving the loop.
if ((step32 > 0 && _iloop <= limit32) || (step32 < 0 && _iloop >= limit32)) this.state = 7;
break;

case 223:
this.state = 222;
// Steps the counter and returns to the test in state 222.
_iloop = ((int)(0 + _iloop + step32)) ;
break;

case 7:
this.state = 8;
break;

case 8:
this.state = 11;
// A type id the matchups record rejects goes to state 223, the next iteration, without touching
// the other records.
if (_matchupsrecord.isValidType(BA.ObjectToLongNumber(_matchupstypes.Get(_iloop)))==parent.__c.False) { 
this.state = 10;
}
break;

case 10:
this.state = 11;
this.state = 223;
break;

case 11:
this.state = 12;
// Type id taken from the matchups record right after isValidType accepted the list value.
_fwtypeid = _matchupsrecord.getFwTypeId();
break;

case 12:
this.state = 15;
// A type id the type record does not accept is skipped as well.
if (_fwtrecord.isFwType(_fwtypeid)==parent.__c.False) { 
this.state = 14;
}
break;

case 14:
this.state = 15;
this.state = 223;
break;

case 15:
this.state = 29;
// The score record is only created when the record is completed and no longer active; otherwise
// the type still contributes its alive players.
if (_fwtrecord._isstatus_completed() && !_fwtrecord._isstatus_active()) { 
this.state = 17;
}
break;

case 17:
this.state = 18;
// Reset for each type before the scan of the score records taken so far.
_alreadyin = parent.__c.False;
break;

case 18:
this.state = 25;
group42 = parent._scoremustbeentries;
index42 = 0;
// For Each over the score records taken so far; the size is read once at the start of the scan.
groupLen42 = group42.getSize();
this.state = 224;
break;

case 224:
this.state = 25;
if (index42 < groupLen42) {
this.state = 20;
_scoremustbeentry = (_tscoremustbe)(group42.Get(index42));}
break;

case 225:
this.state = 224;
index42++;
break;

case 20:
this.state = 21;
break;

case 21:
this.state = 24;
// Compared with the id the type record now reports, after the isFwType call above.
if (_scoremustbeentry.FWTypeID==_fwtrecord.getFwTypeId()) {
this.state = 23;
}
break;

case 23:
this.state = 24;
_alreadyin = parent.__c.True;
// Sets the state to 25, leaving the scan at the first match, which acts as Exit.
this.state = 25;
break;

case 24:
this.state = 225;
break;

case 25:
this.state = 28;
// Adds one score record per completed, inactive type and never adds a second one with the same type
// id. PlayersPaid starts at 0 and is counted up in the final pass.
if (_alreadyin==parent.__c.False) { 
this.state = 27;
}
break;

case 27:
this.state = 28;
_scoremustbe = new _tscoremustbe();
_scoremustbe.Initialize();
_scoremustbe.FWTypeID = _fwtypeid;
_scoremustbe.PlayersPaid = (long) (0);
// Entry count read from the player record for the record's fw id and this type at the moment the
// type is noted.
_scoremustbe.TotalEntries = (int) (_playerrecord.getTotalEntries(_fwtrecord._getfwid(),_fwtypeid));
parent._scoremustbeentries.Add(_scoremustbe);
break;

case 28:
this.state = 29;
break;

case 29:
this.state = 32;
if (_fwtrecord.isFwType(_fwtypeid)==parent.__c.False) { 
this.state = 31;
}
break;

case 31:
this.state = 32;
this.state = 223;
break;

case 32:
this.state = 33;
parent.__c.LogImpl("0161349716","AlivePlayersID:"+BA.NumberToString(_fwtypeid)+"  Name:"+_fwtrecord.getFwName(),0);
// Alive players of this type for the record id the type record reports.
_aliveplayers = _aliveinrecord.getAlivePlayers(_fwtypeid,_fwtrecord.getRecordId());
break;

case 33:
this.state = 40;
step62 = 1;
limit62 = (int) (_aliveplayers.getSize()-1);
_jloop = (int) (0) ;
this.state = 226;
break;

case 226:
this.state = 40;
if ((step62 > 0 && _jloop <= limit62) || (step62 < 0 && _jloop >= limit62)) this.state = 35;
break;

case 227:
this.state = 226;
_jloop = ((int)(0 + _jloop + step62)) ;
break;

case 35:
this.state = 36;
// A new object per alive player, so each list item can carry its own sort string and type.
_reuseplayer = new _treuseplayer();
_reuseplayer.Initialize();
_reuseplayer.FWTypeID = _fwtypeid;
_reuseplayer.AlivePlayer = (caliveinrecord._taliveplayer)(_aliveplayers.Get(_jloop));
break;

case 36:
// sponsored players are skipped
this.state = 39;
if (_reuseplayer.AlivePlayer.SponsorID1>0 || _reuseplayer.AlivePlayer.SponsorID2>0) { 
this.state = 38;
}
break;

case 38:
this.state = 39;
this.state = 227;
break;

case 39:
this.state = 227;
// Example of the result: type 7 and player 42 give the two formatted numbers joined by a tilde,
// and all players of type 7 sort together.
_reuseplayer.SortString = parent.genFuncs.formatNumber(ba,_fwtypeid,(int) (10),parent.__c.True)+"~"+parent.genFuncs.formatNumber(ba,_reuseplayer.AlivePlayer.PlayerID,(int) (10),parent.__c.True);
_playersentered.Add((Object)(_reuseplayer));
break;

case 40:
this.state = 223;
break;

case 41:
this.state = 42;
// Sorting ascending on SortString groups the collected players by type, then by player.
_playersentered.SortType("SortString",parent.__c.True);
break;

case 42:
this.state = 90;
step75 = 1;
// Phase two walks every payout row; only player rows start work, and their entry rows are read by
// the inner loop.
limit75 = (int) (parent.payouts.getSize()-1);
_iloop = (int) (0) ;
this.state = 228;
break;

case 228:
this.state = 90;
if ((step75 > 0 && _iloop <= limit75) || (step75 < 0 && _iloop >= limit75)) this.state = 44;
break;

case 229:
this.state = 228;
_iloop = ((int)(0 + _iloop + step75)) ;
break;

case 44:
this.state = 45;
_payoutdata = (com.TorviRo.BBS.cstandings._snode)(parent.payouts.Get(_iloop));
break;

case 45:
this.state = 89;
// Only a row whose DataType is a player entry starts a group.
if (parent.standings._isconsolidatepayout_playerentry(_payoutdata.DataType)) {
this.state = 47;
}
break;

case 47:
this.state = 48;
_payoutplayer = (com.TorviRo.BBS.cstandings._tstanding_consolidatedpayout)(_payoutdata.Data);
break;

case 48:
this.state = 51;
// Sponsored payout players are skipped with all their entry rows.
if (_payoutplayer.SponsorID>0) { 
this.state = 50;
}
break;

case 50:
this.state = 51;
this.state = 229;
break;

case 51:
this.state = 52;
// Collects the prize entry rows of this one player.
_playerin.Initialize();
_playerin.Clear();
break;

case 52:
// the entry rows of a player follow the player row
this.state = 63;
step84 = 1;
limit84 = (int) (parent.payouts.getSize()-1);
// Entry rows are read from the row after the player row onward.
_jloop = (int) (_iloop+1) ;
this.state = 230;
break;

case 230:
this.state = 63;
if ((step84 > 0 && _jloop <= limit84) || (step84 < 0 && _jloop >= limit84)) this.state = 54;
break;

case 231:
this.state = 230;
_jloop = ((int)(0 + _jloop + step84)) ;
break;

case 54:
this.state = 55;
_payoutdata = (com.TorviRo.BBS.cstandings._snode)(parent.payouts.Get(_jloop));
break;

case 55:
this.state = 58;
// The first row that is not an entry row ends the group: with rows [P1, E, E, P2, E], P1 collects
// the rows at 1 and 2 and stops at index 3.
if (parent.standings._isconsolidatepayout_entrytype(_payoutdata.DataType)==parent.__c.False) {
this.state = 57;
}
break;

case 57:
this.state = 58;
this.state = 63;
break;

case 58:
this.state = 59;
_payoutentry = (com.TorviRo.BBS.cstandings._tstanding_consolidatedpayoutentryinfo)(_payoutdata.Data);
break;

case 59:
this.state = 62;
// Charge or payment rows are left out, so only prize entries are collected.
if (_payoutentry.IsChargeOrPayment==parent.__c.True) { 
this.state = 61;
}
break;

case 61:
this.state = 62;
this.state = 231;
break;

case 62:
this.state = 231;
_playerin.Add(_payoutdata.Data);
break;

case 63:
this.state = 64;
// Sorted by type id so the entries of one type are together.
_playerin.SortType("FWTypeID",parent.__c.True);
break;

case 64:
this.state = 88;
step96 = 1;
limit96 = (int) (_playerin.getSize()-1);
_jloop = (int) (0) ;
this.state = 232;
break;

case 232:
this.state = 88;
if ((step96 > 0 && _jloop <= limit96) || (step96 < 0 && _jloop >= limit96)) this.state = 66;
break;

case 233:
this.state = 232;
_jloop = ((int)(0 + _jloop + step96)) ;
break;

case 66:
this.state = 67;
_payoutentry = (com.TorviRo.BBS.cstandings._tstanding_consolidatedpayoutentryinfo)(_playerin.Get(_jloop));
// The removal list is rebuilt for each prize entry and applied before the next one.
_removelist.Clear();
break;

case 67:
this.state = 80;
step99 = 1;
limit99 = (int) (_playersentered.getSize()-1);
_kloop = (int) (0) ;
this.state = 234;
break;

case 234:
this.state = 80;
if ((step99 > 0 && _kloop <= limit99) || (step99 < 0 && _kloop >= limit99)) this.state = 69;
break;

case 235:
this.state = 234;
_kloop = ((int)(0 + _kloop + step99)) ;
break;

case 69:
this.state = 70;
_reuseplayerentry = (com.TorviRo.BBS.pfwreuse._treuseplayer)(_playersentered.Get(_kloop));
break;

case 70:
this.state = 79;
// A collected player is removed when the entry's type matches and either the player is this
// payout's player or the collected player has a sponsor.
if (_payoutentry.FWTypeID==_reuseplayerentry.FWTypeID) { 
this.state = 72;
}
break;

case 72:
this.state = 73;
break;

case 73:
this.state = 78;
if (_payoutplayer.PlayerID==_reuseplayerentry.AlivePlayer.PlayerID) { 
this.state = 75;
}else if(_reuseplayerentry.AlivePlayer.SponsorID1>0 || _reuseplayerentry.AlivePlayer.SponsorID2>0) { 
this.state = 77;
}
break;

case 75:
this.state = 78;
// The index is stored as an Object and read back through ObjectToNumber before RemoveAt.
_removelist.Add((Object)(_kloop));
break;

case 77:
this.state = 78;
_removelist.Add((Object)(_kloop));
break;

case 78:
this.state = 79;
break;

case 79:
this.state = 235;
break;

case 80:
this.state = 87;
if (_removelist.getSize()>0) { 
this.state = 82;
}
break;

case 82:
// remove from the highest index down so the lower indexes stay valid
this.state = 83;
_removelist.Sort(parent.__c.False);
break;

case 83:
this.state = 86;
step111 = 1;
limit111 = (int) (_removelist.getSize()-1);
_kloop = (int) (0) ;
this.state = 236;
break;

case 236:
this.state = 86;
if ((step111 > 0 && _kloop <= limit111) || (step111 < 0 && _kloop >= limit111)) this.state = 85;
break;

case 237:
this.state = 236;
_kloop = ((int)(0 + _kloop + step111)) ;
break;

case 85:
this.state = 237;
// Example: marks [1, 4] sorted to [4, 1]; removing index 4 first leaves the item at index 1 where
// it was.
_removeentry = (int) (BA.ObjectToNumber(_removelist.Get(_kloop)));
_playersentered.RemoveAt(_removeentry);
break;

case 86:
this.state = 87;
break;

case 87:
this.state = 233;
break;

case 88:
this.state = 89;
break;

case 89:
this.state = 229;
break;

case 90:
this.state = 91;
// Phase three reuses the removal list to mark players that have no usable entry.
_removelist.Clear();
break;

case 91:
this.state = 121;
step120 = 1;
limit120 = (int) (_playersentered.getSize()-1);
_iloop = (int) (0) ;
this.state = 238;
break;

case 238:
this.state = 121;
if ((step120 > 0 && _iloop <= limit120) || (step120 < 0 && _iloop >= limit120)) this.state = 93;
break;

case 239:
this.state = 238;
_iloop = ((int)(0 + _iloop + step120)) ;
break;

case 93:
this.state = 94;
_reuseplayerentry = (com.TorviRo.BBS.pfwreuse._treuseplayer)(_playersentered.Get(_iloop));
break;

case 94:
this.state = 103;
// When the type record reports another id than the player's type, isFwType is called with that
// type and a false answer skips the player.
if (_fwtrecord.getFwTypeId()!=_reuseplayerentry.FWTypeID) {
this.state = 96;
}
break;

case 96:
this.state = 97;
break;

case 97:
this.state = 102;
if (_fwtrecord.isFwType(_reuseplayerentry.FWTypeID)==parent.__c.False) { 
this.state = 99;
}
break;

case 99:
this.state = 102;
this.state = 239;
break;

case 102:
this.state = 103;
break;

case 103:
this.state = 104;
// Entry looked up by the record's fw id, the type id the type record now reports, and the player's
// id.
_playerentry = _playerrecord.getPlayerEntry(_fwtrecord._getfwid(),_fwtrecord._getfwtypeid(),_reuseplayerentry.AlivePlayer.PlayerID);
break;

case 104:
this.state = 107;
// An invalid entry, zero entries or a sponsor marks the player for removal and skips the bonus
// pins.
if (_playerentry.IsValid==parent.__c.False || _playerentry.PlayerEntries==0 || _playerentry.SponsorID>0) { 
this.state = 106;
}
break;

case 106:
this.state = 107;
_removelist.Add((Object)(_iloop));
this.state = 239;
break;

case 107:
this.state = 110;
// An entry count of -1 is replaced by GeneratedEntries before it is used.
if (_playerentry.PlayerEntries==-1) { 
this.state = 109;
}
break;

case 109:
this.state = 110;
_playerentry.PlayerEntries = _playerentry.GeneratedEntries;
break;

case 110:
this.state = 111;
_entries = _playerentry.PlayerEntries;
break;

case 111:
this.state = 120;
// Bonus pins are written only while the loaded type reports a pending status.
if (_fwtrecord.isStatusPending()) { 
this.state = 113;
}
break;

case 113:
this.state = 114;
break;

case 114:
this.state = 119;
if (_fwtrecord.isPayPerEntry()) { 
this.state = 116;
}else {
this.state = 118;
}
break;

case 116:
this.state = 119;
// Example: 3 entries at 5 bonus pins each gives 15; the int cast keeps the product whole.
_bonuspins = (int) (_entries*_fwtrecord.getBonusPins());
break;

case 118:
this.state = 119;
// Without pay per entry every player gets the flat bonus figure, 5 in the example above.
_bonuspins = (int) (_fwtrecord.getBonusPins());
break;

case 119:
this.state = 120;
// Written for the player's type and saved at once, one save per player.
_playerrecord.setBonusPins(_reuseplayerentry.FWTypeID,_bonuspins);
_playerrecord.save();
break;

case 120:
this.state = 239;
break;

case 121:
this.state = 128;
// Marked players leave the collected list from the highest index down, as in phase two.
if (_removelist.getSize()>0) { 
this.state = 123;
}
break;

case 123:
this.state = 124;
_removelist.Sort(parent.__c.False);
break;

case 124:
this.state = 127;
step146 = 1;
limit146 = (int) (_removelist.getSize()-1);
_kloop = (int) (0) ;
this.state = 240;
break;

case 240:
this.state = 127;
if ((step146 > 0 && _kloop <= limit146) || (step146 < 0 && _kloop >= limit146)) this.state = 126;
break;

case 241:
this.state = 240;
_kloop = ((int)(0 + _kloop + step146)) ;
break;

case 126:
this.state = 241;
_removeentry = (int) (BA.ObjectToNumber(_removelist.Get(_kloop)));
_playersentered.RemoveAt(_removeentry);
break;

case 127:
this.state = 128;
break;

case 128:
// Phase four walks the payout rows again to record places and prizes of each unsponsored paid
// player.
this.state = 216;
step151 = 1;
limit151 = (int) (parent.payouts.getSize()-1);
_iloop = (int) (0) ;
this.state = 242;
break;

case 242:
this.state = 216;
if ((step151 > 0 && _iloop <= limit151) || (step151 < 0 && _iloop >= limit151)) this.state = 130;
break;

case 243:
this.state = 242;
_iloop = ((int)(0 + _iloop + step151)) ;
break;

case 130:
this.state = 131;
_payoutdata = (com.TorviRo.BBS.cstandings._snode)(parent.payouts.Get(_iloop));
break;

case 131:
this.state = 215;
if (parent.standings._isconsolidatepayout_playerentry(_payoutdata.DataType)) {
this.state = 133;
}
break;

case 133:
this.state = 134;
_payoutplayer = (com.TorviRo.BBS.cstandings._tstanding_consolidatedpayout)(_payoutdata.Data);
break;

case 134:
this.state = 137;
if (_payoutplayer.SponsorID>0) { 
this.state = 136;
}
break;

case 136:
this.state = 137;
this.state = 243;
break;

case 137:
this.state = 138;
_playerin.Initialize();
_playerin.Clear();
break;

case 138:
this.state = 151;
step160 = 1;
limit160 = (int) (parent.payouts.getSize()-1);
// As in phase two, a player's entry rows are read from the next row until a non-entry row appears.
_jloop = (int) (_iloop+1) ;
this.state = 244;
break;

case 244:
this.state = 151;
if ((step160 > 0 && _jloop <= limit160) || (step160 < 0 && _jloop >= limit160)) this.state = 140;
break;

case 245:
this.state = 244;
_jloop = ((int)(0 + _jloop + step160)) ;
break;

case 140:
this.state = 141;
_payoutdata = (com.TorviRo.BBS.cstandings._snode)(parent.payouts.Get(_jloop));
break;

case 141:
this.state = 146;
// The first non-entry row ends the group by jumping to state 151.
if (parent.standings._isconsolidatepayout_entrytype(_payoutdata.DataType)==parent.__c.False) {
this.state = 143;
}
break;

case 143:
this.state = 146;
this.state = 151;
break;

case 146:
this.state = 147;
_payoutentry = (com.TorviRo.BBS.cstandings._tstanding_consolidatedpayoutentryinfo)(_payoutdata.Data);
break;

case 147:
this.state = 150;
if (_payoutentry.IsChargeOrPayment==parent.__c.True) { 
this.state = 149;
}
break;

case 149:
this.state = 150;
this.state = 245;
break;

case 150:
this.state = 245;
_playerin.Add(_payoutdata.Data);
break;

case 151:
this.state = 156;
// A player with no prize entry rows is skipped.
if (_playerin.getSize()==0) { 
this.state = 153;
}
break;

case 153:
this.state = 156;
this.state = 243;
break;

case 156:
this.state = 157;
break;

case 157:
this.state = 162;
// Only players the player record has are updated; the setters below take no player id.
if (_playerrecord.hasPlayer(_payoutplayer.PlayerID)==parent.__c.False) {
this.state = 159;
}
break;

case 159:
this.state = 162;
this.state = 243;
break;

case 162:
this.state = 163;
break;

case 163:
this.state = 198;
step171 = 1;
// For each prize-holding player every valid matchup type is visited again.
limit171 = (int) (_matchupstypes.getSize()-1);
_jloop = (int) (0) ;
this.state = 246;
break;

case 246:
this.state = 198;
if ((step171 > 0 && _jloop <= limit171) || (step171 < 0 && _jloop >= limit171)) this.state = 165;
break;

case 247:
this.state = 246;
_jloop = ((int)(0 + _jloop + step171)) ;
break;

case 165:
this.state = 166;
break;

case 166:
this.state = 171;
if (_matchupsrecord.isValidType(BA.ObjectToLongNumber(_matchupstypes.Get(_jloop)))==parent.__c.False) { 
this.state = 168;
}
break;

case 168:
this.state = 171;
this.state = 247;
break;

case 171:
this.state = 172;
_fwtypeid = _matchupsrecord.getFwTypeId();
break;

case 172:
this.state = 177;
if (_fwtrecord.isFwType(_fwtypeid)==parent.__c.False) { 
this.state = 174;
}
break;

case 174:
this.state = 177;
this.state = 247;
break;

case 177:
this.state = 178;
break;

case 178:
this.state = 183;
// Places are written only for types whose status is pending.
if (_fwtrecord.isStatusPending()==parent.__c.False) { 
this.state = 180;
}
break;

case 180:
this.state = 183;
this.state = 247;
break;

case 183:
this.state = 184;
break;

case 184:
this.state = 197;
step176 = 1;
limit176 = (int) (_playerin.getSize()-1);
_lloop = (int) (0) ;
this.state = 248;
break;

case 248:
this.state = 197;
if ((step176 > 0 && _lloop <= limit176) || (step176 < 0 && _lloop >= limit176)) this.state = 186;
break;

case 249:
this.state = 248;
_lloop = ((int)(0 + _lloop + step176)) ;
break;

case 186:
this.state = 187;
_payoutentry = (com.TorviRo.BBS.cstandings._tstanding_consolidatedpayoutentryinfo)(_playerin.Get(_lloop));
break;

case 187:
this.state = 196;
if (_payoutentry.FWTypeID==_fwtypeid) { 
this.state = 189;
}
break;

case 189:
this.state = 190;
break;

case 190:
this.state = 195;
// Place 1 writes 0; any other place writes the total prize for the type divided by the place.
if (_payoutentry.Place==1) { 
this.state = 192;
}else {
this.state = 194;
}
break;

case 192:
this.state = 195;
_playerrecord.setPlace(_fwtypeid,(int) (0));
break;

case 194:
this.state = 195;
// Example: a total prize of 100 at place 3 gives 33.33, cut to 33 by the int cast.
_playerrecord.setPlace(_fwtypeid,(int) (_playerrecord.getTotalPrize(_fwtypeid)/(double)_payoutentry.Place));
break;

case 195:
this.state = 196;
break;

case 196:
this.state = 249;
break;

case 197:
this.state = 247;
break;

case 198:
this.state = 199;
// Sorted by type id before counting and adding payouts.
_playerin.SortType("FWTypeID",parent.__c.True);
break;

case 199:
this.state = 214;
// Counting paid players and adding payouts happen only when the preference reports sort enabled;
// otherwise PlayersPaid stays 0 for every type.
if (parent.userPreferences.isSortEnabled(ba)==parent.__c.True) { 
this.state = 201;
}
break;

case 201:
this.state = 202;
break;

case 202:
this.state = 213;
step189 = 1;
limit189 = (int) (_playerin.getSize()-1);
_kloop = (int) (0) ;
this.state = 250;
break;

case 250:
this.state = 213;
if ((step189 > 0 && _kloop <= limit189) || (step189 < 0 && _kloop >= limit189)) this.state = 204;
break;

case 251:
this.state = 250;
_kloop = ((int)(0 + _kloop + step189)) ;
break;

case 204:
this.state = 205;
_payoutentry = (com.TorviRo.BBS.cstandings._tstanding_consolidatedpayoutentryinfo)(_playerin.Get(_kloop));
break;

case 205:
this.state = 212;
// Scan over the score records to credit this entry's type.
group191 = parent._scoremustbeentries;
index191 = 0;
groupLen191 = group191.getSize();
this.state = 252;
break;

case 252:
this.state = 212;
if (index191 < groupLen191) {
this.state = 207;
_scoremustbeentry = (_tscoremustbe)(group191.Get(index191));}
break;

case 253:
this.state = 252;
index191++;
break;

case 207:
this.state = 208;
break;

case 208:
this.state = 211;
if (_scoremustbeentry.FWTypeID==_payoutentry.FWTypeID) { 
this.state = 210;
}
break;

case 210:
this.state = 211;
// Only the first score record with the entry's type is counted, since state 212 leaves the scan.
_scoremustbeentry.PlayersPaid = (long) (_scoremustbeentry.PlayersPaid+1);
this.state = 212;
break;

case 211:
this.state = 253;
break;

case 212:
this.state = 251;
// Added once per prize entry even when no score record matched, and saved right after.
_playerrecord.addPayout(_payoutentry.Place,_payoutentry.Prize);
_playerrecord.save();
break;

case 213:
this.state = 214;
break;

case 214:
this.state = 215;
break;

case 215:
this.state = 243;
break;

case 216:
this.state = 219;
// The closing box is shown only when asked for; its answer is not used.
if (_showmsg==parent.__c.True) { 
this.state = 218;
}
break;

case 218:
this.state = 219;
parent.__c.WaitFor("complete", ba, this, parent._msgbox._msgboxwithreply("Bonus Pins / Player Stats Updated.","Reuse / Recover - Update Bonus Pins","OK","","",null,false));
this.state = 254;
return;

case 254:
this.state = 219;
_msgboxresult = (Integer) result[0];
break;

case 219:
this.state = -1;
// The pass hands true to any waiter; no path in it returns false.
parent.__c.ReturnFromResumableSub(this,parent.__c.True);
return;

default:
break;
}
        }
    }
}

public Common __c = null;
public B4XViewWrapper _panel = null;
/**
 * Pending rebuild flag: set by class_globals and B4XPage_Created, read by the resize test and
 * cleared at the end of every B4XPage_Resize.
 */
public boolean _resizing = false;
// true while the page is taller than it is wide
public boolean _landscape = false;
/**
 * Page name used as the prefix of the page event logs.
 */
public String _pagename = "";
public cmsgbox _msgbox = null;
public main _mainapp = null;
public cbbsglobals _bbsglobals = null;
/**
 * Runs each time the page is shown: clears the closing flag, may lay the page out again, then
 * waits for Show_Data to refresh the Complete Week button.
 */
public void  _b4xpage_appear() throws Exception{
ResumableSub_B4XPage_Appear rsub = new ResumableSub_B4XPage_Appear(this);
rsub.resume(ba, null);
}

public static class ResumableSub_B4XPage_Appear extends BA.ResumableSub {
public ResumableSub_B4XPage_Appear(pfwreuse parent) {
this.parent = parent;
}
pfwreuse parent;
boolean _rc;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
 return;

case 0:
state = 1;
Common.LogImpl("0160825345",Common.SmartStringFormatter("",(Object)(parent._pagename))+"::B4XPage_Appear",Common.Colors.Cyan);
// shown again, the page is no longer closing: going to the background leaves its boxes and log alone
parent._isclosing = Common.False;
 break;

case 1:
state = 4;
// orientation changed since the last layout
if (parent._landscape==(main._screenheight>main._screenwidth)) { 
state = 3;
}
 break;

case 3:
state = 4;
// Laid out again at the screen size kept in main.
parent._b4xpage_resize(main._screenwidth,main._screenheight);
 break;

case 4:
state = -1;
// Show_Data's boolean arrives in case 5 and is only stored.
Common.WaitFor("complete", ba, this, parent._show_data());
this.state = 5;
return;

case 5:
this.state = -1;
_rc = (Boolean) result[0];
 break;

default:
 break;
}
}
}
}
/**
 * With _isclosing false, as left by Appear, Exit_Routine returns true at its first check; only
 * after a close request or a back press has set the flag does this pass hide the panel and close
 * an open box.
 */
public void  _b4xpage_background() throws Exception{
ResumableSub_B4XPage_Background rsub = new ResumableSub_B4XPage_Background(this);
rsub.resume(ba, null);
}
public static class ResumableSub_B4XPage_Background extends BA.ResumableSub {
public ResumableSub_B4XPage_Background(pfwreuse parent) {
this.parent = parent;
}
pfwreuse parent;
boolean _rc;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
 return;

case 0:
state = -1;
Common.LogImpl("0160890881",Common.SmartStringFormatter("",(Object)(parent._pagename))+"::B4XPage_Background",Common.Colors.Gray);
// Called as a background pass, so Exit_Routine answers true even after closing an open box.
Common.WaitFor("complete", ba, this, parent._exit_routine(Common.False,Common.True));
this.state = 1;
return;

case 1:
this.state = -1;
_rc = (Boolean) result[0];
 break;

default:
 break;
}
}
}
}
/**
 * Its boolean result comes from Exit_Routine: false when an open message box had to be closed
 * first, true otherwise.
 */
public Common.ResumableSubWrapper  _b4xpage_closerequest() throws Exception{
ResumableSub_B4XPage_CloseRequest rsub = new ResumableSub_B4XPage_CloseRequest(this);
rsub.resume(ba, null);
return (Common.ResumableSubWrapper) AbsObjectWrapper.ConvertToWrapper(new Common.ResumableSubWrapper(), rsub);
}
public static class ResumableSub_B4XPage_CloseRequest extends BA.ResumableSub {
public ResumableSub_B4XPage_CloseRequest(pfwreuse parent) {
this.parent = parent;
}
pfwreuse parent;
boolean _rc;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
Common.ReturnFromResumableSub(this,null);
 return;

case 0:
state = -1;
Common.LogImpl("0160956417",Common.SmartStringFormatter("",(Object)(parent._pagename))+"::B4XPage_CloseRequest",Common.Colors.Red);
// Setting the flag first makes Exit_Routine hide the message panel and show the buttons again.
parent._isclosing = Common.True;
Common.WaitFor("complete", ba, this, parent._exit_routine(Common.True,Common.False));
this.state = 1;
return;

case 1:
this.state = -1;
_rc = (Boolean) result[0];
// The page framework receives Exit_Routine's answer unchanged.
Common.ReturnFromResumableSub(this,_rc);
return;

default:
 break;
}
}
}
}
/**
 * Rebuilds the layout through UI_Create when needed, resizes an initialized message box to the new
 * size, then records the orientation and clears _resizing.
 */
public void  _b4xpage_resize(int _width,int _height) throws Exception{
ResumableSub_B4XPage_Resize rsub = new ResumableSub_B4XPage_Resize(this,_width,_height);
rsub.resume(ba, null);
}
public static class ResumableSub_B4XPage_Resize extends BA.ResumableSub {
public ResumableSub_B4XPage_Resize(pfwreuse parent,int _width,int _height) {
this.parent = parent;
this._width = _width;
this._height = _height;
}
pfwreuse parent;
int _width;
int _height;
boolean _rc;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
 return;

case 0:
state = 1;
Common.LogImpl("0161218561",Common.SmartStringFormatter("",(Object)(parent._pagename))+"::B4XPage_Resize  -  Width:"+Common.SmartStringFormatter("",(Object)(_width))+" Height:"+Common.SmartStringFormatter("",(Object)(_height)),Common.Colors.DarkGray);
 break;

case 1:
state = 8;
// rebuild the layout when orientation or size changed, or a rebuild is pending
if (parent._landscape==(_width>_height) || parent.root.getWidth()!=_width || parent.root.getHeight()!=_height || parent._resizing) { 
state = 3;
}
 break;

case 3:
state = 4;
// UI_Create returns true once Create_Screen has reached its own first Wait For, so the controls
// are placed but their texts not yet fitted.
Common.WaitFor("complete", ba, this, parent._ui_create(_width,_height));
this.state = 12;
return;

case 12:
this.state = 4;
_rc = (Boolean) result[0];
 break;

case 4:
state = 7;
if (!parent._resizing) { 
state = 6;
}
 break;

case 6:
state = 7;
 break;

case 7:
state = 8;
 break;

case 8:
state = 11;
// Guards a message box that Create_Screen has not yet initialized.
if (parent._msgbox.IsInitialized()) { 
state = 10;
}
 break;

case 10:
state = 11;
parent._msgbox._resize(_width,_height);
 break;

case 11:
state = -1;
// Example: width 1080 and height 1920 set _landscape to true.
parent._landscape = _height>_width;
parent._resizing = false;
 break;

default:
 break;
}
}
}
}
/**
 * Starts the bonus pin clear and returns its wrapper; the boolean arrives through Complete.
 */
public Common.ResumableSubWrapper  _clearbonuspins(boolean _showmsg) throws Exception{
ResumableSub_ClearBonusPins rsub = new ResumableSub_ClearBonusPins(this,_showmsg);
rsub.resume(ba, null);
return (Common.ResumableSubWrapper) AbsObjectWrapper.ConvertToWrapper(new Common.ResumableSubWrapper(), rsub);
}
/**
 * Asks first when showmsg is true; success is decided by _hasfwrecord for the reuse record id, and
 * each outcome gets an optional box and a boolean result.
 */
public static class ResumableSub_ClearBonusPins extends BA.ResumableSub {
public ResumableSub_ClearBonusPins(pfwreuse parent,boolean _showmsg) {
this.parent = parent;
this._showmsg = _showmsg;
}
pfwreuse parent;
boolean _showmsg;
int _msgboxresult = 0;
cplayerrecord _playerrecord = null;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
Common.ReturnFromResumableSub(this,null);return;

case 0:
this.state = 1;
 break;

case 1:
this.state = 8;
// Without showmsg no box is shown and _msgboxresult stays 0, so the check below lets the step go
// on.
if (_showmsg) { 
this.state = 3;
}
 break;

case 3:
this.state = 4;
Common.WaitFor("complete", ba, this, parent._msgbox._msgboxwithreply("Are you sure you want to clear the players Bonus Pins?","Reuse / Recover - Clear Player Bonus Pins","Yes","","No",Common.Null,Common.False));
this.state = 20;
return;

case 20:
this.state = 4;
_msgboxresult = (Integer) result[0];
 break;

case 4:
this.state = 7;
// An answer of 1 ends the sub with false; any other answer goes on.
if (_msgboxresult==1) { 
this.state = 6;
}
 break;

case 6:
this.state = 7;
Common.ReturnFromResumableSub(this,Common.False);return;

case 7:
this.state = 8;
 break;

case 8:
this.state = 9;
_playerrecord = cbbsglobals._playerrecord;
 break;

case 9:
this.state = 16;
// The player record is asked whether it has the reuse record id; true leads to success, false to
// the failure branch.
if (_playerrecord._hasfwrecord((int) cbbsglobals._gfwreuse_fwrecordid)) { 
this.state = 11;
}
 break;

case 11:
this.state = 12;
 break;

case 12:
this.state = 15;
// The success box is optional; either way the sub returns true in state 15.
if (_showmsg) { 
this.state = 14;
}
 break;

case 14:
this.state = 15;
Common.WaitFor("complete", ba, this, parent._msgbox._msgboxwithreply("Player Bonus Pins Cleared.","Reuse / Recover - Clear Player Bonus Pins","OK","","",null,false));
this.state = 21;
return;

case 21:
this.state = 15;
_msgboxresult = (Integer) result[0];
 break;

case 15:
this.state = 16;
// A true result ends the sub here, so the failure branch below runs only when the check fails.
Common.ReturnFromResumableSub(this,Common.True);return;

case 16:
this.state = 19;
// The failure box is optional too; the result is false either way.
if (_showmsg) { 
this.state = 18;
}
 break;

case 18:
this.state = 19;
Common.WaitFor("complete", ba, this, parent._msgbox._msgboxwithreply("Clear Player Bonus Pins Failed.","Reuse / Recover - Clear Player Bonus Pins ERROR","OK","","",null,false));
this.state = 22;
return;

case 22:
this.state = 19;
_msgboxresult = (Integer) result[0];
 break;

case 19:
this.state = -1;
Common.ReturnFromResumableSub(this,Common.False);return;

default:
 break;
}
}
}
}
    /**
     * Message box object separate from _msgbox; the dialogs in this page are shown through
     * _msgbox.
     */
    public cmsgbox msgBox = null;
    /**
     * Holds the records and the reuse record id read by most steps; other steps read the same
     * names through _bbsglobals or statically through cbbsglobals.
     */
    public cbbsglobals bbsGlobals = null;
/**
 * Places every control for the given size and sets text sizes. It runs without pausing up to the
 * wait on the please-wait hide, then fits the button texts, lays out the message panel and sets
 * isMsgReady.
 */
public Common.ResumableSubWrapper  _create_screen(int _width,int _height) throws Exception{
ResumableSub_Create_Screen rsub = new ResumableSub_Create_Screen(this,_width,_height);
rsub.resume(ba, null);
return (Common.ResumableSubWrapper) AbsObjectWrapper.ConvertToWrapper(new Common.ResumableSubWrapper(), rsub);
}

    /**
     * Layout state machine; the width and height are the sizes UI_Create gave to root.
     */
    public static class ResumableSub_Create_Screen extends BA.ResumableSub {
        pfwreuse parent;
        int _width;
        int _height;
        Object _nothing = null;

        public ResumableSub_Create_Screen(pfwreuse parent, int _width, int _height) {
            this.parent = parent;
            this._width = _width;
            this._height = _height;
        }

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
return;

case 0:
this.state = 1;
parent.__c.LogImpl("0162332673",parent.__c.SmartStringFormatter("",parent.logTag)+"::Create_Screen -  Width:"+parent.__c.SmartStringFormatter("",(Object)(_width))+" Height:"+parent.__c.SmartStringFormatter("",(Object)(_height)),parent.__c.Colors.Green);
parent._screendata.Initialize();
// The message box is initialized on root on every layout build.
parent._msgbox._initialize(ba,parent.root);
if (true) break;

case 1:
this.state = 6;
// Width greater than height means landscape; a square size counts as portrait.
if (_width>_height) { 
this.state = 3;
;}
else {
this.state = 5;
}if (true) break;

case 3:
this.state = 6;
parent._isportrait = parent.__c.False;
 if (true) break;

case 5:
this.state = 6;
parent._isportrait = parent.__c.True;
 if (true) break;

case 6:
this.state = 7;
;
// The main panel fills the whole size from the top-left corner.
parent._sfwreuse_main_panel.setLeft(parent.__c.DipToCurrent((int) (0)));
parent._sfwreuse_main_panel.setTop(parent.__c.DipToCurrent((int) (0)));
parent._sfwreuse_main_panel.setHeight(_height);
parent._sfwreuse_main_panel.setWidth(_width);
// Both checkbox images are loaded again on every build.
parent._checkbox_checked = parent._genfuncs._loaddrawable(ba,"checkbox_checked_box_filled.png");
parent._checkbox_unchecked = parent._genfuncs._loaddrawable(ba,"checkbox_unchecked_box_filled.png");
 // the checkbox background shows the checked or unchecked image by state
parent._checkboxstates.Initialize();
// A StateListDrawable uses the first state that matches, so the checked image is listed first and
// the negated attribute matches the unchecked state.
parent._checkboxstates.AddState(android.R.attr.state_checked,parent._checkbox_checked.getObject());
parent._checkboxstates.AddState(-android.R.attr.state_checked,parent._checkbox_unchecked.getObject());
parent._sfwreuse_checkbox.setBackground(parent._checkboxstates.getObject());
// The checkbox starts unchecked on every build.
parent._sfwreuse_checkbox.setChecked(parent.__c.False);
parent._sfwreuse_back.setLeft(parent.__c.DipToCurrent((int) (10)));
parent._sfwreuse_back.setTop(parent.__c.DipToCurrent((int) (10)));
 if (true) break;

case 7:
this.state = 30;
// Three layouts: portrait with a ready season stacks the buttons in one column under New Season; a
// ready season in landscape, and no ready season, use the two-column layout of state 23 with
// Complete Week placed differently.
if (parent._isportrait && parent._bbsglobals._isseasonready(ba)==parent.__c.True) { 
this.state = 9;
}else {
this.state = 11;
}if (true) break;

case 9:
this.state = 30;
// Column layout: New Season sits 50 dip from the top.
parent._sfwreuse_newseason.setTop(parent.__c.DipToCurrent((int) (50)));
// Centred against the width of root, not the main panel, so both are expected to be the same
// width.
parent._sfwreuse_newseason.setLeft(parent._genfuncs._centerleft(ba,parent.root.getWidth(),parent._sfwreuse_newseason.getWidth()));
// Each control is placed below the one above with a dip gap: a New Season at top 50 dip with
// height h puts Complete Week at 50 + h + 75 dip.
parent._sfwreuse_completeweek.setTop((int) (parent._sfwreuse_newseason.getTop()+parent._sfwreuse_newseason.getHeight()+parent.__c.DipToCurrent((int) (75))));
parent._sfwreuse_completeweek.setLeft(parent.__c.DipToCurrent((int) (25)));
parent._sfwreuse_checkbox.setTop((int) (parent._sfwreuse_completeweek.getTop()+parent._sfwreuse_completeweek.getHeight()+parent.__c.DipToCurrent((int) (25))));
// The checkbox is indented 25 dip from Complete Week and Apply Bonus Pins sits to its right on the
// same row; the other buttons stack under Apply Bonus Pins, 10 dip apart, with the same left edge.
parent._sfwreuse_checkbox.setLeft((int) (parent._sfwreuse_completeweek.getLeft()+parent.__c.DipToCurrent((int) (25))));
parent._sfwreuse_applybonuspins.setTop(parent._sfwreuse_checkbox.getTop());
parent._sfwreuse_applybonuspins.setLeft((int) (parent._sfwreuse_checkbox.getLeft()+parent._sfwreuse_checkbox.getWidth()+parent.__c.DipToCurrent((int) (25))));
parent._sfwreuse_clearbonuspins.setTop((int) (parent._sfwreuse_applybonuspins.getTop()+parent._sfwreuse_applybonuspins.getHeight()+parent.__c.DipToCurrent((int) (10))));
parent._sfwreuse_clearbonuspins.setLeft(parent._sfwreuse_applybonuspins.getLeft());
parent._sfwreuse_deletematchups.setTop((int) (parent._sfwreuse_clearbonuspins.getTop()+parent._sfwreuse_clearbonuspins.getHeight()+parent.__c.DipToCurrent((int) (10))));
parent._sfwreuse_deletematchups.setLeft(parent._sfwreuse_clearbonuspins.getLeft());
parent._sfwreuse_clearplayerscores.setTop((int) (parent._sfwreuse_deletematchups.getTop()+parent._sfwreuse_deletematchups.getHeight()+parent.__c.DipToCurrent((int) (10))));
parent._sfwreuse_clearplayerscores.setLeft(parent._sfwreuse_deletematchups.getLeft());
parent._sfwreuse_clearplayerentries.setTop((int) (parent._sfwreuse_clearplayerscores.getTop()+parent._sfwreuse_clearplayerscores.getHeight()+parent.__c.DipToCurrent((int) (10))));
parent._sfwreuse_clearplayerentries.setLeft(parent._sfwreuse_clearplayerscores.getLeft());
parent._sfwreuse_clearplayerstats.setTop((int) (parent._sfwreuse_clearplayerentries.getTop()+parent._sfwreuse_clearplayerentries.getHeight()+parent.__c.DipToCurrent((int) (10))));
parent._sfwreuse_clearplayerstats.setLeft(parent._sfwreuse_clearplayerentries.getLeft());
 if (true) break;

case 11:
this.state = 12;
;
 if (true) break;

case 12:
this.state = 23;
// Reached when the column layout was not chosen; the season check picks Complete Week's place.
if (parent._bbsglobals._isseasonready(ba)==parent.__c.True) { 
this.state = 14;
}else {
this.state = 16;
}if (true) break;

case 14:
this.state = 23;
// Landscape with a ready season: Complete Week at 50 dip from the left and 75 dip from the top.
parent._sfwreuse_completeweek.setTop(parent.__c.DipToCurrent((int) (75)));
parent._sfwreuse_completeweek.setLeft(parent.__c.DipToCurrent((int) (50)));
 if (true) break;

case 16:
this.state = 17;
 if (true) break;

case 17:
this.state = 22;
// Without a ready season Complete Week is placed by orientation.
if (parent._isportrait) { 
this.state = 19;
}else {
this.state = 21;
}if (true) break;

case 19:
this.state = 22;
// Portrait without a ready season: 250 dip down and 25 dip in.
parent._sfwreuse_completeweek.setTop(parent.__c.DipToCurrent((int) (250)));
parent._sfwreuse_completeweek.setLeft(parent.__c.DipToCurrent((int) (25)));
 if (true) break;

case 21:
this.state = 22;
parent._sfwreuse_completeweek.setTop(parent.__c.DipToCurrent((int) (150)));
parent._sfwreuse_completeweek.setLeft(parent.__c.DipToCurrent((int) (150)));
 if (true) break;

case 22:
this.state = 23;
;
 if (true) break;

case 23:
this.state = 24;
;
// Two-column layout: the checkbox and Apply Bonus Pins go under Complete Week as in the column
// layout, with Delete Matchups, Clear Player Scores and Clear Player Entries stacked under them.
parent._sfwreuse_checkbox.setTop((int) (parent._sfwreuse_completeweek.getTop()+parent._sfwreuse_completeweek.getHeight()+parent.__c.DipToCurrent((int) (25))));
parent._sfwreuse_checkbox.setLeft((int) (parent._sfwreuse_completeweek.getLeft()+parent.__c.DipToCurrent((int) (25))));
parent._sfwreuse_applybonuspins.setTop(parent._sfwreuse_checkbox.getTop());
parent._sfwreuse_applybonuspins.setLeft((int) (parent._sfwreuse_checkbox.getLeft()+parent._sfwreuse_checkbox.getWidth()+parent.__c.DipToCurrent((int) (25))));
parent._sfwreuse_deletematchups.setTop((int) (parent._sfwreuse_applybonuspins.getTop()+parent._sfwreuse_applybonuspins.getHeight()+parent.__c.DipToCurrent((int) (10))));
parent._sfwreuse_deletematchups.setLeft(parent._sfwreuse_applybonuspins.getLeft());
parent._sfwreuse_clearplayerscores.setTop((int) (parent._sfwreuse_deletematchups.getTop()+parent._sfwreuse_deletematchups.getHeight()+parent.__c.DipToCurrent((int) (10))));
parent._sfwreuse_clearplayerscores.setLeft(parent._sfwreuse_deletematchups.getLeft());
parent._sfwreuse_clearplayerentries.setTop((int) (parent._sfwreuse_clearplayerscores.getTop()+parent._sfwreuse_clearplayerscores.getHeight()+parent.__c.DipToCurrent((int) (10))));
parent._sfwreuse_clearplayerentries.setLeft(parent._sfwreuse_clearplayerscores.getLeft());
// Clear Bonus Pins and Clear Player Stats form the second column, 25 dip right of the button on
// their row.
parent._sfwreuse_clearbonuspins.setTop(parent._sfwreuse_applybonuspins.getTop());
parent._sfwreuse_clearbonuspins.setLeft((int) (parent._sfwreuse_applybonuspins.getLeft()+parent._sfwreuse_applybonuspins.getWidth()+parent.__c.DipToCurrent((int) (25))));
parent._sfwreuse_clearplayerstats.setTop(parent._sfwreuse_clearplayerentries.getTop());
parent._sfwreuse_clearplayerstats.setLeft((int) (parent._sfwreuse_clearplayerentries.getLeft()+parent._sfwreuse_clearplayerentries.getWidth()+parent.__c.DipToCurrent((int) (25))));
// In this layout New Season always sits 25 dip from the top; its left is chosen next.
parent._sfwreuse_newseason.setTop(parent.__c.DipToCurrent((int) (25)));
if (true) break;

case 24:
this.state = 29;
if (parent._bbsglobals._isseasonready(ba)==parent.__c.True) { 
this.state = 26;
}else {
this.state = 28;
}if (true) break;

case 26:
this.state = 29;
// With a ready season New Season sits 50 dip right of Clear Bonus Pins' left edge.
parent._sfwreuse_newseason.setLeft((int) (parent._sfwreuse_clearbonuspins.getLeft()+parent.__c.DipToCurrent((int) (50))));
 if (true) break;

case 28:
this.state = 29;
// Without a ready season New Season is centred horizontally in the root width.
parent._sfwreuse_newseason.setLeft(parent._genfuncs._centerleft(ba,parent.root.getWidth(),parent._sfwreuse_newseason.getWidth()));
 if (true) break;

case 29:
this.state = 30;
;
 if (true) break;

case 30:
this.state = 35;
// A ready season gets the smaller sizes, 16 for the two main buttons and 14 for the rest, against
// 18 and 16 otherwise.
if (parent._bbsglobals._isseasonready(ba)==parent.__c.True) { 
this.state = 32;
}else {
this.state = 34;
}if (true) break;

case 32:
this.state = 35;
parent._sfwreuse_completeweek.setTextSize((float) (16));
parent._sfwreuse_newseason.setTextSize((float) (16));
parent._sfwreuse_applybonuspins.setTextSize((float) (14));
parent._sfwreuse_deletematchups.setTextSize((float) (14));
parent._sfwreuse_clearplayerscores.setTextSize((float) (14));
parent._sfwreuse_clearplayerentries.setTextSize((float) (14));
parent._sfwreuse_clearbonuspins.setTextSize((float) (14));
parent._sfwreuse_clearplayerstats.setTextSize((float) (14));
parent._sfwreuse_msg.setTextSize((float) (14));
 if (true) break;

case 34:
this.state = 35;
parent._sfwreuse_completeweek.setTextSize((float) (18));
parent._sfwreuse_newseason.setTextSize((float) (18));
parent._sfwreuse_applybonuspins.setTextSize((float) (16));
parent._sfwreuse_deletematchups.setTextSize((float) (16));
parent._sfwreuse_clearplayerscores.setTextSize((float) (16));
parent._sfwreuse_clearplayerentries.setTextSize((float) (16));
parent._sfwreuse_clearbonuspins.setTextSize((float) (16));
parent._sfwreuse_clearplayerstats.setTextSize((float) (16));
parent._sfwreuse_msg.setTextSize((float) (16));
 if (true) break;

case 35:
this.state = -1;
;
// The text sizer, please-wait and standings are initialized again on every build; the standings
// get -1, the please-wait and root.
parent._textsizer._initialize(ba);
parent._pleasewait._initialize(ba,parent.root);
parent._standings._initialize(ba,(int) (-1),parent._pleasewait,parent.root);
 // resumes in state 36 when the please-wait object raises Complete
parent.__c.WaitFor("complete", ba, this, parent._pleasewait._hidepleasewait());
this.state = 36;
return;
case 36:
this.state = -1;
_nothing = result[0];
;
// Each button's text is fitted by the text sizer after the wait; Clear Player Scores may use up to
// 2 lines.
parent._textsizer._fitsinglelinenolarger(parent._sfwreuse_completeweek.getObject());
parent._textsizer._fitsinglelinenolarger(parent._sfwreuse_applybonuspins.getObject());
parent._textsizer._fitsinglelinenolarger(parent._sfwreuse_deletematchups.getObject());
parent._textsizer._fitmultilinelimitednolarger(parent._sfwreuse_clearplayerscores.getObject(),(int) (2));
parent._textsizer._fitsinglelinenolarger(parent._sfwreuse_clearplayerentries.getObject());
parent._textsizer._fitsinglelinenolarger(parent._sfwreuse_clearbonuspins.getObject());
parent._textsizer._fitsinglelinenolarger(parent._sfwreuse_clearplayerstats.getObject());
parent._textsizer._fitsinglelinenolarger(parent._sfwreuse_newseason.getObject());
parent._sfwreuse_panelmsg.setLeft(parent.__c.DipToCurrent((int) (0)));
parent._sfwreuse_panelmsg.setTop(parent.__c.DipToCurrent((int) (0)));
// The message panel covers the whole root area, starting at its top-left corner.
parent._sfwreuse_panelmsg.setHeight(parent.root.getHeight());
parent._sfwreuse_panelmsg.setWidth(parent.root.getWidth());
// Go Back is centred in the panel's width and sits 10 dip above its bottom: a panel 800 high with
// a 50-high button puts it at 740.
parent._sfwreuse_panel_goback.setLeft(parent._genfuncs._centerleft(ba,parent._sfwreuse_panelmsg.getWidth(),parent._sfwreuse_panel_goback.getWidth()));
parent._sfwreuse_panel_goback.setTop((int) (parent._sfwreuse_panelmsg.getHeight()-(parent._sfwreuse_panel_goback.getHeight()+parent.__c.DipToCurrent((int) (10)))));
parent._sfwreuse_msg.setLeft(parent.__c.DipToCurrent((int) (20)));
parent._sfwreuse_msg.setTop(parent.__c.DipToCurrent((int) (20)));
// The text box is inset 20 dip on each side, so a panel 400 wide gives a box 360 wide.
parent._sfwreuse_msg.setWidth((int) (parent._sfwreuse_panelmsg.getWidth()-parent.__c.DipToCurrent((int) (40))));
// Its height runs down to 10 dip above Go Back: with Go Back at 740 and the box at 20, the height
// is 710.
parent._sfwreuse_msg.setHeight((int) (parent._sfwreuse_panel_goback.getTop()-(parent._sfwreuse_msg.getTop()+parent.__c.DipToCurrent((int) (10)))));
// No keyboard input type and multiple lines make the box a read-only display of _msgtext.
parent._sfwreuse_msg.setInputType(parent._sfwreuse_msg.INPUT_TYPE_NONE);
parent._sfwreuse_msg.setSingleLine(parent.__c.False);
// Set true only once the message panel is laid out.
parent.isMsgReady = parent.__c.True;
if (true) break;

            }
        }
    }
    }
/**
 * Starts the entry clear and returns its wrapper; resetEntries forwards here.
 */
public Common.ResumableSubWrapper  _clearplayerentries(boolean showmsg,boolean cleartheentries) throws Exception{
ResumableSub_ClearPlayerEntries rsub = new ResumableSub_ClearPlayerEntries(this,showmsg,cleartheentries);
rsub.resume(ba, null);
return (Common.ResumableSubWrapper) AbsObjectWrapper.ConvertToWrapper(new Common.ResumableSubWrapper(), rsub);
}
    
    /**
     * Calls clearEntries for the reuse record id with the given flag; true leads to an optional
     * success box and true, false to an optional failure box and false.
     */
    public static class ResumableSub_ClearPlayerEntries
    extends BA.ResumableSub
    {
  int _msgboxresult = 0;
  cplayerrecord _playerrecord = null;
  
    public ResumableSub_ClearPlayerEntries(pfwreuse parent, boolean showmsg, boolean cleartheentries) {
    this.parent = parent;
    this._showmsg = showmsg;
    this._cleartheentries = cleartheentries;
  }
  pfwreuse parent;
  boolean _showmsg;
  boolean _cleartheentries;

    @Override
    public void resume(BA ba, Object[] result) throws Exception {
    while (true) {
      switch (this.state) {
      case -1: 
        this.parent.__c.ReturnFromResumableSub(this, null);
        
        return;
      case 0: 
        this.state = 1;
        // The player record is taken from the globals when the sub starts.
        this._playerrecord = this.parent.bbsGlobals.playerRecord;
        continue;
      case 1: 
        this.state = 8;
        // clearEntries decides the branch: true goes to the success path in state 3, anything else
        // to the failure path in state 8.
        if (this._playerrecord.clearEntries(this.parent.bbsGlobals._gfwreuse_fwrecordid, this._cleartheentries) == true)
        {
          this.state = 3;
        }
        continue;
      case 3: 
        this.state = 4;
        continue;
      case 4: 
        this.state = 7;
        // Without showmsg the sub goes straight to state 7 and returns true.
        if (this._showmsg)
        {
          this.state = 6;
        }
        continue;
      case 6: 
        this.state = 7;
        // After the box is answered resume enters state 12, stores the answer and returns true
        // through state 7.
        this.parent.__c.WaitFor("complete", ba, this, this.parent._msgbox._msgboxwithreply("Player Entries Cleared.", "Reuse / Recover - Clear Player Entries","OK","","",null,false));
  
        this.state = 12;
        return;
      case 7: 
        this.state = 8;
  
        this.parent.__c.ReturnFromResumableSub(this, Boolean.valueOf(true));
  
        return;
      case 8: 
        this.state = 11;
        // Without showmsg a failure returns false at once.
        if (this._showmsg)
        {
          this.state = 10;
        }
        continue;
      case 10: 
        this.state = 11;
        this.parent.__c.WaitFor("complete", ba, this, this.parent._msgbox._msgboxwithreply("Clear Player Entries Failed.", "Reuse / Recover - Clear Player Entries ERROR","OK","","",null,false));
  
        this.state = 13;
        return;
      case 11: 
        this.state = -1;
  
        this.parent.__c.ReturnFromResumableSub(this, Boolean.valueOf(false));
  
        return;
      case 12: 
        this.state = 7;
        // The answer to an OK-only box is stored and not read.
        this._msgboxresult = ((Integer)result[0]).intValue();
        continue;
      case 13: 
        this.state = 11;
        this._msgboxresult = ((Integer)result[0]).intValue();
        continue;
      default:
        continue;
      }
    }
    }
  }
/**
 * Starts the score clear and returns its wrapper.
 */
public Common.ResumableSubWrapper  _clearplayerscores(boolean showmsg) throws Exception{
ResumableSub_ClearPlayerScores rsub = new ResumableSub_ClearPlayerScores(this,showmsg);
rsub.resume(ba, null);
return (Common.ResumableSubWrapper) AbsObjectWrapper.ConvertToWrapper(new Common.ResumableSubWrapper(), rsub);
}
  
  /**
   * Same flow as the entry clear, built on clearScores for the reuse record id with true as the
   * second argument.
   */
  public static class ResumableSub_ClearPlayerScores
    extends BA.ResumableSub
  {
  int _msgboxresult = 0;
  cplayerrecord _playerrecord = null;
  
    public ResumableSub_ClearPlayerScores(pfwreuse parent, boolean showmsg) {
    this.parent = parent;
    this._showmsg = showmsg;
  }
  pfwreuse parent;
  boolean _showmsg;

    @Override
    public void resume(BA ba, Object[] result) throws Exception {
    while (true) {
      switch (this.state) {
      case -1: 
        this.parent.__c.ReturnFromResumableSub(this, null);
        
        return;
      case 0: 
        this.state = 1;
        this._playerrecord = this.parent.bbsGlobals.playerRecord;
        continue;
      case 1: 
        this.state = 8;
        // clearScores decides the branch; true goes to the success path.
        if (this._playerrecord.clearScores(this.parent.bbsGlobals._gfwreuse_fwrecordid, this.parent.__c.True) == true)
        {
          this.state = 3;
        }
        continue;
      case 3: 
        this.state = 4;
        continue;
      case 4: 
        this.state = 7;
        if (this._showmsg)
        {
          this.state = 6;
        }
        continue;
      case 6: 
        this.state = 7;
        // The success box resumes in state 12, which returns true through state 7.
        this.parent.__c.WaitFor("complete", ba, this, this.parent._msgbox._msgboxwithreply("Player Scores Cleared.", "Reuse / Recover - Clear Player Scores","OK","","",null,false));
  
        this.state = 12;
        return;
      case 7: 
        this.state = 8;
  
        this.parent.__c.ReturnFromResumableSub(this, Boolean.valueOf(true));
  
        return;
      case 8: 
        this.state = 11;
        if (this._showmsg)
        {
          this.state = 10;
        }
        continue;
      case 10: 
        this.state = 11;
        this.parent.__c.WaitFor("complete", ba, this, this.parent._msgbox._msgboxwithreply("Clear Player Scores Failed.", "Reuse / Recover - Clear Player Scores ERROR","OK","","",null,false));
  
        this.state = 13;
        return;
      case 11: 
        this.state = -1;
  
        // The failure path always ends with false, with or without a box.
        this.parent.__c.ReturnFromResumableSub(this, Boolean.valueOf(false));
  
        return;
      case 12: 
        this.state = 7;
        this._msgboxresult = ((Integer)result[0]).intValue();
        continue;
      case 13: 
        this.state = 11;
        this._msgboxresult = ((Integer)result[0]).intValue();
        continue;
      default:
        continue;
      }
    }
    }
  }
/**
 * Starts the stats clear and returns its wrapper.
 */
public Common.ResumableSubWrapper  _clearplayerstats(boolean showmsg) throws Exception{
ResumableSub_ClearPlayerStats rsub = new ResumableSub_ClearPlayerStats(this,showmsg);
rsub.resume(ba, null);
return (Common.ResumableSubWrapper) AbsObjectWrapper.ConvertToWrapper(new Common.ResumableSubWrapper(), rsub);
}
  
  /**
   * Asks first when showmsg is true, then calls clearStats for the reuse record id; each outcome
   * gets an optional box and a boolean result.
   */
  public static class ResumableSub_ClearPlayerStats
    extends BA.ResumableSub
  {
  int _msgboxresult = 0;
  cplayerrecord _playerrecord = null;
  
    public ResumableSub_ClearPlayerStats(pfwreuse parent, boolean showmsg) {
    this.parent = parent;
    this._showmsg = showmsg;
  }
  pfwreuse parent;
  boolean _showmsg;

    @Override
    public void resume(BA ba, Object[] result) throws Exception {
    while (true) {
      switch (this.state) {
      case -1: 
        this.parent.__c.ReturnFromResumableSub(this, null);
        
        return;
      case 0: 
        this.state = 1;
        continue;
      case 1: 
        this.state = 8;
        // Without showmsg the question is skipped and _msgboxresult stays 0.
        if (this._showmsg)
        {
          this.state = 3;
        }
        continue;
      case 3: 
        this.state = 4;
        this.parent.__c.WaitFor("complete", ba, this, this.parent._msgbox._msgboxwithreply("Are you sure you want to clear the players Stats?", "Reuse / Recover - Clear Player Stats", "Yes", "", "No", this.parent.__c.Null, this.parent.__c.False));
  
        this.state = 20;
        return;
      case 4: 
        this.state = 7;
        // An answer of 1 ends the sub with false before anything is cleared.
        if (this._msgboxresult == 1)
        {
          this.state = 6;
        }
        continue;
      case 6: 
        this.state = 7;
        
        this.parent.__c.ReturnFromResumableSub(this, Boolean.valueOf(false));
  
        return;
      case 7: 
        this.state = 8;
        continue;
      case 8: 
        this.state = 9;
        // The player record is read only after the question, from the globals.
        this._playerrecord = this.parent.bbsGlobals.playerRecord;
        continue;
      case 9: 
        this.state = 16;
        // clearStats decides between the success path in state 11 and the failure path in state
        // 16.
        if (this._playerrecord.clearStats(this.parent.bbsGlobals._gfwreuse_fwrecordid) == true)
        {
          this.state = 11;
        }
        continue;
      case 11: 
        this.state = 12;
        continue;
      case 12: 
        this.state = 15;
        if (this._showmsg)
        {
          this.state = 14;
        }
        continue;
      case 14: 
        this.state = 15;
        this.parent.__c.WaitFor("complete", ba, this, this.parent._msgbox._msgboxwithreply("Player Stats Cleared.", "Reuse / Recover - Clear Player Stats","OK","","",null,false));
  
        this.state = 21;
        return;
      case 15: 
        this.state = 16;
  
        // Success returns true whether or not the box was shown.
        this.parent.__c.ReturnFromResumableSub(this, Boolean.valueOf(true));
  
        return;
      case 16: 
        this.state = 19;
        if (this._showmsg)
        {
          this.state = 18;
        }
        continue;
      case 18: 
        this.state = 19;
        this.parent.__c.WaitFor("complete", ba, this, this.parent._msgbox._msgboxwithreply("Clear Player Stats Failed.", "Reuse / Recover - Clear Player Stats ERROR","OK","","",null,false));
  
        this.state = 22;
        return;
      case 19: 
        this.state = -1;
  
        // Failure returns false whether or not the box was shown.
        this.parent.__c.ReturnFromResumableSub(this, Boolean.valueOf(false));
  
        return;
      case 20: 
        this.state = 4;
        this._msgboxresult = ((Integer)result[0]).intValue();
        continue;
      case 21: 
        this.state = 15;
        this._msgboxresult = ((Integer)result[0]).intValue();
        continue;
      case 22: 
        this.state = 19;
        this._msgboxresult = ((Integer)result[0]).intValue();
        continue;
      default:
        continue;
      }
    }
    }
  }
/**
 * Page root: set in B4XPage_Created, sized and filled with the layout by UI_Create.
 */
public anywheresoftware.b4a.objects.B4XViewWrapper root = null;
/**
 * Set true at the end of Create_Screen once the message panel is laid out.
 */
public boolean isMsgReady = false;
/**
 * Prefix of the Create_Screen log line; set in class_globals.
 */
public String logTag = "";
public anywheresoftware.b4a.objects.PanelWrapper _sfwreuse_main_panel = null;
public anywheresoftware.b4a.objects.ImageViewWrapper _sfwreuse_back = null;
public anywheresoftware.b4a.objects.ButtonWrapper _sfwreuse_newseason = null;
public anywheresoftware.b4a.objects.ButtonWrapper _sfwreuse_completeweek = null;
public anywheresoftware.b4a.objects.CompoundButtonWrapper.ToggleButtonWrapper _sfwreuse_checkbox = null;
public anywheresoftware.b4a.objects.ButtonWrapper _sfwreuse_applybonuspins = null;
public anywheresoftware.b4a.objects.ButtonWrapper _sfwreuse_clearbonuspins = null;
public anywheresoftware.b4a.objects.ButtonWrapper _sfwreuse_deletematchups = null;
public anywheresoftware.b4a.objects.ButtonWrapper _sfwreuse_clearplayerscores = null;
public anywheresoftware.b4a.objects.ButtonWrapper _sfwreuse_clearplayerentries = null;
public anywheresoftware.b4a.objects.ButtonWrapper _sfwreuse_clearplayerstats = null;
/**
 * Message panel covering the whole root; shown and brought to front when Complete Week starts, and
 * hidden again by Exit_Routine or by a failed backup.
 */
public anywheresoftware.b4a.objects.PanelWrapper _sfwreuse_panelmsg = null;
/**
 * Read-only multi-line box showing _msgtext.
 */
public anywheresoftware.b4a.objects.EditTextWrapper _sfwreuse_msg = null;
/**
 * Shown and enabled when a chain step fails or the chain ends, so the user can leave through the
 * back flow.
 */
public anywheresoftware.b4a.objects.ButtonWrapper _sfwreuse_panel_goback = null;
public anywheresoftware.b4a.objects.drawable.BitmapDrawable _checkbox_unchecked = null;
public anywheresoftware.b4a.objects.drawable.BitmapDrawable _checkbox_checked = null;
public com.TorviRo.BBS.cpleasewait _pleasewait = null;
public com.TorviRo.BOBsCommon.ct8textsize _textsizer = null;
public com.TorviRo.BBS.cstandings _standings = null;
/**
 * True when the last Create_Screen found width not greater than height.
 */
public boolean _isportrait = false;
public com.TorviRo.BBS.cgenfuncs _genfuncs = null;
/**
 * Starts the matchup deletion and returns its wrapper.
 */
public Common.ResumableSubWrapper  _deletematchups(boolean _showmsg) throws Exception{
ResumableSub_DeleteMatchups rsub = new ResumableSub_DeleteMatchups(this,_showmsg);
rsub.resume(ba, null);
return (Common.ResumableSubWrapper) AbsObjectWrapper.ConvertToWrapper(new Common.ResumableSubWrapper(), rsub);
}

    // Deletes the generated matchups of the reused record; resumes after each message box.
    public static class ResumableSub_DeleteMatchups extends BA.ResumableSub {
        /**
         * Takes its records from cbbsglobals; showmsg controls both result boxes.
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
                        // All records come from the static globals when the sub starts.
                        _matchupsrecord = cbbsglobals.matchupsRecord;
                        _aliverecord = cbbsglobals.aliveInRecord;
                        _playersrecord = cbbsglobals.playerRecord;
                        _accountingrecord = cbbsglobals.accountingRecord;
                        _paidrecord = cbbsglobals.paidRecord;
                        _playervsplayer = cbbsglobals.playerVsPlayerRecord;
                        // These four deletions and the player record change run before any check,
                        // so they have happened even when the sub later reports failure.
                        _accountingrecord.deleteAccounting(cbbsglobals._gfwreuse_fwrecordid);
                        // The player record is moved from the reuse record id to 0.
                        _playersrecord.setFwRecordId(cbbsglobals._gfwreuse_fwrecordid,(long) (0));
                        _paidrecord.deletePaid(cbbsglobals._gfwreuse_fwrecordid);
                        _playervsplayer.deletePlayerVsPlayer(cbbsglobals._gfwreuse_fwrecordid);
                        continue;

                    case 1:
                        this.state = 15;
                        // Without matchups for the record id and 0 the sub goes to the failure
                        // path.
                        if (_matchupsrecord.hasMatchups(cbbsglobals._gfwreuse_fwrecordid,(long) (0))) {
                            this.state = 3;
                        }
                        continue;

                    case 3:
                        this.state = 4;
                        // The alive records of the reuse id and 0 are deleted only when matchups
                        // exist.
                        _aliverecord.deleteAliveIn(cbbsglobals._gfwreuse_fwrecordid,(long) (0));
                        // A fresh type record object is used here instead of the one in the
                        // globals.
                        _fwtrecord = new cfwtrecord();
                        _fwtrecord._initialize(ba);
                        continue;

                    case 4:
                        this.state = 11;
                        // Only when every type could be made ready is the fw record checked.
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
                        // A fresh fw record object is asked whether the reuse record is ready;
                        // only then is its status set to ready and the record refreshed.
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
                        // The box resumes in state 19, which returns true through state 14.
                        Common.WaitFor("complete", ba, this, parent._msgbox._msgboxwithreply("Generated Matchups Deleted.","Reuse / Recover - Delete Generated Matchups","OK","","",null,false));
                        this.state = 19;
                        return;

                    case 14:
                        this.state = 15;
                        // Reached directly when showmsg is false.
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
                        Common.WaitFor("complete", ba, this, parent._msgbox._msgboxwithreply("Delete Generated Matchups Failed.","Reuse / Recover - Delete Generated Matchups ERROR","OK","","",null,false));
                        this.state = 20;
                        return;

                    case 18:
                        this.state = -1;
                        // Failure ends with false, with or without a box.
                        Common.ReturnFromResumableSub(this,false);
                        return;

                    case 19:
                        this.state = 14;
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
public anywheresoftware.b4a.objects.B4XViewWrapper _rootview = null;
/**
 * True from a close request or a back press until the next Appear; Exit_Routine resets the screen
 * only while it is true.
 */
public boolean _isclosing = false;
public String _logtag = "";
public cpleasewait _waitdialog = null;
/**
 * Starts the carry-over and returns its wrapper; it always ends with true.
 */
public Common.ResumableSubWrapper  _docarryover() throws Exception{
ResumableSub_DoCarryOver rsub = new ResumableSub_DoCarryOver(this);
rsub.resume(ba, null);
return (Common.ResumableSubWrapper) AbsObjectWrapper.ConvertToWrapper(new Common.ResumableSubWrapper(), rsub);
}
/**
 * Builds the standings for the reuse record, then walks its types, applying cuts, clearing
 * qualifier entries of eliminator finals and updating placings, and ends by resetting the ties
 * record.
 */
public static class ResumableSub_DoCarryOver extends BA.ResumableSub {
    public ResumableSub_DoCarryOver(com.TorviRo.BBS.pfwreuse parent) {
        this.parent = parent;
    }
    com.TorviRo.BBS.pfwreuse parent;
    /**
     * Local generator, standings and ties objects are created for this run only; the page's own
     * _standings is not used.
     */
    com.TorviRo.BBS.cgenerate _mgenerate = null;
    com.TorviRo.BBS.cstandings _standings = null;
    com.TorviRo.BBS.ctiesrecord _tiesrecord = null;
    Object _nothing = null;
    com.TorviRo.BBS.cfwrecord _fwrecord = null;
    com.TorviRo.BBS.cfwtrecord _fwtrecord = null;
    anywheresoftware.b4a.objects.collections.List _fwtypes = null;
    long _fwtypeid = 0L;
    anywheresoftware.b4a.objects.collections.List _qualifierentries = null;
    com.TorviRo.BBS.cfwtrecord._ttournament_qualifierentry _tournament_qualifier = null;
    // Iteration state of the loop over the tournament types
    BA.IterableList _fwtypesgroup;
    int _fwtypesindex;
    int _fwtypescount;
    // Iteration state of the loop over the qualifier entries
    BA.IterableList _qualifiersgroup;
    int _qualifiersindex;
    int _qualifierscount;

    @Override
public void resume(BA ba, Object[] result) throws Exception{

        // Each case is one step of the sub; a Wait For stores the next state and returns until resumed.
        while (true) {
        switch (state) {
            case -1:
anywheresoftware.b4a.keywords.Common.ReturnFromResumableSub(this,null);
return;

case 0:
this.state = 1;
_mgenerate = new com.TorviRo.BBS.cgenerate();
_standings = new com.TorviRo.BBS.cstandings();
_tiesrecord = new com.TorviRo.BBS.ctiesrecord();
_tiesrecord._initialize(ba);
// The generator is initialized with the page's please-wait and root, then waited on until it
// completes.
_mgenerate._initialize(ba,parent._pleasewait,parent.root);
anywheresoftware.b4a.keywords.Common.WaitFor("complete", ba, this, _mgenerate._getcompletion());
this.state = 33;
return;
case 33:
this.state = 1;
_nothing = result[0];
_standings._initialize(ba,-1,parent._pleasewait,parent.root);
// Standings are built for the reuse record id with true as the second argument; resume continues
// in state 34.
anywheresoftware.b4a.keywords.Common.WaitFor("complete", ba, this, _standings._buildstandings(parent._bbsglobals._gfwreuse_fwrecordid,anywheresoftware.b4a.keywords.Common.True));
this.state = 34;
return;
case 34:
this.state = 1;
_nothing = result[0];
// After the build the standings record id in the globals is set to the reuse record id.
parent._bbsglobals._gfwstandings_fwrecordid = parent._bbsglobals._gfwreuse_fwrecordid;
// Waits for the please-wait hide before touching the records.
anywheresoftware.b4a.keywords.Common.WaitFor("complete", ba, this, parent._pleasewait._hidepleasewait());
this.state = 35;
return;
case 35:
this.state = 1;
_nothing = result[0];
// The type loop uses the shared record objects from the globals.
_fwrecord = parent._bbsglobals._fwrecord;
_fwtrecord = parent._bbsglobals._fwtrecord;
_fwtypes = new anywheresoftware.b4a.objects.collections.List();
if (true) break;

case 1:
this.state = 32;
// A reuse record that does not exist skips the whole loop and still ends with true.
if (_fwrecord._existsrecord(parent._bbsglobals._gfwreuse_fwrecordid)==anywheresoftware.b4a.keywords.Common.True) { 
this.state = 3;
}if (true) break;

case 3:
this.state = 4;
// Type ids of the record, requested with true as the second argument.
_fwtypes = _fwtrecord._getfwtypeids(parent._bbsglobals._gfwreuse_fwrecordid,anywheresoftware.b4a.keywords.Common.True);
if (true) break;

case 4:
// For Each over the tournament types
this.state = 31;
_fwtypesgroup = _fwtypes;
_fwtypesindex = 0;
_fwtypescount = _fwtypesgroup.getSize();
this.state = 36;
if (true) break;

case 6:
this.state = 7;
 if (true) break;

case 7:
this.state = 10;
// A type id the type record does not have goes to the next type.
if (_fwtrecord._hasid(_fwtypeid)==anywheresoftware.b4a.keywords.Common.False) { 
this.state = 9;
}if (true) break;

case 9:
this.state = 10;
 this.state = 37;
if (true) break;

case 10:
this.state = 30;
// A type is skipped when it is not completed or still active, unless it is ready: completed and
// inactive passes, ready passes, active and not ready is skipped.
if ((_fwtrecord._isstatus_completed()==anywheresoftware.b4a.keywords.Common.False || _fwtrecord._isstatus_active()==anywheresoftware.b4a.keywords.Common.True) && _fwtrecord._isstatus_ready()==anywheresoftware.b4a.keywords.Common.False) { 
this.state = 12;
}else {
this.state = 14;
}if (true) break;

case 12:
this.state = 30;
 this.state = 37;
if (true) break;

case 14:
this.state = 15;
if (true) break;

case 15:
this.state = 18;
// Cuts are applied when the type is an eliminator or processed as one, and only if cuts by players
// is set.
if (((_fwtrecord._issubtype_eliminator()) || (_fwtrecord._isoption_processaseliminator()==anywheresoftware.b4a.keywords.Common.True)) && (_fwtrecord._isoption_cutsbyplayers()==anywheresoftware.b4a.keywords.Common.True)) { 
this.state = 17;
}if (true) break;

case 17:
this.state = 18;
_fwtrecord._applycuts();
 if (true) break;

case 18:
this.state = 29;
if (_fwtrecord._istournament_eliminatorfinals() || _fwtrecord._needsfinalsbuild()) { 
this.state = 20;
}if (true) break;

case 20:
this.state = 21;
// Cuts are applied here for eliminator finals or a type needing a finals build, which can be a
// second call for a type that met the test above.
_fwtrecord._applycuts();
if (true) break;

case 21:
this.state = 28;
if (_fwtrecord._istournament_eliminatorfinals()) { 
this.state = 23;
}if (true) break;

case 23:
this.state = 24;
_qualifierentries = new anywheresoftware.b4a.objects.collections.List();
// Qualifier entries of eliminator finals have PlayersAdvancing and PrizeFund set to 0 below.
_qualifierentries = _fwtrecord._get_tournament_qualifierentries();
if (true) break;

case 24:
// For Each over the qualifier entries
this.state = 27;
_qualifiersgroup = _qualifierentries;
_qualifiersindex = 0;
_qualifierscount = _qualifiersgroup.getSize();
this.state = 38;
 if (true) break;

case 26:
this.state = 39;
_tournament_qualifier.PlayersAdvancing = 0;
_tournament_qualifier.PrizeFund = 0;
 if (true) break;

case 27:
this.state = 28;
 if (true) break;

case 28:
this.state = 29;
 if (true) break;

case 29:
this.state = 30;
// Every type that was not skipped gets its placings updated and its roster saved.
_fwtrecord._updateplacings();
_fwtrecord._saveroster();
 if (true) break;

case 30:
this.state = 37;
 if (true) break;

case 31:
this.state = 32;
 if (true) break;

case 32:
this.state = -1;
// Called after the loop whether or not the record existed, with -1 as the second id.
_tiesrecord._setfwid(parent._bbsglobals._gfwreuse_fwrecordid,-1L);
// The carry-over's result is always true.
anywheresoftware.b4a.keywords.Common.ReturnFromResumableSub(this,anywheresoftware.b4a.keywords.Common.True);
return;

case 36:
this.state = 31;
if (_fwtypesindex < _fwtypescount) {
this.state = 6;
_fwtypeid = BA.ObjectToLongNumber(_fwtypesgroup.Get(_fwtypesindex));
}if (true) break;

case 37:
this.state = 36;
_fwtypesindex++;
 if (true) break;

case 38:
this.state = 27;
if (_qualifiersindex < _qualifierscount) {
this.state = 26;
_tournament_qualifier = (com.TorviRo.BBS.cfwtrecord._ttournament_qualifierentry)(_qualifiersgroup.Get(_qualifiersindex));
}if (true) break;

case 39:
this.state = 38;
_qualifiersindex++;
 if (true) break;

            }
        }
    }
}
/**
 * Starts the exit tidy-up and returns its wrapper; userclose is only logged, while frombackground
 * decides the answer when a message box was open.
 */
public Common.ResumableSubWrapper  _exit_routine(boolean _userclose,boolean _frombackground) throws Exception{
ResumableSub_Exit_Routine rsub = new ResumableSub_Exit_Routine(this,_userclose,_frombackground);
rsub.resume(ba, null);
return (Common.ResumableSubWrapper) AbsObjectWrapper.ConvertToWrapper(new Common.ResumableSubWrapper(), rsub);
}
/**
 * Returns true at once when the page is not closing; otherwise it hides the message panel, shows
 * the buttons and closes an open box.
 */
public static class ResumableSub_Exit_Routine extends BA.ResumableSub {
    public ResumableSub_Exit_Routine(com.TorviRo.BBS.pfwreuse parent,boolean _userclose,boolean _frombackground) {
        this.parent = parent;
        this._userclose = _userclose;
        this._frombackground = _frombackground;
    }
    com.TorviRo.BBS.pfwreuse parent;
    boolean _userclose;
    boolean _frombackground;

    @Override
public void resume(BA ba, Object[] result) throws Exception{

        // Each case is one step of the sub; the result is handed back through ReturnFromResumableSub.
        while (true) {
        switch (state) {
            case -1:
anywheresoftware.b4a.keywords.Common.ReturnFromResumableSub(this,null);
return;

case 0:
this.state = 1;
parent.__c.LogImpl("0162463746",(parent.__c.SmartStringFormatter("",parent._logtag)+"::Exit_Routine -  UserClose:"+parent.__c.SmartStringFormatter("",(Object)(_userclose))+"  FromBackground:"+parent.__c.SmartStringFormatter("",(Object)(_frombackground))),anywheresoftware.b4a.keywords.Common.Colors.Red);
if (true) break;

case 1:
this.state = 4;
// Not closing means nothing to tidy, and the answer is true.
if (parent._isclosing==anywheresoftware.b4a.keywords.Common.False) { 
this.state = 3;
}if (true) break;

case 3:
this.state = 4;
anywheresoftware.b4a.keywords.Common.ReturnFromResumableSub(this,parent.__c.True);
return;

case 4:
this.state = 5;
// The message panel is disabled, hidden and sent behind the buttons.
parent._sfwreuse_panelmsg.setEnabled(parent.__c.False);
parent._sfwreuse_panelmsg.setVisible(parent.__c.False);
parent._sfwreuse_panel_goback.setEnabled(parent.__c.False);
parent._sfwreuse_panel_goback.setVisible(parent.__c.False);
parent._sfwreuse_panelmsg.SendToBack();
// Every button and the checkbox hidden at the start of Complete Week are shown again.
parent._sfwreuse_newseason.setVisible(parent.__c.True);
parent._sfwreuse_completeweek.setVisible(parent.__c.True);
parent._sfwreuse_checkbox.setVisible(parent.__c.True);
parent._sfwreuse_applybonuspins.setVisible(parent.__c.True);
parent._sfwreuse_clearbonuspins.setVisible(parent.__c.True);
parent._sfwreuse_deletematchups.setVisible(parent.__c.True);
parent._sfwreuse_clearplayerscores.setVisible(parent.__c.True);
parent._sfwreuse_clearplayerentries.setVisible(parent.__c.True);
parent._sfwreuse_clearplayerstats.setVisible(parent.__c.True);
 if (true) break;

case 5:
this.state = 12;
// A box is closed only when it is initialized and currently showing.
if (parent._msgbox.IsInitialized() && parent._msgbox._isshowing()) { 
this.state = 7;
}if (true) break;

case 7:
this.state = 8;
// The open box is closed as a negative answer.
parent._msgbox._closemessage(parent.__c.DialogResponse.NEGATIVE);
if (true) break;

case 8:
this.state = 11;
// Outside a background pass a closed box makes the answer false, so the caller keeps the page
// open.
if (_frombackground==parent.__c.False) { 
this.state = 10;
}if (true) break;

case 10:
this.state = 11;
anywheresoftware.b4a.keywords.Common.ReturnFromResumableSub(this,parent.__c.False);
return;

case 11:
this.state = 12;
 if (true) break;

case 12:
this.state = -1;
// No box was open, or the pass came from the background: the answer is true.
anywheresoftware.b4a.keywords.Common.ReturnFromResumableSub(this,parent.__c.True);
return;

            }
        }
    }
}
/**
 * Chain step after the entry update; starts the bonus pin pass and returns its wrapper.
 */
public Common.ResumableSubWrapper  _reuse_apply_bonuspins() throws Exception{
ResumableSub_Reuse_Apply_BonusPins rsub = new ResumableSub_Reuse_Apply_BonusPins(this);
rsub.resume(ba, null);
return (Common.ResumableSubWrapper) AbsObjectWrapper.ConvertToWrapper(new Common.ResumableSubWrapper(), rsub);
}

/**
 * Waits for the bonus pin pass with fresh standings and no closing box, then either queues Delete
 * Matchups or shows the failure and Go Back.
 */
public static class ResumableSub_Reuse_Apply_BonusPins extends BA.ResumableSub {
public ResumableSub_Reuse_Apply_BonusPins(com.TorviRo.BBS.pfwreuse parent) {
this.parent = parent;
}
com.TorviRo.BBS.pfwreuse parent;
boolean _result = false;
Object _nothing = null;
int _msgboxresult = 0;

@Override
public void resume(BA ba, Object[] result) throws Exception{


        while (true) {
            switch (state) {
                case -1:
                    return;
                    case 0:
this.state = 1;
	// The pass reloads the payout list because getstandings is true.
	parent.__c.WaitFor("complete", ba, this, parent._applybonuspins(parent.__c.True,parent.__c.False));
	this.state = 7;
	return;
case 7:
this.state = 1;
_result = (Boolean) result[0];
;
if (true) break;
case 1:
this.state = 6;
// True goes on with the chain; false shows the error box.
if (_result==parent.__c.True) { 
this.state = 3;
}else {
this.state = 5;
}if (true) break;

case 3:
this.state = 6;
;
// Waits for the please-wait hide before writing the progress text.
parent.__c.WaitFor("complete", ba, this, parent._pleasewait._hidepleasewait());
this.state = 8;
return;
case 8:
this.state = 6;
_nothing = result[0];
;
parent._msgtext = parent._msgtext+" / Completed"+parent.__c.Chr((int) (10))+parent.__c.Chr((int) (10))+parent.__c.Chr((int) (9))+"Delete Matchups Starting";
parent._sfwreuse_msg.setText(BA.ObjectToCharSequence(parent._msgtext));
parent._sfwreuse_msg.Invalidate();
// Queues the matchup deletion as the next chain step.
parent.__c.CallSubDelayed(ba,parent,"Reuse_Delete_Matchups");
 if (true) break;

case 5:
this.state = 6;
;
// Failure stops the chain here; after the box Go Back is shown.
parent.__c.WaitFor("complete", ba, this, parent._msgbox._msgboxwithreply("Apply Bonus Pins - Failed.","Reuse / Recover - Complete Week - ERROR","OK","","",null,false));
this.state = 9;
return;
case 9:
this.state = 6;
_msgboxresult = (Integer) result[0];
;
parent._sfwreuse_panel_goback.setEnabled(parent.__c.True);
parent._sfwreuse_panel_goback.setVisible(parent.__c.True);
 if (true) break;

case 6:
this.state = -1;
;
if (true) break;

            }
        }
    }
}

//Global Variable
	public cpleasewait waitDialog = null;
	/**
	 * Database object whose backupDatabase starts the backup step.
	 */
	public cdatabase database = null;
	/**
	 * Helper object for formatting and messages used by the chain steps.
	 */
	public cgenfuncs genFuncs = null;
/**
 * Chain step after the carry-over: backs up the database, then sets each paid player's balance,
 * then queues the entry update.
 */
public Common.ResumableSubWrapper  _reuse_backup_database() throws Exception{
ResumableSub_Reuse_Backup_Database rsub = new ResumableSub_Reuse_Backup_Database(this);
rsub.resume(ba, null);
return (Common.ResumableSubWrapper) AbsObjectWrapper.ConvertToWrapper(new Common.ResumableSubWrapper(), rsub);
}

 /**
  * After the backup, walks the paid entries of the reuse record, shows each name and balance in
  * the please-wait, and sets balances in the player record.
  */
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
				// The backup is given an empty string; its result string arrives in state 25.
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
				parent._msgtext = parent._msgtext+" / Completed";
				if (true) break;

case 5:
				this.state = 6;
				// The text after the first character is shown as a red message.
				parent.genFuncs.showColoredMessage(ba,_buresult.substring((int) (1)),parent.__c.True,(int) (0),parent.__c.Colors.Red,parent.__c.Colors.White,parent.__c.True);
				// After a failed backup the message panel is hidden, and the steps below still
				// run.
				parent._sfwreuse_panelmsg.setEnabled(parent.__c.False);
				parent._sfwreuse_panelmsg.setVisible(parent.__c.False);
				parent._sfwreuse_panelmsg.SendToBack();
				if (true) break;

case 6:
				this.state = 7;
				// The next heading is appended whether the backup passed or failed.
				parent._msgtext = parent._msgtext+BA.ObjectToString(parent.__c.Chr((int) (10)))+BA.ObjectToString(parent.__c.Chr((int) (10)))+BA.ObjectToString(parent.__c.Chr((int) (9)))+"Update Player Entries";
				parent._sfwreuse_msg.setText(BA.ObjectToCharSequence(parent._msgtext));
				parent._sfwreuse_msg.Invalidate();
				// Both records come from the globals before the please-wait is shown.
				_paidrecord = parent.bbsGlobals.paidRecord;
				_playerrecord = parent.bbsGlobals.playerRecord;
				// The please-wait shows the title for the balance pass; resume continues in state
				// 26.
				parent.__c.WaitFor("complete", ba, this, (Object)(parent._pleasewait._showpleasewait("Setting Carryover","","")));
				this.state = 26;
				return;
			case 26:
				this.state = 7;
				_nothing = result[0];
				_allplayers = new List();
				_allplayers.Initialize();
				// The list created above is replaced by the paid entries of the reuse record.
				_allplayers = _paidrecord.getEntriesForFw(parent.bbsGlobals._gfwreuse_fwrecordid);
				if (true) break;

case 7:
				this.state = 24;
				this.group = _allplayers;
				this.index = 0;
				this.groupLen = group.getSize();
				this.state = 27;
if (true) break;
case 27:
				this.state = 24;
if (this.index < this.groupLen) {
this.state = 9;
_paidinfo = (cpaidrecord._tpaidrecord) group.Get(index);}
if (true) break;

case 9:
				this.state = 10;
if (true) break;

case 10:
				this.state = 13;
				// Only valid paid entries are processed; state 28 moves to the next one.
				if (_paidinfo.IsValid==parent.__c.False) { 
this.state = 12;
}if (true) break;

case 12:
				// skip entries that are not valid
				this.state = 13;
				this.state = 28;
				if (true) break;

case 13:
				this.state = 14;
				// Balance of this paid entry, shown and then written below.
				_balance = parent.bbsGlobals.paidRecord._getbalance(_paidinfo);
parent.__c.WaitFor("complete", ba, this, (Object)(parent._pleasewait._showmessages(new int[]{(int) (2),(int) (3)},new String[]{(""+parent.__c.SmartStringFormatter("","\t")+parent.__c.SmartStringFormatter("",_paidinfo.Name)),(""+parent.__c.SmartStringFormatter("","\t")+parent.__c.SmartStringFormatter("","\t")+parent.__c.SmartStringFormatter("",parent.genFuncs.formatCurrency(ba,_balance,parent.__c.False)))})));
this.state = 29;
return;
case 29:
				this.state = 14;
				_nothing = result[0];
parent.__c.LogImpl("0161873960","PlayerID:"+parent.__c.SmartStringFormatter("",_paidinfo.PlayerID)+"  Name:"+parent.__c.SmartStringFormatter("",_paidinfo.Name)+"  Balance:"+parent.__c.SmartStringFormatter("",_balance),0);
if (true) break;

case 14:
				this.state = 23;
				// Only players the player record has are updated; the setter and save below take
				// no player id.
				if (_playerrecord.hasPlayer(_paidinfo.PlayerID)) {
this.state = 16;
}if (true) break;

case 16:
				this.state = 17;
if (true) break;

case 17:
				// either carry the paid balance over or reset it
				this.state = 22;
				if (parent._carryover) { 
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
_playerrecord.setBalance((long) (0));
 if (true) break;

case 22:
				this.state = 23;
// Saved once per player, after either balance.
_playerrecord.save();
 if (true) break;

case 23:
				this.state = 28;
 if (true) break;

case 24:
				this.state = -1;
// After the last entry the please-wait is hidden before the next step is queued.
parent.__c.WaitFor("complete", ba, this, (Object)(parent._pleasewait._hidepleasewait()));
this.state = 30;
return;
case 30:
				this.state = -1;
_nothing = result[0];
// Queues the entry update as the next chain step.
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
/**
 * Last chain step: clears player entries, then resets the payout totals of each noted type and
 * writes the closing text.
 */
public Common.ResumableSubWrapper  _reuse_clear_playerentries() throws Exception{
ResumableSub_Reuse_Clear_PlayerEntries rsub = new ResumableSub_Reuse_Clear_PlayerEntries(this);
rsub.resume(ba, null);
return (Common.ResumableSubWrapper) AbsObjectWrapper.ConvertToWrapper(new Common.ResumableSubWrapper(), rsub);
}
/**
 * When the globals are ready it asks whether to clear entries; otherwise it clears them without
 * asking. On success it walks _scoremustbeentries to reset each type's payout fields.
 */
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
        BA.IterableList group18;
        int index18;
        int groupLen18;

        @Override
        public void resume(BA ba, Object[] result) throws Exception{

            while (true) {
                switch (state) {
                    case -1:
                        return;

                    case 0:
                        //C
                        this.state = 1;
                        // Starts true so the paths that skip a wait keep the success value.
                        _rc = parent.__c.True;
                        if (true) break;

                    case 1:
                        //if
                        this.state = 12;
                        // When the globals are ready the user is asked; otherwise entries are
                        // cleared without a question.
                        if (parent.bbsGlobals.isReady(ba)) { 
                            this.state = 3;
                        }
                        else {
                            this.state = 11;
                        }if (true) break;

                    case 3:
                        //C
                        this.state = 4;
                        parent.__c.WaitFor("complete", ba, this, parent._msgbox._msgboxwithreply("Clear Player Entries","Clear Player Entries","Yes","","No",parent.__c.Null,parent.__c.False));
                        this.state = 47;
                        return;
                    case 47:
                        //C
                        this.state = 4;
                        _msgboxresult = (Integer) result[0];
                        ;
                        if (true) break;

                    case 4:
                        //if
                        this.state = 9;
                        // POSITIVE clears the entries; any other answer still runs resetEntries
                        // but with false as the clearing flag.
                        if (_msgboxresult==parent.__c.DialogResponse.POSITIVE) { 
                            this.state = 6;
                        }
                        else {
                            this.state = 8;
                        }if (true) break;

                    case 6:
                        //C
                        this.state = 9;
                        // resetEntries forwards to _clearplayerentries with no box; its boolean
                        // arrives in state 48.
                        parent.__c.WaitFor("complete", ba, this, parent.resetEntries(parent.__c.False,parent.__c.True));
                        this.state = 48;
                        return;
                    case 48:
                        //C
                        this.state = 9;
                        _rc = (Boolean) result[0];
                        ;
                        if (true) break;

                    case 8:
                        //C
                        this.state = 9;
                        parent.__c.WaitFor("complete", ba, this, parent.resetEntries(parent.__c.False,parent.__c.False));
                        this.state = 49;
                        return;
                    case 49:
                        //C
                        this.state = 9;
                        _rc = (Boolean) result[0];
                        ;
                        if (true) break;

                    case 9:
                        //C
                        this.state = 12;
                        ;
                        if (true) break;

                    case 11:
                        //C
                        this.state = 12;
                        // Not ready: the entries are cleared with the flag set to true.
                        parent.__c.WaitFor("complete", ba, this, parent.resetEntries(parent.__c.False,parent.__c.True));
                        this.state = 50;
                        return;
                    case 50:
                        //C
                        this.state = 12;
                        _rc = (Boolean) result[0];
                        ;
                        if (true) break;

                    case 12:
                        //C
                        this.state = 46;
                        ;
                        // A failed reset goes to the error box in state 45.
                        if (_rc) { 
                            this.state = 14;
                        }
                        else {
                            this.state = 45;
                        }if (true) break;

                    case 14:
                        //C
                        this.state = 15;
                        _anythingadded = parent.__c.False;
                        if (true) break;

                    case 15:
                        //if
                        this.state = 39;
                        // The payout pass runs only when the list is initialized and has entries.
                        if (parent._scoremustbeentries.IsInitialized() && parent._scoremustbeentries.getSize()>0) { 
                            this.state = 17;
                        }if (true) break;

                    case 17:
                        //C
                        this.state = 18;
                        // The shared type record from the globals, with one empty list used as the
                        // new prize fund for every type.
                        _fwtrecord = parent.bbsGlobals.fwtRecord;
                        _emptyprizefund = new List();
                        _emptyprizefund.Initialize();
                        if (true) break;

                    case 18:
                        //for
                        this.state = 38;
                        group18 = parent._scoremustbeentries;
                        index18 = 0;
                        groupLen18 = group18.getSize();
                        this.state = 51;
                        if (true) break;
                    case 51:
                        //C
                        this.state = 38;
                        if (index18 < groupLen18) {
                            this.state = 20;
                            _scoremustbeentry = (_tscoremustbe)(group18.Get(index18));}
                        if (true) break;

                    case 20:
                        //C
                        this.state = 21;
                        ;
                        if (true) break;

                    case 21:
                        //if
                        this.state = 24;
                        // A type the type record does not contain goes to the next score record.
                        if (_fwtrecord.containsType(_scoremustbeentry.FWTypeID)==parent.__c.False) { 
                            this.state = 23;
                        }if (true) break;

                    case 23:
                        //C
                        this.state = 24;
                        this.state = 52;
                        if (true) break;

                    case 24:
                        //if
                        this.state = 37;
                        // The getter follows containsType, and a type is reset only when the ids
                        // match.
                        if (_fwtrecord.getFwTypeId()==_scoremustbeentry.FWTypeID) {
                            this.state = 26;
                        }if (true) break;

                    case 26:
                        //C
                        this.state = 27;
                        ;
                        if (true) break;

                    case 27:
                        //if
                        this.state = 36;
                        // A type with no paid players keeps its entry money in the total payout; a
                        // type with paid players has it set to 0.
                        if (_scoremustbeentry.PlayersPaid==0) { 
                            this.state = 29;
                        }
                        else {
                            this.state = 35;
                        }if (true) break;

                    case 29:
                        //C
                        this.state = 30;
                        ;
                        if (true) break;

                    case 30:
                        //if
                        this.state = 33;
                        // The " / Completed" mark is written only before the first unpaid type's
                        // line.
                        if (_anythingadded==parent.__c.False) { 
                            this.state = 32;
                        }if (true) break;

                    case 32:
                        //C
                        this.state = 33;
                        _anythingadded = parent.__c.True;
                        parent._msgtext = parent._msgtext+" / Completed"+BA.ObjectToString(parent.__c.Chr((int) (10)));
                        if (true) break;

                    case 33:
                        //C
                        this.state = 36;
                        parent.__c.LogImpl("0162201638","No Players Paid for:"+BA.NumberToString(_scoremustbeentry.FWTypeID)+"  "+_fwtrecord._getname(),0);
                        // The type gets a line in the progress text, and the payout update below
                        // adds entries times fee over divisor, less rate, to the current total:
                        // 200 + 12 * 10 / 2 - 5 = 255, cut to an int.
                        parent._msgtext = parent._msgtext+BA.ObjectToString(parent.__c.Chr((int) (10)))+BA.ObjectToString(parent.__c.Chr((int) (9)))+" Type: "+_fwtrecord._getname()+" had NO Payouts - Money moved to AddOn";
                        // nobody was paid: this type's entry money is added on top of the current amount
                        _fwtrecord.setTotalPayout((int) (_fwtrecord.getTotalPayout()+(_scoremustbeentry.TotalEntries*_fwtrecord.entryFee()/(double)_fwtrecord.getDivisor()-_fwtrecord.getRate())));
                        _fwtrecord.setPrizeFund(_emptyprizefund);
                        _fwtrecord._saverecord();
                        if (true) break;

                    case 35:
                        //C
                        this.state = 36;
                        parent.__c.LogImpl("0162201646",BA.NumberToString(_scoremustbeentry.PlayersPaid)+" Players Paid for:"+BA.NumberToString(_scoremustbeentry.FWTypeID)+"  "+_fwtrecord._getname(),0);
                        // With paid players the total payout becomes 0 and the prize fund is
                        // emptied before the save.
                        _fwtrecord.setTotalPayout((int) (0));
                        _fwtrecord.setPrizeFund(_emptyprizefund);
                        _fwtrecord._saverecord();
                        if (true) break;

                    case 36:
                        //C
                        this.state = 37;
                        ;
                        if (true) break;

                    case 37:
                        //C
                        this.state = 52;
                        ;
                        if (true) break;
                    case 52:
                        //C
                        this.state = 51;
                        index18++;
                        if (true) break;
                    case 38:
                        //C
                        this.state = 39;
                        ;
                        if (true) break;

                    case 39:
                        //C
                        this.state = 40;
                        // Waits for the please-wait hide twice in a row before the closing text.
                        parent.__c.WaitFor("complete", ba, this, parent._pleasewait._hidepleasewait());
                        this.state = 53;
                        return;
                    case 53:
                        //C
                        this.state = 40;
                        _nothing = result[0];
                        parent.__c.WaitFor("complete", ba, this, parent._pleasewait._hidepleasewait());
                        this.state = 54;
                        return;
                    case 54:
                        //C
                        this.state = 40;
                        _nothing = result[0];
                        ;
                        if (true) break;

                    case 40:
                        //if
                        this.state = 43;
                        // Without an unpaid type the mark is added here, so it appears once either
                        // way.
                        if (_anythingadded==parent.__c.False) { 
                            this.state = 42;
                        }if (true) break;

                    case 42:
                        //C
                        this.state = 43;
                        parent._msgtext = parent._msgtext+" / Completed";
                        if (true) break;

                    case 43:
                        //C
                        this.state = 46;
                        // The closing heading ends the progress text.
                        parent._msgtext = parent._msgtext+BA.ObjectToString(parent.__c.Chr((int) (10)))+BA.ObjectToString(parent.__c.Chr((int) (10)))+"Complete Week Ended";
                        parent._sfwreuse_msg.setText(BA.ObjectToCharSequence(parent._msgtext));
                        parent._sfwreuse_msg.Invalidate();
                        // The panel colour is changed and Go Back shown once the text ends with
                        // Complete Week Ended.
                        parent._sfwreuse_panelmsg.setColor((int) (0xff228b22));
                        parent._sfwreuse_panel_goback.setEnabled(parent.__c.True);
                        parent._sfwreuse_panel_goback.setVisible(parent.__c.True);
                        // The menu is reloaded through the helper after the chain ends.
                        parent.genFuncs.reloadMenu(ba);
                        if (true) break;

                    case 45:
                        //C
                        this.state = 46;
                        // Failure shows an error box; Go Back is not shown on this path.
                        parent.__c.WaitFor("complete", ba, this, parent._msgbox._msgboxwithreply("Clear Player Entires - Failed.","Reuse / Recover - Complete Week - ERROR","OK","","",null,true));
                        this.state = 55;
                        return;
                    case 55:
                        //C
                        this.state = 46;
                        _msgboxresult = (Integer) result[0];
                        ;
                        if (true) break;

                    case 46:
                        //C
                        this.state = -1;
                        ;
                        if (true) break;
                }
            }
        }

}
    /**
     * Please-wait object created in class_globals, separate from _pleasewait.
     */
    public cpleasewait pleaseWait = null;
/**
 * Chain step after the matchup deletion: clears player scores, then queues the entry clear.
 */
public Common.ResumableSubWrapper  _reuse_clear_playerscores() throws Exception{
ResumableSub_Reuse_Clear_PlayerScores rsub = new ResumableSub_Reuse_Clear_PlayerScores(this);
rsub.resume(ba, null);
return (Common.ResumableSubWrapper) AbsObjectWrapper.ConvertToWrapper(new Common.ResumableSubWrapper(), rsub);
}

	/**
	 * Asks first when the global setting says so, clears scores without boxes, then queues the
	 * entry clear or shows the failure.
	 */
	public static class ResumableSub_Reuse_Clear_PlayerScores extends BA.ResumableSub {
		public ResumableSub_Reuse_Clear_PlayerScores(pfwreuse parent) {
			this.parent = parent;
		}
		pfwreuse parent;
		boolean _rc = false;
		int _msgboxresult = 0;

		@Override
		public void resume(BA ba, Object[] result) throws Exception{

while (true) {
switch (state) {
case -1:
return;

case 0:
//C
this.state = 1;
// Starts true, so declining the question keeps it true and the chain still goes on to Clear Player
// Entries.
_rc = Common.True;
break;

case 1:
//C
this.state = 10;
// the global setting decides whether the user is asked first
if (parent.bbsGlobals._confirmactions(ba)) { 
this.state = 3;
}else {
this.state = 9;
}break;

case 3:
//C
this.state = 4;
Common.WaitFor("complete", ba, this, parent._msgbox._msgboxwithreply("Clear Player Scores","Clear Player Scores","Yes","","No",Common.Null,Common.False));
this.state = 16;
return;

case 4:
//if
this.state = 7;
// Only POSITIVE clears the scores; any other answer skips the clear with _rc still true.
if (_msgboxresult==Common.DialogResponse.POSITIVE) { 
this.state = 6;
}break;

case 6:
//C
this.state = 7;
// The clear runs with no boxes; its boolean arrives in state 17.
Common.WaitFor("complete", ba, this, parent._clearplayerscores(Common.False));
this.state = 17;
return;

case 7:
//C
this.state = 10;
break;

case 9:
//C
this.state = 10;
// Without confirmation the clear runs at once and its result arrives in state 18.
Common.WaitFor("complete", ba, this, parent._clearplayerscores(Common.False));
this.state = 18;
return;

case 10:
//if
this.state = 15;
// True appends the next heading and queues the entry clear; false shows the error box.
if (_rc) { 
this.state = 12;
}else {
this.state = 14;
}break;

case 12:
//C
this.state = 15;
// The next heading is appended to the progress text.
parent._msgtext = parent._msgtext+" / Completed"+BA.ObjectToString(Common.Chr(10))+BA.ObjectToString(Common.Chr(10))+BA.ObjectToString(Common.Chr(9))+"Clear Player Entries Starting";
parent._sfwreuse_msg.setText(BA.ObjectToCharSequence(parent._msgtext));
parent._sfwreuse_msg.Invalidate();
Common.CallSubDelayed(ba,parent,"Reuse_Clear_PlayerEntries");
break;

case 14:
//C
this.state = 15;
// Failure stops the chain; after the box Go Back is shown.
Common.WaitFor("complete", ba, this, parent._msgbox._msgboxwithreply("Clear Player Scores - Failed.","Reuse / Recover - Complete Week - ERROR","OK","","",null,true));
this.state = 19;
return;

case 15:
//C
this.state = -1;
break;

case 16:
//C
this.state = 4;
_msgboxresult = (Integer) result[0];
break;

case 17:
//C
this.state = 7;
_rc = (Boolean) result[0];
break;

case 18:
//C
this.state = 10;
_rc = (Boolean) result[0];
break;

case 19:
//C
this.state = 15;
_msgboxresult = (Integer) result[0];
parent._sfwreuse_panel_goback.setEnabled(Common.True);
parent._sfwreuse_panel_goback.setVisible(Common.True);
break;

default:
break;
}
}
}
}
/**
 * Chain step after the bonus pins: deletes matchups, then queues the score clear.
 */
public Common.ResumableSubWrapper  _reuse_delete_matchups() throws Exception{
ResumableSub_Reuse_Delete_Matchups rsub = new ResumableSub_Reuse_Delete_Matchups(this);
rsub.resume(ba, null);
return (Common.ResumableSubWrapper) AbsObjectWrapper.ConvertToWrapper(new Common.ResumableSubWrapper(), rsub);
}

	/**
	 * Waits for the matchup deletion without boxes, then either queues the score clear or shows
	 * the failure and Go Back.
	 */
	public static class ResumableSub_Reuse_Delete_Matchups extends BA.ResumableSub {
		public ResumableSub_Reuse_Delete_Matchups(pfwreuse parent) {
			this.parent = parent;
		}
		pfwreuse parent;
		boolean _rc = false;
		Object _nothing = null;
		int _msgboxresult = 0;

		@Override
		public void resume(BA ba, Object[] result) throws Exception{

while (true) {
switch (state) {
case -1:
return;

case 0:
//C
this.state = 1;
// Deletion runs with no boxes; its boolean arrives in state 7, which then enters state 1.
Common.WaitFor("complete", ba, this, parent._deletematchups(Common.False));
this.state = 7;
return;

case 1:
//if
this.state = 6;
// True hides the please-wait and goes on; false shows the error box.
if (_rc) { 
this.state = 3;
}else {
this.state = 5;
}break;

case 3:
//C
this.state = 6;
Common.WaitFor("complete", ba, this, parent._pleasewait._hidepleasewait());
this.state = 8;
return;

case 5:
//C
this.state = 6;
Common.WaitFor("complete", ba, this, parent._msgbox._msgboxwithreply("Delete Player Matchups - Failed.","Reuse / Recover - Complete Week - ERROR","OK","","",null,true));
this.state = 9;
return;

case 6:
//C
this.state = -1;
break;

case 7:
//C
this.state = 1;
_rc = (Boolean) result[0];
break;

case 8:
//C
this.state = 6;
_nothing = result[0];
parent._msgtext = parent._msgtext+" / Completed"+BA.ObjectToString(Common.Chr(10))+BA.ObjectToString(Common.Chr(10))+BA.ObjectToString(Common.Chr(9))+"Clear Player Score Starting";
parent._sfwreuse_msg.setText(BA.ObjectToCharSequence(parent._msgtext));
parent._sfwreuse_msg.Invalidate();
// Queues the score clear as the next chain step.
Common.CallSubDelayed(ba,parent,"Reuse_Clear_PlayerScores");
break;

case 9:
//C
this.state = 6;
_msgboxresult = (Integer) result[0];
// After the error box Go Back is shown and the chain stops.
parent._sfwreuse_panel_goback.setEnabled(Common.True);
parent._sfwreuse_panel_goback.setVisible(Common.True);
break;

default:
break;
}
}
}
}
/**
 * Chain step after the backup: processes player entries, then queues the bonus pin step.
 */
public Common.ResumableSubWrapper  _reuse_update_player_entries() throws Exception{
ResumableSub_Reuse_Update_Player_Entries rsub = new ResumableSub_Reuse_Update_Player_Entries(this);
rsub.resume(ba, null);
return (Common.ResumableSubWrapper) AbsObjectWrapper.ConvertToWrapper(new Common.ResumableSubWrapper(), rsub);
}

	/**
	 * Calls _processplayerentries for the reuse record id; true appends a two-line heading and
	 * queues the bonus pins, false shows the error and Go Back.
	 */
	public static class ResumableSub_Reuse_Update_Player_Entries extends BA.ResumableSub {
		public ResumableSub_Reuse_Update_Player_Entries(pfwreuse parent) {
			this.parent = parent;
		}
		pfwreuse parent;
		int _msgboxresult = 0;

		@Override
		public void resume(BA ba, Object[] result) throws Exception{

while (true) {
switch (state) {
case -1:
return;

case 0:
//C
this.state = 1;
break;

case 1:
//if
this.state = 6;
// Processed with false as the second argument; the boolean decides the branch.
if (cbbsglobals.playerRecord._processplayerentries(cbbsglobals._gfwreuse_fwrecordid,Common.False)) { 
this.state = 3;
}else {
this.state = 5;
}break;

case 3:
//C
this.state = 6;
// The heading spans two lines, the second indented two tabs.
parent._msgtext = parent._msgtext+" / Completed"+BA.ObjectToString(Common.Chr(10))+BA.ObjectToString(Common.Chr(10))+BA.ObjectToString(Common.Chr(9))+"Apply Bonus Pins &"+BA.ObjectToString(Common.Chr(10))+BA.ObjectToString(Common.Chr(9))+BA.ObjectToString(Common.Chr(9))+"Update Player Stats Starting";
parent._sfwreuse_msg.setText(BA.ObjectToCharSequence(parent._msgtext));
parent._sfwreuse_msg.Invalidate();
// Queues the bonus pin step.
Common.CallSubDelayed(ba,parent,"Reuse_Apply_BonusPins");
break;

case 5:
//C
this.state = 6;
// Failure stops the chain; after the box Go Back is shown.
Common.WaitFor("complete", ba, this, parent._msgbox._msgboxwithreply("Update Player Entries - Failed.","Reuse / Recover - Complete Week - ERROR","OK","","",null,true));
this.state = 7;
return;

case 6:
//C
this.state = -1;
break;

case 7:
//C
this.state = 6;
_msgboxresult = (Integer) result[0];
parent._sfwreuse_panel_goback.setEnabled(Common.True);
parent._sfwreuse_panel_goback.setVisible(Common.True);
break;

default:
break;
}
}
}
}

/**
 * Complete Week click: checks each type of the reuse record, reloads payouts, asks for
 * confirmation and about sponsors and balances, then hides the buttons, shows the message panel
 * and queues Reuse_Complete_Week.
 */
public static class ResumableSub_sFWReuse_CompleteWeek_Click extends BA.ResumableSub {
public ResumableSub_sFWReuse_CompleteWeek_Click(com.TorviRo.BBS.pfwreuse parent) {
this.parent = parent;
}
BA.IterableList group8;
int groupLen8;
int index8;
com.TorviRo.BBS.cfwrecord _fwrecord = null;
com.TorviRo.BBS.cfwtrecord _fwtrecord = null;
List _fwtypes = null;
long _fwtypeid = 0L;
int _msgboxresult = 0;
com.TorviRo.BBS.csystemrecord _systemrecord = null;
Object _nothing = null;
List _payouts_list = null;
com.TorviRo.BBS.cpaidrecord _paidrecord = null;
List _sponsors_np_owing = null;
List _notpaid = null;
List _owingmoney = null;
String _messageout = "";
com.TorviRo.BBS.pfwreuse parent;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
return;

case 0:
this.state = 1;
// Both record objects come from the globals.
_fwrecord = parent._bbsglobals.fwRecord;
_fwtrecord = parent._bbsglobals.fwtRecord;
_fwtypes = new List();
if (true) break;

case 1:
this.state = 4;
// A missing reuse record ends the click without any message.
if (_fwrecord._existsrecord(parent._bbsglobals._gfwreuse_fwrecordid)==parent.__c.False) { 
this.state = 3;
}if (true) break;

case 3:
this.state = 4;
return;

case 4:
this.state = 5;
// Type ids of the record, requested with true as the second argument.
_fwtypes = _fwtrecord._getfwtypeids(parent._bbsglobals._gfwreuse_fwrecordid,parent.__c.True);
if (true) break;

case 5:
// loop over the event types of the record
this.state = 19;
group8 = _fwtypes;
index8 = 0;
groupLen8 = group8.getSize();
this.state = 52;
if (true) break;

case 7:
this.state = 8;
if (true) break;

case 8:
this.state = 11;
// A type id the type record does not have goes to the next type.
if (_fwtrecord.hasType(_fwtypeid)==parent.__c.False) { 
this.state = 10;
}if (true) break;

case 10:
// unknown type: go on with the next one
this.state = 53;
if (true) break;

case 11:
this.state = 18;
// Completed and inactive types pass at once; any other type that is not ready raises a box.
if (_fwtrecord._isstatus_completed()==parent.__c.True && _fwtrecord._isstatus_active()==parent.__c.False) {
if (true) break;
}
if (_fwtrecord._isstatus_ready()==parent.__c.False) { 
this.state = 13;
}if (true) break;

case 13:
this.state = 14;
parent.__c.LogImpl("0161742868","Type:"+parent.__c.SmartStringFormatter("",_fwtrecord.getType())+"  RecordID:"+parent.__c.SmartStringFormatter("",_fwtrecord.getRecordId())+"  Status:"+parent.__c.SmartStringFormatter("",_fwtrecord.getStatus())+"  StartsOn:"+parent.__c.SmartStringFormatter("",_fwtrecord.getStartsOn())+"  NumberGames:"+parent.__c.SmartStringFormatter("",_fwtrecord.getNumberGames()),0);
// The box offers Override or Cancel; its answer arrives in state 54.
parent.__c.WaitFor("complete", ba, this, parent._msgbox.show("Event "+parent.__c.SmartStringFormatter("",_fwtrecord.getType())+parent.__c.SmartStringFormatter("","\n")+"Is Active or Not Complete","Reuse Error","Override","","Cancel","stop_sign.png",parent.__c.True));
this.state = 54;
return;

case 14:
this.state = 17;
// An answer of 1 ends the whole click; any other answer goes on to the next type.
if (_msgboxresult==1) { 
this.state = 16;
}if (true) break;

case 16:
this.state = 17;
return;

case 17:
this.state = 18;
if (true) break;

case 18:
this.state = 53;
if (true) break;

case 19:
this.state = 20;
// Progress text and messages start empty for this run.
parent._msgtext = "";
parent._messages.Clear();
// The system record is initialized, saved and loaded again before the payouts are read.
_systemrecord = parent._bbsglobals.systemRecord;
_systemrecord.initialize();
_systemrecord.save();
_systemrecord._loadrecord();
parent._working = parent.__c.False;
// Waits for the please-wait hide, then loads the payout rows in state 55.
parent.__c.WaitFor("complete", ba, this, parent._pleasewait._hidepleasewait());
this.state = 55;
return;

case 20:
this.state = 23;
// An answer of 1 to the confirmation box ends the click.
if (_msgboxresult==1) { 
this.state = 22;
}if (true) break;

case 22:
this.state = 23;
return;

case 23:
this.state = 30;
// Any sponsor that is not paid or owes money raises a warning box.
if (_sponsors_np_owing.getSize()!=0) { 
this.state = 25;
}if (true) break;

case 25:
this.state = 26;
// The text is built from the count: 1 gives "1 Sponsor that is NOT Paid or Owes Money", and more
// than one switches to "are" and "Owe".
parent.__c.WaitFor("complete", ba, this, parent._msgbox.show(parent.__c.SmartStringFormatter("",Integer.valueOf(_sponsors_np_owing.getSize()))+" "+parent.__c.SmartStringFormatter("",parent._genfuncs.pluralize(ba,"Sponsor",_sponsors_np_owing.getSize()))+" that "+parent.__c.SmartStringFormatter("",(_sponsors_np_owing.getSize()>1?"are":"is"))+" NOT Paid or "+parent.__c.SmartStringFormatter("",(_sponsors_np_owing.getSize()>1?"Owe":"Owes"))+" Money"+parent.__c.SmartStringFormatter("","\n")+"This Information will be lost?"+parent.__c.SmartStringFormatter("","\n")+""+parent.__c.SmartStringFormatter("","\n")+"Do you want to continue?","Sponsor Owes or Owed","Yes","","No","stop_sign.png",parent.__c.False));
this.state = 59;
return;

case 26:
this.state = 29;
// Only an answer of -1 goes on; any other answer ends the click.
if (_msgboxresult!=-1) { 
this.state = 28;
}if (true) break;

case 28:
this.state = 29;
return;

case 29:
this.state = 30;
if (true) break;

case 30:
this.state = 51;
// The balance box appears only when some player is not paid or owes money.
if (_notpaid.getSize()>0 || _owingmoney.getSize()>0) { 
this.state = 32;
}if (true) break;

case 32:
this.state = 33;
if (true) break;

case 33:
this.state = 36;
if (_notpaid.getSize()>0) { 
this.state = 35;
}if (true) break;

case 35:
this.state = 36;
// Example: 2 gives "2 Players that have NOT been Paid", assuming pluralize adds the plural form.
_messageout = parent.__c.SmartStringFormatter("",Integer.valueOf(_notpaid.getSize()))+" "+parent.__c.SmartStringFormatter("",parent._genfuncs.pluralize(ba,"Player",_notpaid.getSize()))+" that "+parent.__c.SmartStringFormatter("",(_notpaid.getSize()>1?"have":"has"))+" NOT been Paid";
if (true) break;

case 36:
this.state = 43;
if (_owingmoney.getSize()>0) { 
this.state = 38;
}if (true) break;

case 38:
this.state = 39;
if (true) break;

case 39:
this.state = 42;
// When both counts are present the owing text goes on a new, tab-indented line after "and ".
if (_messageout.length()>0) { 
this.state = 41;
}if (true) break;

case 41:
this.state = 42;
_messageout = _messageout+parent.__c.SmartStringFormatter("","\n")+parent.__c.SmartStringFormatter("","\t")+"and ";
if (true) break;

case 42:
this.state = 43;
_messageout = _messageout+""+parent.__c.SmartStringFormatter("",Integer.valueOf(_owingmoney.getSize()))+" "+parent.__c.SmartStringFormatter("",parent._genfuncs.pluralize(ba,"Player",_owingmoney.getSize()))+" that "+parent.__c.SmartStringFormatter("",(_owingmoney.getSize()>1?"Owe":"Owes"))+" money";
if (true) break;

case 43:
this.state = 44;
_messageout = _messageout+parent.__c.SmartStringFormatter("","\n")+parent.__c.SmartStringFormatter("","\n")+"Select"+parent.__c.SmartStringFormatter("","\n")+"  C/O  to Carryover balances"+parent.__c.SmartStringFormatter("","\n")+"  Skip  to Process without carryover"+parent.__c.SmartStringFormatter("","\n")+"  No    to Cancel processing";
// Three buttons: C/O, Skip and No; the answer arrives in state 60, which first sets _carryover to
// false.
parent.__c.WaitFor("complete", ba, this, parent._msgbox.show(_messageout,"Carry Over Balances","C/O","Skip","No","question.png",parent.__c.False));
this.state = 60;
return;

case 44:
this.state = 47;
// An answer of 1 ends the click.
if (_msgboxresult==1) { 
this.state = 46;
}if (true) break;

case 46:
this.state = 47;
return;

case 47:
this.state = 50;
// Only -1 sets _carryover, so the backup step keeps balances only for that answer.
if (_msgboxresult==-1) { 
this.state = 49;
}if (true) break;

case 49:
this.state = 50;
parent._carryover = parent.__c.True;
if (true) break;

case 50:
this.state = 51;
if (true) break;

case 51:
this.state = -1;
// The buttons and checkbox are hidden while the chain runs; Exit_Routine shows them again.
parent._sfwreuse_newseason.setVisible(parent.__c.False);
parent._sfwreuse_completeweek.setVisible(parent.__c.False);
parent._sfwreuse_checkbox.setVisible(parent.__c.False);
parent._sfwreuse_applybonuspins.setVisible(parent.__c.False);
parent._sfwreuse_clearbonuspins.setVisible(parent.__c.False);
parent._sfwreuse_deletematchups.setVisible(parent.__c.False);
parent._sfwreuse_clearplayerscores.setVisible(parent.__c.False);
parent._sfwreuse_clearplayerentries.setVisible(parent.__c.False);
parent._sfwreuse_clearplayerstats.setVisible(parent.__c.False);
parent._sfwreuse_msg.setEnabled(parent.__c.True);
parent._sfwreuse_msg.setVisible(parent.__c.True);
// 0 is the same no-input type Create_Screen sets, and multiple lines stay on.
parent._sfwreuse_msg.setInputType(0);
parent._sfwreuse_msg.setSingleLine(parent.__c.False);
parent._sfwreuse_panelmsg.setEnabled(parent.__c.True);
parent._sfwreuse_panelmsg.setVisible(parent.__c.True);
parent._sfwreuse_panelmsg.BringToFront();
parent._sfwreuse_panelmsg.Invalidate();
// Queues the first chain step after the panel has been brought to front.
parent.__c.CallSubDelayed(ba,parent,"Reuse_Complete_Week");
if (true) break;

case 52:
// loop condition: take the next type id, or leave the loop
this.state = 19;
if (index8 < groupLen8) {
this.state = 7;
_fwtypeid = BA.ObjectToLongNumber(group8.Get(index8));
}
if (true) break;

case 53:
this.state = 52;
index8++;
if (true) break;

case 54:
this.state = 14;
_msgboxresult = (Integer) result[0];
if (true) break;

case 55:
this.state = 20;
_nothing = result[0];
// Payout rows for the reuse record; resume continues in state 56 with the list.
parent.__c.WaitFor("complete", ba, this, parent._standings._payoutslist(parent._bbsglobals._gfwreuse_fwrecordid));
this.state = 56;
return;

case 56:
this.state = 20;
_payouts_list = (List) result[0];
parent.__c.WaitFor("complete", ba, this, parent._pleasewait._hidepleasewait());
this.state = 57;
return;

case 57:
this.state = 20;
_nothing = result[0];
// Refills the list shared with payouts, which the bonus pin step later reads.
parent._payouts.Initialize();
parent._payouts.Clear();
parent._payouts.AddAll(_payouts_list);
_paidrecord = parent._bbsglobals.paidRecord;
_sponsors_np_owing = new List();
// Sponsors of the reuse record that are not paid or owe money; the new List above is replaced.
_sponsors_np_owing = _paidrecord._sponsors_np_owing(parent._bbsglobals._gfwreuse_fwrecordid);
_notpaid = new List();
// getPlayers with true gives the not-paid list, with false the owing list, as their names and the
// text built below use them.
_notpaid = _paidrecord.getPlayers(parent._bbsglobals._gfwreuse_fwrecordid,parent.__c.True);
_owingmoney = new List();
_owingmoney = _paidrecord.getPlayers(parent._bbsglobals._gfwreuse_fwrecordid,parent.__c.False);
_messageout = "";
parent.__c.LogImpl("0161742914","NotPaid:"+parent.__c.SmartStringFormatter("",_notpaid.getSize())+"  Owing:"+parent.__c.SmartStringFormatter("",_owingmoney.getSize()),0);
// Confirmation that lists the steps to come; the answer arrives in state 58.
parent.__c.WaitFor("complete", ba, this, parent._msgbox.show("Complete Week will:"+parent.__c.Chr(10)+parent.__c.Chr(9)+parent.__c.Chr(9)+parent.__c.Chr(9)+"Apply Bonus Pins / Update Player Stats"+parent.__c.Chr(10)+parent.__c.Chr(9)+parent.__c.Chr(9)+parent.__c.Chr(9)+"Delete Matchups"+parent.__c.Chr(10)+parent.__c.Chr(9)+parent.__c.Chr(9)+parent.__c.Chr(9)+"Clear Player Scores"+parent.__c.Chr(10)+parent.__c.Chr(9)+parent.__c.Chr(9)+parent.__c.Chr(9)+"Clear Player Entries"+parent.__c.Chr(10)+parent.__c.Chr(10)+"This will make everything ready for another week."+parent.__c.Chr(10)+parent.__c.Chr(10)+parent.__c.Chr(9)+parent.__c.Chr(9)+parent.__c.Chr(9)+"Are you sure you want to do this?","Complete the current week","Yes","","No",parent.__c.Null,parent.__c.True));
this.state = 58;
return;

case 58:
this.state = 20;
_msgboxresult = (Integer) result[0];
if (true) break;

case 59:
this.state = 26;
_msgboxresult = (Integer) result[0];
if (true) break;

case 60:
this.state = 44;
_msgboxresult = (Integer) result[0];
// _carryover is reset to false whenever the balance box is answered, before the answer is tested.
parent._carryover = parent.__c.False;
if (true) break;

default:
if (true) break;
        }
    }
}
}
/**
 * New Season click: asks first, resets the season and database when the globals are not ready,
 * resets the reuse record, asks whether to delete every player, then closes the page.
 */
public void  _sfwreuse_newseason_click() throws Exception{
ResumableSub_sFWReuse_NewSeason_Click rsub = new ResumableSub_sFWReuse_NewSeason_Click(this);
rsub.resume(ba, null);
}

/**
 * Works on the camelCase fields declared after the record fields; the first box's answer decides
 * whether anything runs.
 */
public static class ResumableSub_sFWReuse_NewSeason_Click extends BA.ResumableSub {
public ResumableSub_sFWReuse_NewSeason_Click(com.TorviRo.BBS.pfwreuse parent) {
this.parent = parent;
}
int _msgboxresult = 0;
com.TorviRo.BBS.csystemrecord _systemrecord = null;
String _buresult = "";
Object _nothing = null;
com.TorviRo.BBS.cfwrecord _fwrecord = null;
com.TorviRo.BBS.cfwtrecord _fwtrecord = null;
com.TorviRo.BBS.cplayerrecord _playerrecord = null;
com.TorviRo.BBS.cmatchupsrecord _matchupsrecord = null;
com.TorviRo.BBS.caliveinrecord _aliveinrecord = null;
com.TorviRo.BBS.caccountingrecord _accountingrecord = null;
String _uploadid = "";
boolean _success = false;
String _cleareverythingstatus = "";
com.TorviRo.BBS.pfwreuse parent;
              /**
               * Fields used by resume for answers, records and status strings.
               */
              int msgBoxResult=0;
              csystemrecord systemRecord=null;
              String buResult="";
              cfwrecord fwRecord=null;
              cfwtrecord fwtRecord=null;
              cplayerrecord playerRecord=null;
              cmatchupsrecord matchupsRecord=null;
              caliveinrecord aliveInRecord=null;
              caccountingrecord accountingRecord=null;
              String uploadId="";
              String clearEverythingStatus="";

              @Override
              public void resume(BA ba, Object[] result) throws Exception{

            while (true) {
              switch (state) {
                case -1:
                  return;
                case 0:
                  this.state = 1;
                  // Confirmation box; the answer arrives in state 43 and then state 1.
                  Common.WaitFor("complete", ba, this, parent._msgbox._msgboxwithreply("Start New Season:"
                          + BA.ObjectToString(Common.Chr(10)) + BA.ObjectToString(Common.Chr(10))
                          + "Make everything ready for a New Season."
                          + BA.ObjectToString(Common.Chr(10)) + BA.ObjectToString(Common.Chr(10))
                          + BA.ObjectToString(Common.Chr(9)) + BA.ObjectToString(Common.Chr(9))
                          + BA.ObjectToString(Common.Chr(9)) + "Are you sure you want to do this?",
                          "Start New Season", "Yes", "", "No", Common.Null, anywheresoftware.b4a.keywords.Common.True));
                  this.state = 43;
                  return;
                case 1:
                  this.state = 4;
                  // An answer of 1 ends the click before any change.
                  if (msgBoxResult==1) {
                    this.state = 3;
                  }
                  if (true) break;

                case 3:
                  this.state = 4;
                  return;

case 4:
this.state = 13;
// When the globals are not ready the season is prepared and saved, then the database is reset.
if (!cbbsglobals._isready(ba)) { 
this.state = 6;
}if (true) break;

case 6:
this.state = 7;
// The system record is loaded, prepared for the season and saved before the database reset.
systemRecord = cbbsglobals._systemrecord;
systemRecord._loadrecord();
systemRecord._prepareseason();
systemRecord._saverecord();
// The reset is given an empty string; its result string arrives in state 44.
Common.WaitFor("complete", ba, this, cdatabase._resetdatabase(ba,""));
this.state = 44;
return;

case 7:
this.state = 12;
// A result starting with "0" counts as success; the text after the first character is shown either
// way.
if (buResult.startsWith("0")) { 
this.state = 9;
}else {
this.state = 11;
}if (true) break;

case 9:
this.state = 12;
// Success shows the text in blue at the top, then waits for the new season start.
cgenfuncs._showstatus(ba,buResult.substring(1),anywheresoftware.b4a.keywords.Common.True,Gravity.TOP,Colors.Blue,Colors.White,anywheresoftware.b4a.keywords.Common.False);
Common.WaitFor("complete", ba, this, cdatabase._startnewseason(ba));
this.state = 45;
return;

case 11:
this.state = 12;
// A failed reset is shown in red and closes the page, and the flow ends there.
cgenfuncs._showstatus(ba,buResult.substring(1),anywheresoftware.b4a.keywords.Common.True,Gravity.TOP,Colors.Red,Colors.White,anywheresoftware.b4a.keywords.Common.True);
// Exit_Routine is started without waiting and the page closed straight after; unless _isclosing is
// already true, Exit_Routine returns at its first check.
parent._exit_routine(anywheresoftware.b4a.keywords.Common.True,anywheresoftware.b4a.keywords.Common.True);
b4xpages._closepage(ba,parent);
this.state = -1;
 if (true) break;

case 12:
this.state = 13;
if (true) break;

case 13:
this.state = 14;
// Record objects come from the static globals.
fwRecord = cbbsglobals._fwrecord;
fwtRecord = cbbsglobals._fwtrecord;
playerRecord = cbbsglobals._playerrecord;
matchupsRecord = cbbsglobals._matchupsrecord;
aliveInRecord = cbbsglobals._aliveinrecord;
playerRecord = cbbsglobals._playerrecord;
accountingRecord = cbbsglobals._accountingrecord;
if (true) break;

case 14:
this.state = 42;
// A fw id of 0 skips the whole reset and leaves the page open.
if (fwRecord._getfwid()!=0L) { 
this.state = 16;
}if (true) break;

case 16:
this.state = 17;
// Trimmed, so an upload id made only of spaces skips the upload.
uploadId = fwRecord._getuploadid().trim();
if (true) break;

case 17:
this.state = 20;
if (uploadId.length()!=0) { 
this.state = 19;
}if (true) break;

case 19:
this.state = 20;
// Upload through the globals' upload member; its boolean is stored in state 46 and not read.
Common.WaitFor("complete", ba, this, cbbsglobals._firebase._upload(uploadId));
this.state = 46;
return;

case 20:
this.state = 41;
// Resets run only when matchups exist for the fw id and 0.
if (matchupsRecord._hasmatchups(fwRecord._getfwid(),0L)) { 
this.state = 22;
}if (true) break;

case 22:
this.state = 23;
// Alive records, player records and accounting are moved or reset for the season before the
// statuses change.
aliveInRecord._setfwid(fwRecord._getfwid(),0L);
playerRecord._resetforseason(fwRecord._getfwid(),0L);
accountingRecord._resetforseason(fwRecord._getfwid());
if (true) break;

case 23:
this.state = 26;
// The fw record is set ready and saved only when every type could be made ready.
if (fwtRecord._makeallstatus_ready(fwRecord._getfwid(),0L)) { 
this.state = 25;
}if (true) break;

case 25:
this.state = 26;
fwRecord._makestatus_ready();
fwRecord.saveRecord();
 if (true) break;

case 26:
this.state = 27;
// Asks whether to delete every player; the answer arrives in state 47.
Common.WaitFor("complete", ba, this, parent._msgbox._msgboxwithreply("Delete ALL Players","Start New Season?","Yes","","No",Common.Null,anywheresoftware.b4a.keywords.Common.True));
this.state = 47;
return;

case 27:
this.state = 40;
// POSITIVE deletes every player; any other answer removes players through _removeplayers.
if (msgBoxResult==Common.DialogResponse.POSITIVE) { 
this.state = 29;
}else {
this.state = 35;
}if (true) break;

case 29:
this.state = 30;
// An empty status string means the delete worked; any text is shown in a failure box.
clearEverythingStatus = playerRecord._deleteall(fwRecord._getfwid());
if (true) break;

case 30:
this.state = 33;
if (clearEverythingStatus.length()>0) { 
this.state = 32;
}if (true) break;

case 32:
this.state = 33;
Common.WaitFor("complete", ba, this, parent._msgbox._msgboxwithreply("Clear everything failed:"+BA.ObjectToString(Common.Chr(10))+BA.ObjectToString(Common.Chr(9))+clearEverythingStatus,"End of season","OK","","",null,false));
this.state = 48;
return;

case 33:
this.state = 40;
if (true) break;

case 35:
this.state = 36;
if (true) break;

case 36:
this.state = 39;
// A false from _removeplayers shows a failure box.
if (!playerRecord._removeplayers(fwRecord._getfwid())) { 
this.state = 38;
}if (true) break;

case 38:
this.state = 39;
Common.WaitFor("complete", ba, this, parent._msgbox._msgboxwithreply("Unable to delete players","End of season","OK","","",null,false));
this.state = 49;
return;

case 39:
this.state = 40;
if (true) break;

case 40:
this.state = 41;
// Progress is hidden and the page closed once the player choice is handled; these run only when
// matchups existed.
cgenfuncs._hideprogress(ba);
parent._exit_routine(anywheresoftware.b4a.keywords.Common.True,anywheresoftware.b4a.keywords.Common.True);
b4xpages._closepage(ba,parent);
 if (true) break;

case 41:
this.state = 42;
 if (true) break;

case 42:
this.state = -1;
if (true) break;

case 43:
this.state = 1;
msgBoxResult = (Integer) result[0];
if (true) break;

case 44:
this.state = 7;
buResult = (String) result[0];
if (true) break;

case 45:
this.state = 12;
_nothing = result[0];
if (true) break;

case 46:
this.state = 20;
_success = (Boolean) result[0];
if (true) break;

case 47:
this.state = 27;
msgBoxResult = (Integer) result[0];
if (true) break;

case 48:
this.state = 33;
msgBoxResult = (Integer) result[0];
if (true) break;

case 49:
this.state = 39;
msgBoxResult = (Integer) result[0];
if (true) break;

default:
if (true) break;
            }
          }
        }
}
	public cbbsglobals _cbbsglobals = null;
	public cdatabase _cdatabase = null;
	public cgenfuncs _cgenfuncs = null;
	public b4xpages _b4xpages = null;
    public String moduleName = "";
    /**
     * Page-owned fw record created in class_globals and initialized on the first Show_Data.
     */
    public com.TorviRo.BBS.cfwrecord fwrecord = null;
/**
 * Refreshes the Complete Week button from the page's fw record and returns true.
 */
public Common.ResumableSubWrapper  _show_data() throws Exception{
ResumableSub_Show_Data rsub = new ResumableSub_Show_Data(this);
rsub.resume(ba, null);
return (Common.ResumableSubWrapper) AbsObjectWrapper.ConvertToWrapper(new Common.ResumableSubWrapper(), rsub);
}
/**
 * Initializes the record once, then enables Complete Week only for a matching reuse record that is
 * completed, and styles the button by its enabled state.
 */
public static class ResumableSub_Show_Data extends BA.ResumableSub {
public ResumableSub_Show_Data(com.TorviRo.BBS.pfwreuse parent) {
this.parent = parent;
}
com.TorviRo.BBS.pfwreuse parent;

@Override
public void resume(BA ba, Object[] result) throws Exception{

        while (true) {
            switch (state) {
                case -1:
{
parent.__c.ReturnFromResumableSub(this, null);
return;}
case 0:
this.state = 1;
parent.__c.LogImpl("0162660353",parent.__c.SmartStringFormatter("",(Object)(parent.moduleName))+"::Show_Data",Colors.Blue);
if (true) break;

case 1:
// initialize the record on first use
this.state = 4;
if (parent.fwrecord.IsInitialized()==parent.__c.False) { 
this.state = 3;
;}if (true) break;

case 3:
this.state = 4;
parent.fwrecord._initialize(ba);
if (true) break;

case 4:
this.state = 15;
// Only when the page's record matches the reuse record id is the button enabled by status;
// otherwise it is disabled.
if (parent.fwrecord._matchesfwrecordid(parent.bbsGlobals._gfwreuse_fwrecordid)) { 
this.state = 6;
}else {
this.state = 14;
}if (true) break;

case 6:
this.state = 7;
parent._sfwreuse_panelmsg.setColor(0xff4682b4);
// Complete Week is enabled exactly when the record's status is completed.
parent._sfwreuse_completeweek.setEnabled(parent.fwrecord._isstatus_completed());
if (true) break;

case 7:
// text color follows the button's enabled state
this.state = 12;
if (parent._sfwreuse_completeweek.getEnabled()==parent.__c.False) { 
this.state = 9;
}else {
this.state = 11;
}if (true) break;

case 9:
this.state = 12;
parent._sfwreuse_completeweek.setTextColor(parent.__c.Colors.Black);
if (true) break;

case 11:
this.state = 12;
parent._sfwreuse_completeweek.setTextColor(parent.__c.Colors.White);
parent._sfwreuse_completeweek.setColor(0xff4682b4);
if (true) break;

case 12:
this.state = 15;
;
if (true) break;

case 14:
this.state = 15;
// A record that does not match disables the button and leaves its colours as they were.
parent._sfwreuse_completeweek.setEnabled(parent.__c.False);
if (true) break;

case 15:
this.state = -1;
// Show_Data always answers true.
parent.__c.ReturnFromResumableSub(this, true);
return;

            }
        }

    }
}
/**
 * Starts the layout build and returns its wrapper.
 */
public Common.ResumableSubWrapper  _ui_create(int _width,int _height) throws Exception{
ResumableSub_UI_Create rsub = new ResumableSub_UI_Create(this,_width,_height);
rsub.resume(ba, null);
return (Common.ResumableSubWrapper) AbsObjectWrapper.ConvertToWrapper(new Common.ResumableSubWrapper(), rsub);
}
/**
 * Sizes root, loads the layout and starts Create_Screen; returns true as soon as Create_Screen
 * reaches its first wait.
 */
public static class ResumableSub_UI_Create extends BA.ResumableSub {
public ResumableSub_UI_Create(com.TorviRo.BBS.pfwreuse parent,int _width,int _height) {
this.parent = parent;
this._width = _width;
this._height = _height;
}
com.TorviRo.BBS.pfwreuse parent;
int _width;
int _height;

@Override
public void resume(BA ba, Object[] result) throws Exception{

        while (true) {
            switch (state) {
                case -1:
{
parent.__c.ReturnFromResumableSub(this, null);
return;}
case 0:
this.state = -1;
parent.__c.LogImpl("0161284097",parent.__c.SmartStringFormatter("",(Object)(parent.moduleName))+"::UI_Create  -  Width:"+parent.__c.SmartStringFormatter("",(Object)(_width))+" Height:"+parent.__c.SmartStringFormatter("",(Object)(_height)),Colors.Blue);
// Root takes the requested size before the layout is loaded, so Create_Screen reads these values.
parent.root.setWidth(_width);
parent.root.setHeight(_height);
// All views are removed so each build starts from an empty root.
parent.root.RemoveAllViews();
// The sFWReuse layout provides the controls Create_Screen places.
parent.root.LoadLayout("sFWReuse",ba);
// Not awaited: Create_Screen runs up to its wait on the please-wait hide and finishes the text
// fitting and message panel later.
parent._create_screen(_width,_height);
// The answer is true even though Create_Screen may still be running.
parent.__c.ReturnFromResumableSub(this, true);
return;

            }
        }

}
}

// the payout list and the standings under the names the reuse steps use
public List payouts = null;
public com.TorviRo.BBS.cstandings standings = null;
/**
 * Name used by the last chain step for _clearplayerentries; returns the same wrapper.
 */
public Common.ResumableSubWrapper resetEntries(boolean showmsg,boolean cleartheentries) throws Exception{
return _clearplayerentries(showmsg,cleartheentries);
}
}
