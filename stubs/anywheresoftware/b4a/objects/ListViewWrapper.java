// Stand-in for the B4A runtime (anywheresoftware.b4a.objects.ListViewWrapper): a list of single-line items with the ItemClick event.
package anywheresoftware.b4a.objects;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.ListView;
import android.widget.TextView;

import java.util.ArrayList;

import anywheresoftware.b4a.BA;

/**
 * Shows single-line items styled from the SingleLineLayout template label each time a row is
 * drawn, with ItemClick(Position, Value) hooked only if the module has that sub.
 */
public class ListViewWrapper extends ViewWrapper<ListView> {
    @Override
    protected ListView createView(Context context) {
        ListView lv = new ListView(context);
        lv.setAdapter(new Items(context));
        return lv;
    }

    private Items items() {
        return (Items) getObject().getAdapter();
    }

    @Override
    public void innerInitialize(final BA ba, final String eventName, boolean keepOldObject) {
        super.innerInitialize(ba, eventName, keepOldObject);
        // There is no ItemLongClick or AddSingleLine2 here, unlike B4A's ListView, so the value
        // ItemClick passes is always the item's text.
        if (ba.subExists(eventName + "_itemclick"))
            getObject().setOnItemClickListener((parent, view, position, id) ->
                    ba.raiseEvent(getObject(), eventName + "_itemclick", position, items().values.get(position)));
    }

    public SingleLineLayout getSingleLineLayout() {
        return items().layout;
    }

    public void AddSingleLine(CharSequence text) {
        Items it = items();
        it.texts.add(text);
        it.values.add(text);
        it.notifyDataSetChanged();
    }

    public void Clear() {
        Items it = items();
        it.texts.clear();
        it.values.clear();
        it.notifyDataSetChanged();
    }

    public int getSize() {
        return items().texts.size();
    }

    public void SetSelection(int position) {
        getObject().setSelection(position);
    }

    /** How single-line items look: a template label (colours, text size, typeface) and the item height. */
    public static class SingleLineLayout {
        public final LabelWrapper Label = new LabelWrapper();
        private int itemHeight;

        SingleLineLayout(Context context) {
            Label.setObject(new TextView(context));
            itemHeight = Math.round(50 * ViewWrapper.density(context));
        }

        public int getItemHeight() {
            return itemHeight;
        }

        public void setItemHeight(int height) {
            itemHeight = height;
        }
    }

    private static final class Items extends BaseAdapter {
        final ArrayList<CharSequence> texts = new ArrayList<>();
        final ArrayList<Object> values = new ArrayList<>();
        final SingleLineLayout layout;

        Items(Context context) {
            layout = new SingleLineLayout(context);
        }

        @Override
        public int getCount() {
            return texts.size();
        }

        @Override
        public Object getItem(int position) {
            return values.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            TextView t = convertView instanceof TextView ? (TextView) convertView : new TextView(parent.getContext());
            TextView template = layout.Label.getObject();
            t.setTextColor(template.getCurrentTextColor());
            t.setTextSize(android.util.TypedValue.COMPLEX_UNIT_PX, template.getTextSize());
            t.setTypeface(template.getTypeface());
            t.setGravity(template.getGravity());
            t.setBackground(template.getBackground() == null ? null : template.getBackground().getConstantState() == null
                    ? null : template.getBackground().getConstantState().newDrawable());
            t.setSingleLine(true);
            t.setText(texts.get(position));
            t.setLayoutParams(new AbsListView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, layout.itemHeight));
            return t;
        }
    }
}
