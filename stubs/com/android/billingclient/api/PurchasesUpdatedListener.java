package com.android.billingclient.api;

import java.util.List;

/** Stand-in for Play Billing: told how a billing flow ended. */
public interface PurchasesUpdatedListener {
    void onPurchasesUpdated(BillingResult billingResult, List<Purchase> purchases);
}
