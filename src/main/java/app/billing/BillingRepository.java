package app.billing;

import c.b.a.b.k;

import java.util.List;

/**
 * Supplies purchasable ad-free products and starts a purchase by SKU.
 */
public interface BillingRepository {

  k<List<Product>> getAdsDisableProducts();

  void purchase(String sku);
}
