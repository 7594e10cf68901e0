/*
 * Sells time-limited ad removal as Google Play in-app products and hands completed purchases to
 * AdsDisableManager. Listing products is an RxJava chain: connect the client, query details for
 * every SKU in the map, then convert and order the results. Buying first looks up details for one
 * SKU, then launches the billing flow. Results come back through the client's listener into
 * onPurchasesUpdated. The SKU map is the shared table that links store ids to ad-free options for
 * querying, ordering and granting.
 */
package app.billing

import android.app.Activity
import app.ads.disable.AdsDisableManager
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingClientStateListener
import com.android.billingclient.api.BillingFlowParams
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.SkuDetails
import com.android.billingclient.api.SkuDetailsParams
import io.reactivex.rxjava3.core.Single

class AdFreeBillingManager(
        private val activity: Activity
) : BillingRepository {

    private val billingClient: BillingClient = BillingClient
        .newBuilder(activity)
        .setListener(ProductUpdateListener(::onPurchasesUpdated))
        .enablePendingPurchases()
        .build()

    companion object {

        // The insertion order of this map sets the display order of products. A SKU missing from
        // it is never queried, and buying it grants nothing.
        private val SKU_DURATIONS = mapOf(
                "disable_ads_for_9_years" to AdsDisableOption.option9,
                "disable_ads_for_49_years" to AdsDisableOption.option49,
                "disable_ads_for_149_years" to AdsDisableOption.option149,
                "disable_ads_for_999_years" to AdsDisableOption.option999
        )

    }

    override fun purchase(sku: String) {
        val params = SkuDetailsParams
                .newBuilder()
                .setType(BillingClient.SkuType.INAPP)
                .setSkusList(listOf(sku))
                .build()
        // The response code is ignored. If no details come back, no flow is launched and the
        // caller is not told.
        billingClient.querySkuDetailsAsync(params) { _, data ->
            val skuDetails = data?.firstOrNull() ?: return@querySkuDetailsAsync
            val billingFlowParams = BillingFlowParams.newBuilder().setSkuDetails(skuDetails).build()
            billingClient.launchBillingFlow(activity, billingFlowParams)
        }
    }

    override fun getAdsDisableProducts(): Single<List<Product>> {
        val skuIds = SKU_DURATIONS.keys.toList()
        return connectBillingClient()
                .flatMap { querySkuDetails() }
                .map { it.map(::toProduct).sortedBy { skuIds.indexOf(it.sku) } }
    }

    private fun handlePurchase(purchase: Purchase) {
        // Pending purchases, and any other state besides PURCHASED, grant no ad-free time here.
        if (purchase.purchaseState != Purchase.PurchaseState.PURCHASED) return
        SKU_DURATIONS[purchase.sku]?.let { grantAdFreeTime(it, purchase) }
    }

    private fun grantAdFreeTime(disableOption: AdsDisableOption, purchase: Purchase) {
        // Purchase time is reported in milliseconds; passed on in seconds
        val purchaseTime: Long = purchase.purchaseTime / 1000
        AdsDisableManager.INSTANCE.onProductPurchased(disableOption, purchaseTime)
    }

    private fun onPurchasesUpdated(billingResult: BillingResult, purchases: MutableList<Purchase>?) {
        val responseCode = billingResult.responseCode
        if (responseCode == BillingClient.BillingResponseCode.OK) {
            // Codes other than OK discard the purchase list, and so does a null list, so nothing
            // is granted in either case.
            purchases?.let { it.forEach { handlePurchase(it) } }
        }
    }

    private fun querySkuDetails(): Single<MutableList<SkuDetails>> {
        val skuList = SKU_DURATIONS.keys.toList()
        val params = SkuDetailsParams.newBuilder()
                .setSkusList(skuList)
                .setType(BillingClient.SkuType.INAPP)
                .build()
        // The Single resolves only inside the client's callback. On failure the error message
        // carries the response code.
        return Single.create<MutableList<SkuDetails>> { emitter ->
            billingClient.querySkuDetailsAsync(params) { billingResult, skuDetailsList ->
                val responseCode = billingResult.responseCode
                if (responseCode == BillingClient.BillingResponseCode.OK) {
                    emitter.onSuccess(skuDetailsList)
                } else {
                    emitter.onError(RuntimeException("Unable to get skus, response code is $responseCode"))
                }
            }
        }
    }

    /**
     * Every subscription calls startConnection again. Success emits the same client instance the
     * class holds.
     */
    private fun connectBillingClient(): Single<BillingClient> = Single.create<BillingClient> { emitter ->
        billingClient.startConnection(object : BillingClientStateListener {

            override fun onBillingSetupFinished(billingResult: BillingResult) {
                val responseCode = billingResult.responseCode
                if (responseCode == BillingClient.BillingResponseCode.OK) {
                    emitter.onSuccess(billingClient)
                } else {
                    emitter.onError(BillingException(responseCode))
                }
            }

            // A disconnect fails the Single with a null code, which sets it apart from a setup
            // failure that carries a code.
            override fun onBillingServiceDisconnected() {
                emitter.onError(BillingException(null))
            }
        })
    }

    private fun toProduct(skuDetails: SkuDetails): Product {
        val sku = skuDetails.sku
        // The description stays null when the SKU is not in the map.
        val description = SKU_DURATIONS[sku]?.let { activity.getString(it.descriptionRes) }
        val title = skuDetails.title
        // Store titles carry the app name in parentheses; keep only the part before it
        val titleDot = skuDetails.title.indexOf("(")
        val price = skuDetails.price
        // For the title "Remove ads (App)", titleDot is 11, which gives "Remove ads " with its
        // trailing space kept.
        return Product(sku, title.substring(0, titleDot), description, price)
    }

}
