// Stand-in for the B4A runtime (anywheresoftware.b4a.objects.IME): the soft keyboard and input filters.
package anywheresoftware.b4a.objects;

import android.app.Activity;
import android.content.Context;
import android.text.InputFilter;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import anywheresoftware.b4a.BA;

/**
 * Shows and hides the soft keyboard and limits typed characters to an accepted set; Initialize
 * ignores its event name, so this stub raises no events.
 */
public class IME {
    public void Initialize(String eventName) {
    }

    public void ShowKeyboard(View view) {
        view.requestFocus();
        InputMethodManager imm = (InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.showSoftInput(view, InputMethodManager.SHOW_FORCED);
    }

    public void HideKeyboard(BA ba) {
        View v = ba.context instanceof Activity ? ((Activity) ba.context).getWindow().getDecorView() : ba.vg;
        if (v == null)
            return;
        InputMethodManager imm = (InputMethodManager) ba.context.getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
    }

    /** Sets the field's input type and lets only the accepted characters in. */
    public void SetCustomFilter(EditText editText, int inputType, final String acceptedCharacters) {
        editText.setInputType(inputType);
        editText.setFilters(new InputFilter[] {(source, start, end, dest, dstart, dend) -> {
            StringBuilder sb = new StringBuilder();
            for (int i = start; i < end; i++)
                if (acceptedCharacters.indexOf(source.charAt(i)) >= 0)
                    sb.append(source.charAt(i));
            return sb.length() == end - start ? null : sb;
        }});
    }
}
