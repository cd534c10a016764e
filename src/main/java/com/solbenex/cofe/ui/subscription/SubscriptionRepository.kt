/*
 * Stateless façade over SubscriptionRemoteDataSource. Each suspend method forwards its arguments
 * to exactly one data source call and returns that call's result unchanged, with no caching,
 * mapping or dispatcher switching. The Koin definitions in this package resolve it under a
 * qualifier and hand it to use cases together with an IO dispatcher.
 */
package com.solbenex.cofe.ui.subscription

import com.telvinia.core.domain.CofeResult
import com.telvinia.core.domain.Failure
import com.solbenex.cofe.ui.subscription.data.SubscriptionRemoteDataSource
import com.solbenex.cofe.ui.subscription.domain.GetSubscriptionBrandsUseCase
import com.solbenex.cofe.ui.subscription.domain.PlaceOrderUseCase
import com.solbenex.cofe.ui.subscription.domain.QuickOrderRequest
import com.solbenex.cofe.ui.subscription.domain.SubscriptionCheckoutUseCase
import com.solbenex.cofe.ui.subscription.domain.SubscriptionCouponUseCase
import com.solbenex.cofe.ui.subscription.usage.SubscriptionUsageUseCase

/**
 * The data source is the only state; all calls go through it.
 */
class SubscriptionRepository(private val remoteSubscriptionDataSource: SubscriptionRemoteDataSource) {

    /**
     * Apart from hasActiveSubscription, return types are inferred from the data source, so
     * changing a data source signature silently changes this class's API as well.
     */
    suspend fun getCountryPlans(countryId: String) = remoteSubscriptionDataSource.getSubscriptions(countryId)

    /**
     * Forwards to getBrands.
     */
    suspend fun getQuote(param: GetSubscriptionBrandsUseCase.BrandsRequest) = remoteSubscriptionDataSource.getBrands(param)

    /**
     * Forwards to getQuickOrders with the request as given.
     */
    suspend fun getPlanOptions(param: QuickOrderRequest) = remoteSubscriptionDataSource.getQuickOrders(param)

    /**
     * The only method with a declared return type, which pins it to a Boolean result over any
     * Failure subtype.
     */
    suspend fun hasActiveSubscription(params: String): CofeResult<out Failure, Boolean> = remoteSubscriptionDataSource.checkSubscribable(params)

    suspend fun getContentItems(param: String) = remoteSubscriptionDataSource.getOfferItems(param)

    /**
     * Forwards to getSubscriptionUsage.
     */
    suspend fun createSubscription(subscriptionRequest: SubscriptionUsageUseCase.SubscriptionUsageRequest) = remoteSubscriptionDataSource.getSubscriptionUsage(subscriptionRequest)

    /**
     * The key list and country are passed through as given.
     */
    suspend fun getContentPrices(contentKeys: List<String>, countryId: String) = remoteSubscriptionDataSource.getCommonContent(contentKeys, countryId)

    /**
     * Forwards to applyCoupon.
     */
    suspend fun calculatePrice(params: SubscriptionCouponUseCase.SubscriptionCouponRequest) = remoteSubscriptionDataSource.applyCoupon(params)

    suspend fun placeOrder(order: PlaceOrderUseCase.SubscriptionOrderPlace) = remoteSubscriptionDataSource.placeOrder(order)

    suspend fun getPaymentInfo(param: String) = remoteSubscriptionDataSource.getPaymentStatus(param)

    suspend fun fetchSubscription(param: String) =  remoteSubscriptionDataSource.getMySubscriptions(param)

    suspend fun fetchStatus(param: String) =  remoteSubscriptionDataSource.getSubscriptionInfo(param)

    /**
     * Forwards the invoice to checkout.
     */
    suspend fun getPlan(param: SubscriptionCheckoutUseCase.SubscriptionCheckoutInvoice) = remoteSubscriptionDataSource.checkout(param)

    suspend fun getSubscriptionDetails(param: String) = remoteSubscriptionDataSource.getRedeemedSubscription(param)

    /**
     * Forwards to getMenuItems.
     */
    suspend fun getSubscriptionDetailsList(param: String) = remoteSubscriptionDataSource.getMenuItems(param)

    /**
     * Argument order, country then brand, matches the data source call.
     */
    suspend fun fetchBrandOffer(countryId: String, brandId: String) = remoteSubscriptionDataSource.getSubscriptionLanding(countryId, brandId)

}
