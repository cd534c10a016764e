/*
 * Maps navigation request objects to the actions that carry them out for a source activity. Most
 * request types get a new action built from their fields on each resolve call. The three
 * result-returning types (select location, add card, add address) must first go through register.
 * register builds an ActivityResultNavAction, stores it in a map keyed by the request, and drops
 * it when the registering activity is destroyed. Resolving one of those types before register, or
 * after that activity is gone, returns null.
 */
package com.solbenex.cofe.navigation

import androidx.activity.ComponentActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import com.solbenex.cofe.ui.order.orders.OrdersPageType
import navigation.NavigationRegistry
import navigation.NavigationRequest
import navigation.ResultNavRequest
import app.nav.AddCardNavRequest
import app.nav.StoreAddAddressNavRequest
import app.nav.StoreContactUsNavRequest
import app.nav.StoreOrderShipmentNavRequest
import app.nav.StorePopToRootRequest
import app.nav.StoreProductDetailNavRequest
import app.nav.StoreWebViewNavRequest
import navigation.NavRequest
import app.subscription.nav.BannerNavRequest

/**
 * A singleton, so the actions map is shared by all callers and outlives any single activity.
 */
object NavRequestHandler {

    /**
     * Keyed by request equality, so an equal request finds an action registered earlier. Entries
     * are removed when the activity that registered them is destroyed.
     */
    private val actions: MutableMap<NavigationRequest, ActivityResultNavAction<*>> = mutableMapOf()

    /**
     * Returns null when there is no source activity or the request type has no branch. Branches
     * are tried top to bottom, so a request matching several is-checks takes the first.
     * StoreCartNavRequest passes its first constructor property through component1(), so
     * reordering that class's properties changes the argument. OrdersNavRequest always opens the
     * CofeOrder page type and leaves the other OrderDeepLinkRequest parameters at their defaults.
     */
    fun resolve(navRequest: NavigationRequest, sourceActivity: ComponentActivity?): NavAction? {
        if (sourceActivity == null) return null
        return when (navRequest) {
            // Matched with equals() rather than an is-check, so only a request equal to
            // SimpleNavRequest reaches this branch.
            SimpleNavRequest -> MapAddressSelectNavRequest(sourceActivity)
            is StoreAddAddressNavRequest -> actions.getOrDefault(navRequest, null)
            is SelectLocationNavRequest -> actions.getOrDefault(navRequest, null)
            is WebViewNavRequest -> WebViewIntentRequest(sourceActivity, navRequest.data)
            is com.telvinia.auth.AuthNavRequest -> AuthNavRequest(
                navRequest.authWrapper,
                navRequest.sourceFragment,
                navRequest.navController
            )
            is BannerNavRequest.SubscriptionBannerNavRequest -> SubscriptionLandingRequest(
                navRequest.brandId,
                navRequest.navController
            )
            is NavRequest.OrderTrackingNavRequest -> OrderTrackingRequest(
                navRequest.orderId,
                navRequest.navController
            )
            is NavRequest.SearchNavRequest -> SearchNavRequest(navRequest.navController)
            is NavRequest.ReorderNavRequest -> BrandOrderNavRequest(
                navRequest.brandId,
                navRequest.orderId,
                navRequest.navController
            )
            is NavRequest.AvailablePlansNavRequest -> BuyPlanNavRequest(
                navRequest.brandId,
                navRequest.navController
            )
            is NavRequest.CardsNavRequest -> BranchMenuNavRequest(
                navRequest.branchId,
                navRequest.brandId,
                navRequest.navController
            )
            is NavRequest.DeepLinkNavRequest -> DeepLinkNavigator(
                sourceActivity,
                navRequest.navController,
                navRequest.deepLink
            )
            is NavRequest.OpenAddressNavRequest -> HomeAddressRequest(
                navRequest.radius,
                navRequest.latitude,
                navRequest.longitude,
                navRequest.navController
            )
            is NavRequest.RatingNavRequest -> RatingBottomSheetRequest(
                navRequest.rating,
                navRequest.navController
            )
            is AddCardNavRequest -> actions.getOrDefault(navRequest, null)
            is StoreWebViewNavRequest -> PaymentResultRequest(
                navRequest.wrapper,
                navRequest.sourceFragment,
                navRequest.navController
            )
            is StoreContactUsNavRequest -> ContactUsBotDeepLink(
                navRequest.orderId,
                navRequest.navController
            )
            is StoreOrderDetailNavRequest -> StoreOrderDetailDeepLink(
                navRequest.orderId,
                navRequest.source,
                navRequest.navController
            )
            is StoreWishListNavRequest -> WishListNavAction(
                navRequest.navController
            )
            is StoreCartNavRequest -> StoreCartDeepLinkRequest(
                navRequest.component1()
            )
            is StoreProductsNavRequest -> HomeProductListDeepLink(
                navRequest.productListNavInfo,
                navRequest.navController
            )
            is OrderNavRequest -> OrderDeepLinkRequest(
                navRequest.orderId,
                navRequest.pageType,
                navRequest.navController
            )
            is StorePopToRootRequest -> BackToHomeCommand(
                navRequest.navController
            )
            is NavRequest.OrdersNavRequest -> OrderDeepLinkRequest(
                pageType = OrdersPageType.CofeOrder,
                navController = navRequest.navController
            )
            is NavRequest.OrderRatingDetailNavRequest -> OrderRatingDetailRequest(
                navRequest.orderId,
                navRequest.navController
            )
            is StoreWebNavRequest -> StoreWebNavAction(
                navRequest.url,
                navRequest.title,
                navRequest.navController
            )
            is StoreProductDetailNavRequest -> ProductDetailDeepLink(
                navRequest.productId,
                navRequest.navController
            )
            is MarketOffersNavRequest -> MarketOfferNavRequest(
                navRequest.offerId,
                navRequest.navController
            )
            is StoreOrderShipmentNavRequest -> ShipmentsDeepLink(
                navRequest.orderId,
                navRequest.navController
            )
            else -> null
        }
    }

    /**
     * Does nothing when there is no activity or the request type has no branch below. The onResult
     * casts are unchecked because of type erasure, so each request's T must match the result type
     * listed here, or the callback fails when it is invoked.
     */
    fun <T> register(navRequest: ResultNavRequest<T>, activity: ComponentActivity?) {
        if (activity != null) {
            val activityResultRegistry = activity.activityResultRegistry
            // Null for request types with no branch here; nothing is then stored, attached or
            // observed.
            val action : ActivityResultNavAction<*>? = when (navRequest) {
                is SelectLocationNavRequest -> SelectLocationNavAction(
                    activity,
                    activityResultRegistry,
                    navRequest.onResult as (results.Result<Boolean?>) -> Unit
                )
                is AddCardNavRequest -> AddCardNavAction(
                    activity,
                    navRequest.countryCode,
                    activityResultRegistry,
                    navRequest.onResult as (results.Result<String?>) -> Unit
                )
                is StoreAddAddressNavRequest -> AddAddressResultNavAction(
                    activity,
                    activityResultRegistry,
                    navRequest.onResult as (results.Result<Unit?>) -> Unit
                )
                else -> null
            }
            // Remembered so that resolve() hands back the same action for this request.
            action?.let {
                // Replaces any action stored for an equal request, so resolve returns the latest
                // registration.
                actions[navRequest] = it
                NavigationRegistry.attach(navRequest, it)
                // The identity check keeps a newer registration. If activity A and then activity B
                // register equal requests, A's destroy finds B's action stored and leaves it in
                // place.
                activity.lifecycle.addObserver(LifecycleEventObserver { _, event ->
                    if (event == Lifecycle.Event.ON_DESTROY && actions[navRequest] === it) {
                        actions.remove(navRequest)
                    }
                })
            }
        }
    }
}
