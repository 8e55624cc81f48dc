package com.TorviRo.BBS;

import android.widget.Button;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.phone.Phone;

public class cnumerickeypad extends B4AClass.ImplB4AClass implements BA.SubDelegator {

	// Vibration length used when the sound toggle is long-pressed
	public int vibrateMs = 0;

    public static class _tkb_colordrawable {
		public boolean IsInitialized;
		public int BGColor;
		public int Radius;
		public void Initialize() {
			IsInitialized = true;
			BGColor = 0;
			Radius = 0;
		}
		@Override
		public String toString() {
			return BA.TypeToString(this, false);
		}
	}
	public static class _tkb_fieldinfo {
		public boolean IsInitialized;
		public boolean ShowWD;
		public boolean AllowDecimals;
		public boolean AllowPrevNext;
		public int DefaultTextColor;
		public _tkb_colordrawable DefaultBackground;
		public int SelectedTextColor;
		public _tkb_colordrawable SelectedBackground;
		public String PrefixRoutine;
		public void Initialize() {
			IsInitialized = true;
			ShowWD = false;
			AllowDecimals = false;
			AllowPrevNext = false;
			DefaultTextColor = 0;
			DefaultBackground = new _tkb_colordrawable();
			SelectedTextColor = 0;
			SelectedBackground = new _tkb_colordrawable();
			PrefixRoutine = "";
		}
		@Override
		public String toString() {
			return BA.TypeToString(this, false);
		}
	}
	public static class _tkb_fieldentry {
		public boolean IsInitialized;
		public anywheresoftware.b4a.objects.LabelWrapper Field;
		public String FieldInfo_PreviousValue;
		public _tkb_fieldinfo FieldInfo;
		public boolean DoNextPrev;
		public boolean RelativeOnFly;
		public int RelativeX;
		public int RelativeY;
		public void Initialize() {
			IsInitialized = true;
			Field = new anywheresoftware.b4a.objects.LabelWrapper();
			FieldInfo_PreviousValue = "";
			FieldInfo = new _tkb_fieldinfo();
			DoNextPrev = false;
			RelativeOnFly = false;
			RelativeX = 0;
			RelativeY = 0;
		}
		@Override
		public String toString() {
			return BA.TypeToString(this, false);
		}
	}

    public String _sid_kb_key_click() throws Exception {
		// Works on a snapshot of focusIndex; a key press with no focused field, or with a focus
		// index past the end of fieldList, is ignored.
		int index = focusIndex;
		if (index != -1 && index < fieldList.getSize()) {
			anywheresoftware.b4a.objects.ButtonWrapper key = new anywheresoftware.b4a.objects.ButtonWrapper();
			// The pressed key is taken from the event sender, so this handler only works when
			// raised by a Button.
			key = (anywheresoftware.b4a.objects.ButtonWrapper) AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ButtonWrapper(), (Button)(Common.Sender(ba)));
			_sid_kb_key(key);
		}
		return "";
	}

	public String _sid_soundtoggle_longclick() throws Exception {
		Phone.PhoneVibrate.Vibrate(ba, vibrateMs);
		cgenfuncs.clickFeedback(ba);
		// Long-pressing flips the click-sound flag; showSoundState must follow so the toggle shows
		// the new state.
		click = Common.Not(click);
		showSoundState();
		return "";
	}

	// Restores the field's default look and drops the current focus and entered value
	public String unselectField(_tkb_fieldentry fieldEntry, boolean refresh) throws Exception {
		// Focus and the entered value are cleared before the look is reset, so a refresh shows no
		// pending input.
		focusIndex = -1;
		enteredValue = "";
		// A fresh drawable is built from the stored DefaultBackground settings each time a field
		// is unselected.
		fieldEntry.Field.setBackground(toColorDrawable(fieldEntry.FieldInfo.DefaultBackground).getObject());
		fieldEntry.Field.setTextColor(fieldEntry.FieldInfo.DefaultTextColor);
		if (refresh) {
			refreshDisplay();
		}
		return "";
	}

	public String unselectFocusedField() throws Exception {
		// Does nothing while the keypad is hidden, even if a focus index is still set.
		if (!isShowing) {
			return "";
		}
		int index = focusIndex;
		if (index != -1 && index < fieldList.getSize()) {
			unselectField((_tkb_fieldentry) fieldList.Get(focusIndex), true);
		}
		return "";
	}

	@Override
	public Object callSub(String s, Object o, Object[] os) throws Exception {
		// Records the sender for Common.Sender but reports every sub as not found, so no sub is
		// dispatched through this delegator.
		BA.senderHolder.set(o);
		return BA.SubDelegator.SubNotFound;
	}

}
