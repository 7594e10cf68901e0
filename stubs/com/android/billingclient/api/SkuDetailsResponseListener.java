package com.android.billingclient.api;

import java.util.List;

/** Stand-in for Play Billing: receives the products found. */
public interface SkuDetailsResponseListener {
    void onSkuDetailsResponse(BillingResult billingResult, List<SkuDetails> skuDetailsList);
}
