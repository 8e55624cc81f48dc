package com.TorviRo.BBS;
import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.sql.SQL;

public class cplayerrecord extends B4AClass.ImplB4AClass implements BA.SubDelegator{
/**
 * The _define_db_tag fields hold column names read by loadFromResultSet; each must be set to a
 * real column before loading, or the Get calls cannot resolve a column.
 */
public String _define_db_tagplayerrecordid = "";
public String _define_db_tagplayerframeworkid = "";
public String _define_db_tagplayerframeworktypeid = "";
public String _define_db_tagplayerisplayer = "";
public String _define_db_tagplayerscoringid = "";
public String _define_db_tagplayername = "";
public String _define_db_tagplayeravg = "";
public String _define_db_tagplayerteam = "";
public String _define_db_tagplayerposition = "";
public String _define_db_tagplayerlane = "";
public String _define_db_tagplayersex = "";
public String _define_db_tagplayerdob = "";
public String _define_db_tagplayerinactive = "";
public String _define_db_tagplayertotalcost = "";
public String _define_db_tagplayertotalentries = "";
public String _define_db_tagplayertotalwinnings = "";
public String _define_db_tagplayertotalcashes = "";
public String _define_db_tagplayertotalevents = "";
public String _define_db_tagplayer_totalwood = "";
public String _define_db_tagplayer_totalgames = "";
public String _define_db_tagplayercarryovermoney = "";
public String _define_db_tagplayerwinningplaces = "";
public String _define_db_tagplayerwinningplacesmoney = "";
public String _define_db_tagplayerscores = "";
public String _define_db_tagplayerbonuspins = "";
public String _define_db_tagplayerteamplayerid1 = "";
public String _define_db_tagplayerteamplayerid2 = "";
public long lastKey = 0L;
public long frameworkId = 0L;
public long frameworkTypeId = 0L;
public int _define_teamplayer = 0;
public String playerName = "";

    // Fills this record from the current row of the result set
    public String loadFromResultSet(SQL.ResultSetWrapper wrapper) throws Exception{
        // Every field is reset first, so a null or uninitialized wrapper leaves the record empty
        // instead of holding the previous row.
        resetFields();
        if (wrapper != null && wrapper.IsInitialized()) {
            lastKey = wrapper.GetLong(_define_db_tagplayerrecordid);
            frameworkId = wrapper.GetLong(_define_db_tagplayerframeworkid);
            frameworkTypeId = wrapper.GetLong(_define_db_tagplayerframeworktypeid);
            scoringId = wrapper.GetLong(_define_db_tagplayerscoringid);
            isPlayer = wrapper.GetInt(_define_db_tagplayerisplayer);
            // Single quotes are stripped from the stored name, so a name like O'Neil is held as
            // ONeil.
            playerName = (playerName = wrapper.GetString(_define_db_tagplayername))
                    .replace("'", "");
            // Individual player data
            if (isPlayer < _define_teamplayer) {
                avg = wrapper.GetInt(_define_db_tagplayeravg);
                team = wrapper.GetInt(_define_db_tagplayerteam);
                position = wrapper.GetInt(_define_db_tagplayerposition);
                lane = wrapper.GetInt(_define_db_tagplayerlane);
                inactive = wrapper.GetInt(_define_db_tagplayerinactive);
                sex = wrapper.GetInt(_define_db_tagplayersex);
                // The raw date of birth is kept in dob, and age is derived from it in the same
                // step, so the two always come from the same row.
                age = getAgeYears(dob = wrapper.GetLong(_define_db_tagplayerdob));
                totalCost = wrapper.GetLong(_define_db_tagplayertotalcost);
                totalEntries = wrapper.GetLong(_define_db_tagplayertotalentries);
                totalWinnings = wrapper.GetLong(_define_db_tagplayertotalwinnings);
                totalCashes = wrapper.GetLong(_define_db_tagplayertotalcashes);
                totalEvents = wrapper.GetLong(_define_db_tagplayertotalevents);
                winningPlaces = cgenfuncs.parseList(getActivityBA(),
                        wrapper.GetString(_define_db_tagplayerwinningplaces));
                winningPlacesMoney = cgenfuncs.parseList(getActivityBA(),
                        wrapper.GetString(_define_db_tagplayerwinningplacesmoney));
                // winningsTotal is summed from the per-place money list, not read from a column,
                // so it can differ from totalWinnings when the two stored values disagree.
                winningsTotal = cgenfuncs.sumList(getActivityBA(), winningPlacesMoney);
                carryOverMoney = wrapper.GetLong(_define_db_tagplayercarryovermoney);
                scores = cgenfuncs.parseScores(getActivityBA(),
                        wrapper.GetString(_define_db_tagplayerscores), -1, true);
                bonusPins = parseBonusPins(wrapper.GetString(_define_db_tagplayerbonuspins));
                totalWood = wrapper.GetLong(_define_db_tagplayer_totalwood);
                totalGames = wrapper.GetLong(_define_db_tagplayer_totalgames);
            }
            // Team records reference their two players
            if (isPlayer >= _define_teamplayer) {
                teamPlayerId1 = wrapper.GetLong(_define_db_tagplayerteamplayerid1);
                teamPlayerId2 = wrapper.GetLong(_define_db_tagplayerteamplayerid2);
            }
        }
        // The result is always an empty string, whether or not a row was read.
        return "";
    }
}
