// Stand-in for Google Play Billing's Purchase: one purchase held by the billing stand-in's store.
package com.android.billingclient.api;

public class Purchase {
    public static class PurchaseState {
        public static final int UNSPECIFIED_STATE = 0;
        public static final int PURCHASED = 1;
        public static final int PENDING = 2;
    }

    final String productId;
    final String type;
    final String orderId;
    final String purchaseToken;
    final long purchaseTime;
    boolean acknowledged;

    public Purchase(String productId, String type, String orderId, String purchaseToken, long purchaseTime) {
        this.productId = productId;
        this.type = type;
        this.orderId = orderId;
        this.purchaseToken = purchaseToken;
        this.purchaseTime = purchaseTime;
    }

    public java.util.List<String> getProducts() {
        return java.util.Collections.singletonList(productId);
    }

    public String getOrderId() {
        return orderId;
    }

    public String getPurchaseToken() {
        return purchaseToken;
    }

    public long getPurchaseTime() {
        return purchaseTime;
    }

    /**
     * This stub always gives PURCHASED, whereas Play Billing reports the store's state, which can
     * be PENDING.
     */
    public int getPurchaseState() {
        return PurchaseState.PURCHASED;
    }

    public boolean isAcknowledged() {
        return acknowledged;
    }

    /** The store's side of an acknowledgement. */
    public void acknowledge() {
        acknowledged = true;
    }

    /**
     * Every subscription counts as renewing in this stub, whereas Play Billing reports the store's
     * auto-renew flag.
     */
    public boolean isAutoRenewing() {
        return "subs".equals(type);
    }
}
