package com.TorviRo.BBS;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.keywords.constants.Colors;
import anywheresoftware.b4a.objects.PanelWrapper;
import b4a.example3.customlistview;

public class pprizefund extends B4AClass.ImplB4AClass implements BA.SubDelegator {

	public String _define_pagename = "";
	public PanelWrapper _ssp_sub_panel = null;
	public customlistview _ssp_tournaments_qualifiers = null;

/**
 * Clears the qualifier list and adds its header row.
 */
public String _setuptournaments_qualifierpanel() throws Exception{
_ssp_tournaments_qualifiers._clear();
// The embedded newlines split each header into two lines.
_make_qualifierpanel(_ssp_tournaments_qualifiers._asview().getWidth(),true,-2302756,"Qualifier Name","Age"+Common.SmartStringFormatter("","\n")+"Range","Players"+Common.SmartStringFormatter("","\n")+"Entered","Players"+Common.SmartStringFormatter("","\n")+"Advancing",Common.Null);
return "";
}
public Common.ResumableSubWrapper _show_data() throws Exception{
ResumableSub_Show_Data rsub = new ResumableSub_Show_Data(this);
// This runs the sub up to its first wait; the caller gets the wrapper back then.
rsub.resume(ba, null);
return (Common.ResumableSubWrapper) AbsObjectWrapper.ConvertToWrapper(new Common.ResumableSubWrapper(), rsub);
}
public String  _showsetup(boolean _clearsaved) throws Exception{
Common.LogImpl("0181075969",Common.SmartStringFormatter("",(Object)(_define_pagename))+"::ShowingSetup  ClearSaved:"+Common.SmartStringFormatter("",(Object)(_clearsaved)),Colors.Blue);
// The flag stays true only while setup runs; an exception before the end leaves it set.
_is_showing = true;
// The type id list is only initialized when it isn't yet; an initialized list keeps its contents.
if (_clearsaved && cbbsglobals._gfwprizefund_calledbygenerate==false) { 
if (cbbsglobals._gfwprizefund_fwtypeids.IsInitialized()==false) { 
cbbsglobals._gfwprizefund_fwtypeids.Initialize();};
 };
Common.LogImpl("0181075983",Common.SmartStringFormatter("",(Object)(_define_pagename))+"::ShowingSetup  mFWTypeIDsSaved Size1:"+Common.SmartStringFormatter("",(Object)(cbbsglobals._gfwprizefund_fwtypeidssaved.getSize())),Colors.Blue);
// pad the saved list so it has an entry for every type id
while (cbbsglobals._gfwprizefund_fwtypeidssaved.getSize()<cbbsglobals._gfwprizefund_fwtypeids.getSize()) {
// -1 is the marker that the search below looks for as an unset entry.
cbbsglobals._gfwprizefund_fwtypeidssaved.Add((Object)(-1));
 }
;
Common.LogImpl("0181075989",Common.SmartStringFormatter("",(Object)(_define_pagename))+"::ShowingSetup  mFWTypeIDsSaved Size2:"+Common.SmartStringFormatter("",(Object)(cbbsglobals._gfwprizefund_fwtypeidssaved.getSize())),Colors.Blue);
// find the first unset entry; if there is none, start at the first one
final int limit = cbbsglobals._gfwprizefund_fwtypeidssaved.getSize() - 1;
int _ix;
for (_ix = 0; _ix <= limit; _ix++) {
if (BA.ObjectToLongNumber(cbbsglobals._gfwprizefund_fwtypeidssaved.Get(_ix))==-1L) { 
break;};
 }
// If no entry is -1, the loop exits with _ix equal to the list size, one past the end. For
// example, three saved entries give limit 2 and _ix 3, which is reset to 0. An empty list gives
// limit -1 and _ix 0, so item 0 is still selected.
if (_ix > limit) {
_ix = 0;
 }
;
_fwtypelist._selectitem(_ix);
Common.LogImpl("0181076020","Selecting:"+_fwtypelist._selectedname(),0);
_ssp_sub_panel.setVisible(true);
// The sub-list keeps its saved state only when called by generate with type ids present.
if (cbbsglobals._gfwprizefund_calledbygenerate && cbbsglobals._gfwprizefund_fwtypeids.getSize()>0) { 
_fwtypelist._showsetup(false);
 }else {
_fwtypelist._showsetup(true);
 };
_is_showing = false;
return "";
}
}
