/*
 * Turns an incoming Uri into a DeepLink object by comparing its trimmed path, and then its host,
 * against fixed constants. The first match wins. resolve only chooses and builds the DeepLink. The
 * NavController, Activity, CountryManager and Navigator are handed to that object, and what
 * happens with them is up to its type. A null Uri or an unmatched Uri gives an UnknownDeepLink
 * that carries a reason string.
 */
package com.solbenex.deeplink

import navigation.Navigator
import android.app.Activity
import android.net.Uri
import androidx.navigation.NavController
import com.telvinia.country.CountryManager
import androidx.annotation.Keep
import timber.log.Timber

@Keep
class DeepLinkResolver(
    private val countryManager: CountryManager,
    private val cofeNavigator: Navigator
) {

    /**
     * navController and activity default to null and are passed on unchanged. Of all the branches,
     * only the Google Play branch receives activity.
     */
    internal fun resolve(uri: Uri?, navController: NavController? = null, activity: Activity? = null): DeepLink {

        val link: DeepLink

        // This early return skips the "Deeplink created" debug log at the end of the method.
        if (uri == null) return DeepLink.UnknownDeepLink("Intent data is null")
        else {

            // A null host, path or query stays null after the safe trim, so it matches no
            // constant. A Uri with a null path can therefore match only by host.
            val host = uri.host?.trim()
            val path = uri.path?.trim()
            val query = uri.query?.trim()

            Timber.tag(LOG_TAG).i("HOST: $host PATH: $path QUERY: $query")

            // Matching uses exact equality, not prefixes. For example, "/home/order" picks
            // ORDER_PATH and not HOME_PATH, and "/home/" with a trailing slash matches no path at
            // all. Paths are checked before hosts, so a Uri with host "notifications" and path
            // "/home" resolves to OnDemandHomeDeepLink.
            link = when {
                path == WALLET_PATH -> DeepLink.WalletDeepLink(navController)
                path == REFERRAL_PATH -> DeepLink.ReferralDeepLink(navController)
                path == REWARDS_PATH -> DeepLink.RewardsDeepLink(navController)
                path == GIFT_CARDS_PATH -> DeepLink.GiftCardsDeepLink(navController)
                path == GIFT_CARD_REDEEM_PATH -> DeepLink.GiftCardRedeemLink(navController, uri)
                path == BRANCH_LIST_PATH -> DeepLink.BranchListDeepLink(navController, uri)
                path == BRANCH_PATH -> DeepLink.BranchDeepLink(navController, uri)
                path == PAYMENT_PATH -> DeepLink.PaymentDeepLink(navController)
                // Only the raw query string is passed here, not the Uri.
                path == BRAND_PATH -> DeepLink.BrandDeepLink(navController, query)
                path == SUBSCRIPTION_DETAIL_PATH -> DeepLink.SubscriptionDetailDeepLink(navController, uri, countryManager)
                path == SUBSCRIPTION_PLANS_PATH -> DeepLink.SubscriptionPlansDeepLink(navController, uri, countryManager)
                path == SUBSCRIPTION_LANDING_PATH -> DeepLink.SubscriptionLandingDeepLink(navController, countryManager)
                path == NOTIFICATIONS_PATH -> DeepLink.NotificationsDeepLink(navController)
                path == GIFT_CARD_STORE_PATH -> DeepLink.GiftCardStoreDeepLink(navController)
                path == ORDER_PATH -> DeepLink.CofeOrderDeepLink(navController, uri)
                path == STORE_ORDER_PATH -> DeepLink.StoreOrderDetailDeepLink(navController, cofeNavigator, uri)
                path == STORE_PRODUCT_PATH -> DeepLink.StoreProductDetailDeepLink(navController, uri)
                path == STORE_BRAND_PATH -> DeepLink.StoreBrandDeepLink(navController, cofeNavigator, uri)
                path == STORE_CATEGORY_PATH -> DeepLink.StoreCategoryDeepLink(navController, cofeNavigator, uri)
                path == STORE_SUPPLIER_PATH -> DeepLink.StoreSupplierDeepLink(navController, cofeNavigator, uri)
                path == ORDER_LIST_PATH -> DeepLink.OrderLandingDeepLink(navController)
                path == STORE_WISHLIST_PATH -> DeepLink.StoreWishlistDeepLink(navController, cofeNavigator)
                path == MARKET_CART_PATH -> DeepLink.StoreCartDeepLink(navController, cofeNavigator)
                path == MARKET_HOME_PATH -> DeepLink.StoreMarketplaceHomeDeepLink(navController)
                path == MARKET_OFFERS_PATH -> DeepLink.StoreIdDeepLink(navController, cofeNavigator, uri)
                path == HOME_PATH -> DeepLink.OnDemandHomeDeepLink(navController)
                // Host checks are reached only after every path constant has missed.
                host == NOTIFICATIONS_HOST -> DeepLink.NotificationsDeepLink(navController)
                host == PLAY_STORE_HOST -> DeepLink.GooglePlayDeepLink(activity, uri)
                else -> {
                    // The reason records host, path and query so that an unmatched link can be
                    // traced in the logs.
                    val reason = "Can't find a match Host: $host Path: $path Query: $query"
                    DeepLink.UnknownDeepLink(reason)
                }
            }
        }

        Timber.tag(LOG_TAG).d("Deeplink created: $link")
        return link
    }

    /**
     * Path constants keep the leading slash because they are compared whole against Uri.path.
     */
    private companion object {
        private const val LOG_TAG = "Deeplink"

        private const val PLAY_STORE_HOST = "play.google.com"

        /**
         * This host and NOTIFICATIONS_PATH both lead to NotificationsDeepLink.
         */
        private const val NOTIFICATIONS_HOST = "notifications"
        private const val ORDER_LIST_PATH = "/home/order/list"
        private const val MARKET_HOME_PATH = "/market/home"
        /**
         * This path starts with MARKET_HOME_PATH, but exact matching keeps the two from
         * overlapping.
         */
        private const val MARKET_CART_PATH = "/market/home/cart"
        private const val MARKET_OFFERS_PATH = "/market/offers"

        private const val GIFT_CARD_STORE_PATH = "/giftcardstore"
        private const val HOME_PATH = "/home"
        private const val ORDER_PATH = "/home/order"
        private const val BRAND_PATH = "/order/brand"
        private const val PAYMENT_PATH = "/payment"
        private const val REFERRAL_PATH = "/referral"
        private const val WALLET_PATH = "/cofecredits"
        private const val REWARDS_PATH = "/rewards"
        private const val GIFT_CARDS_PATH = "/account/giftcards"
        private const val GIFT_CARD_REDEEM_PATH = "/home/redeem"
        private const val BRANCH_LIST_PATH = "/home/branchlist"
        private const val BRANCH_PATH = "/home/branch"
        private const val SUBSCRIPTION_LANDING_PATH = "/home/subscription/landing"
        private const val SUBSCRIPTION_DETAIL_PATH = "/home/subscription/detail"
        private const val SUBSCRIPTION_PLANS_PATH = "/home/subscription/plans"
        private const val NOTIFICATIONS_PATH = "/notifications"
        private const val STORE_ORDER_PATH = "/market/orders/order"
        private const val STORE_PRODUCT_PATH = "/market/home/product"
        private const val STORE_BRAND_PATH = "/market/home/brand"
        private const val STORE_CATEGORY_PATH = "/market/home/category"
        private const val STORE_SUPPLIER_PATH = "/market/home/supplier"
        private const val STORE_WISHLIST_PATH = "/market/home/wishlist"
    }
}
