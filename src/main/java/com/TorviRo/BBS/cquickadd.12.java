package com.TorviRo.BBS;
import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.B4XViewWrapper;
import anywheresoftware.b4a.objects.LabelWrapper;
import anywheresoftware.b4a.objects.PanelWrapper;
import com.TorviRo.BOBsCommon.cdropdown;

/**
 * Floating quick-add panel that the user can drag within its parent, with Average and Paid fields
 * edited through a shared numeric keypad.
 */
public class cquickadd extends B4AClass.ImplB4AClass implements BA.SubDelegator {
    public int _action_up = 0;
    public int _action_move = 0;
    public int _action_down = 0;
    public B4XViewWrapper _parentview = null;
    public PanelWrapper _sqa_mainpanel = null;
    public LabelWrapper _sqa_average = null;
    public LabelWrapper _sqa_paid = null;
    public long _selectedrecordid = 0L;
    public cnumerickeypad _keypad = null;
    public cnumerickeypad._tkb_fieldinfo _averagefieldinfo = null;
    public cdropdown _dropdown1 = null;
    public cdropdown _dropdown2 = null;
    public float _downx = 0.0F;
    public float _downy = 0.0F;
    public boolean _dragready = false;
    public cfwrecord _record = null;

    /**
     * Tapping the Average field opens the keypad for it, or moves the keypad to it when another
     * field is active.
     */
    public String _sqa_average_click() throws Exception {
        if (_keypad._isvisible()) {
            cnumerickeypad._tkb_fieldentry entry = _keypad._getactivefield();
            if (entry == null) {
                return "";
            }
            // A second tap on the field that is already being edited closes the keypad
            if (entry.Field.getTag().equals("sQA_Average")) {
                _keypad._hide();
                return "";
            }
        }
        // Also reached when the keypad is hidden or showing a different field.
        _keypad._show(_sqa_average, _averagefieldinfo);
        return "";
    }

    public void _sqa_done_click() throws Exception {
        new ResumableSub_sQA_Done_Click(this).resume(ba, null);
    }

    /**
     * Drags the panel by the offset between the current touch and the point recorded on
     * ACTION_DOWN.
     */
    public String _sqa_mainpanel_touch(int action, float x, float y) throws Exception {
        if (action == _action_up) {
            _dragready = true;
            return "";
        }
        if (action == _action_down) {
            // The grab point is kept so the panel moves by the finger's offset from it, not to the
            // raw touch position.
            _downx = x;
            _downy = y;
            _dragready = true;
            return "";
        }
        // Any other action resets the flag, so the next move event is skipped.
        if (action != _action_move) {
            _dragready = false;
            return "";
        }
        // Only every other move event shifts the panel
        if (_dragready) {
            _dragready = false;
            // Both dropdowns are closed before the panel moves.
            _dropdown1._close();
            _dropdown2._close();
            // The position before the move, restored if the move would go too far out of bounds.
            int left = _sqa_mainpanel.getLeft();
            int top = _sqa_mainpanel.getTop();
            PanelWrapper wrapper = _sqa_mainpanel;
            wrapper.setLeft((int) (wrapper.getLeft() + x
                    - _downx));
            PanelWrapper wrapper1 = _sqa_mainpanel;
            wrapper1.setTop((int) (wrapper1.getTop() + y
                    - _downy));
            // Undo the move when too much of the panel would leave the parent
            double panelLeft = _sqa_mainpanel.getLeft();
            double panelWidth = _sqa_mainpanel.getWidth();
            // At most 75% of the width may leave either edge; e.g. with width 400, left -310 gives
            // -310 + 300 = -10 < 0, so the move is undone.
            if (!(panelLeft + panelWidth * 0.75 < 0.0)) {
                double newLeft = _sqa_mainpanel.getLeft();
                double newWidth = _sqa_mainpanel.getWidth();
                if (newLeft + newWidth * 0.25 > _parentview.getWidth()) {
                    _sqa_mainpanel.setLeft(left);
                }
            } else {
                _sqa_mainpanel.setLeft(left);
            }
            double panelTop = _sqa_mainpanel.getTop();
            double panelHeight = _sqa_mainpanel.getHeight();
            // Same 75% rule vertically; falling through to the reset below means the top is out of
            // bounds.
            if (!(panelTop + panelHeight * 0.75 < 0.0)) {
                double newTop = _sqa_mainpanel.getTop();
                double newHeight = _sqa_mainpanel.getHeight();
                if (!(newTop + newHeight * 0.25 > _parentview.getHeight())) {
                    return "";
                }
            }
            _sqa_mainpanel.setTop(top);
        } else {
            _dragready = true;
        }
        return "";
    }

    public String _sqa_markaspaid_tb_checkedchange(boolean checked) throws Exception {
        // -1 means no record is selected, so there is no paid status to update.
        if (_selectedrecordid != -1L) {
            _updatepaidstatus();
        }
        return "";
    }

    public String _sqa_paid_click() throws Exception {
        if (_keypad._isvisible()) {
            cnumerickeypad._tkb_fieldentry entry = _keypad._getactivefield();
            if (entry == null) {
                return "";
            }
            if (entry.Field.getTag().equals("sQA_Paid")) {
                _keypad._hide();
                return "";
            }
        }
        _keypad._show(_sqa_paid,
                _paidfieldinfo);
        return "";
    }

    public String _sqa_player_tag_longclick() throws Exception {
        // The long-click does nothing when player records are disabled.
        if (cbbsglobals._playerrecordsenabled(ba)) {
            cplayerrecord playerRecord = new cplayerrecord();
            playerRecord._initialize(ba);
            playerRecord._load(_record._getplayername());
        }
        return "";
    }

    public String _sqa_players_name_enterpressed() throws Exception {
        Common.LogImpl("0123273217", "EnterPressed", 0);
        _handleplayersnameinput();
        return "";
    }

    public String _sqa_players_name_focuschanged(boolean hasFocus) throws Exception {
        Common.LogImpl("0123338753", "Focus Changed:" + Common.SmartStringFormatter("", hasFocus), 0);
        _handleplayersnameinput();
        return "";
    }
}
