package com.TorviRo.BBS;
import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.B4XViewWrapper;
import anywheresoftware.b4a.objects.ButtonWrapper;
import anywheresoftware.b4a.objects.PanelWrapper;
import anywheresoftware.b4a.objects.ScrollViewWrapper;
import anywheresoftware.b4a.objects.collections.List;
import com.TorviRo.BOBsCommon.cdropdown;

/**
 * Player info screen: keeps the section panels, scroll views, navigation buttons and three
 * dropdowns laid out around the current player record.
 */
public class cplayerinfo extends B4AClass.ImplB4AClass implements BA.SubDelegator {
public B4XViewWrapper _rootpanel = null;
public PanelWrapper basePanel = null;
public PanelWrapper _spi_mainpanel = null;
public PanelWrapper _spi_playername_list = null;
public PanelWrapper _spi_lp_lane = null;
public PanelWrapper _spi_lp_posn = null;
public PanelWrapper _spi_typeinfopanel = null;
public ScrollViewWrapper _spi_typeinfotypes = null;
public PanelWrapper _spi_aliveinpanel = null;
public ScrollViewWrapper _spi_alivein = null;
public PanelWrapper _spi_enteredinpanel = null;
public ScrollViewWrapper _spi_enteredin = null;
public PanelWrapper _spi_statspanel = null;
public ScrollViewWrapper _spi_stats = null;
public PanelWrapper _spi_playeraccountingpanel = null;
public ScrollViewWrapper _spi_playeraccountingtypes = null;
public ButtonWrapper _spi_previous = null;
public ButtonWrapper _spi_goback = null;
public ButtonWrapper _spi_next = null;
public boolean showLanePosn = false;
public boolean showPlayerName = false;
public long playerRecordId = 0L;
public boolean layoutReady = false;
public cdropdown tagDropdown = null;
public cdropdown posnDropdown = null;
public cdropdown playerNameDropdown = null;
public cdate dateField = null;
public cdate._sdatefields dateFieldValues = null;

/**
 * Handles enter in the date of birth field and always returns an empty string.
 */
public String  _playerinfo_dob_enterpressed(Object caller,String sNewText) throws Exception{
// A record id of -1 means no player is selected, so there is nothing to update.
long lDate = playerRecordId;
if (lDate==-1L) {
return "";
}
if (lDate==-1L) {
return "";
}
cplayerrecord pr = new cplayerrecord();
pr._initialize(ba);
// Stops without writing when the player record cannot be built from this id.
if (!pr._buildfromaplayer(playerRecordId)) {
return "";
}
// The new date is only read when the date field values are initialized; otherwise the record is
// left as it was.
if (dateFieldValues.IsInitialized) {
long lNewDate = dateField._decodedate(dateFieldValues.Date_Text.getText());
// Only store the birth date when it actually changed
if (lNewDate!=pr._getbirthdate()) {
pr._setbirthdate(lNewDate);
pr._writerecord();
}
}
return "";
}

public long getPlayerRecordId() throws Exception{
return playerRecordId;
}

public String _resize_playeinfo() throws Exception{
// Does nothing until the layout is ready, because the views it reads may not exist yet.
if (layoutReady) {
String sMessage = "Root Height:"
		+ Common.SmartStringFormatter("", _rootpanel.getHeight())
		+ " Main Panel Height:" + Common.SmartStringFormatter("", _spi_mainpanel.getHeight())
		+ Common.SmartStringFormatter("", "\n") + Common.SmartStringFormatter("", "\t") + "sPI_EnteredIn:"
		+ Common.SmartStringFormatter("", _spi_enteredin.getHeight()) + "  Panel:"
		+ Common.SmartStringFormatter("", _spi_enteredin.getPanel().getHeight());
int extraHeight = 0;
Common.LogImpl("026804226", sMessage, 0);
// Extra height is how far the entered-in content is taller than its scroll view, and stays 0 when
// the content fits.
if (_spi_enteredin.getPanel().getHeight() > _spi_enteredin.getHeight()) {
extraHeight = _spi_enteredin.getPanel().getHeight() - _spi_enteredin.getHeight();
}
if (extraHeight > 0) {
// Never grow beyond the space left in the root view
if (extraHeight > _rootpanel.getHeight() - _spi_mainpanel.getHeight()) {
extraHeight = _rootpanel.getHeight() - _spi_mainpanel.getHeight();
}
double dTop = _spi_mainpanel.getTop();
double dExtra = extraHeight;
PanelWrapper wrapper = _spi_mainpanel;
// Moves the panel up by half the added height and grows it by the full amount, so it expands
// evenly above and below its old centre; e.g. top 100 with extra 40 gives a new top of 80.
wrapper.SetLayout(wrapper.getLeft(), (int) (dTop - dExtra / 2.0), _spi_mainpanel.getWidth(),
		_spi_mainpanel.getHeight() + extraHeight);
// Each section panel and its scroll view grow by the same amount, so the scroll views stay inside
// their panels.
PanelWrapper wrapper1 = _spi_enteredinpanel;
wrapper1.SetLayout(wrapper1.getLeft(), _spi_enteredinpanel.getTop(), _spi_enteredinpanel.getWidth(),
		_spi_enteredinpanel.getHeight() + extraHeight);
ScrollViewWrapper wrapper2 = _spi_enteredin;
wrapper2.SetLayout(wrapper2.getLeft(), _spi_enteredin.getTop(), _spi_enteredin.getWidth(),
		_spi_enteredin.getHeight() + extraHeight);
PanelWrapper wrapper3 = _spi_typeinfopanel;
wrapper3.SetLayout(wrapper3.getLeft(), _spi_typeinfopanel.getTop(), _spi_typeinfopanel.getWidth(),
		_spi_typeinfopanel.getHeight() + extraHeight);
ScrollViewWrapper wrapper4 = _spi_typeinfotypes;
wrapper4.SetLayout(wrapper4.getLeft(), _spi_typeinfotypes.getTop(), _spi_typeinfotypes.getWidth(),
		_spi_typeinfotypes.getHeight() + extraHeight);
PanelWrapper wrapper5 = _spi_statspanel;
wrapper5.SetLayout(wrapper5.getLeft(), _spi_statspanel.getTop(), _spi_statspanel.getWidth(),
		_spi_statspanel.getHeight() + extraHeight);
ScrollViewWrapper wrapper6 = _spi_stats;
wrapper6.SetLayout(wrapper6.getLeft(), _spi_stats.getTop(), _spi_stats.getWidth(),
		_spi_stats.getHeight() + extraHeight);
PanelWrapper wrapper7 = _spi_aliveinpanel;
wrapper7.SetLayout(wrapper7.getLeft(), _spi_aliveinpanel.getTop(), _spi_aliveinpanel.getWidth(),
		_spi_aliveinpanel.getHeight() + extraHeight);
ScrollViewWrapper wrapper8 = _spi_alivein;
wrapper8.SetLayout(wrapper8.getLeft(), _spi_alivein.getTop(), _spi_alivein.getWidth(),
		_spi_alivein.getHeight() + extraHeight);
PanelWrapper wrapper9 = _spi_playeraccountingpanel;
wrapper9.SetLayout(wrapper9.getLeft(), _spi_playeraccountingpanel.getTop(),
		_spi_playeraccountingpanel.getWidth(), _spi_playeraccountingpanel.getHeight() + extraHeight);
ScrollViewWrapper wrapper10 = _spi_playeraccountingtypes;
wrapper10.SetLayout(wrapper10.getLeft(), _spi_playeraccountingtypes.getTop(),
		_spi_playeraccountingtypes.getWidth(), _spi_playeraccountingtypes.getHeight() + extraHeight);
// The three navigation buttons keep their height and only shift down by the extra height, so they
// stay below the taller panels.
ButtonWrapper wrapper11 = _spi_previous;
wrapper11.SetLayout(wrapper11.getLeft(), _spi_previous.getTop() + extraHeight, _spi_previous.getWidth(),
		_spi_previous.getHeight());
ButtonWrapper wrapper12 = _spi_goback;
wrapper12.SetLayout(wrapper12.getLeft(), _spi_goback.getTop() + extraHeight, _spi_goback.getWidth(),
		_spi_goback.getHeight());
ButtonWrapper wrapper13 = _spi_next;
wrapper13.SetLayout(wrapper13.getLeft(), _spi_next.getTop() + extraHeight, _spi_next.getWidth(),
		_spi_next.getHeight());
// The dropdowns are repositioned after every panel has its final layout, since they follow the
// lane, position and player name anchors; then their visibility is restored from the saved flags.
tagDropdown._reposition(_spi_lp_lane, basePanel);
posnDropdown._reposition(_spi_lp_posn, basePanel);
playerNameDropdown._reposition(_spi_playername_list, basePanel);
_showdropdowns(showLanePosn, showPlayerName);
}
}
return "";
}

// Refills the player name dropdown from either entry windows or score windows
public String _loadplayernames(boolean fromEntries,
		List list) throws Exception{
// Clears the dropdown first so that repeated loads do not stack duplicate names; an empty list
// leaves it empty.
playerNameDropdown._clear();
int index = 0;
// Every list element must be of the window info type chosen by this flag, or the cast fails.
if (fromEntries) {
int size = list.getSize();
for (; index < size; index++) {
pfwentries._tid_windowinfo entryInfo = (pfwentries._tid_windowinfo) list.Get(index);
playerNameDropdown._additem(entryInfo.Entry,
		entryInfo.wBowler.getText(), entryInfo.PlayerRecordID);
}
} else {
int size = list.getSize();
for (; index < size; index++) {
pfwscores._tfwscores_windowinfo scoresInfo = (pfwscores._tfwscores_windowinfo) list.Get(index);
playerNameDropdown._additem(scoresInfo.Entry,
		scoresInfo.wBowler.getText(), scoresInfo.PlayerRecordID);
}
}
return "";
}
}
