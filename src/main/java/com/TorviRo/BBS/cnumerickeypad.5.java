package com.TorviRo.BBS;

import android.view.View;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.ConcreteViewWrapper;
import anywheresoftware.b4a.objects.LabelWrapper;
import anywheresoftware.b4a.objects.PanelWrapper;
import com.TorviRo.BOBsCommon.crelativeposition;

public class cnumerickeypad extends B4AClass.ImplB4AClass implements BA.SubDelegator {
	public static class _tkb_fieldentry {
		public boolean IsInitialized;
		public LabelWrapper Field;
		public String FieldInfo_PreviousValue;
		public _tkb_fieldinfo FieldInfo;
		public boolean DoNextPrev;
		public boolean RelativeOnFly;
		public int RelativeX;
		public int RelativeY;
		public void Initialize() {
			IsInitialized = true;
			Field = new LabelWrapper();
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

	public PanelWrapper _sid_kb_frame = null;

	public PanelWrapper _sid_kb_panel = null;

	public String _edit_byfield(LabelWrapper _field) throws Exception{
		if (isInitialized == false) return "";
		cursorPosition = 0;
		// the index before it is reset, used below to skip reselecting the same field
		int _previous = fieldIndex;
		if (fieldIndex != -1) {
			// The stored index is range-checked because entries may have shrunk since it was set;
			// the outgoing field is written back before the index is cleared.
			if (fieldIndex < fieldEntries.getSize())
				applyFieldEntry((_tkb_fieldentry)(fieldEntries.Get(fieldIndex)), false, true);
		}
		fieldIndex = -1;
		_tkb_fieldentry _fi = new _tkb_fieldentry();
		int _px = 0;
		int _py = 0;
		int _i = 0;
		_px = (int) (crelativeposition.getLeft(ba,(anywheresoftware.b4j.object.JavaObject) AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4j.object.JavaObject(), (_field.getObject()))));
		_py = (int) (crelativeposition.getTop(ba,(anywheresoftware.b4j.object.JavaObject) AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4j.object.JavaObject(), (_field.getObject()))));
		{
			final int step12 = 1;
			// With no entries the limit is -1 and the loop body never runs, falling through to the
			// log line.
			final int limit12 = (int) (fieldEntries.getSize()-1);
			_i = 0 ;
			for (;_i <= limit12 ;_i = _i + step12 ) {
				_fi = (_tkb_fieldentry)(fieldEntries.Get(_i));
				// Fields flagged RelativeOnFly have their position recomputed on every lookup, so
				// they still match after their container moves; other entries keep the coordinates
				// they already hold.
				if (_fi.RelativeOnFly) {
					_fi.RelativeX = (int) (crelativeposition.getLeft(ba,(anywheresoftware.b4j.object.JavaObject) AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4j.object.JavaObject(), (_fi.Field.getObject()))));
					_fi.RelativeY = (int) (crelativeposition.getTop(ba,(anywheresoftware.b4j.object.JavaObject) AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4j.object.JavaObject(), (_fi.Field.getObject()))));
				};
				// A field matches only when its left, top, width and height all equal the passed
				// label's, so two fields stacked at the same spot with the same size resolve to
				// the lower index.
				if (_py == _fi.RelativeY && _px == _fi.RelativeX && _field.getWidth()==_fi.Field.getWidth() && _field.getHeight()==_fi.Field.getHeight()) {
					// Tapping the field already being edited returns without reselecting, so its
					// cursor position and edit state are kept.
					if (_previous == _i) {
						return "";
					};
					selectField(_i);
					return "";
				};
			}
		};
		Common.LogImpl("0101384231","cNumericKeyPad::Edit_ByField - Could not find field",0);
		return "";
	}

	public boolean isIndexValid() throws Exception{
		// Reading state here also resets the cursor to 0, so call this before setting a cursor
		// position, not after.
		cursorPosition = 0;
		return fieldIndex!=-1 && fieldIndex>=0 && fieldIndex<fieldEntries.getSize();
	}

	public String setFieldPosition(int _index,int _pos) throws Exception{
		if (isInitialized == false) return "";
		cursorPosition = _pos;
		// An out-of-range index still sets the cursor position but leaves the selection unchanged.
		if (_index>=0 && _index<fieldEntries.getSize()) {
			selectField(_index);
		};
		return "";
	}

	public _tkb_fieldentry getCurrentFieldEntry() throws Exception{
		cursorPosition = 0;
		if (fieldIndex!=-1 && fieldIndex>=0 && fieldIndex<fieldEntries.getSize()) {
			return (_tkb_fieldentry)(fieldEntries.Get(fieldIndex));
		}
		else {
			// With no valid selection a fresh, initialized, unregistered entry is returned instead
			// of null, so callers can read Field and FieldInfo without checking.
			_tkb_fieldentry _fi = new _tkb_fieldentry();
			_fi.Initialize();
			_fi.Field.Initialize(ba,"");
			_fi.FieldInfo.Initialize();
			return _fi;
		}
	}

	public int getKeypadHeight() throws Exception{
		return (int) (_sid_kb_frame.getHeight());
	}

	public ConcreteViewWrapper getPanelView() throws Exception{
		return (ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(), (View) _sid_kb_panel.getObject());
	}

	public int getKeypadLeft() throws Exception{
		return (int) (_sid_kb_frame.getLeft());
	}

	public int getKeypadTop() throws Exception{
		return (int) (_sid_kb_frame.getTop());
	}

	public ConcreteViewWrapper getFrameView() throws Exception{
		return (ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(), (View) _sid_kb_frame.getObject());
	}

	public int getKeypadWidth() throws Exception{
		return (int) (_sid_kb_frame.getWidth());
	}

}
