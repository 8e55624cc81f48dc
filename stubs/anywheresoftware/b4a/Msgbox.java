// Stand-in for the B4A runtime (anywheresoftware.b4a.Msgbox): a modal dialog that runs a nested message loop until it is dismissed.
package anywheresoftware.b4a;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Looper;
import android.os.Message;
import android.os.MessageQueue;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public class Msgbox {
    private static final Runnable CLOSE = () -> {
    };

    /** Shows the dialog and returns when it has been dismissed. */
    public static void msgbox(AlertDialog dialog, boolean cancelable) {
        dialog.setCancelable(cancelable);
        dialog.setOnDismissListener(d -> sendCloseMyLoopMessage());
        dialog.show();
        waitForMessage(true, false);
    }

    /** Ends the innermost waitForMessage once the messages before this one have run. */
    public static void sendCloseMyLoopMessage() {
        BA.handler().post(CLOSE);
    }

    /** Runs the main thread's messages, as its Looper would, until sendCloseMyLoopMessage's message. */
    public static void waitForMessage(boolean isDialog, boolean returnOnClose) {
        try {
            Method next = MessageQueue.class.getDeclaredMethod("next");
            next.setAccessible(true);
            MessageQueue queue = Looper.myQueue();
            while (true) {
                Message msg = (Message) next.invoke(queue);
                if (msg == null || msg.getCallback() == CLOSE)
                    return;
                msg.getTarget().dispatchMessage(msg);
            }
        } catch (InvocationTargetException e) {
            Throwable t = e.getCause();
            throw t instanceof RuntimeException ? (RuntimeException) t : new RuntimeException(t);
        } catch (ReflectiveOperationException e) {
            throw new RuntimeException(e);
        }
    }

    /** Keeps the button that closed the dialog (DialogInterface.BUTTON_*); CANCEL (-3) until then. */
    public static class DialogResponse implements DialogInterface.OnClickListener {
        public int res = DialogInterface.BUTTON_NEUTRAL;
        private final boolean dismiss;

        public DialogResponse(boolean dismiss) {
            this.dismiss = dismiss;
        }

        @Override
        public void onClick(DialogInterface dialog, int which) {
            res = which;
            if (dismiss)
                dialog.dismiss();
        }
    }
}
