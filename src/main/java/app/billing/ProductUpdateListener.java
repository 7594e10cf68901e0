/*
 * Passes each purchase update from the Play Billing client, its BillingResult and purchase list,
 * unchanged to the two-argument function supplied at construction.
 */
package app.billing;

import com.android.billingclient.api.PurchasesUpdatedListener;

import kotlin.jvm.functions.Function2;

import java.util.List;

public final class ProductUpdateListener implements PurchasesUpdatedListener {

  public final Function2 callback;

  public ProductUpdateListener(Function2 callback) {
    super();
    this.callback = callback;
  }

  @Override
  public final void onPurchasesUpdated(com.android.billingclient.api.BillingResult result, List purchases) {
    callback.invoke(result, purchases);
  }
}
