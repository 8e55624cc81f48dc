/*
 * Checks what the credit view does when the designer creates it. The label handed in must become
 * the base panel's only child and show the credit text. The base panel's tag must be the view
 * object itself, and a later resize to 300 by 50 must widen the label to 300.
 */
package com.TorviRo.BOBsCommon;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.LabelWrapper;
import anywheresoftware.b4a.objects.PanelWrapper;
import anywheresoftware.b4a.objects.collections.Map;

import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class madewithloveTest {
    @Test
    public void designerCreateViewPutsTheCreditLineIntoTheBasePanel() throws Exception {
        BA ba = new BA(RuntimeEnvironment.getApplication(), null, null, "com.TorviRo.BBS", "test");
        PanelWrapper root = new PanelWrapper();
        root.Initialize(ba, "root");
        PanelWrapper base = new PanelWrapper();
        base.Initialize(ba, "base");
        root.AddView(base.getObject(), 0, 0, 200, 40);
        LabelWrapper label = new LabelWrapper();
        // The label is initialized but has no parent yet; the assertions below expect
        // _designercreateview to add it to base.
        label.Initialize(ba, "");
        Map props = new Map();
        props.Initialize();

        madewithlove credit = new madewithlove();
        // A plain new Object() is passed as the second argument, with "credit" as the event name;
        // nothing in this test raises an event.
        credit._initialize(ba, new Object(), "credit");
        credit._designercreateview(base.getObject(), label, props);

        assertEquals(1, base.getNumberOfViews());
        // assertSame checks that the view inside base is the very label passed in, not a copy.
        assertSame(label.getObject(), base.GetView(0).getObject());
        assertEquals("Made with \uf004 in B4X", ((TextView) label.getObject()).getText().toString());
        assertSame(credit, base.getTag());
        // _base_resize is called directly with the new size, and the label is expected to follow
        // it.
        credit._base_resize(300, 50);
        assertEquals(300, base.GetView(0).getWidth());
    }
}
