package com.TorviRo.BBS;
import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.keywords.Regex;
import anywheresoftware.b4a.objects.collections.List;
import anywheresoftware.b4a.objects.streams.File;
import java.util.Arrays;

/**
 * Import routines for player files; each import runs as a resumable state machine so it can wait
 * on message boxes and progress dialogs without blocking.
 */
public class cimport extends B4AClass.ImplB4AClass implements BA.SubDelegator
{
	/**
	 * Plain record for one imported player; Initialize sets every field to its empty or zero value
	 * and marks the record initialized.
	 */
	public static class _cimport_player
	{
		public boolean IsInitialized;
		public boolean LaneIsPassed;
		public boolean SexIsMale;
		public boolean SexIsUndetermined;
		public boolean Valid;
		public int Average;
		public int Lane;
		public int Position;
		public int ScoringID;
		public int Team;
		public String Name;
		public String Brackets;

		public void Initialize()
		{
			IsInitialized = true;
			Valid = false;
			Name = "";
			ScoringID = 0;
			Average = 0;
			Team = 0;
			Lane = 0;
			Position = 0;
			SexIsMale = false;
			SexIsUndetermined = false;
			LaneIsPassed = false;
			Brackets = "";
		}

		@Override
		public String toString()
		{
			return BA.TypeToString(this, false);
		}
	}

	/**
	 * Reads a comma-separated player file, then adds or updates players of one framework and
	 * widens the framework's lane range to cover the lanes seen in the file.
	 */
	public static class ResumableSub_BLS extends BA.ResumableSub
	{
		/**
		 * Loop bounds and steps for the line loop and the per-line field loop; they are kept as
		 * fields so the loops survive each WaitFor suspension.
		 */
		int limitLines;
		int limitFields;
		int stepLines;
		int stepFields;

		public ResumableSub_BLS(cimport parent,String _filepath,
				String _filename, long _fwrecordid, int _whichimport)
		{
			this.parent = parent;
			this._filepath = _filepath;
			this._filename = _filename;
			this._fwrecordid = _fwrecordid;
			this._whichimport = _whichimport;
		}

		cimport parent;
		String _filepath;
		String _filename;
		long _fwrecordid;
		int _whichimport;
		int _linesin = 0;
		int _playersfound = 0;
		int _playersadded = 0;
		int _playersupdated = 0;
		List _filelist = null;
		List _picked = null;
		String[] _playerlist = null;
		int _define_scoringid = 0;
		int _define_playername = 0;
		int _define_team = 0;
		int _define_sex = 0;
		int _define_avg = 0;
		int _define_lane = 0;
		String _name = "";
		String _linein = "";
		int _team = 0;
		int _lane = 0;
		int _posn = 0;
		int _avg = 0;
		int _scoringid = 0;
		int _lastteam = 0;
		int _lastposn = 0;
		boolean _sexismale = false;
		boolean _playerindb = false;
		boolean _look4scoringid = false;
		boolean _removesub = false;
		cfwrecord _fwrecord = null;
		csystemrecord _systemrecord = null;
		cplayerrecord _newfwplayer = null;
		cplayerrecord _foundplayer = null;
		int _msgboxresult = 0;
		Object _nothing = null;
		int _i = 0;
		String _book = "";
		String _avgtemp = "";
		int _showaddedrc = 0;

		/**
		 * Each case sets the next state before its work, so a branch only overrides it when
		 * needed. Jumping to 171 skips the rest of the current line and advances to the next one.
		 */
		@Override
		public void resume(BA ba, Object[] result) throws Exception
		{
			while (true)
			{
				try
				{
					switch (state)
					{
					case -1:
					{
						Common.ReturnFromResumableSub(this, null);
						return;
					}
					case 0:
					{
						state = 1;
						_linesin = 0;
						_playersfound = 0;
						_playersadded = 0;
						_playersupdated = 0;
						_filelist = new List();
						_picked = new List();
						// An empty array is only a placeholder until the first line is split.
						_playerlist = new String[(int) (0)];
						Arrays.fill(_playerlist, "");
						_define_scoringid = 0;
						_define_playername = 0;
						_define_team = 1;
						_define_sex = 2;
						_define_avg = 3;
						_define_lane = 4;
						_name = "";
						_linein = "";
						_team = 0;
						_lane = 0;
						_posn = 0;
						_avg = 0;
						_scoringid = 0;
						_lastteam = -1; // so the first team read starts a new position count
						_lastposn = 0;
						_sexismale = false;
						_playerindb = false;
						_look4scoringid = false;
						_removesub = false;

						_fwrecord = parent.bbsGlobals.fwRecord;
						_systemrecord = parent.bbsGlobals.systemRecord;
						_newfwplayer = new cplayerrecord();
						_foundplayer = new cplayerrecord();

						// 999 and 0 are sentinels meaning no lane seen; any real lane between them
						// replaces them on the first comparison.
						parent.lowestLane = 999;
						parent.highestLane = 0;
						break;
					}
					case 1:
						state = 4;
						// If the framework cannot be loaded, the user is told and the routine
						// returns false without touching the file.
						if (_fwrecord.load(_fwrecordid) == false)
						{
							state = 3;
						}
						break;
					case 3:
						state = 4;
						Common.WaitFor("complete", ba, this, parent.messageBox
								.showMessage("Unable to read Framework:"
										+ BA.NumberToString(_fwrecordid),
										"Import Aborted"));
						// On resume, case 167 reads the message box result and returns false.
						this.state = 167;
						return;
					case 4:
						state = 5;
						_systemrecord.load();
						_foundplayer._initialize(ba);
						_newfwplayer._initialize(ba);
						_filelist.Initialize();
						_picked.Initialize();
						break;
					case 5:
						state = 10;
						// A positive import kind means the file has six columns with the scoring
						// ID first; otherwise it has five columns and no ID.
						if (_whichimport > 0)
						{
							state = 7;
						}
						else
						{
							state = 9;
						}
						break;
					case 7:
						// Column layout with a leading scoring ID
						state = 10;
						_look4scoringid = true;
						_define_scoringid = 0;
						_define_playername = 1;
						_define_team = 2;
						_define_sex = 3;
						_define_avg = 4;
						_define_lane = 5;
						break;
					case 9:
						// Column layout without a scoring ID
						state = 10;
						_look4scoringid = false;
						_define_scoringid = -1;
						_define_playername = 0;
						_define_team = 1;
						_define_sex = 2;
						_define_avg = 3;
						_define_lane = 4;
						break;
					case 10:
						state = 11;
						_foundplayer._initialize(ba);
						_newfwplayer._initialize(ba);
						// The file is read only after the progress dialog has been shown; see case
						// 168.
						Common
								.WaitFor(
										"complete",
										ba,
										this,
										parent.pleasewait.showProgress(
												"Importing...", "", ""));
						this.state = 168;
						return;
					case 11:
						state = 148;
						this.stepLines = 1;
						// With an empty file the limit is -1, so the loop body never runs and the
						// routine goes straight to the lane-range update.
						this.limitLines = _filelist.getSize() - 1;
						_linesin = 0;
						this.state = 170;
						break;
					case 13:
						state = 14;
						_linein = BA.ObjectToString(_filelist.Get(_linesin));
						break;
					case 14:
						// Skip the header line
						state = 17;
						// Only the first line is checked for the header, so the same text on a
						// later line is parsed as a player.
						if (_linesin == 0
								&& (_linein.contains("Name,Team,Sex,Avg,Lane")) == true)
						{
							state = 16;
						}
						break;
					case 16:
						state = 17;
						this.state = 171;
						break;
					case 17:
						state = 18;
						// A plain comma split; it yields the wrong field count when a quoted name
						// contains a comma.
						_playerlist = Regex.Split("\\,", _linein);
						break;
					case 18:
						// When the plain split gives the wrong number of fields, the line is split
						// again on a quote followed by a comma.
						state = 23;
						if (_look4scoringid == true
								&& _playerlist.length == 6
								|| _look4scoringid == false
								&& _playerlist.length == 5)
						{
							state = 20;
						}
						else
						{
							state = 22;
						}
						break;
					case 20:
						state = 23;
						break;
					case 22:
						state = 23;
						Common.LogImpl("083886199",
								"cImport::BLS Line:"
										+ Common.SmartStringFormatter("",
												(Object) (_linesin))
										+ "  Look4ScoringID:"
										+ Common
												.SmartStringFormatter(
														"",
														(Object) (_look4scoringid))
										+ "  PlayerList Size:"
										+ Common.SmartStringFormatter("",
												(Object) (_playerlist.length))
										+ "  -  SPLIT DID NOT Work Using Old Way",
										0);
						_playerlist = Regex.Split("\\\",", _linein);
						break;
					case 23:
						state = 26;
						this.stepFields = 1;
						// Every field has its double quotes removed before any field is read.
						this.limitFields = (int) (_playerlist.length - 1);
						_i = (int) (0);
						this.state = 172;
						break;
					case 25:
						state = 173;
						_playerlist[_i] = _playerlist[_i].replace("\"", "");
						break;
					case 26:
						state = 27;
						Common.LogImpl("083886208",
								"cImport::BLS Line:"
										+ Common.SmartStringFormatter("",
												(Object) (_linesin))
										+ "  Look4ScoringID:"
										+ Common
												.SmartStringFormatter(
														"",
														(Object) (_look4scoringid))
										+ "  PlayerList Size:"
										+ Common.SmartStringFormatter("",
												(Object) (_playerlist.length)),
										0);
						break;
					case 27:
						state = 50;
						if (_look4scoringid)
						{
							state = 29;
						}
						else
						{
							state = 43;
						}
						break;
					case 29:
						state = 30;
						break;
					case 30:
						state = 35;
						// Lines that still have the wrong field count after both splits are
						// skipped without counting as found.
						if (_playerlist.length != 6)
						{
							state = 32;
						}
						break;
					case 32:
						state = 35;
						this.state = 171;
						break;
					case 35:
						state = 36;
						break;
					case 36:
						state = 41;
						if (Common.IsNumber((_playerlist[_define_scoringid])))
						{
							state = 38;
						}
						else
						{
							state = 40;
						}
						break;
					case 38:
						state = 41;
						// Numbers are parsed as double and truncated, so "12.7" becomes 12.
						_scoringid = (int) (Double
								.parseDouble(_playerlist[_define_scoringid]));
						break;
					case 40:
						state = 41;
						_scoringid = 0;
						break;
					case 41:
						state = 50;
						break;
					case 43:
						state = 44;
						break;
					case 44:
						state = 49;
						if (_playerlist.length != 5)
						{
							state = 46;
						}
						break;
					case 46:
						state = 49;
						this.state = 171;
						break;
					case 49:
						state = 50;
						_scoringid = 0;
						break;
					case 50:
						state = 51;
						// Players named vacant, in any letter case, are skipped.
						_name = _playerlist[_define_playername];
						break;
					case 51:
						state = 54;
						if (_name.equalsIgnoreCase("vacant") == true)
						{
							state = 53;
						}
						break;
					case 53:
						state = 54;
						this.state = 171;
						break;
					case 54:
						state = 55;
						// The record number and name are shown on progress lines 2 and 3 before
						// the line is processed further.
						Common
								.WaitFor(
										"complete",
										ba,
										this,
										parent.pleasewait
												.updateLines(
														new int[]
														{ 2, 3 }
														,
														new String[]
														{
																(BA.ObjectToString(Common.Chr(9)) + "Record Number:" + (BA
																		.NumberToString(_linesin))),
																(BA.ObjectToString(Common.Chr(9)) + BA.ObjectToString(Common.Chr(9)) + _name) }));
						this.state = 174;
						return;
					case 55:
						state = 64;
						// This is always true here because it is set after the file is read. A
						// name that is empty after the marker and quote removal is skipped.
						if (_removesub)
						{
							state = 57;
						}
						break;
					case 57:
						state = 58;
						_name = _name.replace(" (S)", "");
						_name = _name.replace(" (S", "");
						_name = _name.trim();
						// Only one pass is made, so a run of four spaces becomes two, not one.
						_name = _name.replace("  ", " ");
						_name = _name.replace("'", "");
						_name = _name.replace("\"", "");
						_name = _name.replace("\"", "");
						break;
					case 58:
						state = 63;
						if (_name.length() == 0)
						{
							state = 60;
						}
						break;
					case 60:
						state = 63;
						this.state = 171;
						break;
					case 63:
						state = 64;
						break;
					case 64:
						state = 65;
						// The found count includes lines that are later rejected as invalid
						// records.
						_playersfound = _playersfound + 1;
						break;
					case 65:
						state = 76;
						if (Common.IsNumber((_playerlist[_define_team])))
						{
							state = 67;
						}
						else
						{
							state = 75;
						}
						break;
					case 67:
						state = 68;
						_team = (int) (Double
								.parseDouble(_playerlist[_define_team]));
						break;
					// Positions number players in file order within a run of the same team. For
					// example, teams 3,3,5,3 give positions 1,2,1,1, because a team that reappears
					// restarts at 1.
					case 68:
						state = 73;
						if (_team != _lastteam)
						{
							state = 70;
						}
						else
						{
							state = 72;
						}
						break;
					case 70:
						state = 73;
						_lastteam = _team;
						_lastposn = 1;
						break;
					case 72:
						state = 73;
						_lastposn = _lastposn + 1;
						break;
					case 73:
						state = 76;
						_posn = _lastposn;
						break;
					case 75:
						state = 76;
						// A non-numeric team leaves the player without a team or position and does
						// not reset the run tracking.
						_team = 0;
						_posn = 0;
						break;
					case 76:
						state = 81;
						if (_playerlist[_define_sex].equalsIgnoreCase("M"))
						{
							state = 78;
						}
						else
						{
							state = 80;
						}
						break;
					case 78:
						state = 81;
						_sexismale = true;
						break;
					case 80:
						state = 81;
						_sexismale = false;
						break;
					case 81:
						state = 101;
						// A non-numeric average is tried as a book average, such as "bk180" giving
						// 180. If the field is too short to cut, the exception is logged and the
						// value is treated as not a book average.
						if (Common.IsNumber((_playerlist[_define_avg])))
						{
							state = 83;
						}
						else
						{
							state = 85;
						}
						break;
					case 83:
						state = 101;
						_avg = (int) (Double.parseDouble(_playerlist[_define_avg]));
						break;
					case 85:
						state = 86;
						break;
					case 86:
						state = 91;
						catchState = 90;
						state = 88;
						break;
					case 88:
						// An average starting with "bk" is a book average
						state = 91;
						catchState = 90;
						// _book keeps its value from earlier lines, and _avg is not reset. An
						// unparseable average can therefore reuse a value left over from an
						// earlier line.
						_book = _playerlist[_define_avg].substring(0, 2);
						break;
					case 90:
						state = 91;
						catchState = 0;
						Common.LogImpl("083886283", "cImpor::BLS - Here", 0);
						break;
					case 91:
						state = 100;
						catchState = 0;
						if (_book.equalsIgnoreCase("bk"))
						{
							state = 93;
						}
						break;
					case 93:
						state = 94;
						_avgtemp = _playerlist[_define_avg].substring(2);
						break;
					case 94:
						state = 99;
						if (Common.IsNumber((_avgtemp)))
						{
							state = 96;
						}
						break;
					case 96:
						state = 99;
						_avg = (int) (Double.parseDouble(_avgtemp));
						break;
					case 99:
						state = 100;
						break;
					case 100:
						state = 101;
						break;
					case 101:
						state = 106;
						if (Common.IsNumber((_playerlist[_define_lane])))
						{
							state = 103;
						}
						else
						{
							state = 105;
						}
						break;
					case 103:
						state = 106;
						_lane = (int) (Double.parseDouble(_playerlist[_define_lane]));
						break;
					case 105:
						state = 106;
						_lane = 0;
						break;
					case 106:
						// Lanes 0 and 99 do not count towards the lane range
						state = 121;
						if (_lane != 0 && _lane != 99)
						{
							state = 108;
						}
						break;
					case 108:
						state = 109;
						break;
					case 109:
						state = 114;
						if (_lane < parent.lowestLane)
						{
							state = 111;
						}
						break;
					case 111:
						state = 114;
						parent.lowestLane = _lane;
						break;
					case 114:
						state = 115;
						break;
					case 115:
						state = 120;
						if (_lane > parent.highestLane)
						{
							state = 117;
						}
						break;
					case 117:
						state = 120;
						parent.highestLane = _lane;
						break;
					case 120:
						state = 121;
						break;
					case 121:
						state = 122;

						_newfwplayer.clear();
						_newfwplayer.initFields();
						_newfwplayer.setFrameworkId(_fwrecordid);
						_newfwplayer.setName(_name);
						_newfwplayer.setScoringId(_scoringid);
						_newfwplayer.setSexIsMale(_sexismale);
						_newfwplayer.setAverage(_avg);
						_newfwplayer.setTeam(_team);
						_newfwplayer.setPosition(_posn);
						_newfwplayer.setLane(_lane);

						_newfwplayer.setPlayerState(0);
						break;
					case 122:
						state = 125;
						// Live preparation is skipped while a replay is running.
						if (parent.replay.isReplayRunning(ba) == false)
						{
							state = 124;
						}
						break;
					case 124:
						state = 125;
						_newfwplayer.prepareForLive();
						break;
					case 125:
						state = 130;
						// The player is matched by scoring ID only when the layout has IDs and the
						// ID is positive; otherwise it is matched by name within the framework.
						if (_look4scoringid && _scoringid > 0)
						{
							state = 127;
						}
						else
						{
							state = 129;
						}
						break;
					case 127:
						state = 130;
						_playerindb = _foundplayer.findByScoringId(_fwrecordid,
								_name, _scoringid);
						break;
					case 129:
						state = 130;
						_playerindb = _foundplayer.findByName(_fwrecordid,
								_name);
						break;
					case 130:
						state = 147;
						if (_playerindb == true)
						{
							state = 132;
						}
						else
						{
							state = 140;
						}
						break;
					case 132:
						state = 133;
						// The existing record takes the imported values but keeps its own
						// position. It counts as updated only if it is valid.
						_foundplayer.setAverage(_newfwplayer.getAverage());
						_foundplayer.setName(_newfwplayer.getName());
						_foundplayer.setTeam(_newfwplayer.getTeam());
						_foundplayer.setLane(_newfwplayer.getLane());
						_foundplayer.setScoringId(_newfwplayer.getScoringId());
						_foundplayer.setSexIsMale(_newfwplayer._issex_male());
						break;
					case 133:
						state = 138;
						if (_foundplayer.isValid())
						{
							state = 135;
						}
						break;
					case 135:
						state = 138;
						_playersupdated = _playersupdated + 1;
						break;
					case 138:
						state = 147;
						break;
					case 140:
						state = 141;
						break;
					case 141:
						state = 146;
						// A new player counts as added only if the prepared record is valid.
						if (_newfwplayer.isValid())
						{
							state = 143;
						}
						break;
					case 143:
						state = 146;
						_playersadded = _playersadded + 1;
						break;
					case 146:
						state = 147;
						break;
					case 147:
						state = 171;
						// Both records are cleared so no field carries over to the next line.
						_newfwplayer.clear();
						_foundplayer.clear();
						break;
					// The framework's lane range is only ever widened, never narrowed. Lanes 0 and
					// 99 are left out, as set in case 106.
					case 148:
						state = 157;
						if (parent.lowestLane != 999)
						{
							state = 150;
						}
						break;
					case 150:
						state = 151;
						break;
					case 151:
						state = 156;
						if (_fwrecord.getLaneLow() > parent.lowestLane)
						{
							state = 153;
						}
						break;
					case 153:
						state = 156;
						_fwrecord.setLaneLow(parent.lowestLane);
						break;
					case 156:
						state = 157;
						break;
					case 157:
						state = 166;
						if (parent.highestLane != 0)
						{
							state = 159;
						}
						break;
					case 159:
						state = 160;
						break;
					case 160:
						state = 165;
						if (_fwrecord.getLaneHigh() < parent.highestLane)
						{
							state = 162;
						}
						break;
					case 162:
						state = 165;
						_fwrecord.setLaneHigh(parent.highestLane);
						break;
					case 165:
						state = 166;
						break;
					case 166:
						state = -1;

						// The framework is saved even when no player lines were imported.
						_fwrecord.save();

						Common
								.WaitFor("complete", ba, this,
										parent.pleasewait.dismiss());
						this.state = 175;
						return;
					case 167:
						this.state = 4;
						_msgboxresult = (Integer) result[0];
						Common.ReturnFromResumableSub(this, false);
						return;
					case 168:
						this.state = 11;
						_nothing = result[0];
						// Reading the file and setting _removesub happen after the first progress
						// dialog completes.
						_filelist = File.ReadList(_filepath,
								_filename); // bls data
						_playersadded = 0;
						_playersupdated = 0;
						_removesub = true;
						Common.WaitFor("complete", ba, this, parent.pleasewait
								.showProgress("Processing...", "", ""));
						this.state = 169;
						return;
					case 169:
						this.state = 11;
						_nothing = result[0];
						break;
					case 170:
						this.state = 148;
						if (this.stepLines > 0 && _linesin <= this.limitLines
								|| this.stepLines < 0 && _linesin >= this.limitLines)
							this.state = 13;
						break;
					case 171:
						this.state = 170;
						_linesin = _linesin + this.stepLines;
						break;
					case 172:
						this.state = 26;
						if (this.stepFields > 0 && _i <= this.limitFields
								|| this.stepFields < 0 && _i >= this.limitFields)
							this.state = 25;
						break;
					case 173:
						this.state = 172;
						_i = _i + this.stepFields;
						break;
					case 174:
						this.state = 55;
						_nothing = result[0];
						break;
					case 175:
						this.state = -1;
						_nothing = result[0];
						// The added and updated counts are shown, then the routine returns true.
						Common.WaitFor("complete", ba, this,
								parent.showSummary(_playersadded,
										_playersupdated));
						this.state = 176;
						return;
					case 176:
						this.state = -1;
						_showaddedrc = (Integer) result[0];
						Common.ReturnFromResumableSub(this, true);
						return;
					}
				} catch (Exception e)
				{
					// A catchState of 0 means no handler is active, so the exception propagates.
					// Otherwise it resumes at the handler state.
					if (catchState == 0)
						throw e;
					state = catchState;
					ba.setLastException(e);
				}
			}
		}
	}

	/**
	 * Holds the state for importing a league's teams and players into a framework.
	 */
	public static class ResumableSub_DoLeague extends BA.ResumableSub
	{
		int limitTeams;
		int limitPlayers;
		int limitImport;
		int stepTeams;
		int stepPlayers;
		int stepImport;

		public ResumableSub_DoLeague(cimport parent,
				cleaguesecretarypdf._tbbs_league _league, long _fwrecordid)
		{
			this.parent = parent;
			this._league = _league;
			this._fwrecordid = _fwrecordid;
		}

		cimport parent;
		cleaguesecretarypdf._tbbs_league _league;
		long _fwrecordid;
		cplayerrecord _playerrecord = null;
		int _playersupdated = 0;
		int _playersadded = 0;
		cfwrecord _fwrecord = null;
		int _msgboxresult = 0;
		Object _nothing = null;
		int _found = 0;
		String _temp = "";
		cleaguesecretarypdf._tbbs_team _team = null;
		cleaguesecretarypdf._tbbs_player _player = null;
		int _teamnumber = 0;
		int _playerposn = 0;
		cimport._cimport_player _import_player = null;
		String _comparename = "";
		int _whathappen = 0;
		int _floatingsub = 0;
		int _showaddedrc = 0;
	}
}
