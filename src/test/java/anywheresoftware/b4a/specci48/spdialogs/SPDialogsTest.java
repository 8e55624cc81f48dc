/*
 * Tests modal dialogs whose Show does not return until a button is pressed. Each test therefore
 * posts a button click to the main looper before calling Show. While Show waits, that task runs,
 * finds the latest dialog and presses the button. Msgbox3 must return the pressed button's
 * constant. CustomDialog3 must return it, keep it as its response, and detach the added view
 * afterwards.
 */
package anywheresoftware.b4a.specci48.spdialogs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Handler;
import android.os.Looper;
import android.widget.EditText;
import android.widget.FrameLayout;

import anywheresoftware.b4a.BA;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class SPDialogsTest {
    @Test
    public void msgbox3WaitsForAButtonAndReturnsIt() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        BA ba = new BA(activity, null, null, "com.TorviRo.BBS", "test");
        // Posted rather than run now, because the dialog only exists once Show has built it.
        new Handler(Looper.getMainLooper()).post(() -> ((AlertDialog) ShadowDialog.getLatestDialog())
                .getButton(DialogInterface.BUTTON_NEGATIVE).performClick());
        int res = new SPDialogs.Msgbox3().Show("Remove the player?", "Players", "Yes", "", "No", null, ba);
        assertEquals(DialogInterface.BUTTON_NEGATIVE, res);
    }

    @Test
    public void customDialog3ShowsItsViewAndLetsItGoAfterwards() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        // The BA gets a FrameLayout as its view group, which is then made the activity's content.
        BA ba = new BA(activity, new FrameLayout(activity), null, "com.TorviRo.BBS", "test");
        activity.setContentView(ba.vg);
        EditText field = new EditText(activity);
        SPDialogs.CustomDialog3 dialog = new SPDialogs.CustomDialog3();
        dialog.AddView(field, 200, 60);
        new Handler(Looper.getMainLooper()).post(() -> ((AlertDialog) ShadowDialog.getLatestDialog())
                .getButton(DialogInterface.BUTTON_POSITIVE).performClick());
        assertEquals(DialogInterface.BUTTON_POSITIVE, dialog.Show("Lane", "OK", "", "Cancel", ba, null));
        assertEquals(DialogInterface.BUTTON_POSITIVE, dialog.getResponse());
        // After Show the field has no parent, so it can be added to another view.
        assertNull(field.getParent());
    }
}
