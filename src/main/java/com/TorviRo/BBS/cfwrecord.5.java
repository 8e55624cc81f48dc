package com.TorviRo.BBS;
import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.collections.List;

public class cfwrecord extends B4AClass.ImplB4AClass implements BA.SubDelegator{
    
	/**
	 * One bracket per firework type: FWID and FWTypeID name it, StartingGame and GamesOrder come
	 * from that type's games.
	 */
	public static class _tbrackettypes {
		public boolean IsInitialized;
		public long FWID;
		public long FWTypeID;
		public int StartingGame;
		public int[] GamesOrder;

		public void Initialize() {
			IsInitialized = true;
			FWID = 0;
			FWTypeID = 0;
			StartingGame = 0;
			GamesOrder = new int[0];
		}

		@Override
		public String toString() {
			return BA.TypeToString(this, false);
		}
	}

	public int startingGame = 0;
	public long selectedFwId = 0L;
    
	// Builds one bracket type per firework type of the given firework that has games.
	public List getBracketTypes(long fwid) throws Exception{
		cfwtrecord fwtRecord = cbbsglobals.fwtRecord;
		
		List fwtypes = new List();
		fwtypes.Initialize();
		List fwtIds = null;
		try {
			fwtIds = new List();
			fwtIds = fwtRecord.getFwTypeIds(fwid);
			int n2 = -1;
			n2 = fwtIds.getSize() - 1;
			for (int idx = 0; idx <= n2; ++idx) {
				final _tbrackettypes brackettype = new _tbrackettypes();

				brackettype.Initialize();
				brackettype.FWID = fwid;
				brackettype.FWTypeID = BA.ObjectToLongNumber(fwtIds.Get(idx));
				// Only firework types with games are added, so the result can hold fewer entries
				// than fwtIds and may be empty.
				if( fwtRecord.hasGames(brackettype.FWTypeID) ){
					brackettype.StartingGame = fwtRecord.getStartingGame();
					// Reads the starting game and order from fwtRecord after hasGames, taking the
					// type id from fwtRecord rather than from brackettype.
					brackettype.GamesOrder = fwtRecord.getGamesOrder(fwtRecord.getFwTypeId());
					fwtypes.Add(brackettype);
				}
			}
		} catch (Exception e) {
			ba.setLastException(e);
			Common.LogImpl(
				"059310105",
				Common.LastException(getActivityBA()).getMessage(),
				0
			);
		}
		
		return fwtypes;
	}

	public int getStartingGame() throws Exception{
		return startingGame;
	}

	public long getSelectedFwId() throws Exception{
		return selectedFwId;
	}
	
}
