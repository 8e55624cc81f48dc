// Stand-in for Google Play Billing's BillingResult: a response code and its message.
package com.android.billingclient.api;

public class BillingResult {
    /**
     * Play Billing keeps these codes in BillingClient.BillingResponseCode, with the same values.
     */
    public static final int OK = 0;
    public static final int BILLING_UNAVAILABLE = 3;
    public static final int ITEM_NOT_OWNED = 8;
    private final int responseCode;
    private final String debugMessage;

    public BillingResult(int responseCode, String debugMessage) {
        this.responseCode = responseCode;
        this.debugMessage = debugMessage;
    }

    public int getResponseCode() {
        return responseCode;
    }

    public String getDebugMessage() {
        return debugMessage;
    }
}
