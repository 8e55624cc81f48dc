package com.TorviRo.BBS;
import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.LabelWrapper;
import anywheresoftware.b4a.objects.Timer;

public class pprizefund extends B4AClass.ImplB4AClass implements BA.SubDelegator{
    /**
     * One label taking part in the blink.
     */
    public static class _tblinkinglabel {
        public boolean IsInitialized;
        public String FieldName;
        public LabelWrapper Field;
        public int Background;
        public int Foreground;
        public boolean Flipped;
        public void Initialize() {
            IsInitialized = true;
            FieldName = "";
            Field = new LabelWrapper();
            Background = 0;
            Foreground = 0;
            Flipped = false;
        }
        @Override
        public String toString() {
            return BA.TypeToString(this, false);
        }}
    public Timer _blinking_timer = null;

    // Toggles every blinking label between its foreground and background colour,
    // and stops the timer once no labels are left.
    public String _blinking_timer_tick() throws Exception{
        int _i = 0;
        _tblinkinglabel _blbl = null;
{
final int step = 1;
// With an empty list the limit is -1, so the loop body never runs.
final int limit = (int) (_blinking_labels.getSize()-1);
_i = (int) (0) ;
for (;_i <= limit ;_i = _i + step ) {
_blbl = (_tblinkinglabel)(_blinking_labels.Get(_i));
if (_blbl.Flipped) { 
_blbl.Field.setTextColor(_blbl.Background);
 }else {
_blbl.Field.setTextColor(_blbl.Foreground);
 };
// Flipped records which colour the label shows now: true means the background colour is set, so
// the next tick paints the foreground.
_blbl.Flipped = Common.Not(_blbl.Flipped);
// Writes the record back at the same index so the list holds the toggled state for the next tick.
_blinking_labels.Set(_i,(Object)(_blbl));
 }
};
// The timer stays enabled while any label remains.
if (_blinking_labels.getSize()==0) { 
_blinking_timer.setEnabled(false);
 };
return "";
}
}
