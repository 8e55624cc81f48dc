package com.TorviRo.BBS;
import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;

public class pfwreuse extends B4AClass.ImplB4AClass implements BA.SubDelegator {
    public Common __c = null;
    public cmsgbox msgBox = null;
    public cbbsglobals bbsGlobals = null;

    /**
     * This holds the width, height and the owning form for the Create_Screen resumable sub. No
     * resume logic is defined in this class.
     */
    public static class ResumableSub_Create_Screen extends BA.ResumableSub {
        pfwreuse parent;
        int _width;
        int _height;
        Object _nothing = null;

        public ResumableSub_Create_Screen(pfwreuse parent, int _width, int _height) {
            this.parent = parent;
            this._width = _width;
            this._height = _height;
        }
    }
    
    /**
     * This clears the entries of the current player record for the id in _gfwreuse_fwrecordid. It
     * completes with true on success and false on failure, and can show a message box for each
     * outcome.
     */
    public static class ResumableSub_ClearPlayerEntries
    extends BA.ResumableSub
    {
  int _msgboxresult = 0;
  cplayerrecord _playerrecord = null;
  
    public ResumableSub_ClearPlayerEntries(pfwreuse parent, boolean showmsg, boolean cleartheentries) {
    this.parent = parent;
    this._showmsg = showmsg;
    this._cleartheentries = cleartheentries;
  }
  pfwreuse parent;
  boolean _showmsg;
  boolean _cleartheentries;

    @Override
    public void resume(BA ba, Object[] result) throws Exception {
    while (true) {
      switch (this.state) {
      case -1: 
        this.parent.__c.ReturnFromResumableSub(this, null);
        
        return;
      case 0: 
        this.state = 1;
        // The record is taken once, when the sub starts. It is not read again after any wait.
        this._playerrecord = this.parent.bbsGlobals.playerRecord;
        continue;
      case 1: 
        this.state = 8;
        // One test decides the outcome. True leads to the success message and a true result, and
        // false leads to the failure message and a false result. The message is shown only when
        // showmsg is true.
        if (this._playerrecord.clearEntries(this.parent.bbsGlobals._gfwreuse_fwrecordid, this._cleartheentries) == true)
        {
          this.state = 3;
        }
        continue;
      case 3: 
        this.state = 4;
        continue;
      case 4: 
        this.state = 7;
        if (this._showmsg)
        {
          this.state = 6;
        }
        continue;
      case 6: 
        this.state = 7;
        // WaitFor suspends the sub, and the return hands control back to the caller. When the
        // dialog raises "complete", resume runs again in state 12 with the dialog result in
        // result[0].
        this.parent.__c.WaitFor("complete", ba, this, this.parent.msgBox.show("Player Entries Cleared.", "Reuse / Recover - Clear Player Entries"));
  
        // This is the state resume runs in after the dialog closes. Setting state 7 just before it
        // only chooses where state 12 continues.
        this.state = 12;
        return;
      case 7: 
        this.state = 8;
  
        // The caller receives true only after the success dialog, if there was one, has been
        // closed.
        this.parent.__c.ReturnFromResumableSub(this, Boolean.valueOf(true));
  
        return;
      case 8: 
        this.state = 11;
        if (this._showmsg)
        {
          this.state = 10;
        }
        continue;
      case 10: 
        this.state = 11;
        this.parent.__c.WaitFor("complete", ba, this, this.parent.msgBox.show("Clear Player Entries Failed.", "Reuse / Recover - Clear Player Entries ERROR"));
  
        this.state = 13;
        return;
      case 11: 
        this.state = -1;
  
        // This is the only exit reached on failure, so a false result never comes before the
        // failure dialog closes.
        this.parent.__c.ReturnFromResumableSub(this, Boolean.valueOf(false));
  
        return;
      // Resumed after the success dialog closes. The button value is stored but never checked, and
      // the sub always goes on to return true.
      case 12: 
        this.state = 7;
        this._msgboxresult = ((Integer)result[0]).intValue();
        continue;
      // Resumed after the failure dialog closes. The result is stored and ignored, and the sub
      // returns false.
      case 13: 
        this.state = 11;
        this._msgboxresult = ((Integer)result[0]).intValue();
        continue;
      default:
        continue;
      }
    }
    }
  }
  
  public static class ResumableSub_ClearPlayerScores
    extends BA.ResumableSub
  {
  int _msgboxresult = 0;
  cplayerrecord _playerrecord = null;
  
    public ResumableSub_ClearPlayerScores(pfwreuse parent, boolean showmsg) {
    this.parent = parent;
    this._showmsg = showmsg;
  }
  pfwreuse parent;
  boolean _showmsg;

    @Override
    public void resume(BA ba, Object[] result) throws Exception {
    while (true) {
      switch (this.state) {
      case -1: 
        this.parent.__c.ReturnFromResumableSub(this, null);
        
        return;
      case 0: 
        this.state = 1;
        this._playerrecord = this.parent.bbsGlobals.playerRecord;
        continue;
      case 1: 
        this.state = 8;
        // Unlike ClearPlayerEntries, the second argument is always True here. The caller cannot
        // choose it.
        if (this._playerrecord.clearScores(this.parent.bbsGlobals._gfwreuse_fwrecordid, this.parent.__c.True) == true)
        {
          this.state = 3;
        }
        continue;
      case 3: 
        this.state = 4;
        continue;
      case 4: 
        this.state = 7;
        if (this._showmsg)
        {
          this.state = 6;
        }
        continue;
      case 6: 
        this.state = 7;
        this.parent.__c.WaitFor("complete", ba, this, this.parent.msgBox.show("Player Scores Cleared.", "Reuse / Recover - Clear Player Scores"));
  
        this.state = 12;
        return;
      case 7: 
        this.state = 8;
  
        this.parent.__c.ReturnFromResumableSub(this, Boolean.valueOf(true));
  
        return;
      case 8: 
        this.state = 11;
        if (this._showmsg)
        {
          this.state = 10;
        }
        continue;
      case 10: 
        this.state = 11;
        this.parent.__c.WaitFor("complete", ba, this, this.parent.msgBox.show("Clear Player Scores Failed.", "Reuse / Recover - Clear Player Scores ERROR"));
  
        this.state = 13;
        return;
      case 11: 
        this.state = -1;
  
        this.parent.__c.ReturnFromResumableSub(this, Boolean.valueOf(false));
  
        return;
      case 12: 
        this.state = 7;
        this._msgboxresult = ((Integer)result[0]).intValue();
        continue;
      case 13: 
        this.state = 11;
        this._msgboxresult = ((Integer)result[0]).intValue();
        continue;
      default:
        continue;
      }
    }
    }
  }
  
  /**
   * This clears the player's stats, asking for confirmation first when showmsg is true. It
   * completes with false if the clear is declined or fails, and with true if the clear succeeds.
   */
  public static class ResumableSub_ClearPlayerStats
    extends BA.ResumableSub
  {
  int _msgboxresult = 0;
  cplayerrecord _playerrecord = null;
  
    public ResumableSub_ClearPlayerStats(pfwreuse parent, boolean showmsg) {
    this.parent = parent;
    this._showmsg = showmsg;
  }
  pfwreuse parent;
  boolean _showmsg;

    @Override
    public void resume(BA ba, Object[] result) throws Exception {
    while (true) {
      switch (this.state) {
      case -1: 
        this.parent.__c.ReturnFromResumableSub(this, null);
        
        return;
      case 0: 
        this.state = 1;
        continue;
      case 1: 
        this.state = 8;
        if (this._showmsg)
        {
          this.state = 3;
        }
        continue;
      case 3: 
        this.state = 4;
        // The confirmation is asked only when showmsg is true. With showmsg false the stats are
        // cleared without asking.
        this.parent.__c.WaitFor("complete", ba, this, this.parent.msgBox.showConfirm("Are you sure you want to clear the players Stats?", "Reuse / Recover - Clear Player Stats", "Yes", "", "No", this.parent.__c.Null, this.parent.__c.False));
  
        this.state = 20;
        return;
      case 4: 
        this.state = 7;
        // A dialog result of 1 ends the sub with false and nothing is cleared. Any other result
        // goes on to clear the stats.
        if (this._msgboxresult == 1)
        {
          this.state = 6;
        }
        continue;
      case 6: 
        this.state = 7;
        
        this.parent.__c.ReturnFromResumableSub(this, Boolean.valueOf(false));
  
        return;
      case 7: 
        this.state = 8;
        continue;
      case 8: 
        this.state = 9;
        // The record is read after the confirmation returns, so it is the global player record as
        // it stands once the dialog closes, not when the sub started.
        this._playerrecord = this.parent.bbsGlobals.playerRecord;
        continue;
      case 9: 
        this.state = 16;
        if (this._playerrecord.clearStats(this.parent.bbsGlobals._gfwreuse_fwrecordid) == true)
        {
          this.state = 11;
        }
        continue;
      case 11: 
        this.state = 12;
        continue;
      case 12: 
        this.state = 15;
        if (this._showmsg)
        {
          this.state = 14;
        }
        continue;
      case 14: 
        this.state = 15;
        this.parent.__c.WaitFor("complete", ba, this, this.parent.msgBox.show("Player Stats Cleared.", "Reuse / Recover - Clear Player Stats"));
  
        this.state = 21;
        return;
      case 15: 
        this.state = 16;
  
        this.parent.__c.ReturnFromResumableSub(this, Boolean.valueOf(true));
  
        return;
      case 16: 
        this.state = 19;
        if (this._showmsg)
        {
          this.state = 18;
        }
        continue;
      case 18: 
        this.state = 19;
        this.parent.__c.WaitFor("complete", ba, this, this.parent.msgBox.show("Clear Player Stats Failed.", "Reuse / Recover - Clear Player Stats ERROR"));
  
        this.state = 22;
        return;
      case 19: 
        this.state = -1;
  
        this.parent.__c.ReturnFromResumableSub(this, Boolean.valueOf(false));
  
        return;
      // Resumed with the confirmation result, which state 4 then checks.
      case 20: 
        this.state = 4;
        this._msgboxresult = ((Integer)result[0]).intValue();
        continue;
      case 21: 
        this.state = 15;
        this._msgboxresult = ((Integer)result[0]).intValue();
        continue;
      case 22: 
        this.state = 19;
        this._msgboxresult = ((Integer)result[0]).intValue();
        continue;
      default:
        continue;
      }
    }
    }
  }

}
