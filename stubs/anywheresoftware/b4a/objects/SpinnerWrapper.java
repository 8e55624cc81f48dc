// Stand-in for the B4A runtime (anywheresoftware.b4a.objects.SpinnerWrapper): a drop-down list of strings with the ItemClick event.
package anywheresoftware.b4a.objects;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Spinner;
import android.widget.TextView;

import anywheresoftware.b4a.BA;

public class SpinnerWrapper extends ViewWrapper<SpinnerWrapper.B4ASpinner> {
    @Override
    protected B4ASpinner createView(Context context) {
        return new B4ASpinner(context);
    }

    @Override
    public void innerInitialize(final BA ba, final String eventName, boolean keepOldObject) {
        super.innerInitialize(ba, eventName, keepOldObject);
        final B4ASpinner s = getObject();
        if (ba.subExists(eventName + "_itemclick"))
            s.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                @Override
                public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                    ba.raiseEvent(s, eventName + "_itemclick", position, s.adapter.getItem(position));
                }

                @Override
                public void onNothingSelected(AdapterView<?> parent) {
                }
            });
    }

    public void Add(String item) {
        getObject().adapter.add(item);
    }

    public String GetItem(int index) {
        return getObject().adapter.getItem(index);
    }

    public int getSize() {
        return getObject().adapter.getCount();
    }

    public int getSelectedIndex() {
        return getObject().getSelectedItemPosition();
    }

    public void setSelectedIndex(int index) {
        getObject().setSelection(index);
    }

    /** The selected string, or "" when nothing is selected. */
    public String getSelectedItem() {
        int i = getSelectedIndex();
        return i < 0 || i >= getSize() ? "" : GetItem(i);
    }

    public void setTextColor(int color) {
        getObject().textColor = color;
        getObject().adapter.notifyDataSetChanged();
    }

    public void setDropdownTextColor(int color) {
        getObject().dropdownTextColor = color;
        getObject().adapter.notifyDataSetChanged();
    }

    public void setDropdownBackgroundColor(int color) {
        getObject().setPopupBackgroundDrawable(new ColorDrawable(color));
    }

    /** The Spinner that B4A creates: its items are strings, shown in the chosen text colours. */
    public static class B4ASpinner extends Spinner {
        final ArrayAdapter<String> adapter;
        Integer textColor, dropdownTextColor;

        public B4ASpinner(Context context) {
            super(context, MODE_DROPDOWN);
            adapter = new ArrayAdapter<String>(context, android.R.layout.simple_spinner_item) {
                @Override
                public View getView(int position, View convertView, ViewGroup parent) {
                    return colour(super.getView(position, convertView, parent), textColor);
                }

                @Override
                public View getDropDownView(int position, View convertView, ViewGroup parent) {
                    return colour(super.getDropDownView(position, convertView, parent), dropdownTextColor);
                }
            };
            adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
            setAdapter(adapter);
        }

        private static View colour(View v, Integer color) {
            if (color != null && v instanceof TextView)
                ((TextView) v).setTextColor(color);
            return v;
        }
    }
}
