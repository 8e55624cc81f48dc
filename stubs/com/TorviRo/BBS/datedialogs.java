// Stand-in for the DateDialogs B4X library (B4A compiles it into the app's package): a date picker dialog.
package com.TorviRo.BBS;

import android.app.DatePickerDialog;
import android.content.DialogInterface;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.B4XViewWrapper;

import java.util.Calendar;

/** Shows a date picker over the parent view; Show completes with the dialog response, Date holds the pick. */
public class datedialogs extends B4AClass.ImplB4AClass {
    public long _date = 0L;
    public B4XViewWrapper _parent = null;
    DatePickerDialog dialog;

    public String _initialize(BA _ba, B4XViewWrapper parentView, long dateTicks) {
        ba = new BA(_ba, this, null, "com.TorviRo.BBS.datedialogs");
        _parent = parentView;
        _date = dateTicks;
        return "";
    }

    public Common.ResumableSubWrapper _show(String title) throws Exception {
        ResumableSub_Show rsub = new ResumableSub_Show(this, title);
        rsub.resume(ba, null);
        return (Common.ResumableSubWrapper) AbsObjectWrapper.ConvertToWrapper(new Common.ResumableSubWrapper(), rsub);
    }

    public boolean isShowing() {
        return dialog != null && dialog.isShowing();
    }

    public void dismiss() {
        if (dialog != null)
            dialog.dismiss();
    }

    public static class ResumableSub_Show extends BA.ResumableSub {
        final datedialogs parent;
        final String title;
        boolean done;

        public ResumableSub_Show(datedialogs parent, String title) {
            this.parent = parent;
            this.title = title;
        }

        void finish(long response) {
            if (done)
                return;
            done = true;
            Common.ReturnFromResumableSub(this, response);
        }

        @Override
        public void resume(BA ba, Object[] result) throws Exception {
            Calendar c = Calendar.getInstance();
            c.setTimeInMillis(parent._date);
            parent.dialog = new DatePickerDialog(ba.context, (view, y, m, d) -> {
                Calendar picked = Calendar.getInstance();
                picked.clear();
                picked.set(y, m, d);
                parent._date = picked.getTimeInMillis();
                finish(DialogInterface.BUTTON_POSITIVE);
            }, c.get(Calendar.YEAR), c.get(Calendar.MONTH), c.get(Calendar.DAY_OF_MONTH));
            parent.dialog.setTitle(title);
            parent.dialog.setOnCancelListener(d -> finish(DialogInterface.BUTTON_NEGATIVE));
            parent.dialog.show();
        }
    }
}
