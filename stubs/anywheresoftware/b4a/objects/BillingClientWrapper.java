// Stand-in for B4A's Google Play BillingClient: answers unpaid; only a test's own call (addPurchase) puts a purchase in its store.
package anywheresoftware.b4a.objects;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.collections.List;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.ProductDetails;
import com.android.billingclient.api.Purchase;

import java.util.ArrayList;

public class BillingClientWrapper {
    /** The purchases the store holds: none, unless a test adds one. */
    private static final java.util.List<Purchase> store = new ArrayList<>();
    /** The client that launchBillingFlow is called on (JavaObject reads the field "client"). */
    public BillingClient client;
    private String eventName;

    /** For a test only: the store now holds this purchase (type "inapp" or "subs"). */
    public static Purchase addPurchase(String productId, String type, String orderId, String purchaseToken, long purchaseTime) {
        Purchase p = new Purchase(productId, type, orderId, purchaseToken, purchaseTime);
        store.add(p);
        return p;
    }

    /** For a test only: the store holds nothing again. */
    public static void clearPurchases() {
        store.clear();
    }

    public void Initialize(BA ba, String EventName) {
        eventName = EventName.toLowerCase(BA.cul);
        client = new BillingClient();
    }

    private Object raise(BA ba, String event, Object... params) {
        Object sender = new Object();
        ba.raiseEventFromUI(sender, eventName + "_" + event, params);
        return sender;
    }

    private static BillingResultWrapper result(int code, String message) {
        BillingResultWrapper r = new BillingResultWrapper();
        r.setObject(new BillingResult(code, message));
        return r;
    }

    public Object ConnectIfNeeded(BA ba) {
        // Connected is raised with OK at once and nothing reaches a server, unlike the Play
        // library, which first binds to the billing service.
        return raise(ba, "connected", result(BillingResult.OK, ""));
    }

    public boolean getSubscriptionsSupported() {
        // Always true in this stub, whereas the Play library asks the device's store whether
        // subscriptions are supported.
        return true;
    }

    public Object QueryPurchases(BA ba, String ProductType) {
        List l = new List();
        l.Initialize();
        for (Purchase p : store)
            if (ProductType.equals(p.isAutoRenewing() ? "subs" : "inapp"))
                l.Add(p);
        return raise(ba, "purchasesquerycompleted", result(BillingResult.OK, ""), l);
    }

    public Object QuerySkuDetails(BA ba, String ProductType, List ProductIds) {
        List l = new List();
        l.Initialize();
        // Every id asked for gets a product here, while Play returns details only for products it
        // knows.
        for (int i = 0; i < ProductIds.getSize(); i++)
            l.Add(new ProductDetails(String.valueOf(ProductIds.Get(i)), ProductType));
        return raise(ba, "skuquerycompleted", result(BillingResult.OK, ""), l);
    }

    /** There is no store to pay: the flow is refused. */
    public BillingResultWrapper LaunchBillingFlow(BA ba, SkuDetailsWrapper Sku) {
        BillingResultWrapper r = new BillingResultWrapper();
        r.setObject(client.launchBillingFlow(ba.context, null));
        return r;
    }

    private static Purchase find(String token) {
        for (Purchase p : store)
            if (p.getPurchaseToken().equals(token) || p.getOrderId().equals(token))
                return p;
        return null;
    }

    public Object AcknowledgePurchase(BA ba, String PurchaseToken, String DeveloperPayload) {
        Purchase p = find(PurchaseToken);
        if (p != null)
            p.acknowledge();
        return raise(ba, "acknowledgecompleted", p == null ? result(BillingResult.ITEM_NOT_OWNED, "Unknown purchase") : result(BillingResult.OK, ""));
    }

    public Object Consume(BA ba, String PurchaseToken, String DeveloperPayload) {
        Purchase p = find(PurchaseToken);
        if (p != null)
            store.remove(p);
        return raise(ba, "consumecompleted", p == null ? result(BillingResult.ITEM_NOT_OWNED, "Unknown purchase") : result(BillingResult.OK, ""));
    }

    /** A purchase is genuine when the store holds it. */
    public boolean VerifyPurchase(PurchaseWrapper Purchase, String Base64PublicKey) {
        // The public key is ignored in this stub and membership in the store decides, unlike B4A,
        // which checks the purchase's signature against that key.
        return Purchase.IsInitialized() && store.contains(Purchase.getObject());
    }

    public static class BillingResultWrapper extends AbsObjectWrapper<BillingResult> {
        public boolean getIsSuccess() {
            return getObject().getResponseCode() == BillingResult.OK;
        }

        public int getResponseCode() {
            return getObject().getResponseCode();
        }

        public String getResponseCodeString() {
            switch (getObject().getResponseCode()) {
                case BillingResult.OK:
                    return "OK";
                case BillingResult.BILLING_UNAVAILABLE:
                    return "BILLING_UNAVAILABLE";
                case BillingResult.ITEM_NOT_OWNED:
                    return "ITEM_NOT_OWNED";
                default:
                    return String.valueOf(getObject().getResponseCode());
            }
        }

        public String getDebugMessage() {
            return getObject().getDebugMessage();
        }
    }

    public static class PurchaseWrapper extends AbsObjectWrapper<Purchase> {
        public boolean getIsAcknowledged() {
            return getObject().isAcknowledged();
        }

        public boolean getIsAutoRenewing() {
            return getObject().isAutoRenewing();
        }

        public String getOrderId() {
            return getObject().getOrderId();
        }

        public int getPurchaseState() {
            return getObject().getPurchaseState();
        }

        public long getPurchaseTime() {
            return getObject().getPurchaseTime();
        }

        public String getPurchaseToken() {
            return getObject().getPurchaseToken();
        }

        public String getSku() {
            return getObject().getProducts().get(0);
        }
    }

    public static class SkuDetailsWrapper extends AbsObjectWrapper<ProductDetails> {
    }
}
