package com.android.billingclient.api;

/** Stand-in for Play Billing: told when the connection to the store is set up. */
public interface BillingClientStateListener {
    void onBillingSetupFinished(BillingResult billingResult);

    void onBillingServiceDisconnected();
}
