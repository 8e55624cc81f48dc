/*
 * Places a label at (5, 7) inside a frame that sits at (10, 20) inside a root panel. It then
 * checks that the label's left and top come out as the sums 15 and 27, adding the offsets of each
 * parent on the way up.
 */
package com.TorviRo.BOBsCommon;

import static org.junit.Assert.assertEquals;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.LabelWrapper;
import anywheresoftware.b4a.objects.PanelWrapper;
import anywheresoftware.b4j.object.JavaObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class crelativepositionTest {
    @Test
    public void aFieldsPlaceIsSummedUpToTheRootPanel() throws Exception {
        BA ba = new BA(RuntimeEnvironment.getApplication(), null, null, "com.TorviRo.BBS", "test");
        PanelWrapper root = new PanelWrapper();
        root.Initialize(ba, "root");
        // The root panel becomes ba.vg. It was never added to any parent, so it adds no offset of
        // its own to the expected 15 and 27.
        ba.vg = root.getObject();
        PanelWrapper frame = new PanelWrapper();
        frame.Initialize(ba, "frame");
        root.AddView(frame.getObject(), 10, 20, 300, 200);
        LabelWrapper field = new LabelWrapper();
        field.Initialize(ba, "field");
        frame.AddView(field.getObject(), 5, 7, 80, 30);

        // ConvertToWrapper puts the label's view into a fresh JavaObject, the type that the
        // position getters take.
        JavaObject jo = (JavaObject) AbsObjectWrapper.ConvertToWrapper(new JavaObject(), field.getObject());
        assertEquals(15, crelativeposition._getleft(ba, jo));
        assertEquals(27, crelativeposition._gettop(ba, jo));
    }
}
