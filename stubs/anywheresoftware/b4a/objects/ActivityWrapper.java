// Stand-in for the B4A runtime (anywheresoftware.b4a.objects.ActivityWrapper): an Activity's root panel.
package anywheresoftware.b4a.objects;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;

public class ActivityWrapper extends ViewWrapper<BALayout> {
    public void LoadLayout(String layoutFile, BA ba) throws Exception {
        LayoutLoader.load(getObject(), layoutFile, ba);
    }
}
