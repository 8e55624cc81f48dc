// Stand-in for Google Play Billing's BillingClient: there is no store to pay, so every purchase flow is refused.
package com.android.billingclient.api;

import android.content.Context;

public class BillingClient {
    public BillingResult launchBillingFlow(Context context, BillingFlowParams params) {
        // Always refuses with BILLING_UNAVAILABLE, where Play Billing opens its purchase screen.
        return new BillingResult(BillingResult.BILLING_UNAVAILABLE, "No store: the stand-in takes no payment");
    }
}
