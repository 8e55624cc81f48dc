// Stand-in for the B4A runtime (anywheresoftware.b4a.objects.EditTextWrapper): a text field with the TextChanged, EnterPressed and FocusChanged events.
package anywheresoftware.b4a.objects;

import android.content.Context;
import android.text.Editable;
import android.text.InputType;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import anywheresoftware.b4a.BA;

/**
 * Hooks TextChanged(Old, New), EnterPressed (on Done, Next, or an IME_NULL action other than a key
 * release) and FocusChanged(HasFocus) only for subs the module has when initialized.
 */
public class EditTextWrapper extends TextViewWrapper<EditText> {
    /**
     * Only INPUT_TYPE_NONE is defined here, unlike B4A's EditText, which also has
     * INPUT_TYPE_NUMBERS and others.
     */
    public final int INPUT_TYPE_NONE = InputType.TYPE_NULL;

    @Override
    protected EditText createView(Context context) {
        return new EditText(context);
    }

    @Override
    public void innerInitialize(final BA ba, final String eventName, boolean keepOldObject) {
        super.innerInitialize(ba, eventName, keepOldObject);
        final EditText v = getObject();
        if (ba.subExists(eventName + "_textchanged"))
            v.addTextChangedListener(new TextWatcher() {
                private String old = "";

                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                    old = s.toString();
                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                }

                @Override
                public void afterTextChanged(Editable s) {
                    ba.raiseEvent(v, eventName + "_textchanged", old, s.toString());
                }
            });
        if (ba.subExists(eventName + "_enterpressed"))
            v.setOnEditorActionListener((view, actionId, event) -> {
                if (actionId == EditorInfo.IME_ACTION_DONE || actionId == EditorInfo.IME_ACTION_NEXT
                        || actionId == EditorInfo.IME_NULL && (event == null || event.getAction() == KeyEvent.ACTION_DOWN))
                    ba.raiseEvent(view, eventName + "_enterpressed");
                return false;
            });
        if (ba.subExists(eventName + "_focuschanged"))
            v.setOnFocusChangeListener((view, hasFocus) -> ba.raiseEvent(view, eventName + "_focuschanged", hasFocus));
    }

    public int getInputType() {
        return getObject().getInputType();
    }

    public void setInputType(int inputType) {
        getObject().setInputType(inputType);
    }

    public void setHint(String hint) {
        getObject().setHint(hint);
    }

    public void setHintColor(int color) {
        getObject().setHintTextColor(color);
    }
}
