package com.TorviRo.BBS;

import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.collections.List;

public class cmatchupsrecord extends B4AClass.ImplB4AClass implements BA.SubDelegator{
    public String _define_databasecreatematchupstable = "";
    public long fwTypeId = 0L;
    public long matchupRecordId = 0L;
    public long recordNumber = 0L;
    public int status = 0;
    public int subStatus = 0;
    public List players = null;

    /**
     * Record type whose Initialize must run before use, since it creates the MatchupsPlayers list
     * that copyRecord adds to.
     */
    public static class _tmatchup_record {
        public int Byes;
        public long FWTypeID;
        public int Game;
        public boolean IsInitialized;
        public long MatchupRecordID;
        public List MatchupsPlayers;
        public int Number;
        public int Status;
        public int SubStatus;
        public Object UserDefined;

        public void Initialize() {
            IsInitialized = true;
            FWTypeID = 0;
            MatchupRecordID = 0;
            Status = 0;
            SubStatus = 0;
            Game = 0;
            Number = 0;
            Byes = 0;
            // UserDefined starts as a fresh placeholder object; copyRecord replaces it with the
            // source's reference.
            UserDefined = new Object();
            MatchupsPlayers = new List();
        }

        @Override
		public String toString() {
            return BA.TypeToString(this, false);
        }
    }

    // Returns a new instance holding copies of this record's values and player lists.
    public cmatchupsrecord copy(boolean copyOutputs) throws Exception{
		cmatchupsrecord result = new cmatchupsrecord();
		result._initialize(ba);
		result.fwTypeId = fwTypeId;
		result.matchupRecordId = matchupRecordId;
		result.recordNumber = recordNumber;
		result.status = status;
		result.game = game;
		result.subStatus = subStatus;
		result.number = number;
		result.byes = byes;
		// Each list gets new player objects, so edits to the copy's players never reach this
		// record's players.
		result.players = copyPlayerList(players,copyOutputs);
		result.matchupPlayers = copyPlayers(matchupPlayers,copyOutputs);
		return result;
	}

    public List copyPlayers(List l,boolean copyOutputs) throws Exception{
		List result = new List();
		new _tmatchup_player();
		result.Initialize();
				
		final int step = 1;
		// An empty list gives limit -1, so the loop is skipped and an empty initialized list is
		// returned. A null list fails here on getSize.
		final int limit = l.getSize()-1;
		int index = 0;
		for ( ; (step > 0 && index <= limit) || (step < 0 && index >= limit) ;index = index + step ) {
			
			Object item = l.Get(index);
			// Every element must be a _tmatchup_player, or the cast throws ClassCastException.
			_tmatchup_player player = (_tmatchup_player) item;
			
			Object copied = copyPlayer(player,copyOutputs);
			result.Add(copied);
			}
		
		return result;
	}

    // Place, PlayersAt and Prize are only copied when copyOutputs is set.
    public _tmatchup_player copyPlayer(_tmatchup_player m,boolean copyOutputs) throws Exception{
		// Initialize runs first, so with copyOutputs false, Place, PlayersAt and Prize keep the
		// values Initialize gives them.
		_tmatchup_player result = new _tmatchup_player();
		result.Initialize();
		result.PlayerID = m.PlayerID;
		result.SponsorID1 = m.SponsorID1;
		result.SponsorID2 = m.SponsorID2;
		result.BonusPins = m.BonusPins;
		result.Handicap = m.Handicap;
		result.Score = m.Score;
		result.TotalScore = m.TotalScore;
		result.Game = m.Game;
		result.LanePosn = m.LanePosn;
		result.Slot = m.Slot;
		result.PrevSlot = m.PrevSlot;
		result.QualifiedFrom = m.QualifiedFrom;
		result.QualifierScore = m.QualifierScore;
		result.QualifierSort = m.QualifierSort;
		result.Flags = m.Flags;
		
		if (copyOutputs){
			result.Place = m.Place;
			result.PlayersAt = m.PlayersAt;
			result.Prize = m.Prize;
		}
		// MatchNumber is copied whether or not copyOutputs is set.
		result.MatchNumber = m.MatchNumber;
		return result;
	}

    public List copyPlayerList(List l,boolean copyOutputs) throws Exception{
		List result = new List();
		new _tmatchup_player();
		result.Initialize();
				
		final int step = 1;
		// Same walk as copyPlayers: limit -1 for an empty list skips the loop.
		final int limit = l.getSize()-1;
		int index = 0;
		for ( ; (step > 0 && index <= limit) || (step < 0 && index >= limit) ;index = index + step ) {
			
			Object item = l.Get(index);
			_tmatchup_player player = (_tmatchup_player) item;
			
			Object copied = copyPlayer(player,copyOutputs);
			result.Add(copied);
			}
		
		return result;
	}

    public String getDefineDatabaseCreateMatchupsTable() throws Exception{
		
		return _define_databasecreatematchupstable;
	}

    public _tmatchup_record copyRecord(_tmatchup_record record) throws Exception{
		_tmatchup_record result = new _tmatchup_record();
		result.Initialize();
		result.FWTypeID = record.FWTypeID;
		
		result.Game = record.Game;
		
		result.MatchupRecordID = record.MatchupRecordID;
		
		result.Number = record.Number;
		
		result.Status = record.Status;
		
		result.SubStatus = record.SubStatus;
		
		// Only the reference is copied, so the copy and the source share the same UserDefined
		// object.
		result.UserDefined = record.UserDefined;
		
		result.Byes = record.Byes;
		
		// Ensures the copy's player list is empty before the source players are added.
		result.MatchupsPlayers.Initialize();
		
				
		final int step = 1;
		final int limit = record.MatchupsPlayers.getSize()-1;
		int index = 0;
		for ( ; (step > 0 && index <= limit) || (step < 0 && index >= limit) ;index = index + step ) {
			
			_tmatchup_player player = (_tmatchup_player) record.MatchupsPlayers.Get(index);
			// Passing false means Place, PlayersAt and Prize are never carried into a copied
			// record.
			result.MatchupsPlayers.Add(copyPlayer(player,false));
			}
		
		return result;
	}
}
