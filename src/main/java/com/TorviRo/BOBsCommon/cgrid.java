/*
 * Collects a grid description and turns it into views. addRow appends a Row whose anchor records
 * its index, addCell attaches a cell to a row through that anchor, and applyLayout rebuilds, on
 * the panel given to addToPanel, a vertical LinearLayout holding one horizontal line per row. Each
 * cell's pairs set its text, colors, format, padding and click event; "Colors", "Format" and
 * "Data" fall back to the row's pairs when the cell lacks them. The table's own background takes
 * the grid color.
 */
package com.TorviRo.BOBsCommon;

import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.ObjectWrapper;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.ConcreteViewWrapper;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.HashMap;

/**
 * Grid of rows and cells on a panel. Rows and cells are described by cgridx pairs ("Text",
 * "BGColor", "FGColor", "Format", "Padding", "Event", "Data", "Checked", ...); applyLayout builds
 * the views, and a click on a button or check box cell calls the pair "Event" sub with a
 * cgridx._tcgrideventparameter.
 */
public class cgrid extends B4AClass.ImplB4AClass implements BA.SubDelegator {
private static HashMap<String, Method> htSubs;
public Common __c = null;
public int _columncount = 0;
public int[] _widths = null;
public String _name = "";
public int _gridcolor = 0;
public ViewGroup _panel = null;
public LinearLayout _table = null;
/**
 * A row's index in this list equals its Anchor.RowID, which addCell uses to find the row, so rows
 * are only ever appended or cleared together.
 */
public final ArrayList<Row> _rows = new ArrayList<>();

public static class Row {
public cgridx._tcgridrowanchor Anchor;
public int Height;
public HashMap<String, Object> Pairs = new HashMap<>();
public ArrayList<Cell> Cells = new ArrayList<>();
}
public static class Cell {
public int Type;
public HashMap<String, Object> Pairs = new HashMap<>();
}

private void innerInitialize(BA _ba) throws Exception {
if (ba == null) {
ba = new BA(_ba, this, htSubs, "com.TorviRo.BOBsCommon.cgrid");
if (htSubs == null) {
ba.loadHtSubs(this.getClass());
htSubs = ba.htSubs;
}
}
}
public String _initialize(BA _ba, int _columns, int[] _columnwidths, String _gridname) throws Exception {
innerInitialize(_ba);
_columncount = _columns;
_widths = _columnwidths;
_name = _gridname;
_rows.clear();
return "";
}
private static HashMap<String, Object> pairs(Object[] list) {
HashMap<String, Object> m = new HashMap<>();
// Only two-element Object[] entries count, and their keys pass through String.valueOf; a later
// duplicate key overwrites an earlier one, and any other entry is skipped.
if (list != null)
for (Object o : list)
if (o instanceof Object[] && ((Object[]) o).length == 2) m.put(String.valueOf(((Object[]) o)[0]), ((Object[]) o)[1]);
return m;
}
public void setGridColor(int color) { _gridcolor = color; }
public void addToPanel(Object panel) {
_panel = (ViewGroup) (panel instanceof ObjectWrapper ? ((ObjectWrapper<?>) panel).getObject() : panel);
}
/** Starts the rows again: the rows added next carry the values and data shown. */
public void setRowValuesWithData() { _rows.clear(); }
public cgridx._tcgridrowanchor addRow(boolean header, int height, Object[] rowPairs) {
Row r = new Row();
r.Anchor = new cgridx._tcgridrowanchor();
r.Anchor.Initialize();
r.Anchor.Header = header;
// The RowID is the row's position: the first row added gets 0.
r.Anchor.RowID = _rows.size();
r.Height = height;
r.Pairs = pairs(rowPairs);
_rows.add(r);
return r.Anchor;
}
public void addCell(cgridx._tcgridrowanchor anchor, int columnType, Object[] cellPairs) {
Cell c = new Cell();
c.Type = columnType;
c.Pairs = pairs(cellPairs);
// An anchor from before a clear, whose RowID is past the current rows, makes get throw
// IndexOutOfBoundsException.
_rows.get(anchor.RowID).Cells.add(c);
}
/** Builds the views of every row on the panel. */
public void applyLayout() {
if (_panel == null) return;
// The previous table is removed so that repeated layouts replace it instead of stacking.
if (_table != null) _panel.removeView(_table);
_table = new LinearLayout(ba.context);
_table.setOrientation(LinearLayout.VERTICAL);
_table.setBackgroundColor(_gridcolor);
for (Row r : _rows) {
LinearLayout line = new LinearLayout(ba.context);
Object bg = r.Pairs.get("BGColor");
if (bg instanceof Number) line.setBackgroundColor(((Number) bg).intValue());
for (int col = 0; col < r.Cells.size(); col++) {
View v = cellView(r, col);
// Columns past the widths array wrap their content: widths {100, 200} with three cells give 100,
// 200 and WRAP_CONTENT.
int w = _widths != null && col < _widths.length ? _widths[col] : ViewGroup.LayoutParams.WRAP_CONTENT;
line.addView(v, new LinearLayout.LayoutParams(w, r.Height));
}
_table.addView(line, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, r.Height));
}
_panel.addView(_table, at(_panel, 0, 0, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
}
private View cellView(Row r, int col) {
Cell c = r.Cells.get(col);
HashMap<String, Object> p = c.Pairs;
TextView v;
// CheckBox and Button both extend TextView, so the settings below apply to every cell type.
if (c.Type == cgridx._define_columntype_checkbox) {
CheckBox cb = new CheckBox(ba.context);
// Only a Boolean true checks the box; other values, including the string "true", leave it
// unchecked.
cb.setChecked(Boolean.TRUE.equals(p.get("Checked")));
v = cb;
} else if (c.Type == cgridx._define_columntype_button) {
v = new Button(ba.context);
} else {
v = new TextView(ba.context);
}
if (p.containsKey("Text")) v.setText(String.valueOf(p.get("Text")));
Object fg = p.get("FGColor");
if (fg instanceof Number) v.setTextColor(((Number) fg).intValue());
Object bg = p.get("BGColor");
if (bg instanceof Number) v.setBackgroundColor(((Number) bg).intValue());
if (p.get("Background") instanceof Drawable) v.setBackground((Drawable) p.get("Background"));
// Later settings win: a Colors record overrides FGColor, and its background color replaces both
// BGColor and a Background drawable.
Object colors = p.containsKey("Colors") ? p.get("Colors") : r.Pairs.get("Colors");
if (colors instanceof cgridx._tcgridcolors) {
v.setTextColor(((cgridx._tcgridcolors) colors).FGColor);
v.setBackgroundColor(((cgridx._tcgridcolors) colors).BGColor);
}
Object format = p.containsKey("Format") ? p.get("Format") : r.Pairs.get("Format");
if (format instanceof cgridx._tcgridformat) {
cgridx._tcgridformat f = (cgridx._tcgridformat) format;
v.setTextSize(f.FontSize);
v.setGravity(f.FormatGravity);
if (f.FontTypeface != null && f.FontTypeface.getObjectOrNull() != null) v.setTypeface((Typeface) f.FontTypeface.getObjectOrNull());
}
Object pad = p.get("Padding");
if (pad instanceof cgridx._tcgridpadding) {
cgridx._tcgridpadding pd = (cgridx._tcgridpadding) pad;
v.setPadding(pd.Pad_Left, pd.Pad_Top, pd.Pad_Right, pd.Pad_Bottom);
}
final Object event = p.get("Event");
// Only events flagged IsValid get a listener; other cells are not made clickable.
if (event instanceof cgridx._tcgridevent && ((cgridx._tcgridevent) event).IsValid) {
// Row, column, header flag and data are captured when the view is built, and the listener reports
// them until applyLayout builds the views again.
final int rowId = r.Anchor.RowID, colId = col;
final boolean header = r.Anchor.Header;
final Object data = p.containsKey("Data") ? p.get("Data") : r.Pairs.get("Data");
v.setOnClickListener(view -> {
cgridx._tcgrideventparameter ep = new cgridx._tcgrideventparameter();
ep.Initialize();
ep.EventView = new ConcreteViewWrapper();
ep.EventView.setObject(view);
ep.Data = data;
ep.RowCol.Header = header;
ep.RowCol.RowID = rowId;
ep.RowCol.ColID = colId;
cgridx._tcgridevent ev = (cgridx._tcgridevent) event;
// CallWho is the module called and CallWhat the sub's name; the sub receives the parameter record.
Common.CallSubNew2(ba, ev.CallWho, ev.CallWhat, ep);
});
}
return v;
}

@Override
public Object callSub(String sub, Object sender, Object[] args) throws Exception {
BA.senderHolder.set(sender);
return BA.SubDelegator.SubNotFound;
}

/** Position and size inside parent: a B4A panel places by left/top, other groups by margins. */
static android.view.ViewGroup.LayoutParams at(android.view.ViewGroup parent, int l, int t, int w, int h) {
if (parent instanceof anywheresoftware.b4a.BALayout) return new anywheresoftware.b4a.BALayout.LayoutParams(l, t, w, h);
android.widget.FrameLayout.LayoutParams lp = new android.widget.FrameLayout.LayoutParams(w, h);
lp.leftMargin = l;
lp.topMargin = t;
return lp;
}
}
