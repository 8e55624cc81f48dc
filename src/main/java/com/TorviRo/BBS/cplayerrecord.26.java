package com.TorviRo.BBS;
import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.keywords.Regex;
import anywheresoftware.b4a.objects.collections.List;

public class cplayerrecord extends B4AClass.ImplB4AClass implements BA.SubDelegator{
	public long _define_byeplayer = 0L;
	public String _define_byeplayername = "";
	public long _playerid = 0L;
	public String _playername = "";
	public int _define_sex_unknown = 0;
	public int _define_sex_ismale = 0;
	public int _define_sex_isfemale = 0;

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
		}}

	public String _setteamid(long _value) throws Exception{
		_teamid = _value;
		return "";
	}

	public String _setismale(boolean _ismale) throws Exception{
		if (_ismale) {
			// The sex code comes from the _define_sex constants, so changing those constants
			// changes the stored values.
			_sex = _define_sex_ismale;
		} else {
			_sex = _define_sex_isfemale;
		}
		return "";
	}

	public String _setsexunknown() throws Exception{
		_sex = _define_sex_unknown;
		return "";
	}

	public String _setsex(int _value) throws Exception{
		_sex = _value;
		return "";
	}

	public String _sethandicap(int _value) throws Exception{
		_handicap = _value;
		return "";
	}

	public String _setgamesplayed(long _value) throws Exception{
		_gamesplayed = _value;
		return "";
	}

	public String _setleagueid(long _value) throws Exception{
		_leagueid = _value;
		return "";
	}

	public String _setaverage(long _value) throws Exception{
		_average = _value;
		return "";
	}

	public String _setdivisionid(long _value) throws Exception{
		_divisionid = _value;
		return "";
	}

	public String _settotalpins(long _value) throws Exception{
		_totalpins = _value;
		return "";
	}

	// Turns this record into the placeholder "bye" player.
	public String _setbyeplayer() throws Exception{
		// Clearing first resets every other field before the bye values are applied.
		_clear();
		_playerid = _define_byeplayer;
		// The average is fixed at 300 instead of being derived from games played and total pins,
		// which are both zero here.
		_average = 300;
		_playername = _define_byeplayername;
		_gamesplayed = 0;
		_totalpins = 0;
		return "";
	}

	public String _setmemberid(long _value) throws Exception{
		_memberid = _value;
		return "";
	}

	// Parses newline separated "TypeRecordID,BonusPins" pairs; lines without exactly two fields are skipped.
	public List _parsebonuspins(String _bpstring) throws Exception{
		List _bonuspinname = new List();
		// The separator is a backslash followed by a line feed (Chr(10)), so Regex.Split sees an
		// escaped newline; carriage returns are not stripped and stay in the last field of each
		// line.
		String _separator = "\\" + BA.ObjectToString(Common.Chr(10));
		_bonuspinname.Initialize();
		String[] _bonuspinpairs = Regex.Split(_separator, _bpstring);
		final int limit = _bonuspinpairs.length - 1;
		for (int _a = 0; _a <= limit; _a++) {
			String[] _split1 = Regex.Split("\\,", _bonuspinpairs[_a]);
			// Blank lines and lines with one or three or more comma fields are dropped without
			// error, so the returned list may be empty.
			if (_split1.length == 2) {
				_tplayerbonuspins _newbp = new _tplayerbonuspins();
				_newbp.Initialize();
				// Fields are parsed through Double and then truncated, so "12.7" gives 12; a
				// non-numeric field throws NumberFormatException and aborts the whole parse.
				_newbp.TypeRecordID = (long) Double.parseDouble(_split1[0]);
				_newbp.BonunsPins = (int) Double.parseDouble(_split1[1]);
				_bonuspinname.Add(_newbp);
			}
		}
		return _bonuspinname;
	}
}
