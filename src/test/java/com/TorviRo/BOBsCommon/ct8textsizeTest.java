/*
 * Checks the single-line fit on a 120-pixel-wide label. A long text set at size 30 must end up
 * smaller, and its measured width must be at most 120. A short text set at size 30 must keep size
 * 30.
 */
package com.TorviRo.BOBsCommon;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.LabelWrapper;
import anywheresoftware.b4a.objects.PanelWrapper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ct8textsizeTest {
    @Test
    public void fitSingleLineNoLargerShrinksLongTextAndLeavesShortText() throws Exception {
        BA ba = new BA(RuntimeEnvironment.getApplication(), null, null, "com.TorviRo.BBS", "test");
        ct8textsize fit = new ct8textsize();
        fit._initialize(ba);
        PanelWrapper panel = new PanelWrapper();
        panel.Initialize(ba, "panel");
        LabelWrapper label = new LabelWrapper();
        label.Initialize(ba, "label");
        // The label's width of 120 is the limit that the measured text width is compared against
        // after the fit.
        panel.AddView(label.getObject(), 0, 0, 120, 60);

        label.setText("Brackets and Sidepots");
        label.setTextSize(30);
        fit._fitsinglelinenolarger(label.getObject());
        assertTrue(label.getTextSize() < 30);
        assertTrue(fit._measuretextwidth(label.getObject()) <= 120);

        label.setText("Ok");
        label.setTextSize(30);
        fit._fitsinglelinenolarger(label.getObject());
        // The size is a float, so it is compared within 0.01 of 30.
        assertEquals(30f, label.getTextSize(), 0.01f);
    }
}
