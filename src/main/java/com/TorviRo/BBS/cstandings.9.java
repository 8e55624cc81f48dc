package com.TorviRo.BBS;
import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.collections.List;

/**
 * Builds payout display lines under a start line and, for consolidated players, under a second
 * consolidated line. Every path returns an empty string, so callers get the result only through
 * the lines written.
 */
public class cstandings extends B4AClass.ImplB4AClass implements BA.SubDelegator{
    /**
     * One payout row's data. Initialize must be called before use so IsInitialized reads true and
     * the string field starts empty, not null.
     */
    public static class _tstanding_payoutinfo {
        public boolean IsInitialized;
        public long FWTypeID;
        public long TeamID;
        public long PlayerID;
        public long SponsorID;
        public int Place;
        public int Ties;
        public int Prize;
        public String DisplayText;
        public boolean IsTeam;
        public boolean LastPlace;
        public boolean IsCharge;
        public boolean IsPayment;
        public boolean IsWinning;
        public boolean IsCarryOver;

        public void Initialize() {
            this.IsInitialized = true;
            this.FWTypeID = 0L;
            this.TeamID = 0L;
            this.PlayerID = 0L;
            this.SponsorID = 0L;
            this.Place = 0;
            this.Ties = 0;
            this.Prize = 0;
            this.DisplayText = "";
            this.IsTeam = false;
            this.LastPlace = false;
            this.IsCharge = false;
            this.IsPayment = false;
            this.IsWinning = false;
            this.IsCarryOver = false;
        }

        @Override
        public String toString() {
            return BA.TypeToString(this, false);
        }
    }

    public int _define_snode_datatype_sponsors = 0;
    public int _define_snode_datatype_prizefund_sponsor = 0;
    public int _define_snode_datatype_prizefund_entry = 0;
    public int _define_snode_datatype_prizefund_tiedentry = 0;
    public int _define_snode_datatype_consolidatedpayout_sponsor = 0;
    
    public String _define_sponsors = "";
    public _sfontinfo sponsorsFont;
    public _sfontinfo entryFont;


    /**
     * Rows in payoutPlayers are read in order, and a tie is expected to span PlayersAt consecutive
     * rows starting at its first member. If a player can't be loaded, the method returns at once,
     * leaving any lines already written in place.
     */
    public String getPayoutText(String fwtCode, 
                             cfwtrecord fwtRecord, cmatchupsrecord matchupsRecord, cplayerrecord playerRecord,
                             List payoutPlayers, int startLine, int consolidated_line,
                             boolean isPrizeFund) throws Exception{
        cmatchupsrecord._tmatchup_player matchup_player;
        // Holds the line last written for a player. It is passed back into addPayoutEntry as the
        // previous line, so sibling entries chain in order.
        int playerTies = -1;
        // Index of the first row after the last tie handled. Rows below it belong to that tie and
        // are skipped.
        int nextTieLine = -1;
        int currentLine = -1;
        int parentLine;
        // Header line of the current tie group. It is -1 until the first tied player is written.
        int _tied_line = -1;
        
        new List().Initialize();
        
        // An empty list runs no iterations and returns an empty string.
        for(int i = 0; i<=payoutPlayers.getSize()-1; i++){
    		matchup_player = (com.TorviRo.BBS.cmatchupsrecord._tmatchup_player)payoutPlayers.Get(i);

        	//Found last line in the list, exit
        	if(matchup_player.PlayersAt == 0)
        		break;
        	
            /*******************************************************************************
             * If we have to process the current entry and we have already processed a tied 
             * person, we need to make sure we don't repeat it for every person tied
             ******************************************************************************* */
        	if((nextTieLine > i))
        		_tied_line = -1;
        	else{
        		// playerRecord is shared and loaded again for each row. Every name or consolidated
        		// check below reads whichever player was loaded last.
        		playerRecord.loadPlayer(matchup_player.PlayerID);

        		// A player who can't be found stops the whole build with an empty string, not just
        		// this row.
        		if(playerRecord.isMissing())
        			return "";

        		/*******************************************************************************
        		 * If the player is not tied with anyone, we build the entries directly.
        		 * If the player is tied we process 'matchup_player.PlayersAt' players
        		 * involved in the tie.
        		 ******************************************************************************* */
            
        		if(matchup_player.PlayersAt == 1){
        			_tstanding_payoutinfo payoutInfo = buildPayoutInfo(matchup_player, false, matchupsRecord.decodeFlags(matchup_player.Flags), fwtRecord,  playerRecord);
        			/*******************************************************************************
        			 * If the player had a sponsors, we have to create a sponsors header if it 
        			 * doesnt already exist, match the sponsors and player with the matchup player
        			 * record, store the sponsors information, and then we drop to an entry line
        			 * for the person
        			 ******************************************************************************* */
        			if(payoutInfo.SponsorID > 0L){
        				// nextLine returns startLine itself when nothing sits under it yet. That
        				// is how a missing sponsors header is detected and created only once.
        				currentLine = nextLine(startLine);
        				csponsorsrecord._tsponsorrecord sponsorRecord = cbbsglobals.sponsorsRecord.getSponsor(payoutInfo.SponsorID);
        				if(currentLine == startLine)
        					currentLine = addSponsorHeader(startLine, false, _define_sponsors, _define_snode_datatype_sponsors, sponsorsFont, null);
        				if(isPrizeFund){
        					// In prize fund mode, sponsor and player lines are looked up before
        					// inserting. Repeated calls for the same sponsor or player reuse the
        					// existing line instead of adding duplicates.
        					parentLine = findOrInsertPlayerPayouts(currentLine, payoutInfo.SponsorID, payoutInfo.Prize, sponsorRecord.Name, _define_snode_datatype_prizefund_sponsor, payoutInfo.FWTypeID);
        					playerTies = findOrInsertPlayerPayouts(parentLine, payoutInfo.PlayerID, payoutInfo.Prize, playerRecord.getPlayerNameById(payoutInfo.PlayerID), -1, payoutInfo.FWTypeID);
        					writeEntryLine(playerTies, fwtCode, payoutInfo);
        				}else
        					playerTies = addPayoutEntry(currentLine, playerTies, false, payoutInfo, _define_snode_datatype_prizefund_entry, entryFont, null);
        				if(playerRecord.isConsolidated()){
        					// The consolidated tree gets its own sponsors header, built the same
        					// way as the one under startLine.
        					parentLine = nextLine(consolidated_line);
        					if(parentLine == consolidated_line)
        						parentLine = addSponsorHeader(consolidated_line, false, _define_sponsors, _define_snode_datatype_sponsors, sponsorsFont, null);
        					parentLine = findOrInsertConsolidatedPlayer(parentLine, payoutInfo.SponsorID, payoutInfo.Prize, sponsorRecord.Name, _define_snode_datatype_consolidatedpayout_sponsor, payoutInfo.SponsorID);
        					playerTies = findOrInsertConsolidatedPlayer(parentLine, payoutInfo.PlayerID, payoutInfo.Prize, playerRecord.getPlayerNameById(payoutInfo.PlayerID), -1, payoutInfo.SponsorID);
        					writePayoutLine(playerTies, fwtCode, fwtRecord.getFwtName(), payoutInfo, fwtRecord.getFwtType(), playerRecord.formatPayoutLabel(fwtRecord.getFwtLabel(), fwtRecord.getFwtName(), playerRecord.getPlayerLabel()));
        				}
        			}else{ /*******************************************************************************
        					* If the player had no sponsors, the entries go directly under the start line
        					******************************************************************************* */
        				if(isPrizeFund){
        					playerTies = findOrInsertPlayerPayouts(startLine, payoutInfo.PlayerID, payoutInfo.Prize, playerRecord.getPlayerName(), -1, payoutInfo.FWTypeID);
        					writeEntryLine(playerTies, fwtCode, payoutInfo);
        				}else /*******************************************************************************
        					    * Store the info and drop in an entry line.
        					    ******************************************************************************* */
        					playerTies = addPayoutEntry(startLine, playerTies, false, payoutInfo, _define_snode_datatype_prizefund_entry, entryFont, null);
        				if(playerRecord.isConsolidated()){
        					// Unsponsored consolidated players are keyed with sponsor 0, which
        					// places them directly under consolidated_line.
        					parentLine = findOrInsertConsolidatedPlayer(consolidated_line, payoutInfo.PlayerID, payoutInfo.Prize, playerRecord.getPlayerName(), -1, 0L);
        					writePayoutLine(parentLine, fwtCode, fwtRecord.getFwtName(), payoutInfo, fwtRecord.getFwtType(), playerRecord.formatPayoutLabel(fwtRecord.getFwtLabel(), fwtRecord.getFwtName(), playerRecord.getPlayerLabel()));
        				}
        			} 
        		}else{
        			/*******************************************************************************
        			 * Tied players here. Proccess them one by one from our list of matchup records
        			 * passing in 'true' to mark them as tied
        			 ******************************************************************************* */
        			cmatchupsrecord._tmatchup_player _next_matchup_player;
        			_tstanding_payoutinfo payoutInfo;
        			csponsorsrecord._tsponsorrecord sponsorRecord;
        			Common.LogImpl("024772789", "MatchupPlayer:" + BA.NumberToString(matchup_player.PlayerID) + "  PlayersAt:" + BA.NumberToString(matchup_player.PlayersAt) + "  PayoutPlayers.Size:" + BA.NumberToString(payoutPlayers.getSize()) + "  PlayersLoop:" + BA.NumberToString(i), 0);
        			// The bound check guards against PlayersAt claiming more rows than remain in
        			// the list. In that case the tie is cut short.
        			for(int j = 0; j<= matchup_player.PlayersAt-1; j++){
        				if(i+j < payoutPlayers.getSize()){
        					_next_matchup_player = (cmatchupsrecord._tmatchup_player)payoutPlayers.Get(i+j);
                            
                            playerRecord.loadPlayer(_next_matchup_player.PlayerID);
                            
                            // The flags are taken from the first row of the tie, not from this
                            // member's row. So every tied player shares the first member's flags.
                            payoutInfo = buildPayoutInfo(_next_matchup_player, true, matchupsRecord.decodeFlags(matchup_player.Flags), fwtRecord,  playerRecord);
                            
                            /*******************************************************************************
                             * If the player had a sponsors, we have to create a sponsors header if it 
                             * doesnt already exist, match the sponsors and player with the matchup player
                             * record, store the sponsors information, and then we drop to an entry line
                             * for the person
                             ******************************************************************************* */
                            if(payoutInfo.SponsorID > 0L){
                            	currentLine = nextLine(startLine);
                            	if(currentLine == startLine)
                            		currentLine = addSponsorHeader(startLine, false, _define_sponsors, _define_snode_datatype_sponsors, sponsorsFont, null);
                            	sponsorRecord = cbbsglobals.sponsorsRecord.getSponsor(payoutInfo.SponsorID);
                            	if(isPrizeFund){
                            		parentLine = findOrInsertPlayerPayouts(currentLine, payoutInfo.SponsorID, payoutInfo.Prize, sponsorRecord.Name, _define_snode_datatype_prizefund_sponsor, payoutInfo.FWTypeID);
                            		playerTies = findOrInsertPlayerPayouts(parentLine, payoutInfo.PlayerID, payoutInfo.Prize, playerRecord.getPlayerNameById(payoutInfo.PlayerID), -1, payoutInfo.FWTypeID);
                            		writeEntryLine(playerTies, fwtCode, payoutInfo);
                            	}else
                            		playerTies = addPayoutEntry(currentLine, playerTies, false, payoutInfo, _define_snode_datatype_prizefund_entry, entryFont, null);
                            	if(playerRecord.isConsolidated()){
                            		parentLine = nextLine(consolidated_line);
                            		if(parentLine == consolidated_line)
                            			parentLine = addSponsorHeader(consolidated_line, false, _define_sponsors, _define_snode_datatype_sponsors, sponsorsFont, null);
                            		parentLine = findOrInsertConsolidatedPlayer(parentLine, payoutInfo.SponsorID, payoutInfo.Prize, sponsorRecord.Name, _define_snode_datatype_consolidatedpayout_sponsor, payoutInfo.SponsorID);
                            		playerTies = findOrInsertConsolidatedPlayer(parentLine, payoutInfo.PlayerID, payoutInfo.Prize, playerRecord.getPlayerNameById(payoutInfo.PlayerID), -1, payoutInfo.SponsorID);
                            		writePayoutLine(playerTies, fwtCode, fwtRecord.getFwtName(), payoutInfo, fwtRecord.getFwtType(), playerRecord.formatPayoutLabel(fwtRecord.getFwtLabel(), fwtRecord.getFwtName(), playerRecord.getPlayerLabel()));
                            	}
                            }
                            
                            /*******************************************************************************
                             * For prize fund information, if no sponsors is involved, we write the player's
                             * entry directly under the start line
                             ******************************************************************************* */
                            if(isPrizeFund){
                            	if(payoutInfo.SponsorID == 0L){
                            		parentLine = findOrInsertPlayerPayouts(startLine, payoutInfo.PlayerID, payoutInfo.Prize,  playerRecord.getPlayerName(), -1, payoutInfo.FWTypeID);
                            		// Unlike the untied path, playerTies takes the return value of
                            		// writeEntryLine here.
                            		playerTies = writeEntryLine(parentLine, fwtCode, payoutInfo);
                            	}
                            }else{
                            	/*******************************************************************************
                            	 * If there is no tied line yet, we need to create a tied header
                            	 * so that we can start adding tied players. We pass in 'PlayersAt' so that we know
                            	 * how many players are tied
                            	 *******************************************************************************/
                            	Common.LogImpl("024772912", "TiedLine:" + BA.NumberToString(_tied_line) + "  PlayerLine:" + BA.NumberToString(playerTies), 0);
                            	// The tie header is made once per tie, on its first member. It
                            	// uses the first row's Place and Prize and the PlayersAt count.
                            	// The first member is then added with previous line -1 so it
                            	// starts a fresh chain under the header.
                            	if(_tied_line == -1){
                            		_tied_line = addPayoutEntry(startLine, playerTies,  false, makeTiedPayoutInfo(matchup_player.Place, matchup_player.Prize, matchup_player.PlayersAt, fwtRecord.getFwtCode()), _define_snode_datatype_prizefund_tiedentry, entryFont, null);
                            		playerTies = addPayoutEntry(_tied_line, -1, false, payoutInfo, _define_snode_datatype_prizefund_entry, entryFont, null);
                            	}
                            	else
                            		playerTies = addPayoutEntry(_tied_line, playerTies, false, payoutInfo, _define_snode_datatype_prizefund_entry, entryFont, null);
                            }
                            // Sponsored consolidated players were handled in the sponsor branch.
                            // This covers only the unsponsored ones, so none is written twice.
                            if(playerRecord.isConsolidated() && payoutInfo.SponsorID == 0L){
                            	parentLine = findOrInsertConsolidatedPlayer(consolidated_line, payoutInfo.PlayerID, payoutInfo.Prize,  playerRecord.getPlayerName(),-1, 0L);
                            	writePayoutLine(parentLine, fwtCode, fwtRecord.getFwtName(), payoutInfo, fwtRecord.getFwtType(), playerRecord.formatPayoutLabel(fwtRecord.getFwtLabel(), fwtRecord.getFwtName(), playerRecord.getPlayerLabel()));
                            }
                            
                            // skip the players of this tie on the following iterations
                            nextTieLine = i + matchup_player.PlayersAt;
        				}
                    }
        			// Afterwards the tie header serves as the previous line for the next entry
        			// added under startLine. That keeps later places ordered after the tie group.
        			playerTies = _tied_line;
        			_tied_line = playerTies;
        		}
                 
        	}
        }
        
        return "";
    }
    
    
}
