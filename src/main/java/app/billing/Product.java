/*
 * Holds a purchasable item's SKU, title, description and price as final fields. Equality, hashing
 * and the text form are all computed over all four fields, so equal products collapse in sets and
 * maps.
 */
package app.billing;

import kotlin.jvm.internal.Intrinsics;

public final class Product {

  public final String sku;
  public final String title;
  public final String description;
  public final String price;

  public final String getPrice() {
    return this.price;
  }

  public final String getDescription() {
    return this.description;
  }

  public final String getSku() {
    return this.sku;
  }

  public final String getTitle() {
    return this.title;
  }

  public Product(String sku, String title, String description,
                 String cost) {
    super();
    this.sku = sku;
    this.title = title;
    this.description = description;
    // The constructor's cost argument is stored as price, but toString still labels it cost.
    this.price = cost;
  }

  @Override
  public boolean equals(Object other) {
    // An identical reference returns true at once. Otherwise another Product matches only when all
    // four fields are equal, and two nulls count as equal.
    if (this != other) {
      if (other instanceof Product) {
        Product product = (Product) other;
        if (Intrinsics.areEqual(this.sku, product.sku) && Intrinsics.areEqual(this.title, product.title)
            && Intrinsics.areEqual(this.description, product.description)
            && Intrinsics.areEqual(this.price, product.price)) {
          return true;
        }
      }

      return false;
    } else {
      return true;
    }
  }

  @Override
  public int hashCode() {
    String value = this.sku;
    // Folds the four fields with multiplier 31 and treats null as 0, so a product whose fields are
    // all null hashes to 0.
    int result = (value != null ? value.hashCode() : 0) * 31;
    value = this.title;
    result = (result + (value != null ? value.hashCode() : 0)) * 31;
    value = this.description;
    result = (result + (value != null ? value.hashCode() : 0)) * 31;
    value = this.price;
    return result + (value != null ? value.hashCode() : 0);
  }

  @Override
  public String toString() {
    return "Product(sku=" + this.sku + ", title=" + this.title + ", description=" + this.description
        + ", cost=" + this.price + ")";
  }
}
