package com.android.billingclient.api;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Stand-in for the Play Billing client (not served). The store's products come from its own data
 * file, store-products.tsv beside this class. No payment can be made: every billing flow ends
 * unpaid, unless a test itself calls {@link #approvePurchasesForTest(boolean)}.
 */
public final class BillingClient {
    private static boolean purchasesApproved;

    private final PurchasesUpdatedListener listener;
    private final Handler handler = new Handler(Looper.getMainLooper());

    private BillingClient(PurchasesUpdatedListener listener) {
        this.listener = listener;
    }

    /**
     * The context is ignored here.
     */
    public static Builder newBuilder(Context context) {
        return new Builder();
    }

    /**
     * Test control: whether a billing flow ends with a purchase. Only tests call it.
     */
    public static void approvePurchasesForTest(boolean approved) {
        purchasesApproved = approved;
    }

    public void startConnection(BillingClientStateListener stateListener) {
        // Always reports OK on the next main-looper turn and never calls
        // onBillingServiceDisconnected; the real client binds to the Play Store service and can
        // fail or disconnect.
        handler.post(() -> stateListener.onBillingSetupFinished(new BillingResult(BillingResponseCode.OK)));
    }

    public void querySkuDetailsAsync(SkuDetailsParams params, SkuDetailsResponseListener responseListener) {
        final List<SkuDetails> found = new ArrayList<>();
        for (SkuDetails details : readStore()) {
            if (params.getSkusList().contains(details.getSku()) && params.getSkuType().equals(details.getType())) {
                found.add(details);
            }
        }
        handler.post(() -> responseListener.onSkuDetailsResponse(new BillingResult(BillingResponseCode.OK), found));
    }

    /**
     * Shows nothing; the flow ends at once, unpaid (USER_CANCELED) unless a test approved it.
     */
    public BillingResult launchBillingFlow(Activity activity, BillingFlowParams params) {
        final String sku = params.getSkuDetails().getSku();
        if (purchasesApproved) {
            final Purchase purchase = new Purchase(sku, Purchase.PurchaseState.PURCHASED, System.currentTimeMillis());
            handler.post(() -> listener.onPurchasesUpdated(new BillingResult(BillingResponseCode.OK),
                    new ArrayList<>(Collections.singletonList(purchase))));
        } else {
            handler.post(() -> listener.onPurchasesUpdated(new BillingResult(BillingResponseCode.USER_CANCELED), null));
        }
        return new BillingResult(BillingResponseCode.OK);
    }

    private static List<SkuDetails> readStore() {
        final List<SkuDetails> products = new ArrayList<>();
        try (BufferedReader reader = new BufferedReader(new InputStreamReader(
                BillingClient.class.getResourceAsStream("store-products.tsv"), StandardCharsets.UTF_8))) {
            String line;
            while ((line = reader.readLine()) != null) {
                if (line.isEmpty() || line.startsWith("#")) {
                    continue;
                }
                final String[] fields = line.split("\t");
                products.add(new SkuDetails(fields[0], fields[1], fields[2], fields[3]));
            }
        } catch (IOException e) {
            throw new IllegalStateException("store-products.tsv", e);
        }
        return products;
    }

    public static final class Builder {
        private PurchasesUpdatedListener listener;

        public Builder setListener(PurchasesUpdatedListener listener) {
            this.listener = listener;
            return this;
        }

        /**
         * A no-op here; the real builder's build() throws unless enablePendingPurchases was called
         * and a listener was set.
         */
        public Builder enablePendingPurchases() {
            return this;
        }

        public BillingClient build() {
            return new BillingClient(listener);
        }
    }

    public static final class SkuType {
        public static final String INAPP = "inapp";
    }

    public static final class BillingResponseCode {
        public static final int OK = 0;
        public static final int USER_CANCELED = 1;
    }
}
