package com.TorviRo.BBS;

import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;

public class cplayerrecord extends B4AClass.ImplB4AClass implements BA.SubDelegator {
    public String _define_db_playerentriestablename = "";
    public String _define_db_lasttimeentriestablename = "";
    public String _sqlquery = "";
    public String _define_db_tagplayerrecordid = "";
    public String _define_db_tagplayerframeworkid = "";
    public String _define_db_tagplayerframeworktypeid = "";
    public String _define_db_tagplayerplayerid = "";
    public String _define_db_tagplayersponsorid = "";
    public String _define_db_tagplayertotalentries = "";
    public String _define_db_tagplayerplayerentries = "";
    public String _define_db_tagplayersponsorentries = "";
    public String _define_db_tagplayerpartners = "";
    public String _define_db_tagplayerpaidoverride = "";
    public String _define_db_tagplayerplayerpaid = "";
    public String _define_db_tagplayersponsorpaid = "";
    public String _define_db_tagplayertotalpaid = "";
    public String _define_db_tagplayergeneratedentries = "";
    public long _currentplayerid = 0L;

/**
 * Writes one entry to the player entries table and returns True on success. IsValid, FWID and
 * TypeID must be set; PlayerID may be zero here. With RecordID zero the row is looked up by
 * framework, type and player, and made if missing. The _fwid, _typeid and _playerid arguments are
 * not read; the values come from _playerentry.
 */
public boolean  _saveplayerentry(long _fwid,long _typeid,long _playerid,_tplayerentry _playerentry) throws Exception{
        anywheresoftware.b4a.sql.SQL.ResultSetWrapper _rs1 = null;
        int _paidoverride = 0;

        if (_playerentry.IsValid==anywheresoftware.b4a.keywords.Common.False) { 
            return anywheresoftware.b4a.keywords.Common.False;
        }
        if (_playerentry.FWID==0) { 
            return anywheresoftware.b4a.keywords.Common.False;
        }
        if (_playerentry.TypeID==0) { 
            return anywheresoftware.b4a.keywords.Common.False;
        }
        _rs1 = new anywheresoftware.b4a.sql.SQL.ResultSetWrapper();
        if (_playerentry.RecordID==0) { 
            // Find the stored record of this framework, type and player
            _sqlquery = "select ["+_define_db_tagplayerrecordid+"] from ["+_define_db_playerentriestablename+"]  where ["+_define_db_tagplayerframeworkid+"] = "+BA.NumberToString(_playerentry.FWID)+" AND ["+_define_db_tagplayerframeworktypeid+"] = "+BA.NumberToString(_playerentry.TypeID)+" AND ["+_define_db_tagplayerplayerid+"] = "+BA.NumberToString(_playerentry.PlayerID);
            try {
                _rs1 = (anywheresoftware.b4a.sql.SQL.ResultSetWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.sql.SQL.ResultSetWrapper(), cdatabase._sql.ExecQuery(_sqlquery));
                if (_rs1.NextRow()) { 
                    _playerentry.RecordID = _rs1.GetLong(_define_db_tagplayerrecordid);
                    _rs1.Close();
                }
                else {
                    _rs1.Close();
                    // Nothing stored and nothing to store
                    if (_playerentry.TotalEntries==0) { 
                        return anywheresoftware.b4a.keywords.Common.True;
                    }
                    // The insert is committed on its own before the UPDATE below, so if the UPDATE
                    // fails an empty row stays behind and a later lookup by framework, type and
                    // player will not find it.
                    cdatabase._sql.BeginTransaction();
                    // Create an empty row and take its RecordID
                    _sqlquery = "INSERT into "+_define_db_playerentriestablename+" DEFAULT VALUES ";
                    try {
                        cdatabase._sql.ExecNonQuery(_sqlquery);
                        cdatabase._sql.TransactionSuccessful();
                        // The connection is closed here yet the next line still runs a query
                        // through cdatabase._sql; any failure there lands in the catch below and
                        // returns False, leaving the empty row already committed.
                        cdatabase._closesql(getActivityBA());
                        // The new RecordID is read as the table's largest RecordID after the
                        // insert, so this relies on the new row holding the maximum and on no
                        // other insert landing in between. The value comes back as text and goes
                        // through a double before the cast to long.
                        _playerentry.RecordID = (long)(Double.parseDouble(cdatabase._sql.ExecQuerySingleResult("SELECT max(RecordID) FROM "+_define_db_playerentriestablename)));
                    } 
                    catch (Exception e) {
                        ba.setLastException(e);
                        anywheresoftware.b4a.keywords.Common.LogImpl("0117833781",anywheresoftware.b4a.keywords.Common.LastException(getActivityBA()).getMessage(),0);
                        cdatabase._closesql(getActivityBA());
                        return anywheresoftware.b4a.keywords.Common.False;
                    }
                }
            } 
            catch (Exception e) {
                ba.setLastException(e);
                anywheresoftware.b4a.keywords.Common.LogImpl("0117833791",anywheresoftware.b4a.keywords.Common.LastException(getActivityBA()).getMessage(),0);
                return anywheresoftware.b4a.keywords.Common.False;
            }
        }
        // Either the caller supplied a RecordID or the lookup or insert above had to produce one;
        // zero here means no row could be found or made.
        if (_playerentry.RecordID==0) { 
            return anywheresoftware.b4a.keywords.Common.False;
        }
        cdatabase._sql.BeginTransaction();
        // A zero TotalEntries removes the stored row rather than writing zeros, so a record with
        // no entries never stays in the table.
        if (_playerentry.TotalEntries==0) { 
            // No entries left: remove the record
            _sqlquery = "DELETE from "+_define_db_playerentriestablename+"  WHERE "+_define_db_tagplayerrecordid+"="+BA.NumberToString(_playerentry.RecordID);
        }
        else {
            // PaidOverRide is stored as 1 for true and 0 for false.
            _paidoverride = (int) (0);
            if (_playerentry.PaidOverRide==anywheresoftware.b4a.keywords.Common.False) { 
                _paidoverride = (int) (0);
            }
            else {
                _paidoverride = (int) (1);
            }
            // TotalEntries is recomputed from its parts before the UPDATE, so the value the caller
            // passed in only decides between delete and update above; it is not what gets stored.
            _playerentry.TotalEntries = _playerentry.PlayerEntries+_playerentry.SponsorEntries;
            _playerentry.TotalPaid = _playerentry.PlayerPaid+_playerentry.SponsorPaid;
            // Numbers are written into the SQL text as they stand. Partners is the only text
            // value, put in double quotes with each inner double quote doubled, so a"b is stored
            // as "a""b".
            _sqlquery = "UPDATE "+_define_db_playerentriestablename+" SET "+_define_db_tagplayerframeworkid+"="+BA.NumberToString(_playerentry.FWID)+", "+_define_db_tagplayerframeworktypeid+"="+BA.NumberToString(_playerentry.TypeID)+", "+_define_db_tagplayerplayerid+"="+BA.NumberToString(_playerentry.PlayerID)+", "+
            _define_db_tagplayerplayerentries+"="+BA.NumberToString(_playerentry.PlayerEntries)+", "+_define_db_tagplayersponsorid+"="+BA.NumberToString(_playerentry.SponsorID)+", "+_define_db_tagplayersponsorentries+"="+BA.NumberToString(_playerentry.SponsorEntries)+", "+_define_db_tagplayertotalentries+"="+BA.NumberToString(_playerentry.TotalEntries)+",  "+
            _define_db_tagplayerpartners+"=\""+String.valueOf(_playerentry.Partners).replace("\"", "\"\"")+"\", "+_define_db_tagplayerpaidoverride+"="+BA.NumberToString(_paidoverride)+", "+_define_db_tagplayerplayerpaid+"="+BA.NumberToString(_playerentry.PlayerPaid)+", "+_define_db_tagplayersponsorpaid+"="+BA.NumberToString(_playerentry.SponsorPaid)+", "+
            _define_db_tagplayertotalpaid+"="+BA.NumberToString(_playerentry.TotalPaid)+", "+_define_db_tagplayergeneratedentries+"="+BA.NumberToString(_playerentry.GeneratedEntries)+"   WHERE "+_define_db_tagplayerrecordid+"="+BA.NumberToString(_playerentry.RecordID);
        }
        try {
            cdatabase._sql.ExecNonQuery(_sqlquery);
            cdatabase._sql.TransactionSuccessful();
            cdatabase._closesql(getActivityBA());
            // The last-time table is refreshed only after a successful commit of this table, so a
            // failed write leaves it untouched.
            _updatelasttimeentries(_playerentry.PlayerID);
        } 
        catch (Exception e) {
            ba.setLastException(e);
            anywheresoftware.b4a.keywords.Common.LogImpl("0117833854",anywheresoftware.b4a.keywords.Common.LastException(getActivityBA()).getMessage(),0);
            cdatabase._closesql(getActivityBA());
            return anywheresoftware.b4a.keywords.Common.False;
        }
        return anywheresoftware.b4a.keywords.Common.True;
    }

/**
 * Stores the player ID in the field; nothing in this method checks or uses it.
 */
public String  _setcurrentplayerid(long _playerid) throws Exception{
        _currentplayerid = _playerid;
        return "";
    }

public String  _setrowindex(int _rowidx) throws Exception{
        _rowindex = _rowidx;
        return "";
    }

public String  _setrowlimit(int _rowlim) throws Exception{
        _rowlimit = _rowlim;
        return "";
    }

/**
 * Same flow as _saveplayerentry on the last-time table, but PlayerID must also be non-zero, the
 * last-time table is not touched again afterwards, and an entry count of -1 is carried into the
 * total.
 */
public boolean  _savelasttimeentry(_tplayerentry _playerentry) throws Exception{
        anywheresoftware.b4a.sql.SQL.ResultSetWrapper _rs1 = null;
        int _paidoverride = 0;

        if (_playerentry.IsValid==anywheresoftware.b4a.keywords.Common.False) { 
            return anywheresoftware.b4a.keywords.Common.False;
        }
        if (_playerentry.FWID==0) { 
            return anywheresoftware.b4a.keywords.Common.False;
        }
        if (_playerentry.TypeID==0) { 
            return anywheresoftware.b4a.keywords.Common.False;
        }
        if (_playerentry.PlayerID==0) { 
            return anywheresoftware.b4a.keywords.Common.False;
        }
        _rs1 = new anywheresoftware.b4a.sql.SQL.ResultSetWrapper();
        if (_playerentry.RecordID==0) { 
            // Find the stored record of this framework, type and player
            _sqlquery = "select ["+_define_db_tagplayerrecordid+"] from ["+_define_db_lasttimeentriestablename+"]  where ["+_define_db_tagplayerframeworkid+"] = "+BA.NumberToString(_playerentry.FWID)+" AND ["+_define_db_tagplayerframeworktypeid+"] = "+BA.NumberToString(_playerentry.TypeID)+" AND ["+_define_db_tagplayerplayerid+"] = "+BA.NumberToString(_playerentry.PlayerID);
            try {
                _rs1 = (anywheresoftware.b4a.sql.SQL.ResultSetWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.sql.SQL.ResultSetWrapper(), cdatabase._sql.ExecQuery(_sqlquery));
                if (_rs1.NextRow()) { 
                    _playerentry.RecordID = _rs1.GetLong(_define_db_tagplayerrecordid);
                    _rs1.Close();
                }
                else {
                    _rs1.Close();
                    // Nothing stored and nothing to store
                    if (_playerentry.TotalEntries==0) { 
                        return anywheresoftware.b4a.keywords.Common.True;
                    }
                    cdatabase._sql.BeginTransaction();
                    // Create an empty row and take its RecordID
                    _sqlquery = "INSERT into "+_define_db_lasttimeentriestablename+" DEFAULT VALUES ";
                    try {
                        cdatabase._sql.ExecNonQuery(_sqlquery);
                        cdatabase._sql.TransactionSuccessful();
                        cdatabase._closesql(getActivityBA());
                        // As in _saveplayerentry, the new row is taken to be the one with the
                        // largest RecordID.
                        _playerentry.RecordID = (long)(Double.parseDouble(cdatabase._sql.ExecQuerySingleResult("SELECT max(RecordID) FROM "+_define_db_lasttimeentriestablename)));
                    } 
                    catch (Exception e) {
                        ba.setLastException(e);
                        anywheresoftware.b4a.keywords.Common.LogImpl("0118554687",anywheresoftware.b4a.keywords.Common.LastException(getActivityBA()).getMessage(),0);
                        cdatabase._closesql(getActivityBA());
                        return anywheresoftware.b4a.keywords.Common.False;
                    }
                }
            } 
            catch (Exception e) {
                ba.setLastException(e);
                anywheresoftware.b4a.keywords.Common.LogImpl("0118554697",anywheresoftware.b4a.keywords.Common.LastException(getActivityBA()).getMessage(),0);
                return anywheresoftware.b4a.keywords.Common.False;
            }
        }
        if (_playerentry.RecordID==0) { 
            return anywheresoftware.b4a.keywords.Common.False;
        }
        cdatabase._sql.BeginTransaction();
        if (_playerentry.TotalEntries==0) { 
            // No entries left: remove the record
            _sqlquery = "DELETE from "+_define_db_lasttimeentriestablename+"  WHERE "+_define_db_tagplayerrecordid+"="+BA.NumberToString(_playerentry.RecordID);
        }
        else {
            _paidoverride = (int) (0);
            if (_playerentry.PaidOverRide==anywheresoftware.b4a.keywords.Common.False) { 
                _paidoverride = (int) (0);
            }
            else {
                _paidoverride = (int) (1);
            }
            // -1 marks an unknown entry count, which makes the total unknown too
            if (_playerentry.PlayerEntries==-1 || _playerentry.SponsorEntries==-1) { 
                _playerentry.TotalEntries = (int) (-1);
            }
            else {
                _playerentry.TotalEntries = _playerentry.PlayerEntries+_playerentry.SponsorEntries;
            }
            // TotalPaid is still summed when an entry count is -1; only the entries total is
            // marked unknown.
            _playerentry.TotalPaid = _playerentry.PlayerPaid+_playerentry.SponsorPaid;
            _sqlquery = "UPDATE "+_define_db_lasttimeentriestablename+" SET "+_define_db_tagplayerframeworkid+"="+BA.NumberToString(_playerentry.FWID)+", "+_define_db_tagplayerframeworktypeid+"="+BA.NumberToString(_playerentry.TypeID)+", "+_define_db_tagplayerplayerid+"="+BA.NumberToString(_playerentry.PlayerID)+", "+
            _define_db_tagplayerplayerentries+"="+BA.NumberToString(_playerentry.PlayerEntries)+", "+_define_db_tagplayersponsorid+"="+BA.NumberToString(_playerentry.SponsorID)+", "+_define_db_tagplayersponsorentries+"="+BA.NumberToString(_playerentry.SponsorEntries)+", "+_define_db_tagplayertotalentries+"="+BA.NumberToString(_playerentry.TotalEntries)+",  "+
            _define_db_tagplayerpartners+"=\""+String.valueOf(_playerentry.Partners).replace("\"", "\"\"")+"\", "+_define_db_tagplayerpaidoverride+"="+BA.NumberToString(_paidoverride)+", "+_define_db_tagplayerplayerpaid+"="+BA.NumberToString(_playerentry.PlayerPaid)+", "+_define_db_tagplayersponsorpaid+"="+BA.NumberToString(_playerentry.SponsorPaid)+", "+
            _define_db_tagplayertotalpaid+"="+BA.NumberToString(_playerentry.TotalPaid)+", "+_define_db_tagplayergeneratedentries+"="+BA.NumberToString(_playerentry.GeneratedEntries)+"   WHERE "+_define_db_tagplayerrecordid+"="+BA.NumberToString(_playerentry.RecordID);
        }
        try {
            cdatabase._sql.ExecNonQuery(_sqlquery);
            cdatabase._sql.TransactionSuccessful();
            cdatabase._closesql(getActivityBA());
        } 
        catch (Exception e) {
            ba.setLastException(e);
            anywheresoftware.b4a.keywords.Common.LogImpl("0118554761",anywheresoftware.b4a.keywords.Common.LastException(getActivityBA()).getMessage(),0);
            cdatabase._closesql(getActivityBA());
            return anywheresoftware.b4a.keywords.Common.False;
        }
        return anywheresoftware.b4a.keywords.Common.True;
    }
}
