package com.TorviRo.BBS;

import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.collections.List;

import java.lang.reflect.Method;
import java.util.HashMap;

// Part of the cplayerrecord class: a bonus pin record type, the module-level
// references used by the class, and helpers that add bonus pins and accumulate
// counts in two lists.
public class cplayerrecord extends B4AClass.ImplB4AClass implements BA.SubDelegator{
    
	private static HashMap<String, Method> htSubs;
    private void innerInitialize(BA _ba) throws Exception {
        // The BA instance is created once; later calls only rerun class_globals.
        if (ba == null) {
            ba = new BA(_ba, this, htSubs, "com.TorviRo.BBS.cplayerrecord");
            if (htSubs == null) {
                ba.loadHtSubs(this.getClass());
                htSubs = ba.htSubs;
            }
            
        }
        if (BA.isShellModeRuntimeCheck(ba))
			this.getClass().getMethod("_class_globals", com.TorviRo.BBS.cplayerrecord.class).invoke(this, new Object[] {null});
        else
            ba.raiseEvent2(null, true, "class_globals", false);
    }
    
    

 
    public static class _tplayerbonuspins {
        public boolean IsInitialized;
        public long TypeRecordID;
        public int BonunsPins;
        public void Initialize() {
            IsInitialized = true;
            TypeRecordID = 0L;
            BonunsPins = 0;
        }
        @Override
        public String toString() {
            return BA.TypeToString(this, false);
        }
    }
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
    public chttpcodes _chttpcodes = null;
    public httputils2service _httputils2service = null;
    public xuiviewsutils _xuiviewsutils = null;
    // Adds bonus pins to the record of the given type, creating a new record if none exists yet
    public String  _addbonuspins(long _typerecordid,int _bonuspins) throws Exception{
_tplayerbonuspins _record = new _tplayerbonuspins();
{
final int step2 = 1;
final int limit2 = (int) (_bonuspinslist.getSize()-1);
int i = (int) (0) ;
for (;i<=limit2 ;i = i + step2 ) {
_record = (_tplayerbonuspins)(_bonuspinslist.Get(i));
if (_record.TypeRecordID==_typerecordid) { 
_record.BonunsPins = (int) (_record.BonunsPins+_bonuspins);
if (true) return "";
 };
 }
};
// Reached only when no existing record matches the type, so each type ID appears at most once in
// the list.
_record = new _tplayerbonuspins();
_record.Initialize();
_record.TypeRecordID = _typerecordid;
_record.BonunsPins = _bonuspins;
_bonuspinslist.Add((Object)(_record));
// Re-sorting after every insert keeps the list ordered by TypeRecordID ascending.
_bonuspinslist.SortType("TypeRecordID",anywheresoftware.b4a.keywords.Common.True);
return "";
    }
    // Increments the count at the 1-based index in the first list and adds the value to the second list,
    // resetting both lists when they are out of step
    public String  _addcount(int _index,long _index2count) throws Exception{
// An index below 1 is ignored, so the 1-based index always maps to a valid slot after the padding
// loop.
if (_index<1) { 
if (true) return "";};
if (_firstlist.IsInitialized()==anywheresoftware.b4a.keywords.Common.False) { 
_firstlist.Initialize();
_secondlist.Initialize();
 }else 
{ if (_secondlist.IsInitialized()==anywheresoftware.b4a.keywords.Common.False) { 
_firstlist.Clear();
_secondlist.Initialize();
 }else 
{ if (_firstlist.getSize()!=_secondlist.getSize()) { 
_firstlist.Clear();
_secondlist.Clear();
 }}}
;
// Pads both lists with zeros up to the index, e.g. index 3 on empty lists gives [0,0,0] before
// slot 2 is updated.
while (_firstlist.getSize()<_index) {
_firstlist.Add((Object)(0));
_secondlist.Add((Object)(0));
 }
;
// Stored values are read back as numbers and written back as doubles, so the counts do not stay as
// Integer objects.
_firstlist.Set((int) (_index-1),(Object)(BA.ObjectToNumber(_firstlist.Get((int) (_index-1)))+1));
_secondlist.Set((int) (_index-1),(Object)(BA.ObjectToNumber(_secondlist.Get((int) (_index-1)))+_index2count));
return "";
    }
}
