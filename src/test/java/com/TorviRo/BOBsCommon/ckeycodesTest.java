/*
 * Checks the key code table both ways after _initialize: a KeyEvent code gives its short constant
 * ("A") or its full SDK name, a constant gives its code, and a name that is not in the table gives
 * -1.
 */
package com.TorviRo.BOBsCommon;

import static org.junit.Assert.assertEquals;

import android.view.KeyEvent;

import anywheresoftware.b4a.BA;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ckeycodesTest {
    @Test
    public void keyCodeTableMapsCodesToConstantsAndBack() throws Exception {
        ckeycodes k = new ckeycodes();
        k._initialize(new BA(RuntimeEnvironment.getApplication(), null, null, "com.TorviRo.BBS", "test"));
        assertEquals("A", k._getkeycodeconstant(KeyEvent.KEYCODE_A));
        assertEquals("KEYCODE_NUMPAD_5", k._getkeycodesdktag(KeyEvent.KEYCODE_NUMPAD_5));
        assertEquals(KeyEvent.KEYCODE_AT, k._getkeycodevalue("@"));
        assertEquals(-1, k._getkeycodevalue("no such key"));
    }
}
