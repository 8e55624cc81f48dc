package com.TorviRo.BBS;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.PanelWrapper;

/**
 * Popup that lists a player's partners or opponents for one event type; the list panels are
 * rebuilt from the "sPU_List" layout on every ShowEntries call.
 */
public class cplayerinfo extends B4AClass.ImplB4AClass implements BA.SubDelegator{
    
    /**
     * One MysteryDoubles pairing. Side is the slot the partner holds on the team (0 or 1), and
     * Game is the matchup's game number.
     */
    public static class _tpi_showpartners {
		public boolean IsInitialized;

		public int Side;
		public int Game;
		public long PlayerPartnerID;
		/**
		 * Built as side-game-partnerId, zero-padded, e.g. side 1, game 7, id 42 gives
		 * "1-007-00000042", so a plain string sort orders by side, then game, then id.
		 */
		public String SideGamePlayerSort;
		/**
		 * Starts with the game number padded to three digits, e.g. "007Smith", so sorting by this
		 * field groups by game; the three digits are stripped before display.
		 */
		public String PartnerName;
		public void Initialize() {
			IsInitialized = true;
			Side = 0;
			Game = 0;
			PlayerPartnerID = 0L;
			SideGamePlayerSort = "";
			PartnerName = "";
		}
        @Override
		public String toString() {
			return BA.TypeToString(this, false);
		}
    }
public anywheresoftware.b4a.keywords.Common __c = null;
public anywheresoftware.b4a.objects.B4XViewWrapper hostView = null;
public anywheresoftware.b4a.objects.PanelWrapper rootPanel = null;
public anywheresoftware.b4a.objects.PanelWrapper _spi_mainpanel = null;
public anywheresoftware.b4a.objects.PanelWrapper _spu_list_main = null;
public anywheresoftware.b4a.objects.PanelWrapper _spu_list_panel = null;
public anywheresoftware.b4a.objects.LabelWrapper _spu_list_dragbar_tag = null;
public anywheresoftware.b4a.objects.LabelWrapper _spu_list_title = null;
public anywheresoftware.b4a.objects.ListViewWrapper _spu_list_datalines = null;
public anywheresoftware.b4a.objects.ButtonWrapper _spu_list_ok = null;
public anywheresoftware.b4a.objects.PanelWrapper _mloaded_pu_list_panel = null;
public boolean _mpu_list_showing = false;
public long currentPlayerId = 0L;
public com.TorviRo.BOBsCommon.ct8textsize textSizer = null;
public com.TorviRo.BBS.cpleasewait pleaseWait = null;
public com.TorviRo.BBS.cmsgbox msgBox = null;
public com.TorviRo.BBS.cbbsglobals appGlobals = null;
public com.TorviRo.BBS.cgenfuncs genFuncs = null;
/**
 * Resumable state machine for ShowEntries. Each WaitFor saves the next state and returns, and
 * resume() continues from that state when the awaited event completes.
 */
public static class ResumableSub_ShowEntries extends BA.ResumableSub {
public ResumableSub_ShowEntries(com.TorviRo.BBS.cplayerinfo parent,long _fwid,long _fwtid,boolean _showsponsor) {
this.parent = parent;
this._fwid = _fwid;
this._fwtid = _fwtid;
this._showsponsor = _showsponsor;
}
com.TorviRo.BBS.cplayerinfo parent;
long _fwid;
long _fwtid;
boolean _showsponsor;
com.TorviRo.BBS.cfwtrecord _fwtyperecord = null;
com.TorviRo.BBS.cplayerrecord _playerrecord = null;
com.TorviRo.BBS.cplayerrecord _partnerrecord = null;
com.TorviRo.BBS.csponsorsrecord _sponsorsrecord = null;
com.TorviRo.BBS.csponsorsrecord._tsponsorrecord _sponsorrecord = null;
anywheresoftware.b4a.objects.CSBuilder _cs = null;
int _textcolor = 0;
Object _nothing = null;
com.TorviRo.BBS.cplayerrecord._tplayerentry _playerentry = null;
String _entriesdelimiter = "";
String[] _entriesarray = null;
int _i = 0;
String _partnerid = "";
com.TorviRo.BBS.cmatchupsrecord _matchupsrecord = null;
anywheresoftware.b4a.objects.collections.List _matchups = null;
long _playerpartnerid = 0L;
anywheresoftware.b4a.objects.collections.List _partnerslist = null;
long _matchuprecordid = 0L;
anywheresoftware.b4a.objects.collections.List _playermatchups = null;
com.TorviRo.BBS.cmatchupsrecord._tmatchup_player _playermatchup = null;
anywheresoftware.b4a.objects.collections.List _teamplayers = null;
long _teamplayer_0 = 0L;
long _teamplayer_1 = 0L;
com.TorviRo.BBS.cplayerinfo._tpi_showpartners _partnerentry = null;
boolean _somethingdeleted = false;
String _previoussortkey = "";
int _lastgame = 0;
com.TorviRo.BBS.cplayervsplayerrecord _playervsplayers = null;
anywheresoftware.b4a.objects.collections.List _playerinfo = null;
com.TorviRo.BBS.cplayervsplayerrecord._tplayervsplayer_playerdata _dataline = null;
int _endofplaying = 0;
int _endofplaying_length = 0;
String _hcpbp = "";
anywheresoftware.b4a.BA.IterableList matchupsGroup;
int matchupsIndex;
int matchupsLength;
anywheresoftware.b4a.BA.IterableList playerMatchupsGroup;
int playerMatchupsIndex;
int playerMatchupsLength;
anywheresoftware.b4a.BA.IterableList partnersGroup;
int partnersIndex;
int partnersLength;
anywheresoftware.b4a.BA.IterableList playerInfoGroup;
int playerInfoIndex;
int playerInfoLength;
int entriesStep;
int entriesLimit;
int partnersStep;
int partnersLimit;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            // State -1 means the sub has finished, so any later resume does nothing.
            case -1:
return;

case 0:
this.state = 1;
_fwtyperecord = new com.TorviRo.BBS.cfwtrecord();
_playerrecord = new com.TorviRo.BBS.cplayerrecord();
_partnerrecord = new com.TorviRo.BBS.cplayerrecord();
_sponsorsrecord = new com.TorviRo.BBS.csponsorsrecord();
_sponsorrecord = new com.TorviRo.BBS.csponsorsrecord._tsponsorrecord();
_cs = new anywheresoftware.b4a.objects.CSBuilder();
_textcolor = 0;
_fwtyperecord._initialize(ba);
_playerrecord._initialize(ba);
_partnerrecord._initialize(ba);
_sponsorsrecord._initialize(ba);
if (true) break;

case 1:
this.state = 6;
// On a repeat call the old panels are detached and emptied before the layout is loaded again, so
// the views from the previous call never stay in the root panel.
if (parent._mloaded_pu_list_panel.IsInitialized()) { 
this.state = 3;
}else {
this.state = 5;
}if (true) break;

case 3:
this.state = 6;
parent._spu_list_main.RemoveView();
parent._spu_list_main.RemoveAllViews();
parent._mloaded_pu_list_panel.RemoveView();
parent._mloaded_pu_list_panel.RemoveAllViews();
 if (true) break;

case 5:
this.state = 6;
parent._mloaded_pu_list_panel.Initialize(ba,"");
 if (true) break;

case 6:
this.state = 7;
// The panel fills the host view and must be added before LoadLayout, because the layout is sized
// against it.
parent.rootPanel.AddView(parent._mloaded_pu_list_panel.getObject(),(int) (0),(int) (0),parent.hostView.getWidth(),parent.hostView.getHeight());
parent._mloaded_pu_list_panel.LoadLayout("sPU_List",ba);
// The layout's first child is taken as the popup's main panel, so "sPU_List" must keep that panel
// at index 0.
parent._spu_list_main = (PanelWrapper) AbsObjectWrapper.ConvertToWrapper(new PanelWrapper(), (android.view.ViewGroup)(parent._mloaded_pu_list_panel.GetView((int) (0)).getObject()));
parent._spu_list_main.setTop((int) (0));
parent._spu_list_main.setLeft((int) (0));
parent._spu_list_main.setWidth(parent.hostView.getWidth());
parent._spu_list_main.setHeight(parent.hostView.getHeight());
 if (true) break;

case 7:
this.state = 12;
// Only when the layout is both compact and wide does the list fill the host with a 5 dip margin;
// otherwise it takes the main panel's width, centred.
if (com.TorviRo.BBS.cbbsglobals._iscompactlayout(ba) && com.TorviRo.BBS.cbbsglobals._iswidelayout(ba)) { 
this.state = 9;
}else {
this.state = 11;
}if (true) break;

case 9:
this.state = 12;
parent._spu_list_panel.setLeft(parent.__c.DipToCurrent((int) (5)));
parent._spu_list_panel.setTop(parent.__c.DipToCurrent((int) (5)));
parent._spu_list_panel.setWidth((int) (parent.hostView.getWidth()-parent.__c.DipToCurrent((int) (10))));
parent._spu_list_panel.setHeight((int) (parent.hostView.getHeight()-parent.__c.DipToCurrent((int) (10))));
 if (true) break;

case 11:
this.state = 12;
parent._spu_list_panel.setTop(parent.__c.DipToCurrent((int) (5)));
parent._spu_list_panel.setWidth(parent._spi_mainpanel.getWidth());
parent._spu_list_panel.setLeft((int) ((parent._spu_list_main.getWidth()-parent._spu_list_panel.getWidth())/(double)2));
parent._spu_list_panel.setHeight((int) (parent._spu_list_main.getHeight()-parent.__c.DipToCurrent((int) (10))));
 if (true) break;

case 12:
this.state = 13;
parent._spu_list_dragbar_tag.setTop((int) (0));
parent._spu_list_dragbar_tag.setLeft((int) (0));
parent._spu_list_dragbar_tag.setWidth(parent._spu_list_panel.getWidth());
parent._spu_list_title.setLeft(parent.__c.DipToCurrent((int) (5)));
parent._spu_list_title.setTop((int) (parent._spu_list_dragbar_tag.getTop()+parent._spu_list_dragbar_tag.getHeight()+parent.__c.DipToCurrent((int) (5))));
parent._spu_list_title.setWidth((int) (parent._spu_list_panel.getWidth()-parent.__c.DipToCurrent((int) (10))));
parent._spu_list_ok.setLeft((int) ((parent._spu_list_panel.getWidth()-parent._spu_list_ok.getWidth())/(double)2));
// Layout runs in a fixed order: title under the drag bar, OK button at the bottom, and the list
// filling the space between. For example, with a 600 px panel, a 40 px OK button and 10 dip of 10
// px, OK top is 600 - 50 = 550.
parent._spu_list_ok.setTop((int) (parent._spu_list_panel.getHeight()-(parent._spu_list_ok.getHeight()+parent.__c.DipToCurrent((int) (10)))));
parent._spu_list_datalines.setLeft(parent.__c.DipToCurrent((int) (5)));
parent._spu_list_datalines.setTop((int) (parent._spu_list_title.getTop()+parent._spu_list_title.getHeight()));
parent._spu_list_datalines.setWidth((int) (parent._spu_list_panel.getWidth()-parent.__c.DipToCurrent((int) (10))));
// The list ends 5 dip above the OK button, so the button must be placed before this height is set.
parent._spu_list_datalines.setHeight((int) (parent._spu_list_ok.getTop()-parent.__c.DipToCurrent((int) (5))-parent._spu_list_datalines.getTop()));
parent._spu_list_datalines.Clear();
parent._spu_list_datalines.getSingleLineLayout().setItemHeight(parent.__c.DipToCurrent((int) (35)));
parent._spu_list_datalines.getSingleLineLayout().Label.setColor(parent.__c.Colors.White);
parent._spu_list_datalines.getSingleLineLayout().Label.setTextColor(parent.__c.Colors.Black);
parent._spu_list_datalines.getSingleLineLayout().Label.setTypeface(parent.__c.Typeface.CreateNew(parent.__c.Typeface.MONOSPACE,parent.__c.Typeface.STYLE_ITALIC));
parent.textSizer.FitSingleLineNoLarger(parent._spu_list_dragbar_tag.getObject());
parent.textSizer.FitSingleLineNoLarger(parent._spu_list_ok.getObject());
 if (true) break;

case 13:
this.state = 16;
// If the event type does not match or the current player cannot be loaded, the sub ends before any
// wait dialog is shown.
if (_fwtyperecord._mmatchesfwtype(_fwtid)==parent.__c.False || _playerrecord._mloadbyid(parent.currentPlayerId)==parent.__c.False) { 
this.state = 15;
}if (true) break;

case 15:
this.state = 16;
if (true) return ;
 if (true) break;

case 16:
this.state = 73;
// Only one subtype branch produces output: each branch ends with a return, so the MysteryDoubles
// and Bracket checks run only when the earlier subtypes did not match.
if (_fwtyperecord._issubtype_lovedoubles()) { 
this.state = 18;
}if (true) break;

case 18:
this.state = 19;
// The wait dialog stays up until a wait token is awaited further on; every path that leaves this
// branch first awaits getwaittoken.
parent.__c.WaitFor("complete", ba, this, parent.pleaseWait._showwait("Loading LoveDoubles Partners","\tFor:"+_playerrecord._getnameforid(parent.currentPlayerId),""));
this.state = 198;
return;
case 198:
this.state = 19;
_nothing = result[0];
_playerentry = _playerrecord._mgetplayerentry(_fwid,_fwtid,parent.currentPlayerId);
if (true) break;

case 19:
this.state = 72;
if (_playerentry.IsValid) { 
this.state = 21;
}else {
this.state = 71;
}if (true) break;

case 21:
this.state = 22;
if (true) break;

case 22:
this.state = 69;
// Either a nonzero entry count or a nonempty Partners string counts as having entries. If neither
// holds, the path falls through to the final wait-token await and adds nothing.
if (_playerentry.PlayerEntries>0 || _playerentry.Partners.length()>0) { 
this.state = 24;
}if (true) break;

case 24:
this.state = 25;
_entriesdelimiter = "\\,";
// Partners is a comma-separated string of IDs. The delimiter is the regex "\,", which matches a
// literal comma.
_entriesarray = parent.__c.Regex.Split(_entriesdelimiter,_playerentry.Partners);
if (true) break;

case 25:
this.state = 45;
entriesStep = 1;
entriesLimit = (int) (_entriesarray.length-1);
_i = (int) (0) ;
this.state = 199;
if (true) break;

case 199:
this.state = 45;
if (entriesStep > 0 && _i <= entriesLimit || entriesStep < 0 && _i >= entriesLimit) this.state = 27;
if (true) break;

case 200:
this.state = 199;
_i = _i + entriesStep ;
if (true) break;

case 27:
this.state = 28;
_partnerid = _entriesarray[_i].trim();
if (true) break;

case 28:
this.state = 37;
if (_showsponsor) { 
this.state = 30;
}if (true) break;

case 30:
this.state = 31;
if (true) break;

case 31:
// When showing sponsored partners, only entries marked with "~" are listed
this.state = 36;
// Entries without "~" are skipped by jumping straight to the loop increment.
if (_partnerid.startsWith("~")) { 
this.state = 33;
}else {
this.state = 35;
}if (true) break;

case 33:
this.state = 36;
// The "~" marker is dropped so the rest can be checked as a number.
_partnerid = _partnerid.substring((int) (1));
if (true) break;

case 35:
this.state = 36;
this.state = 200;
if (true) break;

case 36:
this.state = 37;
 if (true) break;

case 37:
this.state = 44;
// Tokens that are not numeric, such as empty pieces between commas, and IDs that fail to load are
// skipped without a message.
if (parent.__c.IsNumber(_partnerid)) { 
this.state = 39;
}if (true) break;

case 39:
this.state = 40;
if (true) break;

case 40:
this.state = 43;
if (_partnerrecord._mloadbyid((long) (Double.parseDouble(_partnerid)))==parent.__c.True) { 
this.state = 42;
}if (true) break;

case 42:
this.state = 43;
parent._spu_list_datalines.AddSingleLine(BA.ObjectToCharSequence("\t"+_partnerrecord._getname()));
 if (true) break;

case 43:
this.state = 44;
 if (true) break;

case 44:
this.state = 200;
 if (true) break;

case 45:
this.state = 46;
parent.__c.WaitFor("complete", ba, this, parent.pleaseWait._getwaittoken());
this.state = 201;
return;
case 201:
this.state = 46;
_nothing = result[0];
 if (true) break;

case 46:
this.state = 68;
// An empty list here means no partner could be shown, so a message box is shown instead of an
// empty popup.
if (parent._spu_list_datalines.getSize()>0) { 
this.state = 48;
}else {
this.state = 67;
}if (true) break;

case 48:
this.state = 49;
parent._mpu_list_showing = parent.__c.True;
if (true) break;

case 49:
this.state = 62;
if (_showsponsor) { 
this.state = 51;
}else {
this.state = 53;
}if (true) break;

case 51:
this.state = 62;
_sponsorrecord = _sponsorsrecord._getsponsor(_playerentry.SponsorID);
_textcolor = com.TorviRo.BBS.cbbsglobals._define_sponsors_color;
// The title is black text, then the sponsor's name in the sponsor colour, bold and 2 units larger.
parent._spu_list_title.setText(BA.ObjectToCharSequence(_cs.Initialize().Color(parent.__c.Colors.Black).Append(BA.ObjectToCharSequence("Sponsored LoveDoubles partners\nfor ")).Color(_textcolor).Size((int) (parent._spu_list_title.getTextSize()+2)).Bold().Append(BA.ObjectToCharSequence(_sponsorrecord.Name)).PopAll().getObject()));
 if (true) break;

case 53:
this.state = 54;
if (true) break;

case 54:
this.state = 61;
// The name is coloured by the player's sex: male, female, or the unknown colour for any other
// value.
if (_playerrecord._issex_male()) { 
this.state = 56;
}else if (_playerrecord._issex_female()) { 
this.state = 58;
}else {
this.state = 60;
}if (true) break;

case 56:
this.state = 61;
_textcolor = com.TorviRo.BBS.cbbsglobals._define_male_color;
 if (true) break;

case 58:
this.state = 61;
_textcolor = com.TorviRo.BBS.cbbsglobals._define_female_color;
 if (true) break;

case 60:
this.state = 61;
_textcolor = com.TorviRo.BBS.cbbsglobals._define_unknownsex_color;
 if (true) break;

case 61:
this.state = 62;
parent._spu_list_title.setText(BA.ObjectToCharSequence(_cs.Initialize().Color(parent.__c.Colors.Black).Append(BA.ObjectToCharSequence("LoveDoubles partners for\n")).Color(_textcolor).Size((int) (parent._spu_list_title.getTextSize()+2)).Bold().Append(BA.ObjectToCharSequence(_playerrecord._getname())).PopAll().getObject()));
 if (true) break;

case 62:
// Shrink the list and panel when all lines fit
this.state = 65;
// Only when every row fits in the list: the list shrinks to the rows plus 5 dip, OK moves just
// below it, and the panel shrinks and is centred vertically. For example, 3 rows of 35 dip give
// 105 + 5 = 110 dip.
if (parent._spu_list_datalines.getSize()*parent._spu_list_datalines.getSingleLineLayout().getItemHeight()<parent._spu_list_datalines.getHeight()) { 
this.state = 64;
}if (true) break;

case 64:
this.state = 65;
parent._spu_list_datalines.setHeight((int) ((parent._spu_list_datalines.getSize()*parent._spu_list_datalines.getSingleLineLayout().getItemHeight())+parent.__c.DipToCurrent((int) (5))));
parent._spu_list_ok.setTop((int) (parent._spu_list_datalines.getTop()+parent._spu_list_datalines.getHeight()+parent.__c.DipToCurrent((int) (5))));
parent._spu_list_panel.setHeight((int) (parent._spu_list_ok.getTop()+parent._spu_list_ok.getHeight()+parent.__c.DipToCurrent((int) (10))));
parent._spu_list_panel.setTop((int) ((parent._spu_list_main.getHeight()-parent._spu_list_panel.getHeight())/(double)2));
 if (true) break;

case 65:
this.state = 68;
// After the list is shown the sub reaches the final wait-token await through state 72, and that
// await closes the wait dialog.
parent._spu_list_datalines.SetSelection((int) (0));
parent._spu_list_main.setVisible(parent.__c.True);
parent._spu_list_main.setEnabled(parent.__c.True);
parent._spu_list_main.BringToFront();
 if (true) break;

case 67:
this.state = 68;
parent.__c.WaitFor("complete", ba, this, parent.pleaseWait._getwaittoken());
this.state = 202;
return;
case 202:
this.state = 68;
_nothing = result[0];
parent.__c.WaitFor("complete", ba, this, parent.msgBox._show(parent.__c.SmartStringFormatter("",(Object)(_playerrecord._getname()))+" is indirectly in or sponsored","Indirectly In or Sponsored Only"));
this.state = 203;
return;
case 203:
this.state = 68;
_nothing = result[0];
if (true) return ;
 if (true) break;

case 68:
this.state = 69;
 if (true) break;

case 69:
this.state = 72;
 if (true) break;

case 71:
this.state = 72;
parent.__c.WaitFor("complete", ba, this, parent.pleaseWait._getwaittoken());
this.state = 204;
return;
case 204:
this.state = 72;
_nothing = result[0];
parent.__c.WaitFor("complete", ba, this, parent.msgBox._show(parent.__c.SmartStringFormatter("",(Object)(_playerrecord._getname()))+" is indirectly in or sponsored","Indirectly In or Sponsored Only"));
this.state = 205;
return;
case 205:
this.state = 72;
_nothing = result[0];
if (true) return ;
 if (true) break;

case 72:
this.state = 73;
parent.__c.WaitFor("complete", ba, this, parent.pleaseWait._getwaittoken());
this.state = 206;
return;
case 206:
this.state = 73;
_nothing = result[0];
if (true) return ;
 if (true) break;

case 73:
this.state = 153;
if (_fwtyperecord._issubtype_mysterydoubles()) { 
this.state = 75;
}if (true) break;

case 75:
this.state = 76;
parent.__c.WaitFor("complete", ba, this, parent.pleaseWait._showwait("Loading MysteryDoubles Partners","\tFor:"+_playerrecord._getname(),""));
this.state = 207;
return;
case 207:
this.state = 76;
_nothing = result[0];
_matchupsrecord = new com.TorviRo.BBS.cmatchupsrecord();
_matchups = new anywheresoftware.b4a.objects.collections.List();
_playerpartnerid = 0L;
_partnerslist = new anywheresoftware.b4a.objects.collections.List();
_partnerslist.Initialize();
_matchupsrecord._initialize(ba);
// Gets the IDs of all matchups for this event and type. Each ID is loaded in turn, and any ID that
// fails to load is skipped.
_matchups = _matchupsrecord._mgetmatchups(_fwid,_fwtid);
if (true) break;

case 76:
this.state = 105;
matchupsGroup = _matchups;
matchupsIndex = 0;
matchupsLength = matchupsGroup.getSize();
this.state = 208;
if (true) break;

case 208:
this.state = 105;
if (matchupsIndex < matchupsLength) {
this.state = 78;
_matchuprecordid = BA.ObjectToLongNumber(matchupsGroup.Get(matchupsIndex));}
if (true) break;

case 209:
this.state = 208;
matchupsIndex++;
if (true) break;

case 78:
this.state = 79;
if (true) break;

case 79:
this.state = 104;
if (_matchupsrecord._mloadbyid(_matchuprecordid)==parent.__c.True) { 
this.state = 81;
}if (true) break;

case 81:
this.state = 82;
_playermatchups = new anywheresoftware.b4a.objects.collections.List();
_playermatchups = _matchupsrecord._mgetplayermatchups();
if (true) break;

case 82:
this.state = 103;
playerMatchupsGroup = _playermatchups;
playerMatchupsIndex = 0;
playerMatchupsLength = playerMatchupsGroup.getSize();
this.state = 210;
if (true) break;

case 210:
this.state = 103;
if (playerMatchupsIndex < playerMatchupsLength) {
this.state = 84;
_playermatchup = (com.TorviRo.BBS.cmatchupsrecord._tmatchup_player)(playerMatchupsGroup.Get(playerMatchupsIndex));}
if (true) break;

case 211:
this.state = 210;
playerMatchupsIndex++;
if (true) break;

case 84:
this.state = 85;
if (true) break;

case 85:
this.state = 102;
// Each player slot in a matchup is loaded as a record whose team players are read. Only two-player
// teams that include the current player give a partner entry.
if (_partnerrecord._mloadbyid(_playermatchup.PlayerID)==parent.__c.True) { 
this.state = 87;
}if (true) break;

case 87:
this.state = 88;
_teamplayers = new anywheresoftware.b4a.objects.collections.List();
_teamplayers = _partnerrecord._getteamplayers();
if (true) break;

case 88:
this.state = 91;
// Teams that do not have exactly two members are skipped, so the Get(0) and Get(1) calls below can
// read both slots.
if (_teamplayers.getSize()!=2) { 
this.state = 90;
}if (true) break;

case 90:
this.state = 91;
this.state = 211;
if (true) break;

case 91:
this.state = 92;
_teamplayer_0 = BA.ObjectToLongNumber(_teamplayers.Get((int) (0)));
_teamplayer_1 = BA.ObjectToLongNumber(_teamplayers.Get((int) (1)));
if (true) break;

case 92:
this.state = 101;
if (_teamplayer_0==parent.currentPlayerId || _teamplayer_1==parent.currentPlayerId) { 
this.state = 94;
}if (true) break;

case 94:
this.state = 95;
_partnerentry = new com.TorviRo.BBS.cplayerinfo._tpi_showpartners();
_partnerentry.Initialize();
if (true) break;

case 95:
this.state = 100;
// The partner is whichever team slot is not the current player, and Side records the partner's
// slot.
if (_teamplayer_0==parent.currentPlayerId) { 
this.state = 97;
}else {
this.state = 99;
}if (true) break;

case 97:
this.state = 100;
_playerpartnerid = BA.ObjectToLongNumber(_teamplayers.Get((int) (1)));
_partnerentry.Side = (int) (1);
 if (true) break;

case 99:
this.state = 100;
_playerpartnerid = BA.ObjectToLongNumber(_teamplayers.Get((int) (0)));
_partnerentry.Side = (int) (0);
 if (true) break;

case 100:
this.state = 101;
_partnerentry.Game = _matchupsrecord._mgetgamenumber();
_partnerentry.PlayerPartnerID = _playerpartnerid;
_partnerentry.PartnerName = parent.__c.NumberFormat(_partnerentry.Game,(int) (3),(int) (0))+_partnerrecord._getnameforid(_playerpartnerid);
// NumberFormat2 with eight digits and no grouping keeps the ID part fixed-width, so string order
// matches numeric order for IDs up to eight digits.
_partnerentry.SideGamePlayerSort = parent.__c.NumberFormat(_partnerentry.Side,(int) (1),(int) (0))+"-"+parent.__c.NumberFormat(_partnerentry.Game,(int) (3),(int) (0))+"-"+parent.__c.NumberFormat2(_partnerentry.PlayerPartnerID,(int) (8),(int) (0),(int) (0),parent.__c.False);
_partnerslist.Add((Object)(_partnerentry));
 if (true) break;

case 101:
this.state = 102;
 if (true) break;

case 102:
this.state = 211;
 if (true) break;

case 103:
this.state = 104;
 if (true) break;

case 104:
this.state = 209;
 if (true) break;

case 105:
this.state = 134;
if (_partnerslist.getSize()>0) { 
this.state = 107;
}if (true) break;

case 107:
this.state = 108;
// Sorting first puts identical keys next to each other, so comparing each key with the one before
// it finds every duplicate.
_partnerslist.SortType("SideGamePlayerSort",parent.__c.True);
_somethingdeleted = parent.__c.True;
_previoussortkey = "";
if (true) break;

case 108:
// Remove entries with a duplicate sort key, rescanning after each removal
this.state = 121;
if (_somethingdeleted) {
this.state = 110;
}if (true) break;

case 110:
this.state = 111;
_somethingdeleted = parent.__c.False;
_previoussortkey = "";
if (true) break;

case 111:
this.state = 120;
partnersStep = 1;
partnersLimit = (int) (_partnerslist.getSize()-1);
_i = (int) (0) ;
this.state = 212;
if (true) break;

case 212:
this.state = 120;
if (partnersStep > 0 && _i <= partnersLimit || partnersStep < 0 && _i >= partnersLimit) this.state = 113;
if (true) break;

case 213:
this.state = 212;
_i = _i + partnersStep ;
if (true) break;

case 113:
this.state = 114;
_partnerentry = (com.TorviRo.BBS.cplayerinfo._tpi_showpartners)(_partnerslist.Get(_i));
if (true) break;

case 114:
this.state = 119;
if (_previoussortkey.equalsIgnoreCase(_partnerentry.SideGamePlayerSort)) { 
this.state = 116;
}else {
this.state = 118;
}if (true) break;

case 116:
this.state = 119;
// After RemoveAt the indices shift and the loop limit is stale, so the scan breaks out and starts
// again from index 0 until a full pass removes nothing.
_partnerslist.RemoveAt(_i);
_somethingdeleted = parent.__c.True;
this.state = 120;
if (true) break;

case 118:
this.state = 119;
_previoussortkey = _partnerentry.SideGamePlayerSort;
 if (true) break;

case 119:
this.state = 213;
 if (true) break;

case 120:
this.state = 108;
if (true) break;

case 121:
this.state = 122;
// The second sort uses the game prefix on PartnerName, so rows are grouped by game and ordered by
// name within each game.
_partnerslist.SortTypeCaseInsensitive("PartnerName",parent.__c.True);
// -1 marks that no game header has been written yet, so no blank spacer line goes before the first
// header.
_lastgame = (int) (-1);
if (true) break;

case 122:
this.state = 133;
partnersGroup = _partnerslist;
partnersIndex = 0;
partnersLength = partnersGroup.getSize();
this.state = 214;
if (true) break;

case 214:
this.state = 133;
if (partnersIndex < partnersLength) {
this.state = 124;
_partnerentry = (com.TorviRo.BBS.cplayerinfo._tpi_showpartners)(partnersGroup.Get(partnersIndex));}
if (true) break;

case 215:
this.state = 214;
partnersIndex++;
if (true) break;

case 124:
this.state = 125;
if (true) break;

case 125:
this.state = 132;
if (_lastgame!=_partnerentry.Game) { 
this.state = 127;
}if (true) break;

case 127:
this.state = 128;
if (true) break;

case 128:
this.state = 131;
// A blank line separates each game group from the one before it.
if (_lastgame!=-1) { 
this.state = 130;
}if (true) break;

case 130:
this.state = 131;
parent._spu_list_datalines.AddSingleLine(BA.ObjectToCharSequence(""));
 if (true) break;

case 131:
this.state = 132;
_lastgame = _partnerentry.Game;
parent._spu_list_datalines.AddSingleLine(BA.ObjectToCharSequence(_cs.Initialize().Size((int) (parent._spu_list_datalines.getSingleLineLayout().Label.getTextSize()+2)).Color(parent.__c.Colors.Red).Bold().Append(BA.ObjectToCharSequence("\tGame: "+BA.NumberToString(_partnerentry.Game))).PopAll().getObject()));
 if (true) break;

case 132:
this.state = 215;
// The first three characters of PartnerName hold the game number used for sorting
parent._spu_list_datalines.AddSingleLine(BA.ObjectToCharSequence("\t\t"+_partnerentry.PartnerName.substring((int) (3))));
 if (true) break;

case 133:
this.state = 134;
 if (true) break;

case 134:
this.state = 135;
parent.__c.WaitFor("complete", ba, this, parent.pleaseWait._getwaittoken());
this.state = 216;
return;
case 216:
this.state = 135;
_nothing = result[0];
 if (true) break;

case 135:
this.state = 152;
if (parent._spu_list_datalines.getSize()>0) { 
this.state = 137;
}else {
this.state = 151;
}if (true) break;

case 137:
this.state = 138;
parent._mpu_list_showing = parent.__c.True;
if (true) break;

case 138:
this.state = 145;
if (_playerrecord._issex_male()) { 
this.state = 140;
}else if (_playerrecord._issex_female()) { 
this.state = 142;
}else {
this.state = 144;
}if (true) break;

case 140:
this.state = 145;
_textcolor = com.TorviRo.BBS.cbbsglobals._define_male_color;
 if (true) break;

case 142:
this.state = 145;
_textcolor = com.TorviRo.BBS.cbbsglobals._define_female_color;
 if (true) break;

case 144:
this.state = 145;
_textcolor = com.TorviRo.BBS.cbbsglobals._define_unknownsex_color;
 if (true) break;

case 145:
this.state = 146;
parent._spu_list_title.setText(BA.ObjectToCharSequence(_cs.Initialize().Color(parent.__c.Colors.Black).Append(BA.ObjectToCharSequence("MysteryDoubles partners for\n")).Color(_textcolor).Size((int) (parent._spu_list_title.getTextSize()+2)).Bold().Append(BA.ObjectToCharSequence(_playerrecord._getname())).PopAll().getObject()));
 if (true) break;

case 146:
this.state = 149;
if (parent._spu_list_datalines.getSize()*parent._spu_list_datalines.getSingleLineLayout().getItemHeight()<parent._spu_list_datalines.getHeight()) { 
this.state = 148;
}if (true) break;

case 148:
this.state = 149;
parent._spu_list_datalines.setHeight((int) ((parent._spu_list_datalines.getSize()*parent._spu_list_datalines.getSingleLineLayout().getItemHeight())+parent.__c.DipToCurrent((int) (5))));
parent._spu_list_ok.setTop((int) (parent._spu_list_datalines.getTop()+parent._spu_list_datalines.getHeight()+parent.__c.DipToCurrent((int) (5))));
parent._spu_list_panel.setHeight((int) (parent._spu_list_ok.getTop()+parent._spu_list_ok.getHeight()+parent.__c.DipToCurrent((int) (10))));
parent._spu_list_panel.setTop((int) ((parent._spu_list_main.getHeight()-parent._spu_list_panel.getHeight())/(double)2));
 if (true) break;

case 149:
this.state = 152;
parent._spu_list_datalines.SetSelection((int) (0));
parent._spu_list_main.setVisible(parent.__c.True);
parent._spu_list_main.setEnabled(parent.__c.True);
parent._spu_list_main.BringToFront();
 if (true) break;

case 151:
this.state = 152;
parent.__c.WaitFor("complete", ba, this, parent.pleaseWait._getwaittoken());
this.state = 217;
return;
case 217:
this.state = 152;
_nothing = result[0];
// An empty list for MysteryDoubles produces a message that differs from the LoveDoubles text.
parent.__c.WaitFor("complete", ba, this, parent.msgBox._show(parent.__c.SmartStringFormatter("",(Object)(_playerrecord._getname()))+" is sponsored only","In Sponsored Only"));
this.state = 218;
return;
case 218:
this.state = 152;
_nothing = result[0];
if (true) return ;
 if (true) break;

case 152:
this.state = 153;
// MysteryDoubles always ends here after showing the list. The Bracket branch, and the final token
// await in state 197, run only for types that are not MysteryDoubles.
if (true) return ;
 if (true) break;

case 153:
this.state = 197;
if (_fwtyperecord._issubtype_bracket()) { 
this.state = 155;
}if (true) break;

case 155:
this.state = 156;
if (true) break;

case 156:
this.state = 159;
if (_playerrecord._mloadbyid(parent.currentPlayerId)==parent.__c.False) { 
this.state = 158;
}if (true) break;

case 158:
this.state = 159;
if (true) return ;
 if (true) break;

case 159:
this.state = 160;
_playervsplayers = new com.TorviRo.BBS.cplayervsplayerrecord();
_playerinfo = new anywheresoftware.b4a.objects.collections.List();
_playervsplayers._initialize(ba);
// A zero in the third argument is passed along with this player's ID to get the bracket lines for
// this player.
_playerinfo = _playervsplayers._mgetvsplayers(_fwid,_fwtid,(long) (0),_playerrecord._getplayerid());
if (true) break;

case 160:
this.state = 196;
if (_playerinfo.getSize()>0) { 
this.state = 162;
}else {
this.state = 195;
}if (true) break;

case 162:
this.state = 163;
parent.__c.WaitFor("complete", ba, this, parent.pleaseWait._showwait("Loading Bracket Opponents","\tFor:"+_playerrecord._getname(),""));
this.state = 219;
return;
case 219:
this.state = 163;
_nothing = result[0];
parent._mpu_list_showing = parent.__c.True;
// Bracket rows use a fixed text size of 16. The red first row is the event type's name.
parent._spu_list_datalines.getSingleLineLayout().Label.setTextSize((float) (16));
parent._spu_list_datalines.getSingleLineLayout().Label.setTypeface(parent.__c.Typeface.CreateNew(parent.__c.Typeface.MONOSPACE,parent.__c.Typeface.STYLE_ITALIC));
 if (true) break;

case 163:
this.state = 170;
if (_playerrecord._issex_male()) { 
this.state = 165;
}else if (_playerrecord._issex_female()) { 
this.state = 167;
}else {
this.state = 169;
}if (true) break;

case 165:
this.state = 170;
_textcolor = com.TorviRo.BBS.cbbsglobals._define_male_color;
 if (true) break;

case 167:
this.state = 170;
_textcolor = com.TorviRo.BBS.cbbsglobals._define_female_color;
 if (true) break;

case 169:
this.state = 170;
_textcolor = com.TorviRo.BBS.cbbsglobals._define_unknownsex_color;
 if (true) break;

case 170:
this.state = 171;
parent._spu_list_title.setText(BA.ObjectToCharSequence(_cs.Initialize().Color(parent.__c.Colors.Black).Append(BA.ObjectToCharSequence("Bracket opponents for\n")).Color(_textcolor).Size((int) (parent._spu_list_title.getTextSize()+2)).Bold().Append(BA.ObjectToCharSequence(_playerrecord._getname())).PopAll().getObject()));
parent._spu_list_datalines.AddSingleLine(BA.ObjectToCharSequence(_cs.Initialize().Size((int) (parent._spu_list_datalines.getSingleLineLayout().Label.getTextSize()+2)).Color(parent.__c.Colors.Red).Bold().Append(BA.ObjectToCharSequence("\t"+_fwtyperecord._getname())).PopAll().getObject()));
if (true) break;

case 171:
this.state = 190;
playerInfoGroup = _playerinfo;
playerInfoIndex = 0;
playerInfoLength = playerInfoGroup.getSize();
this.state = 220;
if (true) break;

case 220:
this.state = 190;
if (playerInfoIndex < playerInfoLength) {
this.state = 173;
_dataline = (com.TorviRo.BBS.cplayervsplayerrecord._tplayervsplayer_playerdata)(playerInfoGroup.Get(playerInfoIndex));}
if (true) break;

case 221:
this.state = 220;
playerInfoIndex++;
if (true) break;

case 173:
this.state = 174;
if (true) break;

case 174:
this.state = 189;
// switchObjectToInt gives 0 for alive-playing lines and 1 for vs lines. Any other LineType adds no
// row.
switch (BA.switchObjectToInt(_dataline.LineType,_playervsplayers._define_playervsplayer_type_alive_playing,_playervsplayers._define_playervsplayer_type_vs)) {
case 0: {
this.state = 176;
if (true) break;
}
case 1: {
this.state = 188;
if (true) break;
}
}
if (true) break;

case 176:
this.state = 177;
// lastIndexOf finds the last end marker, so only the text after the final marker is split off.
_endofplaying = _dataline.Data.lastIndexOf(_playervsplayers._define_playervs_aliveinplaying_end);
_endofplaying_length = _playervsplayers._define_playervs_aliveinplaying_end.length();
 if (true) break;

case 177:
this.state = 186;
// Without the marker, the whole line is shown with a blank line after it.
if (_endofplaying==-1) { 
this.state = 179;
}else {
this.state = 181;
}if (true) break;

case 179:
this.state = 186;
parent._spu_list_datalines.AddSingleLine(BA.ObjectToCharSequence("\t"+_dataline.Data));
parent._spu_list_datalines.AddSingleLine(BA.ObjectToCharSequence(""));
 if (true) break;

case 181:
// Text after the end marker is shown on its own line above the playing line
this.state = 182;
_hcpbp = _dataline.Data.substring(_endofplaying+_endofplaying_length).trim();
if (true) break;

case 182:
this.state = 185;
if (_hcpbp.length()>0) { 
this.state = 184;
}if (true) break;

case 184:
this.state = 185;
parent._spu_list_datalines.AddSingleLine(BA.ObjectToCharSequence("\t"+_hcpbp));
 if (true) break;

case 185:
this.state = 186;
// The playing text keeps the end marker itself: the substring runs to marker start plus marker
// length.
parent._spu_list_datalines.AddSingleLine(BA.ObjectToCharSequence("\t\t"+_dataline.Data.substring((int) (0),_endofplaying+_endofplaying_length).trim()));
 if (true) break;

case 186:
this.state = 189;
 if (true) break;

case 188:
this.state = 189;
parent._spu_list_datalines.AddSingleLine(BA.ObjectToCharSequence("\t\t"+_dataline.Data));
 if (true) break;

case 189:
this.state = 221;
 if (true) break;

case 190:
this.state = 193;
if (parent._spu_list_datalines.getSize()*parent._spu_list_datalines.getSingleLineLayout().getItemHeight()<parent._spu_list_datalines.getHeight()) { 
this.state = 192;
}if (true) break;

case 192:
this.state = 193;
parent._spu_list_datalines.setHeight((int) ((parent._spu_list_datalines.getSize()*parent._spu_list_datalines.getSingleLineLayout().getItemHeight())+parent.__c.DipToCurrent((int) (5))));
parent._spu_list_ok.setTop((int) (parent._spu_list_datalines.getTop()+parent._spu_list_datalines.getHeight()+parent.__c.DipToCurrent((int) (5))));
parent._spu_list_panel.setHeight((int) (parent._spu_list_ok.getTop()+parent._spu_list_ok.getHeight()+parent.__c.DipToCurrent((int) (10))));
parent._spu_list_panel.setTop((int) ((parent._spu_list_main.getHeight()-parent._spu_list_panel.getHeight())/(double)2));
 if (true) break;

case 193:
this.state = 196;
parent._spu_list_datalines.SetSelection((int) (0));
parent._spu_list_main.setVisible(parent.__c.True);
parent._spu_list_main.setEnabled(parent.__c.True);
parent._spu_list_main.BringToFront();
 if (true) break;

case 195:
this.state = 196;
parent.__c.WaitFor("complete", ba, this, parent.pleaseWait._getwaittoken());
this.state = 222;
return;
case 222:
this.state = 196;
_nothing = result[0];
// When there are no bracket lines, this goes through the general message helper instead of msgBox
// and does not wait for it to close.
com.TorviRo.BBS.cgenfuncs._mutil_showmessage(ba,"Is not alive or has Sponsor entries only",parent.__c.False,(int) (0),parent.__c.Colors.Yellow,parent.__c.Colors.Black,parent.__c.False);
if (true) return ;
 if (true) break;

case 196:
this.state = 197;
 if (true) break;

case 197:
this.state = -1;
// The shared exit awaits the wait token so any wait dialog left open is closed before the sub
// ends.
parent.__c.WaitFor("complete", ba, this, parent.pleaseWait._getwaittoken());
this.state = 223;
return;
case 223:
this.state = -1;
_nothing = result[0];
if (true) return ;
 if (true) break;
    }
}
}
}
}
