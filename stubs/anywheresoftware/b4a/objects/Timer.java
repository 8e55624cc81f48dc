// Stand-in for the B4A runtime (anywheresoftware.b4a.objects.Timer): raises <event>_tick every interval while enabled.
package anywheresoftware.b4a.objects;

import anywheresoftware.b4a.BA;

public class Timer {
    private BA ba;
    private String event;
    private long interval;
    private boolean enabled;
    private long enabledAt;
    private final Runnable tick = new Runnable() {
        @Override
        public void run() {
            if (!enabled)
                return;
            BA.handler().postDelayed(this, interval);
            ba.raiseEvent2(Timer.this, false, event + "_tick", false);
        }
    };

    public void Initialize(BA ba, String eventName, long interval) {
        this.ba = ba;
        this.event = eventName.toLowerCase(BA.cul);
        this.interval = interval;
    }

    public boolean IsInitialized() {
        return ba != null;
    }

    public void setEnabled(boolean enabled) {
        BA.handler().removeCallbacks(tick);
        this.enabled = enabled;
        enabledAt = enabled ? System.currentTimeMillis() : 0;
        if (enabled)
            BA.handler().postDelayed(tick, interval);
    }

    /** Milliseconds since the timer was enabled; 0 while it is off. */
    public long getElapsed() {
        return enabled ? System.currentTimeMillis() - enabledAt : 0;
    }
}
