/*
 * Immutable value object for one ads-disable offer: the SKU, the display texts, the price text and
 * a row-parity flag. fromProduct builds it from a billing Product. equals and hashCode compare all
 * five fields. AdsDisableItem compares items by this equals and derives its default identifier
 * from the SKU alone.
 */
package app.donate.adsdisable;

import app.billing.Product;

import kotlin.jvm.internal.Intrinsics;

public final class AdsDisableVm {
    /**
     * Singleton holder that gives Java callers a static-style entry to fromProduct.
     */
    public static final Companion Companion = new Companion(null);
    public final String cost;
    public final String description;
    public final boolean isEven;
    public final String sku;
    public final String title;

    /**
     * Only sku is checked for null. Title, description and cost may be null, and equals, hashCode
     * and toString all accept null there.
     */
    public AdsDisableVm(String sku, String title, String description, String cost, boolean isEven) {
        Intrinsics.checkNotNullParameter(sku, "sku");
        this.sku = sku;
        this.title = title;
        this.description = description;
        this.cost = cost;
        this.isEven = isEven;
    }

    public final String getCost() {
        return this.cost;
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

    public final boolean isEven() {
        return this.isEven;
    }

    @Override
    public boolean equals(Object other) {
        // Identity returns true at once. Otherwise every field must match, with
        // Intrinsics.areEqual treating two nulls as equal.
        if (this != other) {
            if (other instanceof AdsDisableVm) {
                AdsDisableVm adsDisableVm = (AdsDisableVm) other;
                if (Intrinsics.areEqual(this.sku, adsDisableVm.sku) && Intrinsics.areEqual(this.title, adsDisableVm.title) && Intrinsics.areEqual(this.description, adsDisableVm.description) && Intrinsics.areEqual(this.cost, adsDisableVm.cost)) {
                    if (this.isEven == adsDisableVm.isEven) {
                        return true;
                    }
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Each step multiplies the running value by 31 and then adds the next field's hash, with
        // null counting as 0. For sku "a" (97), the other strings null and isEven true, the value
        // runs 3007, 93217, 2889727, 89581537, and the result is 89581538. Int overflow wraps
        // silently.
        String sku = this.sku;
        int afterSku = (sku != null ? sku.hashCode() : 0) * 31;
        String title = this.title;
        int afterTitle = (afterSku + (title != null ? title.hashCode() : 0)) * 31;
        String description = this.description;
        int afterDescription = (afterTitle + (description != null ? description.hashCode() : 0)) * 31;
        String cost = this.cost;
        int afterCost = (afterDescription + (cost != null ? cost.hashCode() : 0)) * 31;
        return afterCost + (this.isEven ? 1 : 0);
    }

    @Override
    public String toString() {
        return "AdsDisableVm(sku=" + this.sku + ", title=" + this.title + ", description=" + this.description + ", cost=" + this.cost + ", isEven=" + this.isEven + ")";
    }

    public static final class Companion {
        public Companion() {
        }

        public Companion(kotlin.jvm.internal.DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        /**
         * The product's price string becomes cost unchanged. The caller passes isEven, which is
         * typically taken from the row position.
         */
        public final AdsDisableVm fromProduct(Product product, boolean isEven) {
            Intrinsics.checkNotNullParameter(product, "product");
            return new AdsDisableVm(product.getSku(), product.getTitle(), product.getDescription(), product.getPrice(), isEven);
        }
    }
}
