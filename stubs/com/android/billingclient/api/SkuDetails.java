package com.android.billingclient.api;

/** Stand-in for Play Billing: one product of the store. */
public final class SkuDetails {
    private final String sku;
    private final String type;
    private final String title;
    private final String price;

    /**
     * Play Billing parses SkuDetails from a JSON string; this stub takes the four fields directly.
     */
    public SkuDetails(String sku, String type, String title, String price) {
        this.sku = sku;
        this.type = type;
        this.title = title;
        this.price = price;
    }

    public String getSku() {
        return sku;
    }

    public String getType() {
        return type;
    }

    public String getTitle() {
        return title;
    }

    public String getPrice() {
        return price;
    }
}
