package com.TorviRo.BBS;

import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.keywords.constants.TypefaceWrapper;
import anywheresoftware.b4a.objects.B4XViewWrapper;
import anywheresoftware.b4a.objects.EditTextWrapper;
import anywheresoftware.b4a.objects.LabelWrapper;
import anywheresoftware.b4a.objects.PanelWrapper;
import b4a.example3.customlistview;

public class pfwpayouts extends B4AClass.ImplB4AClass implements BA.SubDelegator {
	public Common __c = null;
	public boolean _mislandscape = false;
	public String _mmodule = "";
	public customlistview _sfwpayouts_payouts = null;
	public int _mcolor_owes = 0;
	public int _mcolor_won = 0;
	public int _mcolor_paid = 0;
	public int _mcolor_collected = 0;
	public int _mcolor_neutral = 0;
	public main _mmain = null;

	public static class _tpayoutentry {
		public int BGColor;
		public long FWID;
		public int Field_Balance;
		public int Field_CarryOver;
		public int Field_Entry;
		public int Field_Expand;
		public int Field_FolderOpenClose;
		public int Field_Name;
		public int Field_Ownes;
		public int Field_Paid;
		public int Field_Won;
		public boolean IsInitialized;
		public int ListOffset;
		public long RecordID;

		public void Initialize() {
			IsInitialized = true;
			FWID = 0L;
			RecordID = 0L;
			BGColor = 0;
			ListOffset = 0;
			Field_Entry = 0;
			Field_FolderOpenClose = 0;
			Field_Name = 0;
			Field_CarryOver = 0;
			Field_Ownes = 0;
			Field_Won = 0;
			Field_Balance = 0;
			Field_Paid = 0;
			Field_Expand = 0;
		}

		@Override
		public String toString() {
			return BA.TypeToString(this, false);
		}
	}

	public String _toggleentry_click() throws Exception {
		B4XViewWrapper _togglebutton = (B4XViewWrapper) AbsObjectWrapper.ConvertToWrapper(new B4XViewWrapper(), __c.Sender(ba));
		// The toggle button's tag holds the item's index in the list, and that index is used here
		// and again for the resize below.
		customlistview._clvitem _item = _sfwpayouts_payouts._getrawlistitem((int) BA.ObjectToNumber(((B4XViewWrapper) AbsObjectWrapper.ConvertToWrapper(new B4XViewWrapper(), __c.Sender(ba))).getTag()));
		// This assumes the item panel is the first child and the entry panel is its first child,
		// with the entry record in the entry panel's tag.
		PanelWrapper _itempanel = (PanelWrapper) AbsObjectWrapper.ConvertToWrapper(new PanelWrapper(), (ViewGroup) _item.Panel.GetView(0).getObject());
		PanelWrapper _entrypanel = (PanelWrapper) AbsObjectWrapper.ConvertToWrapper(new PanelWrapper(), (ViewGroup) _itempanel.GetView(0).getObject());
		_tpayoutentry _entry = (_tpayoutentry) _entrypanel.getTag();
		PanelWrapper _expandpanel = (PanelWrapper) AbsObjectWrapper.ConvertToWrapper(new PanelWrapper(), (ViewGroup) _entrypanel.GetView(_entry.Field_Expand).getObject());
		// Re-assign the text of every EditText inside the expandable panel
		BA.IterableList _views = _expandpanel.GetAllViewsRecursive();
		int _count = _views.getSize();
		for (int _i = 0; _i < _count; _i++) {
			Object _view = _views.Get(_i);
			if (_view instanceof EditText) {
				EditTextWrapper _edit = (EditTextWrapper) AbsObjectWrapper.ConvertToWrapper(new EditTextWrapper(), (EditText) _view);
				_edit.setText(BA.ObjectToCharSequence(_edit.getText()));
			}
		}
		if (_expandpanel.getHeight() != 0) {
			// Collapse: the expanded height is kept in the panel's tag
			_expandpanel.setHeight(0);
			// Collapsing sets both parent heights to the expand panel's top offset, which assumes
			// the expand panel sits last in the entry panel and the entry panel last in the item
			// panel.
			_entrypanel.setHeight(_expandpanel.getTop() - _entrypanel.getTop());
			_itempanel.setHeight(_expandpanel.getTop() - _itempanel.getTop());
			_togglebutton.SetRotationAnimated(90, 0.0F);
		} else {
			// Expand back to the height stored in the tag
			_expandpanel.setHeight((int) BA.ObjectToNumber(_expandpanel.getTag()));
			// The expand height is added, not assigned, so the collapsed height must equal the
			// height without the expand panel, which the collapse branch leaves in place.
			_entrypanel.setHeight((int) (_entrypanel.getHeight() + BA.ObjectToNumber(_expandpanel.getTag())));
			_itempanel.setHeight((int) (_itempanel.getHeight() + BA.ObjectToNumber(_expandpanel.getTag())));
			_togglebutton.SetRotationAnimated(0, 90.0F);
		}
		// The list keeps its own item height, so it is told the new height after the panels
		// change, or later items would overlap or leave a gap.
		_sfwpayouts_payouts._resizeitem((int) BA.ObjectToNumber(_togglebutton.getTag()), _itempanel.getHeight());
		// Restore the background of a previously opened entry
		Object _opened = _mopenedpanel;
		// The opened panel is reset only when it is a different entry, so toggling the opened
		// entry itself keeps its highlight.
		if (_opened instanceof ViewGroup && !_opened.equals(_entrypanel.getObject())) {
			PanelWrapper _openedpanel = (PanelWrapper) AbsObjectWrapper.ConvertToWrapper(new PanelWrapper(), (ViewGroup) _mopenedpanel);
			_openedpanel.setColor(((_tpayoutentry) _openedpanel.getTag()).BGColor);
			_mopenedpanel = __c.Null;
		}
		return "";
	}

	public String _updatepayoutentry(PanelWrapper _entrypanel, cpaidrecord._tpaidrecord _paidrecord) throws Exception {
		if (_entrypanel.getTag() instanceof _tpayoutentry) {
			_tpayoutentry _entry = (_tpayoutentry) _entrypanel.getTag();
			LabelWrapper _lblcarryover = (LabelWrapper) AbsObjectWrapper.ConvertToWrapper(new LabelWrapper(), (TextView) _entrypanel.GetView(_entry.Field_CarryOver).getObject());
			LabelWrapper _lblowes = (LabelWrapper) AbsObjectWrapper.ConvertToWrapper(new LabelWrapper(), (TextView) _entrypanel.GetView(_entry.Field_Ownes).getObject());
			LabelWrapper _lblwon = (LabelWrapper) AbsObjectWrapper.ConvertToWrapper(new LabelWrapper(), (TextView) _entrypanel.GetView(_entry.Field_Won).getObject());
			LabelWrapper _lblpaid = (LabelWrapper) AbsObjectWrapper.ConvertToWrapper(new LabelWrapper(), (TextView) _entrypanel.GetView(_entry.Field_Paid).getObject());
			_setpayoutfields(_lblcarryover, _lblowes, _lblwon, _lblpaid,
					(LabelWrapper) AbsObjectWrapper.ConvertToWrapper(new LabelWrapper(), (TextView) _entrypanel.GetView(_entry.Field_Balance).getObject()), _paidrecord);
		}
		return "";
	}

	public String _setpayoutfields(LabelWrapper _lblcarryover, LabelWrapper _lblowes, LabelWrapper _lblwon,
			LabelWrapper _lblpaid, LabelWrapper _lblbalance, cpaidrecord._tpaidrecord _paidrecord) throws Exception {
		long _color = _mcolor_neutral;
		TypefaceWrapper _font = (TypefaceWrapper) AbsObjectWrapper.ConvertToWrapper(new TypefaceWrapper(), TypefaceWrapper.DEFAULT);
		long _owes = _paidrecord.OwesAmt;
		if (_paidrecord.OwesAmt < 0L) {
			// A negative owed amount counts as collected once the paid amount covers it, e.g. owes
			// -50 and paid 50 sum to 0, which is not below zero.
			_color = _paidrecord.OwesAmt + _paidrecord.PaidAmt < 0L ? _mcolor_owes : _mcolor_collected;
		} else if (_paidrecord.OwesAmt != 0L && _paidrecord.OwesAmt - _paidrecord.PaidAmt < 0L) {
			_color = _mcolor_owes;
		}
		// Carry-over is only shown for entries without a sponsor
		if (_paidrecord.SponsorID == 0L) {
			_lblcarryover.setText(BA.ObjectToCharSequence(cgenfuncs._formatmoney(ba, _paidrecord.CarryOverMoney, true)));
			// The minus sign is stripped from the text, and the sign is shown by the text colour
			// instead.
			_lblcarryover.setText(BA.ObjectToCharSequence(_lblcarryover.getText().replace("-", "")));
			if (_paidrecord.CarryOverMoney < 0L) {
				_lblcarryover.setTextColor(_mcolor_owes);
			} else {
				_lblcarryover.setTextColor(_mcolor_won);
			}
			_lblcarryover.setTypeface(_font.getObject());
		} else {
			_lblcarryover.setText(BA.ObjectToCharSequence(""));
		}
		_lblowes.setText(BA.ObjectToCharSequence(cgenfuncs._formatmoney(ba, _owes, true)));
		_lblowes.setText(BA.ObjectToCharSequence(_lblowes.getText().replace("-", "")));
		_lblowes.setTextColor((int) _color);
		_lblowes.setTypeface(_font.getObject());
		_lblwon.setText(BA.ObjectToCharSequence(cgenfuncs._formatmoney(ba, _paidrecord.WonAmt, true)));
		_lblbalance.setTextColor((int) _color);
		_lblbalance.setTypeface(_font.getObject());
		// Example: won 100, paid 40, owes 10, carry-over -30 with no sponsor gives 100 - 40 + 10 -
		// 30 = 40.
		long _balance = _paidrecord.WonAmt - _paidrecord.PaidAmt;
		if (_owes != 0L) {
			_balance += _owes;
		}
		if (_paidrecord.SponsorID == 0L) {
			// Carry-over counts toward the balance only for entries without a sponsor, matching
			// the label that shows it.
			_balance += _paidrecord.CarryOverMoney;
		}
		_lblbalance.setText(BA.ObjectToCharSequence(cgenfuncs._formatmoney(ba, _balance, true)));
		_lblbalance.setText(BA.ObjectToCharSequence(_lblbalance.getText().replace("-", "")));
		_lblbalance.setTextSize(_mtextsize);
		boolean _collected = false;
		// A zero balance shows a word in place of an amount: "Collected" when the paid amount is
		// negative, "Paid" when positive, and nothing when nothing was paid.
		if (_balance == 0L) {
			_lblbalance.setTypeface(TypefaceWrapper.DEFAULT);
			if (_paidrecord.PaidAmt != 0L) {
				if (_paidrecord.PaidAmt < 0L) {
					_lblbalance.setText(BA.ObjectToCharSequence("Collected"));
					_lblbalance.setTextColor(_mcolor_neutral);
					// The flag makes the paid label below take the neutral colour, like the
					// balance.
					_collected = true;
				} else {
					_lblbalance.setText(BA.ObjectToCharSequence("Paid"));
					_lblbalance.setTextColor(_mcolor_paid);
				}
			} else {
				_lblbalance.setText(BA.ObjectToCharSequence(""));
				_lblbalance.setTextColor(_mcolor_neutral);
			}
		} else if (_balance < 0L) {
			_lblbalance.setTextColor(_mcolor_owes);
		} else {
			_lblbalance.setTextColor(_mcolor_neutral);
		}
		if (_paidrecord.PaidAmt == 0L) {
			_lblpaid.setText(BA.ObjectToCharSequence(""));
		} else {
			// The paid amount is always shown without sign, and its colour tells payment from
			// collection.
			_lblpaid.setText(BA.ObjectToCharSequence(cgenfuncs._formatmoney(ba, (long) __c.Abs(_paidrecord.PaidAmt), true)));
			if (_collected) {
				_lblpaid.setTextColor(_mcolor_neutral);
			} else if (_paidrecord.PaidAmt < 0L) {
				_lblpaid.setTextColor(_mcolor_owes);
			} else {
				_lblpaid.setTextColor(_mcolor_paid);
			}
		}
		return "";
	}

	@Override
	public Object callSub(String s, Object o, Object[] os) throws Exception {
		// The sender is stored before dispatch so that the called subs can read it through Sender.
		BA.senderHolder.set(o);
		if (BA.fastSubCompare(s, "B4XPAGE_CREATED")) {
			return _b4xpage_created((B4XViewWrapper) os[0]);
		}
		if (BA.fastSubCompare(s, "SPONSORS_ACCOUNTINGCHANGED")) {
			return _sponsors_accountingchanged((pfwentries._tid_callback) os[0]);
		}
		if (BA.fastSubCompare(s, "SPONSORS_DONE")) {
			return _sponsors_done();
		}
		// Names not listed here are reported as not found, so the caller can try other handlers.
		return BA.SubDelegator.SubNotFound;
	}

	public void  _complete(boolean _ret) throws Exception{
	}

public static class ResumableSub_B4XPage_Appear extends BA.ResumableSub {
	public ResumableSub_B4XPage_Appear(pfwpayouts parent) {
		this.parent = parent;
	}
	pfwpayouts parent;
	boolean _rc = false;

	@Override
	public void resume(BA ba, Object[] result) throws Exception{

		while (true) {
			switch (state) {
				case -1:
					return;

				case 0:
					//C
					this.state = 1;
					parent.__c.LogImpl("0156762113", parent.__c.SmartStringFormatter("", (Object)(parent._mmodule)) + "::B4XPage_Appear", -16711681);
					break;

				case 1:
					//if
					this.state = 4;
					// A resize runs only when the stored orientation already matches the screen
					// shape. When they differ, this step is skipped.
					if (parent._mislandscape == (main._mwidth > main._mheight)) {
						this.state = 3;
					}
					break;

				case 3:
					//C
					this.state = 4;
					parent._b4xpage_resize(main._mwidth, main._mheight);
					break;

				case 4:
					//C
					this.state = -1;
					// Any opened entry is dropped before the data is reloaded, because its panel
					// will not survive the rebuild.
					parent._mopenedpanel = parent.__c.Null;
					// The state is set to 5 after WaitFor so that the sub resumes in the case that
					// reads the result when "complete" fires.
					parent.__c.WaitFor("complete", ba, this, parent._show_data());
					this.state = 5;
					return;

				case 5:
					//C
					this.state = -1;
					_rc = (Boolean) result[0];
					break;
			}
		}
	}
}
}
