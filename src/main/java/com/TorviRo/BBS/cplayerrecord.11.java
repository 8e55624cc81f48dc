package com.TorviRo.BBS;

import android.database.Cursor;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.sql.SQL;

/**
 * Player records tied to a framework, plus their pick and last-time entries. Table and column
 * names come from the _define_ fields, and each call overwrites the shared _sql field.
 */
public class cplayerrecord extends B4AClass.ImplB4AClass implements BA.SubDelegator {

    public String _define_db_playertablename = "";
    public String _define_db_playerentriestablename = "";
    public String _define_db_lasttimeentriestablename = "";
    public String _sql = "";
    public String _define_db_tagplayerrecordid = "";
    public String _define_db_tagplayerframeworkid = "";
    public String _define_db_tagplayerframeworktypeid = "";
    public String _define_db_tagplayerisplayer = "";
    public String _define_db_tagplayerscoringid = "";
    public String _define_db_tagplayerplayerid = "";
    public String _define_db_tagplayername = "";
    public String _define_db_tagplayerteamplayerid1 = "";
    public String _define_db_tagplayerteamplayerid2 = "";
    public String _define_not_used = "";
    public String _define_databasecreateplayerentriestable = "";
    public String _define_databasecreatelasttimeentriestable = "";
    public String _define_databasecreateplayertable = "";
    public int _define_teamplayer = 0;

    /**
     * Returns false when framework_id is 0 or the first transaction fails. Once that transaction
     * commits, it returns true even if the later purge of detached players fails.
     */
    public boolean deleteentries(long framework_id) throws Exception {
        if (framework_id == 0) {
            return false;
        }

        // The three statements share one transaction so the entries and the player detach are
        // applied together.
        cdatabase._db.BeginTransaction();

        try {

            //end all last-time entries for this framework
            _sql = ("DELETE from " + _define_db_lasttimeentriestablename + "  WHERE " + _define_db_tagplayerframeworkid + "=" + BA.NumberToString(framework_id));
            cdatabase._db.ExecNonQuery(_sql);

            //end all pick entries for this framework
            _sql = ("DELETE from " + _define_db_playerentriestablename + "  WHERE " + _define_db_tagplayerframeworkid + "=" + BA.NumberToString(framework_id));
            cdatabase._db.ExecNonQuery(_sql);

            //detach the players from this framework
            _sql = ("UPDATE " + _define_db_playertablename + " SET " + _define_db_tagplayerframeworkid + "= 0, " + _define_db_tagplayerframeworktypeid + "= 0, " +
                    _define_db_tagplayerscoringid + "= 0, " + _define_db_tagplayerisplayer + "= 0, " + _define_db_tagplayerteamplayerid1 + "= 0, " + _define_db_tagplayerteamplayerid2 + "= 0, " + _define_db_tagplayername + _define_not_used + "  WHERE " + _define_db_tagplayerframeworkid + "=" + BA.NumberToString(framework_id));
            cdatabase._db.ExecNonQuery(_sql);

            // Commit before closing the database; the cleanuptable calls below run after the
            // transaction has ended.
            cdatabase._db.TransactionSuccessful();
            cdatabase._closedatabase(getActivityBA());

            cleanuptable(_define_db_lasttimeentriestablename);
            cleanuptable(_define_db_playerentriestablename);

            //once no player is tied to a framework any more, remove the detached players
            try {
                // Counts players still attached to any framework. Detached players have framework
                // id 0, so only ids above 0 count.
                String countraw = cdatabase._db.ExecQuerySingleResult("SELECT COUNT(*) FROM " + _define_db_playertablename + "  WHERE " + _define_db_tagplayerframeworkid + "> 0");
                // A null or non-numeric result is treated as a count of 0, which lets the purge
                // below go ahead.
                if (countraw == null) countraw = BA.NumberToString(0);
                if (Common.IsNumber(countraw) == false) countraw = BA.NumberToString(0);

                // Compares the text form, so any count other than "0" keeps the detached rows and
                // returns early.
                if (countraw.equals(BA.NumberToString(0)) == false) {
                    //we do have some left
                    return true;
                }

                try {
                    // Removes every player row with framework id 0. This includes rows detached
                    // above and rows detached by earlier calls.
                    _sql = ("DELETE from " + _define_db_playertablename + "  where " + _define_db_tagplayerframeworkid + "= 0");
                    cdatabase._db.BeginTransaction();
                    cdatabase._db.ExecNonQuery(_sql);
                    cdatabase._db.TransactionSuccessful();
                    cdatabase._closedatabase(getActivityBA());

                    cleanuptable(_define_db_playertablename);
                    return true;
                } catch (Exception ex) {
                    ba.setLastException(ex);
                    Common.LogImpl("0114229342", Common.LastException(getActivityBA()).getMessage(), 0);
                    cdatabase._closedatabase(getActivityBA());
                    return true;
                }
            } catch (Exception ex) {
                ba.setLastException(ex);
                return true;
            }
        } catch (Exception ex) {
            ba.setLastException(ex);
            Common.LogImpl("0114229354", Common.LastException(getActivityBA()).getMessage(), 0);
            cdatabase._closedatabase(getActivityBA());
            return false;
        }
    }

    /**
     * Detaches the players of one framework, optionally narrowed to one framework type. A
     * framework_id of 0 returns false with no changes.
     */
    public boolean deleteplayerentries(long framework_id, long framework_type_id) throws Exception {
        long inner_player_id = 0;

        if (framework_id == 0) {
            return false;
        }

        cdatabase._db.BeginTransaction();
        boolean _foundplayers = false;

        try {

            // A nonzero type deletes the matching pick entries one player at a time. A type of 0
            // only runs the player update below and deletes no entries.
            if (framework_type_id != 0) {
                //find the players and teams of this framework type
                _sql = ("select [" + Common.SmartStringFormatter("", _define_db_tagplayerrecordid) + "] FROM " + Common.SmartStringFormatter("", _define_db_playertablename) + "   WHERE " + _define_db_tagplayerframeworkid + "=" + BA.NumberToString(framework_id)
                        + "   AND  " + _define_db_tagplayerframeworktypeid + "=" + BA.NumberToString(framework_type_id)
                        + "   AND  " + _define_db_tagplayerisplayer + ">= " + BA.NumberToString(_define_teamplayer) + "  ");

                SQL.ResultSetWrapper rs = new SQL.ResultSetWrapper();
                rs = (SQL.ResultSetWrapper) AbsObjectWrapper.ConvertToWrapper(rs, cdatabase._db.ExecQuery(_sql));

                // The update is kept in its own variable because the loop below reuses _sql for
                // each per-player delete.
                String updatesql = ("UPDATE " + _define_db_playertablename + " SET " + _define_db_tagplayerframeworkid + "= 0, " + _define_db_tagplayerframeworktypeid + "= 0, " +
                        _define_db_tagplayerscoringid + "= 0, " + _define_db_tagplayerisplayer + "= 0, " + _define_db_tagplayerteamplayerid1 + "= 0, " + _define_db_tagplayerteamplayerid2 + "= 0, " + _define_db_tagplayername + _define_not_used + "  WHERE " + _define_db_tagplayerframeworkid + "=" + BA.NumberToString(framework_id)
                        + "   AND  " + _define_db_tagplayerframeworktypeid + "=" + BA.NumberToString(framework_type_id)
                        + "   AND  " + _define_db_tagplayerisplayer + ">= " + BA.NumberToString(_define_teamplayer) + "  ");
                _sql = updatesql;

                _foundplayers = false;
                // Each matched player's pick entries are deleted only within this framework.
                while (rs.NextRow()) {
                    _foundplayers = true;
                    inner_player_id = rs.GetLong(_define_db_tagplayerrecordid);
                    _sql = ("DELETE from " + _define_db_playerentriestablename + "  WHERE " + _define_db_tagplayerframeworkid + "=" + BA.NumberToString(framework_id) + " and " + _define_db_tagplayerplayerid + "=" + BA.NumberToString(inner_player_id));
                    cdatabase._db.ExecNonQuery(_sql);
                }
                rs.Close();

                _sql = ("DELETE from " + _define_db_lasttimeentriestablename + "  WHERE " + _define_db_tagplayerframeworkid + "=" + BA.NumberToString(framework_id) + " and " + _define_db_tagplayerplayerid + "=" + BA.NumberToString(inner_player_id));
                cdatabase._db.ExecNonQuery(_sql);

                //the player update runs below
                _sql = updatesql;
            } else {
                //all framework types
                _sql = ("UPDATE " + _define_db_playertablename + " SET " + _define_db_tagplayerframeworkid + "= 0, " + _define_db_tagplayerframeworktypeid + "= 0, " +
                        _define_db_tagplayerscoringid + "= 0, " + _define_db_tagplayerisplayer + "= 0, " + _define_db_tagplayerteamplayerid1 + "= 0, " +
                        _define_db_tagplayerteamplayerid2 + "= 0, " + _define_db_tagplayername + _define_not_used + "  WHERE " + _define_db_tagplayerframeworkid + "=" + BA.NumberToString(framework_id)
                        + "   AND  " + _define_db_tagplayerisplayer + ">= " + BA.NumberToString(_define_teamplayer) + "  ");
                // No entries were deleted in this branch, so the table cleanup after the try is
                // skipped.
                _foundplayers = false;
            }

            // The player update runs last, after its record ids have already been read for the
            // entry deletes.
            cdatabase._db.ExecNonQuery(_sql);
            cdatabase._db.TransactionSuccessful();
            cdatabase._closedatabase(getActivityBA());
        } catch (Exception ex) {
            ba.setLastException(ex);
            Common.LogImpl("0114163791", Common.LastException(getActivityBA()).getMessage(), 0);
            cdatabase._closedatabase(getActivityBA());
        }

        // The entry tables are cleaned only when at least one player row was found.
        if (_foundplayers) {
            cleanuptable(_define_db_playerentriestablename);
            cleanuptable(_define_db_lasttimeentriestablename);
        }
        return false;
    }

    public String getdatabasecreatelasttimeentriestable() throws Exception {
        return _define_databasecreatelasttimeentriestable;
    }

    public String getdatabasecreateplayerentriestable() throws Exception {
        return _define_databasecreateplayerentriestable;
    }

    public String prepareresults() throws Exception {
        //run with an empty result set
        _prepareresults((SQL.ResultSetWrapper) AbsObjectWrapper.ConvertToWrapper(new SQL.ResultSetWrapper(), (Cursor) Common.Null));
        return "";
    }

    public String getdatabasecreateplayertable() throws Exception {
        return _define_databasecreateplayertable;
    }
}
