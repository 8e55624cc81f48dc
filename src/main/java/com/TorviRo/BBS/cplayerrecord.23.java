package com.TorviRo.BBS;
import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;

public class cplayerrecord extends B4AClass.ImplB4AClass implements BA.SubDelegator{
    public static class _tplayerbonuspins{
        public boolean IsInitialized;
        public long TypeRecordID;
        public int BonunsPins;

        public void Initialize() {
            IsInitialized = true;
            TypeRecordID = 0;
            BonunsPins = 0;
        }
        @Override
        public String toString() {
            return BA.TypeToString(this, false);
        }
    }
    public String _define_db_playertablename = "";
    public long _define_byeplayer = 0L;
    public String _define_byeplayername = "";
    public String sqlText = "";
    public String _define_db_tagplayerrecordid = "";
    public String _define_db_tagplayername = "";

    public long defaultPlayerId = 0L;
    public String getPlayerName(long lPlayerID) throws Exception{
        String strPlayerName = "";
        // A zero id returns a fixed placeholder name without touching the database.
        if (lPlayerID==0){
            strPlayerName = "Zero PlayerID";
        }
        else{
            if (lPlayerID==_define_byeplayer){
                strPlayerName = _define_byeplayername;
            }
            else{
                sqlText = "select ["+_define_db_tagplayername+"] from ["+_define_db_playertablename+"]  where ["+_define_db_tagplayerrecordid+"] = "+BA.NumberToString(lPlayerID);
                try {
                    strPlayerName = cdatabase.database.ExecQuerySingleResult(sqlText);
                }
                catch (Exception e) {
                    ba.setLastException(e);
                    Common.LogImpl("0114360342", Common.LastException(getActivityBA()).getMessage(), 0);
                    // A failed lookup yields a placeholder carrying the id instead of propagating
                    // the exception.
                    strPlayerName = "No Player Name["+BA.NumberToString(lPlayerID)+"]";
                }
            }
        }
        return strPlayerName;
    }

    public boolean applyPinsIfValid(long lFWTRecordID, int _pendingplayerpins, int _pendingsponsorpins) throws Exception{
        boolean bResult = false;
        // Pins are applied only for a valid record; otherwise the result is false.
        if (isValidRecord(lFWTRecordID)){
            bResult = applyPins(_pendingplayerpins, _pendingsponsorpins);
        }
        return bResult;
    }

    // Resets the autoincrement counter of the table once it is empty.
    public String resetTableSequence(String _tablename) throws Exception{
        String strResponse = "";
        // The row count comes back as text and is parsed through double before the zero test; a
        // table with any rows leaves the sequence untouched and returns the empty response.
        if (((long)(Double.parseDouble(cdatabase.database.ExecQuerySingleResult("SELECT Count(*) FROM "+_tablename)))==0)){
            cdatabase.database.BeginTransaction();
            try {
                sqlText = "UPDATE SQLITE_SEQUENCE SET SEQ=0 WHERE NAME=\""+_tablename+"\"";
                cdatabase.database.ExecNonQuery(sqlText);
                cdatabase.database.TransactionSuccessful();
                cdatabase.refreshDatabase(getActivityBA());
            } catch (Exception e) {
                ba.setLastException(e);
                Common.LogImpl("0118423569", Common.LastException(getActivityBA()).getMessage(), 0);
                // The database is refreshed on both the success and failure paths, so callers see
                // the same connection state whichever way the update went.
                cdatabase.refreshDatabase(getActivityBA());
            }
        }
        return strResponse;
    }

    public String setSqlFlag(boolean bSQLFlag) throws Exception{
        if (bSQLFlag){
            sqlFlag = 1;
        }
        else{
            sqlFlag = 0;
        }
        return "";
    }

    public String setPendingPins(int _pendingpins) throws Exception{
        this.pendingPins = _pendingpins;
        return "";
    }

    public String addBonusPins(long _fwtrecordid, int _bonunspins) throws Exception{
        boolean bFound = false;
        cplayerrecord._tplayerbonuspins newBonusPinRecord = new cplayerrecord._tplayerbonuspins();
        int stop1 = this.bonusPinsList.getSize()-1;
        int step1 = 1;
        int index1 = 0;
        // A matching record id overwrites its bonus pin count instead of adding a second record,
        // so each id appears at most once.
        for (index1 = 0; index1 <=stop1; index1 = index1 + step1 ) {
            newBonusPinRecord = (cplayerrecord._tplayerbonuspins)(this.bonusPinsList.Get(index1));
            if (newBonusPinRecord.TypeRecordID==_fwtrecordid){
                newBonusPinRecord.BonunsPins = _bonunspins;
                bFound = true;
                break;
            }
        }
        if (!(bFound)){
            newBonusPinRecord =  new cplayerrecord._tplayerbonuspins();
            newBonusPinRecord.Initialize();
            newBonusPinRecord.TypeRecordID = _fwtrecordid;
            newBonusPinRecord.BonunsPins = _bonunspins;
            this.bonusPinsList.Add((Object)(newBonusPinRecord));
            // The list is kept sorted ascending by record id after every insert.
            this.bonusPinsList.SortType("TypeRecordID",true);
        }
        return "";
    }

    public String setSelectedRecordId(long _fwrecordrecordid) throws Exception{
        this.selectedRecordId = _fwrecordrecordid;
        return "";
    }
    public String setSelectedPlayerId(long _playerid) throws Exception{
        this.selectedPlayerId = _playerid;
        return "";
    }
    public boolean recordPlayerEntry(long _fwtrecordid, long lTypeID, long lPlayerID, long lSponsorID, int iPlayerEntries, int iSponsorEntries, boolean bPaidOverRide) throws Exception{
        boolean bSucess = false;
        // A zero record or type id is rejected outright; a zero player id is accepted only when
        // defaultPlayerId is set, since it is substituted below.
        if (_fwtrecordid==0 || lTypeID==0 || ((lPlayerID==0) && (defaultPlayerId==0))){
            return false;
        }
        // The bye player is reported as recorded without looking up or saving any entry.
        if (lPlayerID==_define_byeplayer){
            bSucess = true;
        }
        else{
            if (lPlayerID==0){
                lPlayerID = defaultPlayerId;
            }
            cplayerrecord._tplayerentry pe = findEntry(_fwtrecordid, lTypeID, lPlayerID);
            cfwtrecord ft = new cfwtrecord();
            ft._initialize(ba);
            ft.setType(lTypeID);
            // A new entry takes every field from the arguments; an existing one keeps its ids,
            // sponsor and override flag and only has its counts and payments recalculated.
            if (pe.IsValid==false){
                pe.IsValid = true;
                pe.FWID = _fwtrecordid;
                pe.TypeID = lTypeID;
                pe.PlayerID = lPlayerID;
                pe.SponsorID = lSponsorID;
                pe.PlayerEntries = iPlayerEntries;
                pe.SponsorEntries = iSponsorEntries;
                // Total entries is the sum of both sides, e.g. 2 player plus 1 sponsor entries
                // gives 3.
                pe.TotalEntries = pe.PlayerEntries+pe.SponsorEntries;
                pe.PaidOverRide = bPaidOverRide;
                pe.PlayerPaid = 0;
                pe.TotalPaid = 0;
                pe.TypeCost = ft.getCost();
                // Payments are computed only for paid types; for a new unpaid entry PlayerPaid and
                // TotalPaid stay zero.
                if (ft.isPaid()){
                    // Cost is multiplied per entry, e.g. a cost of 5 with 2 player entries gives
                    // PlayerPaid 10.
                    pe.PlayerPaid = ft.getCost()*iPlayerEntries;
                    pe.SponsorPaid = ft.getCost()*iSponsorEntries;
                    pe.TotalPaid = pe.PlayerPaid+pe.SponsorPaid;
                }
            }
            else{
                pe.PlayerEntries = iPlayerEntries;
                pe.SponsorEntries = iSponsorEntries;
                pe.TotalEntries = pe.PlayerEntries+pe.SponsorEntries;
                // For an existing entry of an unpaid type the earlier payment values are kept as
                // they were.
                if (ft.isPaid()){
                    pe.PlayerPaid = ft.getCost()*iPlayerEntries;
                    pe.SponsorPaid = ft.getCost()*iSponsorEntries;
                    pe.TotalPaid = pe.PlayerPaid+pe.SponsorPaid;
                }
            }
            bSucess = saveEntry(pe);
        }
        return bSucess;
    }
}
