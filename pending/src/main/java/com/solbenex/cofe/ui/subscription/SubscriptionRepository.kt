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
 * Thin pass-through over the remote data source: every method forwards one call and returns its
 * result unchanged, with no caching or mapping here. Some names differ from the data-source calls
 * they forward to.
 */
class SubscriptionRepository(private val remoteSubscriptionDataSource: SubscriptionRemoteDataSource) {

    suspend fun checkAvailability(countryId: String) = remoteSubscriptionDataSource.getCountryPlans(countryId)

    suspend fun getSubsMenuList(param: GetSubscriptionBrandsUseCase.BrandsRequest) = remoteSubscriptionDataSource.getQuote(param)

    /**
     * Overloaded with the coupon calculatePrice below; the parameter type selects which remote
     * call runs, so this one forwards to getPlanOptions.
     */
    suspend fun calculatePrice(param: QuickOrderRequest) = remoteSubscriptionDataSource.getPlanOptions(param)

    suspend fun hasActiveSubscription(params: String): CofeResult<out Failure, Boolean> = remoteSubscriptionDataSource.hasActiveSubscription(params)

    suspend fun getContentItems(param: String) = remoteSubscriptionDataSource.getContentItems(param)

    suspend fun createSubscription(subscriptionRequest: SubscriptionUsageUseCase.SubscriptionUsageRequest) = remoteSubscriptionDataSource.createSubscription(subscriptionRequest)

    suspend fun getContentPrices(contentKeys: List<String>, countryId: String) = remoteSubscriptionDataSource.getContentPrices(contentKeys, countryId)

    /**
     * Coupon overload of calculatePrice, forwarding to the data source's own calculatePrice.
     */
    suspend fun calculatePrice(params: SubscriptionCouponUseCase.SubscriptionCouponRequest) = remoteSubscriptionDataSource.calculatePrice(params)

    suspend fun placeOrder(order: PlaceOrderUseCase.PlaceOrderParams) = remoteSubscriptionDataSource.placeOrder(order)

    suspend fun getPaymentInfo(param: String) = remoteSubscriptionDataSource.getPaymentInfo(param)

    suspend fun fetchSubscription(param: String) =  remoteSubscriptionDataSource.fetchSubscription(param)

    /**
     * Forwards to fetchStatus, not fetchSubscription, despite the similar name.
     */
    suspend fun getSubscription(param: String) =  remoteSubscriptionDataSource.fetchStatus(param)

    suspend fun getPlan(param: SubscriptionCheckoutUseCase.SubscriptionCheckoutInvoice) = remoteSubscriptionDataSource.getPlan(param)

    suspend fun getSubscriptionDetails(param: String) = remoteSubscriptionDataSource.getSubscriptionDetails(param)

    /**
     * Forwards to getProductList, not getSubscriptionDetails.
     */
    suspend fun getSubscriptionDetailsList(param: String) = remoteSubscriptionDataSource.getProductList(param)

    /**
     * Argument order is country first, then brand, matching fetchBrandOffer.
     */
    suspend fun getBrandDetails(countryId: String, brandId: String) = remoteSubscriptionDataSource.fetchBrandOffer(countryId, brandId)

}
