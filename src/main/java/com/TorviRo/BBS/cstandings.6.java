package com.TorviRo.BBS;
import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.collections.List;

public class cstandings extends B4AClass.ImplB4AClass implements BA.SubDelegator{

public static class _snode{
public boolean IsInitialized;
public int Entry;
public int Parent;
public int Child;
public int Sibling;
public boolean Open;
public Object Data;
public int DataType;
public cstandings._sfontinfo FontInfo;
public int Height;
public Object ExtraData;
public void Initialize() {
IsInitialized = true;
Entry = 0;
Parent = 0;
Child = 0;
Sibling = 0;
Open = false;
Data = new Object();
DataType = 0;
FontInfo = new cstandings._sfontinfo();
Height = 0;
ExtraData = new Object();
}
@Override
		public String toString() {
			return BA.TypeToString(this, false);
		}}
public static class _tstanding_fwtrecord{
public boolean IsInitialized;
public long RecordID;
public String Name;
public void Initialize() {
IsInitialized = true;
RecordID = 0L;
Name = "";
}
@Override
		public String toString() {
			return BA.TypeToString(this, false);
		}}
public static class _tstanding_game{
public boolean IsInitialized;
public int Game;
public String DisplayText;
public void Initialize() {
IsInitialized = true;
Game = 0;
DisplayText = "";
}
@Override
		public String toString() {
			return BA.TypeToString(this, false);
		}}
public int _define_snode_datatype_fwtrecord = 0;
public int _define_snode_datatype_playerlist = 0;
public int _define_snode_datatype_game = 0;
public int _define_snode_datatype_prizefund_header = 0;
public int _define_snode_datatype_prizefund_entry = 0;
public int _define_snode_datatype_consolidatedpayout_header = 0;
public int _define_snode_datatype_consolidatedpayout_sponsors = 0;
public int _define_snode_datatype_consolidatedpayout_sponsor = 0;
public int _define_snode_datatype_consolidatedpayout_playerentry = 0;
public int _define_snode_datatype_consolidatedpayout_entrytype = 0;
public boolean decrypter = false;
public boolean doubles2 = false;
	/**
	 * Results in a list of nodes            
	 */
public int  _collectnodes(int _nodecount1,int _firstentry,int _fromentry,List _nodelist) throws Exception{
cstandings._snode _node = null;
if (_firstentry!=-1) { 
_node = (cstandings._snode)(cbbsglobals._gfwstandings_tree.Get(_firstentry));
// The node whose Entry equals the starting entry is skipped together with its whole subtree and
// all its later siblings, since the recursion stops here.
if (_node.Entry!=_fromentry) { 
// Counted and header types add to the count only when they have children; every other type is
// always counted.
if ((!_iscountedtype(_node.DataType) && !_isheadertype(_node.DataType)) || _node.Child!=-1) { 
_nodecount1 = (int) (_nodecount1+1);};
// Only consolidated payout types and prizefund entries are added to the node list; any other type
// is logged and skipped, though its children and siblings are still walked.
switch (BA.switchObjectToInt(_node.DataType,_define_snode_datatype_consolidatedpayout_header,_define_snode_datatype_consolidatedpayout_sponsors,_define_snode_datatype_consolidatedpayout_sponsor,_define_snode_datatype_consolidatedpayout_entrytype,_define_snode_datatype_consolidatedpayout_playerentry,_define_snode_datatype_prizefund_entry)) {
case 0: 
case 1: 
case 2: 
case 3: 
case 4: 
_nodelist.Add((Object)(_node));
 break;
case 5: 
_nodelist.Add((Object)(_node));
 break;
default: 
Common.LogImpl("023199777","NodeEntry: "+Common.SmartStringFormatter("",(Object)(_node.DataType)),0);
 break;
}
;
// Children are visited before siblings, so the node list is in depth-first pre-order.
_nodecount1 = _collectnodes(_nodecount1,_node.Child,_fromentry,_nodelist);
_nodecount1 = _collectnodes(_nodecount1,_node.Sibling,_fromentry,_nodelist);
 };
 };
return _nodecount1;
}
/**
 * Child and Sibling are used here as indexes into the node list, so they must line up with list
 * positions; an index past the end is treated like -1.
 */
public int  _collectindexes(int _nodecount1,int _findex,List _indexlist,int _indexdatatype,List _nodelist) throws Exception{
cstandings._snode _node = null;
if (_findex>=_nodelist.getSize() || _findex==-1) { 
return _nodecount1;}
_node = (cstandings._snode)(_nodelist.Get(_findex));
// A matching node's children are not searched, so matches are never nested inside other matches.
if (_node.DataType==_indexdatatype) { 
_indexlist.Add((Object)(_findex));
return _collectindexes(_nodecount1,_node.Sibling,_indexlist,_indexdatatype,_nodelist);
 }else {
if (_node.Child!=-1) { 
_nodecount1 = _collectindexes(_nodecount1,_node.Child,_indexlist,_indexdatatype,_nodelist);};
return _collectindexes(_nodecount1,_node.Sibling,_indexlist,_indexdatatype,_nodelist);
 }
}
/**
 * Searches for one fwtrecord by id and appends it, followed by its subtree, to the result list,
 * using the include flags to leave out player lists, prizefund headers or other games.
 */
public int  _findrecordnodes(boolean _include_header_message,int _nodecount,int _findex,long _fwtrecord_id,boolean _incl_pfe,boolean _incl_plr,int _specific_game,List _nodelist,List _resultlist) throws Exception{
cstandings._snode _node = null;
if (_findex>=_nodelist.getSize() || _findex==-1) { 
return _nodecount;}
_node = (cstandings._snode)(_nodelist.Get(_findex));
// doubles2 and decrypter are instance fields, so both must be reset to False by the caller before
// each search, or a second call starts in the wrong state.
if (doubles2==anywheresoftware.b4a.keywords.Common.False) { 
// While the record is not yet found, only the first fwtrecord node whose RecordID matches starts
// collection; the decrypter flag keeps a later match from restarting it.
if (_node.DataType==_define_snode_datatype_fwtrecord && decrypter==anywheresoftware.b4a.keywords.Common.False) { 
if (((cstandings._tstanding_fwtrecord)_node.Data).RecordID==_fwtrecord_id) { 
decrypter = anywheresoftware.b4a.keywords.Common.True;
// the record was found: from here on its subtree is collected
doubles2 = anywheresoftware.b4a.keywords.Common.True;
_resultlist.Add((Object)(_node));
return _findrecordnodes(_include_header_message,_nodecount,_node.Child,_fwtrecord_id,_incl_pfe,_incl_plr,_specific_game,_nodelist,_resultlist);
 }else {
if (_include_header_message && _node.Child!=-1) { 
_nodecount = _findrecordnodes(_include_header_message,_nodecount,_node.Child,_fwtrecord_id,_incl_pfe,_incl_plr,_specific_game,_nodelist,_resultlist);};
return _findrecordnodes(_include_header_message,_nodecount,_node.Sibling,_fwtrecord_id,_incl_pfe,_incl_plr,_specific_game,_nodelist,_resultlist);
 }
 }else {
if (_node.Child!=-1) { 
_nodecount = _findrecordnodes(_include_header_message,_nodecount,_node.Child,_fwtrecord_id,_incl_pfe,_incl_plr,_specific_game,_nodelist,_resultlist);};
return _findrecordnodes(_include_header_message,_nodecount,_node.Sibling,_fwtrecord_id,_incl_pfe,_incl_plr,_specific_game,_nodelist,_resultlist);
 }
 }else {
if (_node.DataType==_define_snode_datatype_playerlist && _incl_plr==anywheresoftware.b4a.keywords.Common.False) { 
return _findrecordnodes(_include_header_message,_nodecount,_node.Sibling,_fwtrecord_id,_incl_pfe,_incl_plr,_specific_game,_nodelist,_resultlist);}
if (_node.DataType==_define_snode_datatype_prizefund_header && _incl_pfe==anywheresoftware.b4a.keywords.Common.False) { 
return _findrecordnodes(_include_header_message,_nodecount,_node.Sibling,_fwtrecord_id,_incl_pfe,_incl_plr,_specific_game,_nodelist,_resultlist);}
// When a specific game is asked for, game nodes for other games are skipped along with their
// subtrees.
if (_specific_game!=-1 && _node.DataType==_define_snode_datatype_game && _specific_game!=((cstandings._tstanding_game)_node.Data).Game) { 
return _findrecordnodes(_include_header_message,_nodecount,_node.Sibling,_fwtrecord_id,_incl_pfe,_incl_plr,_specific_game,_nodelist,_resultlist);}
if (doubles2==anywheresoftware.b4a.keywords.Common.True) { 
_resultlist.Add((Object)(_node));};
// With no game filter, a Child of -1 is checked before descending; with a filter, the -1 check
// happens inside the call itself.
if (_specific_game==-1) { 
if (_node.Child!=-1) { 
_nodecount = _findrecordnodes(_include_header_message,_nodecount,_node.Child,_fwtrecord_id,_incl_pfe,_incl_plr,_specific_game,_nodelist,_resultlist);};
 }else {
_nodecount = _findrecordnodes(_include_header_message,_nodecount,_node.Child,_fwtrecord_id,_incl_pfe,_incl_plr,_specific_game,_nodelist,_resultlist);
 };
// collecting stops once the found record's children have been walked
if (_incl_pfe==anywheresoftware.b4a.keywords.Common.True && _resultlist.getSize()>0 && ((cstandings._snode)(_resultlist.Get((int) (0)))).Child==_node.Entry) { 
doubles2 = anywheresoftware.b4a.keywords.Common.False;};
return _findrecordnodes(_include_header_message,_nodecount,_node.Sibling,_fwtrecord_id,_incl_pfe,_incl_plr,_specific_game,_nodelist,_resultlist);
 }
}
/**
 * Until the fwtrecord with the given id is found, nothing is collected; below it, nodes are
 * collected either all at once or, when a data type is given, from the first node of that type
 * onwards.
 */
public int  _findnodes(int _nodecount,int _findex,boolean _include_subfwtheaders,long _fwtrecord_id,boolean _include_detail,int _data_type,int _specific_game,List _nodelist,List _resultlist) throws Exception{
cstandings._snode _node = null;
if (_findex>=_nodelist.getSize()) { 
return _nodecount;}
// -1 marks the end of a child or sibling chain
if (_findex==-1) { 
return _nodecount;}
_node = (cstandings._snode)(_nodelist.Get(_findex));
if (_include_subfwtheaders==anywheresoftware.b4a.keywords.Common.True) { 
// The inner test of _data_type repeats this one, so its else branch is reached only when
// _data_type is 0.
if (_include_detail==anywheresoftware.b4a.keywords.Common.False && _data_type!=0) { 
if (_data_type!=0) { 
if (_data_type==_node.DataType) { 
_resultlist.Add((Object)(_node));
// below a matching node every node is collected
return _findnodes(_nodecount,_node.Child,_include_subfwtheaders,_fwtrecord_id,anywheresoftware.b4a.keywords.Common.True,_data_type,_specific_game,_nodelist,_resultlist);
 }else {
return _findnodes(_nodecount,_node.Sibling,_include_subfwtheaders,_fwtrecord_id,_include_detail,_data_type,_specific_game,_nodelist,_resultlist);
 }
 }else {
if (_node.Child!=-1) { 
_nodecount = _findnodes(_nodecount,_node.Child,_include_subfwtheaders,_fwtrecord_id,_include_detail,_data_type,_specific_game,_nodelist,_resultlist);};
return _findnodes(_nodecount,_node.Sibling,_include_subfwtheaders,_fwtrecord_id,_include_detail,_data_type,_specific_game,_nodelist,_resultlist);
 }
 }else {
if (_specific_game!=-1 && _node.DataType==_define_snode_datatype_game && _specific_game!=((cstandings._tstanding_game)_node.Data).Game) { 
return _findnodes(_nodecount,_node.Sibling,_include_subfwtheaders,_fwtrecord_id,_include_detail,_data_type,_specific_game,_nodelist,_resultlist);}
_resultlist.Add((Object)(_node));
if (_specific_game==-1) { 
if (_node.Child!=-1) { 
_nodecount = _findnodes(_nodecount,_node.Child,_include_subfwtheaders,_fwtrecord_id,_include_detail,_data_type,_specific_game,_nodelist,_resultlist);};
 }else {
_nodecount = _findnodes(_nodecount,_node.Child,_include_subfwtheaders,_fwtrecord_id,_include_detail,_data_type,_specific_game,_nodelist,_resultlist);
 };
 };
return _findnodes(_nodecount,_node.Sibling,_include_subfwtheaders,_fwtrecord_id,_include_detail,_data_type,_specific_game,_nodelist,_resultlist);
 } else {
if (_node.DataType==_define_snode_datatype_fwtrecord) { 
if (((cstandings._tstanding_fwtrecord)_node.Data).RecordID==_fwtrecord_id) { 
_resultlist.Add((Object)(_node));
// the record was found: its subtree is searched with headers included
return _findnodes(_nodecount,_node.Child,anywheresoftware.b4a.keywords.Common.True,_fwtrecord_id,_include_detail,_data_type,_specific_game,_nodelist,_resultlist);
 }else {
return _findnodes(_nodecount,_node.Sibling,_include_subfwtheaders,_fwtrecord_id,_include_detail,_data_type,_specific_game,_nodelist,_resultlist);
 }
 }else {
if (_node.Child!=-1) { 
_nodecount = _findnodes(_nodecount,_node.Child,_include_subfwtheaders,_fwtrecord_id,_include_detail,_data_type,_specific_game,_nodelist,_resultlist);};
return _findnodes(_nodecount,_node.Sibling,_include_subfwtheaders,_fwtrecord_id,_include_detail,_data_type,_specific_game,_nodelist,_resultlist);
 }
 }
}
/**
 * A score at or above the bye value prints the bye text, a negative score prints the withdrawal
 * text, and anything else prints the number padded to _lenf characters.
 */
public String  _getscoretext(int _svf,int _lenf) throws Exception{
if (_svf>=cbbsglobals._gdefine_bye_score) { 
return cgenfuncs._padtext(ba,cbbsglobals._gdefine_bye_score_text,_lenf);
 }else if(_svf<0) { 
return cgenfuncs._padtext(ba,cbbsglobals._gdefine_wd_score_text,_lenf);
 }else {
return cgenfuncs._padnumber(ba,_svf,_lenf,anywheresoftware.b4a.keywords.Common.False,anywheresoftware.b4a.keywords.Common.True);
 }
}
}
