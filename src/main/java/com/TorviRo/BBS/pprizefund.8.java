package com.TorviRo.BBS;
import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;

public class pprizefund extends B4AClass.ImplB4AClass implements BA.SubDelegator{
public String  _buildfundicons() throws Exception{
// The list's types are initialised before the loop, so each build starts from a fresh list rather
// than adding to an earlier one.
_fundtypelist._inittypes();
{
final int step2 = 1;
// The limit is size minus one and inclusive, so an empty id list gives -1 and the loop never runs.
final int limit2 = cbbsglobals._gfwprizefund_fwtypeids.getSize()-1;
// The loop index, not the fund type id, is what gets passed to the list as each entry's key.
for (int _i = 0 ;_i <= limit2 ;_i = _i + step2 ) {
// Bracket fund types are skipped; the others get an icon chosen by type and sub-type
if (fundTypeInfo._isvalidfundtype(BA.ObjectToLongNumber(cbbsglobals._gfwprizefund_fwtypeids.Get(_i))) && !fundTypeInfo._istype_bracket()) { 
// The checks below take no id, so they act on the type just passed to the validity check.
if (fundTypeInfo._istype_tournament()) { 
_fundtypelist._addfundtype(_i,fundTypeInfo._getfundtitle(),fundTypeInfo._getfundsubtitle(),cbitmaploader._loadbitmap(ba,"icon_tournament.png",Common.DipToCurrent(40),Common.DipToCurrent(40)).getObject(),true,true);
 }else 
{ 
if (fundTypeInfo._istype_sidepot()) { 
if (fundTypeInfo._issubtype_gamepot()) { 
_fundtypelist._addfundtype(_i,fundTypeInfo._getfundtitle(),fundTypeInfo._getfundsubtitle(),cbitmaploader._loadbitmap(ba,"icon_game_pots.png",Common.DipToCurrent(40),Common.DipToCurrent(40)).getObject(),true,true);
 }else 
{ 
if (fundTypeInfo._issubtype_eliminator()) { 
_fundtypelist._addfundtype(_i,fundTypeInfo._getfundtitle(),fundTypeInfo._getfundsubtitle(),cbitmaploader._loadbitmap(ba,"icon_eliminator.png",Common.DipToCurrent(40),Common.DipToCurrent(40)).getObject(),true,true);
 }else 
{ 
if (fundTypeInfo._issubtype_lovedoubles()) { 
_fundtypelist._addfundtype(_i,fundTypeInfo._getfundtitle(),fundTypeInfo._getfundsubtitle(),cbitmaploader._loadbitmap(ba,"icon_lovedoubles.png",Common.DipToCurrent(40),Common.DipToCurrent(40)).getObject(),true,true);
 }else 
{ 
if (fundTypeInfo._issubtype_mysterydoubles()) { 
_fundtypelist._addfundtype(_i,fundTypeInfo._getfundtitle(),fundTypeInfo._getfundsubtitle(),cbitmaploader._loadbitmap(ba,"icon_mysterydoubles.png",Common.DipToCurrent(40),Common.DipToCurrent(40)).getObject(),true,true);
 }else {
// A side pot of any other sub-type still gets listed, just without an icon.
_fundtypelist._addfundtypenoicon(_i,fundTypeInfo._getfundtitle(),fundTypeInfo._getfundsubtitle());
 }}}}
 }else {
_fundtypelist._addfundtypenoicon(_i,fundTypeInfo._getfundtitle(),fundTypeInfo._getfundsubtitle());
 }
 }
 }
 }
}
// The result is always an empty string.
return "";
}
}
