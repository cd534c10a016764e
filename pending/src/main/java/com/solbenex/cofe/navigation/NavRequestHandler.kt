package com.solbenex.cofe.navigation

import androidx.activity.ComponentActivity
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
 * Maps navigation requests to the actions that perform them, and keeps result-based actions across
 * calls.
 */
object NavRequestHandler {

    /**
     * Keyed by request equality, so an equal request finds an action registered earlier. Entries
     * are never removed here.
     */
    private val actions: MutableMap<NavigationRequest, ActivityResultNavAction<*>> = mutableMapOf()

    /**
     * Returns null without an activity, or for a request type not listed below.
     */
    fun resolve(navRequest: NavigationRequest, sourceActivity: ComponentActivity?): NavAction? {
        if (sourceActivity == null) return null
        return when (navRequest) {
            // Matched by identity, so this request is a single object instance.
            MapAddressNavRequest -> MapAddressSelectNavRequest(sourceActivity)
            is StoreAddAddressNavRequest -> actions.getOrDefault(navRequest, null)
            is SelectLocationNavRequest -> actions.getOrDefault(navRequest, null)
            is WebViewNavRequest -> WebViewIntentRequest(sourceActivity, navRequest.dataValue)
            is com.telvinia.auth.AuthNavRequest -> AuthNavAction(
                navRequest.authWrapper,
                navRequest.sourceFragment,
                navRequest.navController
            )
            is BannerNavRequest.SubscriptionBannerNavRequest -> SubscriptionLandingRequest(
                navRequest.brandId,
                navRequest.navController
            )
            is NavRequest.OrderTrackingNavRequest -> OrderTrackingRequest(
                navRequest.requireOrderId(),
                navRequest.requireNavController()
            )
            is NavRequest.SearchNavRequest -> SearchNavAction(navRequest.requireNavController())
            is NavRequest.ReorderNavRequest -> BrandOrderNavRequest(
                navRequest.requireBrandId(),
                navRequest.requireOrderId(),
                navRequest.requireNavController()
            )
            is NavRequest.AvailablePlansNavRequest -> BuyPlanNavRequest(
                navRequest.requireBrandId(),
                navRequest.requireNavController()
            )
            is NavRequest.CardsNavRequest -> BranchMenuNavRequest(
                navRequest.requireBranchId(),
                navRequest.requireBrandId(),
                navRequest.requireNavController()
            )
            is NavRequest.DeepLinkNavRequest -> DeepLinkNavigator(
                sourceActivity,
                navRequest.requireNavController(),
                navRequest.requireDeepLink()
            )
            is NavRequest.OpenAddressNavRequest -> HomeAddressRequest(
                navRequest.requireRadius(),
                navRequest.requireLatitude(),
                navRequest.requireLongitude(),
                navRequest.requireNavController()
            )
            is NavRequest.RatingNavRequest -> RatingBottomSheetRequest(
                navRequest.requireRating(),
                navRequest.requireNavController()
            )
            is AddCardNavRequest -> actions.getOrDefault(navRequest, null)
            is StoreWebViewNavRequest -> PaymentResultRequest(
                navRequest.wrapperValue,
                navRequest.sourceFragmentValue,
                navRequest.navControllerValue
            )
            is StoreContactUsNavRequest -> ContactUsBotDeepLink(
                navRequest.orderIdValue,
                navRequest.navControllerValue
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
                navRequest.orderIdValue,
                navRequest.pageTypeValue,
                navRequest.navigationController
            )
            is StorePopToRootRequest -> BackToHomeCommand(
                navRequest.navControllerValue
            )
            is NavRequest.OrdersNavRequest -> OrderDeepLinkRequest(
                pageType = OrdersPageType.CofeOrder,
                navController = navRequest.requireNavController()
            )
            is NavRequest.OrderRatingDetailNavRequest -> OrderRatingDetailRequest(
                navRequest.requireOrderId(),
                navRequest.requireNavController()
            )
            is StoreWebNavRequest -> StoreWebNavAction(
                navRequest.url,
                navRequest.title,
                navRequest.navController
            )
            is StoreProductDetailNavRequest -> ProductDetailDeepLink(
                navRequest.productIdValue,
                navRequest.navControllerValue
            )
            is MarketOffersNavRequest -> MarketOfferNavRequest(
                navRequest.offerId,
                navRequest.navController
            )
            is StoreOrderShipmentNavRequest -> ShipmentsDeepLink(
                navRequest.orderIdValue,
                navRequest.navControllerValue
            )
            else -> null
        }
    }

    /**
     * Does nothing when the activity is null or the request type is not one of the three listed.
     */
    fun <T> register(navRequest: ResultNavRequest<T>, activity: ComponentActivity?) {
        if (activity != null) {
            // These actions are built with the activity's registry and, where needed, the
            // request's lifecycleOwner.
            val activityResultRegistry = activity.activityResultRegistry
            val action : ActivityResultNavAction<*>? = when (navRequest) {
                is SelectLocationNavRequest -> SelectLocationNavAction(
                    activity,
                    activityResultRegistry,
                    navRequest.onResult
                )
                is AddCardNavRequest -> AddCardNavAction(
                    activity,
                    navRequest.countryCodeValue,
                    activityResultRegistry,
                    navRequest.lifecycleOwner
                )
                is StoreAddAddressNavRequest -> AddAddressResultNavAction(
                    activity,
                    activityResultRegistry,
                    navRequest.lifecycleOwner
                )
                else -> null
            }
            // Remembered so that resolve() hands back the same action for this request.
            action?.let {
                // Replaces any action already stored under an equal request.
                actions[navRequest] = it
                // Also attached to NavigationRegistry, keyed by the same request.
                NavigationRegistry.attach(navRequest, it)
            }
        }
    }
}
