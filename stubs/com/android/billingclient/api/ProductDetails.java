// Stand-in for Google Play Billing's ProductDetails: a product id, its type and (for subscriptions) one offer.
package com.android.billingclient.api;

import java.util.Collections;
import java.util.List;

public class ProductDetails {
    final String productId;
    final String productType;

    public ProductDetails(String productId, String productType) {
        this.productId = productId;
        this.productType = productType;
    }

    public String getProductId() {
        return productId;
    }

    public String getProductType() {
        return productType;
    }

    public List<SubscriptionOfferDetails> getSubscriptionOfferDetails() {
        // Each subscription gets one offer whose token is made from its product id, whereas Play
        // returns the store's offers.
        return "subs".equals(productType) ? Collections.singletonList(new SubscriptionOfferDetails(productId)) : null;
    }

    public static class SubscriptionOfferDetails {
        final String offerToken;

        SubscriptionOfferDetails(String productId) {
            this.offerToken = "offer:" + productId;
        }

        public String getOfferToken() {
            return offerToken;
        }
    }
}
