package com.TorviRo.BBS;
import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.B4XViewWrapper;
import anywheresoftware.b4a.objects.ButtonWrapper;
import anywheresoftware.b4a.objects.EditTextWrapper;
import anywheresoftware.b4a.objects.LabelWrapper;

public class pfwplayerssetup extends B4AClass.ImplB4AClass
                             implements BA.SubDelegator
{
    // Public variables
    public Common __c = null;
    public B4XViewWrapper pageView = null;
    /**
     * Set while a resize is in progress; B4XPage_Resize always clears it when it finishes.
     */
    public boolean resizing = false;

    // Page variables
    public boolean landscape = false;
    public String _define_pagename = "";

    /**
     * A player id of 0 on this record marks a new player that has not yet been created.
     */
    public cplayerrecord playerRecord = null;

        // Public controls
    public EditTextWrapper _sfwsplayer_name = null;
    public LabelWrapper _sfwsplayer_avg = null;
    public LabelWrapper _sfwsplayer_team = null;
    public LabelWrapper _sfwsplayer_posn = null;
    public LabelWrapper _sfwsplayer_lane = null;
    public ButtonWrapper _sfwsplayer_createbutton = null;

        // Guards against re-entry while a money field is being reformatted
    public boolean updatingMoney = false;

        // Local library variables
    public cmsgbox msgBox = null;
    public cdate._sdatefields dateFields = null;
    public cgenfuncs genFuncs = null;

    // Rebuilds the page after a size change
    public static class ResumableSub_B4XPage_Resize extends BA.ResumableSub {
        /**
         * Holds the new page size across the waits below; parent is the page being resized.
         */
        public ResumableSub_B4XPage_Resize(pfwplayerssetup parent,int _width,int _height) {
            this.parent = parent;
            this._width = _width;
            this._height = _height;
        }
        boolean _rc = false;
        pfwplayerssetup parent;
        int _width;
        int _height;

        @Override
        public void resume(BA ba, Object[] result) throws Exception{
            while (true) {
                switch (state) {
                    case -1:
                        return;
                    case 0:
                        this.state = 1;
                        Common.LogImpl("031850497",(anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",parent._define_pagename))+"::B4XPage_Resize  -  Width:"+(anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",_width))+" Height:"+(anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",_height)),anywheresoftware.b4a.keywords.Common.Colors.DarkGray);
                        if (true) break;
                    case 1:
                        this.state = 8;
                        // Skip the rebuild only when the size is unchanged and no resize is pending
                        if (!((parent.landscape!=(_width>_height)) && parent.pageView.getWidth()==_width && parent.pageView.getHeight()==_height && !parent.resizing)) { 
                            this.state = 3;
                        }if (true) break;

                    case 3:
                        this.state = 4;
                        // Rebuilding waits for _ui_create to complete; its Boolean result is
                        // stored in _rc in state 12 but never decides the next step.
                        anywheresoftware.b4a.keywords.Common.WaitFor("complete", ba, this, parent._ui_create(_width,_height));
                        this.state = 12;
                        return;
                    case 4:
                        this.state = 7;
                        // While resizing is still set, the data is not reloaded into the rebuilt
                        // controls; only a resize that arrives with resizing false gets
                        // _show_data.
                        if (!parent.resizing) { 
                            this.state = 6;
                        }if (true) break;

                    case 6:
                        this.state = 7;
                        anywheresoftware.b4a.keywords.Common.WaitFor("complete", ba, this, parent._show_data());
                        this.state = 13;
                        return;
                    case 7:
                        this.state = 8;
                        if (true) break;

                    case 8:
                        this.state = 11;
                        // The message box is only resized once it has been initialized, so a
                        // resize before any message has been shown skips this step.
                        if (parent.msgBox.IsInitialized()) { 
                            this.state = 10;
                        }if (true) break;

                    case 10:
                        this.state = 11;
                        parent.msgBox._resize(_width,_height);
                        if (true) break;

                    case 11:
                        this.state = -1;
                        // This runs on every path, including the skipped rebuild, so the next
                        // resize always compares against the latest size; resizing is cleared
                        // last.
                        parent.landscape = _height>_width;
                        parent.resizing = anywheresoftware.b4a.keywords.Common.False;
                        if (true) break;
                    case 12:
                        this.state = 4;
                        _rc = (Boolean) result[0];
                        if (true) break;
                    case 13:
                        this.state = 7;
                        _rc = (Boolean) result[0];
                        if (true) break;
                }
            }
        }
    }
    // Reformats an edited money field, then re-checks the page or passes the change on
    public static class ResumableSub_CarryOver_Money_OnDone extends BA.ResumableSub {
        /**
         * _previousvalue is stored with the field but no step below reads it.
         */
        public ResumableSub_CarryOver_Money_OnDone(pfwplayerssetup parent,LabelWrapper _field,String _previousvalue) {
            this.parent = parent;
            this._field = _field;
            this._previousvalue = _previousvalue;
        }
        pfwplayerssetup parent;
        LabelWrapper _field;
        String _previousvalue;
        boolean _enablevisible = false;

        @Override
        public void resume(BA ba, Object[] result) throws Exception{
            while (true) {
                switch (state) {
                    case -1:
                        return;
                    case 0:
                        this.state = 1;
                        if (true) break;

                    case 1:
                        this.state = 4;
                        // A second call made while the text is being reformatted returns at once,
                        // because setting the text below can raise another change event for the
                        // same field.
                        if (parent.updatingMoney) { 
                            this.state = 3;
                        }if (true) break;

                    case 3:
                        this.state = 4;
                        if (true) return ;
                        if (true) break;

                    case 4:
                        this.state = 5;
                        // The flag is set before the text is written so that the change event
                        // fired by setText hits the guard above instead of reformatting again.
                        parent.updatingMoney = anywheresoftware.b4a.keywords.Common.True;
                        // Parsing and then formatting again normalises whatever the user typed
                        // into the money format used by cgenfuncs.
                        _field.setText(BA.ObjectToCharSequence(cgenfuncs._formatmoney(ba,cgenfuncs._parsemoney(ba,_field.getText()),anywheresoftware.b4a.keywords.Common.True)));
                        if (true) break;

                    case 5:
                        this.state = 10;
                        // A new player (no id yet) re-checks all fields
                        if ((parent.playerRecord._getplayerid())==0L) { 
                            this.state = 7;
                        }else {
                            this.state = 9;
                        }if (true) break;

                    case 7:
                        this.state = 10;
                        // Both flags are False here, so the check runs silently and without moving
                        // focus, and its result only sets the create button.
                        anywheresoftware.b4a.keywords.Common.WaitFor("complete", ba, this, (Object)(parent._checkallfields(anywheresoftware.b4a.keywords.Common.False,anywheresoftware.b4a.keywords.Common.False)));
                        this.state = 11;
                        return;
                    case 11:
                        this.state = 10;
                        _enablevisible = (Boolean) result[0];
                        // Visible and enabled always change together, so a hidden create button is
                        // never left clickable.
                        parent._sfwsplayer_createbutton.setVisible(_enablevisible);
                        parent._sfwsplayer_createbutton.setEnabled(_enablevisible);
                        if (true) break;

                    case 9:
                        this.state = 10;
                        parent._money_changed();
                        if (true) break;

                    case 10:
                        this.state = -1;
                        // Every path except the early return from the guard ends here, so the flag
                        // is cleared after both the re-check and the _money_changed call.
                        parent.updatingMoney = anywheresoftware.b4a.keywords.Common.False;
                        if (true) break;
                }
            }
        }
    }
    // Checks each input field in turn; returns False at the first one that fails
    public static class ResumableSub_CheckAllFields extends BA.ResumableSub {
        /**
         * _msgalert and _move are passed unchanged to every _checkfield call; the order of the
         * checks below decides which field is reported first.
         */
        public ResumableSub_CheckAllFields(pfwplayerssetup parent,boolean _msgalert,boolean _move) {
            this.parent = parent;
            this._msgalert = _msgalert;
            this._move = _move;
        }
        pfwplayerssetup parent;
        boolean _msgalert;
        boolean _move;
        boolean _rc = false;

        @Override
        public void resume(BA ba, Object[] result) throws Exception{

            while (true) {
                switch (state) {
                    case -1:
                        this.state = -1;
                        // This return with null is reached only through state -1; the normal ends
                        // return True or False explicitly before that.
                        anywheresoftware.b4a.keywords.Common.ReturnFromResumableSub(this,null);return;
                    case 0:
                        this.state = 1;
                        // Each check waits for _checkfield to complete; its result comes back in
                        // the matching high-numbered state, which stores it in _rc before the
                        // test.
                        anywheresoftware.b4a.keywords.Common.WaitFor("complete", ba, this, (Object)(parent._checkfield("sFWSPlayer_Name",(Object)(parent._sfwsplayer_name.getObject()),_msgalert,_move)));
                        this.state = 25;
                        return;
                    case 1:
                        this.state = 4;
                        // Any field that fails stops the run here, so later fields are not checked
                        // and no further alerts are raised.
                        if (_rc==anywheresoftware.b4a.keywords.Common.False) { 
                            this.state = 3;
                        }if (true) break;

                    case 3:
                        this.state = 4;
                        anywheresoftware.b4a.keywords.Common.ReturnFromResumableSub(this,anywheresoftware.b4a.keywords.Common.False);return;
                    case 4:
                        this.state = 5;
                        anywheresoftware.b4a.keywords.Common.WaitFor("complete", ba, this, (Object)(parent._checkfield("sFWSPlayer_Avg",(Object)(parent._sfwsplayer_avg.getObject()),_msgalert,_move)));
                        this.state = 26;
                        return;
                    case 5:
                        this.state = 8;
                        if (_rc==anywheresoftware.b4a.keywords.Common.False) { 
                            this.state = 7;
                        }if (true) break;

                    case 7:
                        this.state = 8;
                        anywheresoftware.b4a.keywords.Common.ReturnFromResumableSub(this,anywheresoftware.b4a.keywords.Common.False);return;
                    case 8:
                        this.state = 9;
                        anywheresoftware.b4a.keywords.Common.WaitFor("complete", ba, this, (Object)(parent._checkfield("sFWSPlayer_Team",(Object)(parent._sfwsplayer_team.getObject()),_msgalert,_move)));
                        this.state = 27;
                        return;
                    case 9:
                        this.state = 12;
                        if (_rc==anywheresoftware.b4a.keywords.Common.False) { 
                            this.state = 11;
                        }if (true) break;

                    case 11:
                        this.state = 12;
                        anywheresoftware.b4a.keywords.Common.ReturnFromResumableSub(this,anywheresoftware.b4a.keywords.Common.False);return;
                    case 12:
                        this.state = 13;
                        anywheresoftware.b4a.keywords.Common.WaitFor("complete", ba, this, (Object)(parent._checkfield("sFWSPlayer_Posn",(Object)(parent._sfwsplayer_posn.getObject()),_msgalert,_move)));
                        this.state = 28;
                        return;
                    case 13:
                        this.state = 16;
                        if (_rc==anywheresoftware.b4a.keywords.Common.False) { 
                            this.state = 15;
                        }if (true) break;

                    case 15:
                        this.state = 16;
                        anywheresoftware.b4a.keywords.Common.ReturnFromResumableSub(this,anywheresoftware.b4a.keywords.Common.False);return;
                    case 16:
                        this.state = 17;
                        anywheresoftware.b4a.keywords.Common.WaitFor("complete", ba, this, (Object)(parent._checkfield("sFWSPlayer_Lane",(Object)(parent._sfwsplayer_lane.getObject()),_msgalert,_move)));
                        this.state = 29;
                        return;
                    case 17:
                        this.state = 20;
                        if (_rc==anywheresoftware.b4a.keywords.Common.False) { 
                            this.state = 19;
                        }if (true) break;

                    case 19:
                        this.state = 20;
                        anywheresoftware.b4a.keywords.Common.ReturnFromResumableSub(this,anywheresoftware.b4a.keywords.Common.False);return;
                    case 20:
                        this.state = 21;
                        // The date of birth is checked through the shared date control, so
                        // dateFields must be set up before this check is reached.
                        anywheresoftware.b4a.keywords.Common.WaitFor("complete", ba, this, (Object)(parent._checkfield("-DOB-",(Object)(parent.dateFields.Date_Text.getObject()),_msgalert,_move)));
                        this.state = 30;
                        return;
                    case 21:
                        this.state = 24;
                        if (_rc==anywheresoftware.b4a.keywords.Common.False) { 
                            this.state = 23;
                        }if (true) break;

                    case 23:
                        this.state = 24;
                        anywheresoftware.b4a.keywords.Common.ReturnFromResumableSub(this,anywheresoftware.b4a.keywords.Common.False);return;
                    case 24:
                        this.state = -1;
                        // True is returned only after all six fields have passed.
                        anywheresoftware.b4a.keywords.Common.ReturnFromResumableSub(this,anywheresoftware.b4a.keywords.Common.True);return;
                    case 25:
                        this.state = 1;
                        _rc = (Boolean) result[0];
                        if (true) break;
                    case 26:
                        this.state = 5;
                        _rc = (Boolean) result[0];
                        if (true) break;
                    case 27:
                        this.state = 9;
                        _rc = (Boolean) result[0];
                        if (true) break;
                    case 28:
                        this.state = 13;
                        _rc = (Boolean) result[0];
                        if (true) break;
                    case 29:
                        this.state = 17;
                        _rc = (Boolean) result[0];
                        if (true) break;
                    case 30:
                        this.state = 21;
                        _rc = (Boolean) result[0];
                        if (true) break;
                }
            }
        }
    }
    /**
     * Holds the target width and height for building the screen.
     */
    public static class ResumableSub_Create_Screen extends BA.ResumableSub {
        public ResumableSub_Create_Screen(pfwplayerssetup parent,int _width,int _height) {
            this.parent = parent;
            this._width = _width;
            this._height = _height;
        }
        pfwplayerssetup parent;
        int _width;
        int _height;
    }
}
