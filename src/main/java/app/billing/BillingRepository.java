/*
 * Loads ad-removal products as a Single and starts purchases by SKU.
 */
package app.billing;

import io.reactivex.rxjava3.core.Single;

import java.util.List;

public interface BillingRepository {

  Single<List<Product>> getAdsDisableProducts();

  void purchase(String sku);
}
