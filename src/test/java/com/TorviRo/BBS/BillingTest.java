/*
 * Sets up a BA, the globals and an open database the way the start page does, without starting
 * main, then registers the billing and subscriptions pages. One test buys while the store refuses;
 * the other registers a purchase first and restores it. tearDown clears the purchases registered
 * with BillingClientWrapper, so a purchase added in one test cannot carry into the next.
 */
package com.TorviRo.BBS;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.BillingClientWrapper;

import org.junit.After;
import org.robolectric.shadows.ShadowToast;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Buying and restoring through pbilling and csubscriptions; the store stand-in answers unpaid. */
@RunWith(RobolectricTestRunner.class)
public class BillingTest {
    private BA ba;
    private pbilling billing;

    @Before
    public void setUp() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        BA.applicationContext = app;
        main.initializeProcessGlobals();
        ba = new BA(app, null, null, "com.TorviRo.BBS", "com.TorviRo.BBS.main");
        // as the start page sets up the program
        cbbsglobals._initialize(ba);
        // The setup order is the same as the start page's: globals first, then the database
        // folders, then opening the database.
        cdatabase._initialize(ba, cbbsglobals._datasubfolder, cbbsglobals._backupsubfolder, "");
        cdatabase._opendb(ba, false);
        billing = new pbilling();
        billing._initialize(ba);
        // the start page adds the billing and subscriptions pages
        b4xpages.AddPage(ba, billing);
        b4xpages.AddPage(ba, new psubscriptions()._initialize(ba));
    }

    @After
    public void tearDown() {
        BillingClientWrapper.clearPurchases();
    }

    @Test
    public void purchaseIsRefusedWhenUnpaid() throws Exception {
        assertEquals(true, CloudTest.await(ba, billing._billing_supported()));
        // the subscriptions page offers each product on sale; the store refuses its Buy, and the page says so
        psubscriptions page = (psubscriptions) b4xpages.GetPage(ba, "psubscriptions");
        android.view.ViewGroup rows = (android.view.ViewGroup) page._ssubscriptions_products.getPanel().getObject();
        // Each product adds two child views to the panel, so there are twice as many children as
        // products. Only the children tagged with a _tproduct are the clickable product rows.
        assertEquals(2 * cbbsglobals.subscriptions.getProducts().getSize(), rows.getChildCount());
        for (int i = 0; i < rows.getChildCount(); i++)
            if (rows.getChildAt(i).getTag() instanceof csubscriptions._tproduct && ((csubscriptions._tproduct) rows.getChildAt(i).getTag()).ProductID.equals("more_games_b"))
                rows.getChildAt(i).performClick();
        PreferencesTest.idle();
        assertEquals("The purchase of more_games_b was not made", ShadowToast.getTextOfLatestToast());
        // The restore finds nothing after the refused buy, so neither the more-games check nor the
        // printing check passes.
        assertEquals(true, CloudTest.await(ba, billing._restore_purchases()));
        assertFalse(cbbsglobals.subscriptions._hasmoregames());
        assertFalse(cbbsglobals.subscriptions._isallowed(true, false));
    }

    @Test
    public void restoredPurchaseIsSubscribed() throws Exception {
        // The purchase is registered before the Restore click so that the restore finds it.
        BillingClientWrapper.addPurchase("more_games_b", "inapp", "GPA.1234-5678", "token-more-games", System.currentTimeMillis());
        // Restore purchases on the subscriptions page
        psubscriptions page = (psubscriptions) b4xpages.GetPage(ba, "psubscriptions");
        ((android.view.View) page._ssubscriptions_restore.getObject()).performClick();
        PreferencesTest.idle();
        assertTrue(cbbsglobals.subscriptions._hasmoregames());
        assertTrue(page._ssubscriptions_list.getText().contains("more_games_b"));
        // Even a restored more-games purchase leaves _isallowed(true, false) false.
        assertFalse("one more-games purchase is under the price that unlocks printing", cbbsglobals.subscriptions._isallowed(true, false));
    }
}
