// Stand-in for the B4A runtime (anywheresoftware.b4a.objects.ServiceHelper): the service side of a module; StarterHelper starts the Starter service.
package anywheresoftware.b4a.objects;

import android.app.Service;
import android.content.Context;
import android.content.Intent;

import java.util.ArrayList;

import anywheresoftware.b4a.BA;

public class ServiceHelper {
    private final Service service;

    public ServiceHelper(Service service) {
        this.service = service;
    }

    /** Process-wide setup of the service runtime (nothing is needed here). */
    public static void init() {
    }

    public void StopAutomaticForeground() {
        service.stopForeground(true);
    }

    public static class StarterHelper {
        private static final ArrayList<Runnable> waitingForLayout = new ArrayList<>();

        public static void startServiceFromReceiver(Context context, Intent intent, boolean starterService, Class<?> ignored) {
            context.startService(intent);
        }

        /** Runs the start at once; the Starter service is always ready here. */
        public static boolean onStartCommand(BA processBA, Runnable start) {
            start.run();
            return true;
        }

        /** Queues work (e.g. an activity's creation) to run when the Starter service has been created. */
        public static void addWaitForLayout(Runnable r) {
            waitingForLayout.add(r);
        }

        public static void removeWaitForLayout() {
            waitingForLayout.clear();
        }

        /** Runs the queued work; false when there was none. */
        public static boolean runWaitForLayouts() {
            if (waitingForLayout.isEmpty())
                return false;
            ArrayList<Runnable> runs = new ArrayList<>(waitingForLayout);
            waitingForLayout.clear();
            for (Runnable r : runs)
                r.run();
            return true;
        }

        /** The intent that started the service: the receiver's original intent when it passed one on. */
        public static IntentWrapper handleStartIntent(Intent intent, ServiceHelper helper, BA ba) {
            IntentWrapper iw = new IntentWrapper();
            if (intent != null && intent.hasExtra("b4a_internal_intent"))
                intent = intent.getParcelableExtra("b4a_internal_intent");
            iw.setObject(intent);
            return iw;
        }
    }
}
