package com.android.billingclient.api;

/** Stand-in for Play Billing: a purchase of one product. */
public final class Purchase {
    private final String sku;
    private final int purchaseState;
    private final long purchaseTime;

    /**
     * Play Billing parses a Purchase from JSON and a signature; here the fields are passed in
     * directly.
     */
    public Purchase(String sku, int purchaseState, long purchaseTime) {
        this.sku = sku;
        this.purchaseState = purchaseState;
        this.purchaseTime = purchaseTime;
    }

    public String getSku() {
        return sku;
    }

    public int getPurchaseState() {
        return purchaseState;
    }

    /** Milliseconds since the epoch. */
    public long getPurchaseTime() {
        return purchaseTime;
    }

    public static final class PurchaseState {
        public static final int PURCHASED = 1;
    }
}
