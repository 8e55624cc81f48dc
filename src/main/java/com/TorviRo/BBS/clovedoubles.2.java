package com.TorviRo.BBS;
import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Bit;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.keywords.constants.Colors;
import anywheresoftware.b4a.keywords.constants.Gravity;
import anywheresoftware.b4a.objects.B4XViewWrapper;
import anywheresoftware.b4a.objects.ButtonWrapper;
import anywheresoftware.b4a.objects.LabelWrapper;
import anywheresoftware.b4a.objects.PanelWrapper;
import anywheresoftware.b4a.objects.ScrollViewWrapper;
import com.TorviRo.BOBsCommon.ct8textsize;

/**
 * Positions the views of a picking screen inside a host view: a sponsor label, a picking label, an
 * entries label, a "pick from" list and a "picked" list, each list with a tag label above it, plus
 * a message label and a done button. The lists are stacked in one orientation and placed side by
 * side in the other.
 */
public class clovedoubles extends B4AClass.ImplB4AClass implements BA.SubDelegator {
	public PanelWrapper _mlovedoubles_frame = null;
	public PanelWrapper _slovedoubles_main = null;
	public LabelWrapper _slovedoubles_playersponsor = null;
	public LabelWrapper _slovedoubles_picking = null;
	public LabelWrapper _slovedoubles_playerentries = null;
	public LabelWrapper _slovedoubles_pickfrom_tag = null;
	public ScrollViewWrapper _slovedoubles_pickfrom = null;
	public LabelWrapper _slovedoubles_picked_tag = null;
	public ScrollViewWrapper _slovedoubles_picked = null;
	public LabelWrapper _slovedoubles_msg = null;
	public ButtonWrapper _slovedoubles_done = null;
	public B4XViewWrapper _mhostview = null;
	// true when the host view is taller than it is wide
	public boolean _islandscape = false;
	public _tld_players _players = null;
	public ct8textsize _textsizer = null;

	/**
	 * Safe to call again on every host resize. The frame is detached first, so it is never
	 * attached to the host twice. Always returns an empty string.
	 */
	public String _layoutviews() throws Exception {
		_mlovedoubles_frame.RemoveView();
		if (_mhostview != null) {
			_mhostview.AddView(_mlovedoubles_frame.getObject(), Common.DipToCurrent(0), Common.DipToCurrent(0),
					_mhostview.getWidth(), _mhostview.getHeight());
			_slovedoubles_main.setLeft((int) ((_mhostview.getWidth() - _slovedoubles_main.getWidth()) / 2.0));
			_slovedoubles_main.setTop((int) ((_mhostview.getHeight() - _slovedoubles_main.getHeight()) / 2.0));
			if (_slovedoubles_main.getTop() < 0) {
				_slovedoubles_main.setTop(0);
			}
			if (_slovedoubles_main.getLeft() < 0) {
				_slovedoubles_main.setLeft(0);
			}
		}
		if (_mhostview.getHeight() > _mhostview.getWidth()) {
			_islandscape = true;
		} else {
			_islandscape = false;
		}
		_mlovedoubles_frame.setTop(Common.DipToCurrent(0));
		_mlovedoubles_frame.setLeft(Common.DipToCurrent(0));
		_mlovedoubles_frame.setWidth(_mhostview.getWidth());
		_mlovedoubles_frame.setHeight(_mhostview.getHeight());
		_mlovedoubles_frame.setColor(Colors.White);

		_slovedoubles_main.setTop(Common.DipToCurrent(5));
		_slovedoubles_main.setLeft(Common.DipToCurrent(5));
		_slovedoubles_main.setWidth(_mlovedoubles_frame.getWidth() - Common.DipToCurrent(10));
		_slovedoubles_main.setHeight(_mlovedoubles_frame.getHeight() - Common.DipToCurrent(10));

		if (_islandscape) {
			// lists stacked one above the other
			_slovedoubles_done.setLeft(_slovedoubles_main.getWidth() - (_slovedoubles_done.getWidth() + Common.DipToCurrent(15)));
			_slovedoubles_done.setTop(_slovedoubles_main.getHeight() - (_slovedoubles_done.getHeight() + Common.DipToCurrent(10)));

			_slovedoubles_msg.setLeft(Common.DipToCurrent(10));
			_slovedoubles_msg.setTop(_slovedoubles_done.getTop());
			_slovedoubles_msg.setWidth(_slovedoubles_done.getLeft() - Common.DipToCurrent(10));
			_slovedoubles_msg.setHeight(_slovedoubles_main.getHeight() - _slovedoubles_msg.getTop());

			_slovedoubles_playersponsor.setLeft(Common.DipToCurrent(10));
			_slovedoubles_playersponsor.setTop(Common.DipToCurrent(5));
			_slovedoubles_playersponsor.setWidth(_slovedoubles_main.getWidth() - Common.DipToCurrent(20));
			_slovedoubles_playersponsor.setPadding(new int[]{Common.DipToCurrent(10), Common.DipToCurrent(5), Common.DipToCurrent(0), Common.DipToCurrent(0)});
			_slovedoubles_playersponsor.setGravity(Bit.Or(Gravity.LEFT, Gravity.CENTER_VERTICAL));

			_slovedoubles_picking.setLeft(Common.DipToCurrent(10));
			// Each label's top comes from the bottom of the label before it. This order must be
			// kept, because every step reads the geometry set by the step before.
			_slovedoubles_picking.setTop(_slovedoubles_playersponsor.getTop() + _slovedoubles_playersponsor.getHeight());
			_slovedoubles_picking.setWidth(_slovedoubles_main.getWidth() - Common.DipToCurrent(20));
			_slovedoubles_picking.setGravity(Bit.Or(Gravity.RIGHT, Gravity.CENTER_VERTICAL));
			_slovedoubles_picking.setPadding(new int[]{Common.DipToCurrent(0), Common.DipToCurrent(5), Common.DipToCurrent(10), Common.DipToCurrent(0)});

			_slovedoubles_playerentries.setTop(_slovedoubles_picking.getTop() + _slovedoubles_picking.getHeight() + Common.DipToCurrent(5));
			_slovedoubles_playerentries.setWidth(_slovedoubles_main.getWidth() - Common.DipToCurrent(20));
			_slovedoubles_playerentries.setLeft((int) ((_slovedoubles_main.getWidth() - _slovedoubles_playerentries.getWidth()) / 2.0));
			_slovedoubles_playerentries.setGravity(Bit.Or(Gravity.CENTER_HORIZONTAL, Gravity.CENTER_VERTICAL));

			// This is the height given to each stacked list. For example, if done's top is 500 and
			// the entries label ends at 100, then remSize = (500 - (100 * 2 + 5)) / 2 = 147.
			int remSize = (int) ((_slovedoubles_done.getTop() - ((_slovedoubles_playerentries.getTop() + _slovedoubles_playerentries.getHeight()) * 2 + Common.DipToCurrent(5))) / 2.0);
			_slovedoubles_pickfrom_tag.setTop(_slovedoubles_playerentries.getTop() + _slovedoubles_playerentries.getHeight() + Common.DipToCurrent(5));
			_slovedoubles_pickfrom_tag.setLeft(Common.DipToCurrent(10));
			_slovedoubles_pickfrom_tag.setWidth(_slovedoubles_main.getWidth() - Common.DipToCurrent(20));
			_slovedoubles_pickfrom.setTop(_slovedoubles_pickfrom_tag.getTop() + _slovedoubles_pickfrom_tag.getHeight());
			_slovedoubles_pickfrom.setLeft(Common.DipToCurrent(10));
			_slovedoubles_pickfrom.setWidth(_slovedoubles_pickfrom_tag.getWidth());
			_slovedoubles_pickfrom.setHeight(remSize);

			// The picked tag sits 5 dip below where the pick-from list ends. This uses remSize
			// rather than a re-read height, so the two lists stay the same size.
			_slovedoubles_picked_tag.setTop(_slovedoubles_pickfrom.getTop() + remSize + Common.DipToCurrent(5));
			_slovedoubles_picked_tag.setLeft(Common.DipToCurrent(10));
			_slovedoubles_picked_tag.setWidth(_slovedoubles_main.getWidth() - Common.DipToCurrent(20));
			_slovedoubles_picked.setTop(_slovedoubles_picked_tag.getTop() + _slovedoubles_picked_tag.getHeight());
			_slovedoubles_picked.setLeft(Common.DipToCurrent(10));
			_slovedoubles_picked.setWidth(_slovedoubles_picked_tag.getWidth());
			_slovedoubles_picked.setHeight(remSize);
		} else {
			// lists side by side
			_slovedoubles_done.getLeft();
			Common.DipToCurrent(10);
			Common.DipToCurrent(10);
			Common.DipToCurrent(10);
			// This is the width of each column when the lists sit side by side. It leaves a 10 dip
			// margin at each side and a 10 dip gap between the columns. For example, a main width
			// of 610 gives (610 - 30) / 2 = 290, with columns at 10..300 and 310..600.
			int lWidth = (int) ((_slovedoubles_main.getWidth() - Common.DipToCurrent(30)) / 2.0);

			_slovedoubles_done.setLeft(_slovedoubles_main.getWidth() - (_slovedoubles_done.getWidth() + Common.DipToCurrent(15)));
			_slovedoubles_done.setTop(_slovedoubles_main.getHeight() - (_slovedoubles_done.getHeight() + Common.DipToCurrent(10)));

			_slovedoubles_msg.setLeft(Common.DipToCurrent(10));
			// The message label is raised 10 dip above the done button's top here. In the stacked
			// branch it lines up with the top of the done button instead.
			_slovedoubles_msg.setTop(_slovedoubles_done.getTop() - Common.DipToCurrent(10));
			_slovedoubles_msg.setWidth(_slovedoubles_done.getLeft() - Common.DipToCurrent(10));
			_slovedoubles_msg.setHeight(_slovedoubles_main.getHeight() - _slovedoubles_msg.getTop());

			_slovedoubles_playersponsor.setLeft(Common.DipToCurrent(10));
			_slovedoubles_playersponsor.setTop(Common.DipToCurrent(5));
			_slovedoubles_playersponsor.setWidth(lWidth);
			_slovedoubles_playersponsor.setGravity(Bit.Or(Gravity.LEFT, Gravity.CENTER_VERTICAL));
			_slovedoubles_playersponsor.setPadding(new int[]{Common.DipToCurrent(10), Common.DipToCurrent(5), Common.DipToCurrent(0), Common.DipToCurrent(0)});

			_slovedoubles_picking.setLeft(Common.DipToCurrent(10));
			_slovedoubles_picking.setTop(_slovedoubles_playersponsor.getTop() + _slovedoubles_playersponsor.getHeight());
			_slovedoubles_picking.setWidth(lWidth);
			_slovedoubles_picking.setGravity(Bit.Or(Gravity.RIGHT, Gravity.CENTER_VERTICAL));
			_slovedoubles_picking.setPadding(new int[]{Common.DipToCurrent(0), Common.DipToCurrent(5), Common.DipToCurrent(10), Common.DipToCurrent(0)});

			_slovedoubles_playerentries.setLeft(_slovedoubles_playersponsor.getLeft() + _slovedoubles_playersponsor.getWidth() + Common.DipToCurrent(10));
			_slovedoubles_playerentries.setTop(_slovedoubles_playersponsor.getTop());
			// The entries label starts 10 dip further right than the second column. It is 10 dip
			// narrower so it ends at the same right edge. With the numbers above it spans
			// 310..590.
			_slovedoubles_playerentries.setWidth(lWidth - Common.DipToCurrent(10));
			_slovedoubles_playerentries.setGravity(Bit.Or(Gravity.CENTER_HORIZONTAL, Gravity.CENTER_VERTICAL));

			_slovedoubles_pickfrom_tag.setTop(_slovedoubles_picking.getTop() + _slovedoubles_picking.getHeight() + Common.DipToCurrent(5));
			_slovedoubles_pickfrom_tag.setLeft(Common.DipToCurrent(10));
			_slovedoubles_pickfrom_tag.setWidth(lWidth);
			_slovedoubles_pickfrom.setTop(_slovedoubles_pickfrom_tag.getTop() + _slovedoubles_pickfrom_tag.getHeight());
			_slovedoubles_pickfrom.setLeft(Common.DipToCurrent(10));
			_slovedoubles_pickfrom.setWidth(lWidth);
			// The pick-from list stretches down to 10 dip above the done button, so it takes up
			// all the space left in the column.
			_slovedoubles_pickfrom.setHeight(_slovedoubles_done.getTop() - _slovedoubles_pickfrom.getTop() - Common.DipToCurrent(10));

			_slovedoubles_picked_tag.setTop(_slovedoubles_picking.getTop() + _slovedoubles_picking.getHeight() + Common.DipToCurrent(5));
			_slovedoubles_picked_tag.setLeft(_slovedoubles_pickfrom.getLeft() + _slovedoubles_pickfrom.getWidth() + Common.DipToCurrent(10));
			_slovedoubles_picked_tag.setWidth(lWidth);
			_slovedoubles_picked.setTop(_slovedoubles_picked_tag.getTop() + _slovedoubles_picked_tag.getHeight());
			_slovedoubles_picked.setLeft(_slovedoubles_picked_tag.getLeft());
			_slovedoubles_picked.setWidth(lWidth);
			// The picked list copies the pick-from height so both columns end at the same line.
			_slovedoubles_picked.setHeight(_slovedoubles_pickfrom.getHeight());
		}

		// Each helper is initialized only when it is not yet initialized. This means a later
		// layout pass does not reset state that is already held.
		if (!_layoutsupport.IsInitialized()) {
			_layoutsupport.Initialize();
		}
		if (!_layoutcache.IsInitialized()) {
			_layoutcache.Initialize();
		}
		if (!_layoutcontext.IsInitialized()) {
			_layoutcontext.Initialize();
		}
		if (!_players.IsInitialized) {
			_players.Initialize();
		}
		if (!_layoutdata.IsInitialized) {
			_layoutdata.Initialize();
		}

		// Text is fitted only after all widths are final, because the fitting depends on the size
		// each label has when it is measured.
		_textsizer.fitSingleLineNoLarger(_slovedoubles_pickfrom_tag.getObject());
		_textsizer.fitSingleLineNoLarger(_slovedoubles_picked_tag.getObject());
		// The message label may wrap onto several lines, while the two tags are kept to a single
		// line that never grows past its current size.
		_textsizer.fitMultiLineWithPadding(_slovedoubles_msg.getObject(), 2, 0, 0, 0, 0);
		return "";
	}
}
