/*
 * Declares the remote operations the subscription feature relies on, from browsing plans, brands
 * and menu items through coupon, checkout, order placement and payment status to usage, redemption
 * and quick orders. Every operation is a suspend function, so it must be called from a coroutine.
 * Each returns a CofeResult that carries either a Failure or the app-level model.
 */
package com.solbenex.cofe.ui.subscription.data

import com.telvinia.core.domain.CofeResult
import com.telvinia.core.domain.Failure
import com.solbenex.cofe.ui.subscription.domain.BrandsResponse
import com.solbenex.cofe.ui.subscription.domain.GetSubscriptionBrandsUseCase
import com.solbenex.cofe.ui.subscription.domain.PlaceOrderUseCase
import com.solbenex.cofe.ui.subscription.domain.QuickOrderRequest
import com.solbenex.cofe.ui.subscription.domain.SubscriptionCheckoutUseCase
import com.solbenex.cofe.ui.subscription.domain.SubscriptionCouponUseCase
import com.solbenex.cofe.ui.subscription.domain.SubscriptionLanding
import com.solbenex.cofe.ui.subscription.model.CommonContentItem
import com.solbenex.cofe.ui.subscription.model.CouponApplyStatus
import com.solbenex.cofe.ui.subscription.model.MySubscriptionInfo
import com.solbenex.cofe.ui.subscription.model.Subscription
import com.solbenex.cofe.ui.subscription.model.SubscriptionCheckout
import com.solbenex.cofe.ui.subscription.model.SubscriptionCheckoutOrder
import com.solbenex.cofe.ui.subscription.model.SubscriptionMenuItem
import com.solbenex.cofe.ui.subscription.model.SubscriptionOfferItem
import com.solbenex.cofe.ui.subscription.model.SubscriptionPaymentStatus
import com.solbenex.cofe.ui.subscription.model.SubscriptionQuickOrder
import com.solbenex.cofe.ui.subscription.model.SubscriptionRedeemed
import com.solbenex.cofe.ui.subscription.model.SubscriptionUsage
import com.solbenex.cofe.ui.subscription.usage.SubscriptionUsageUseCase

interface SubscriptionRemoteDataSource {
    suspend fun getSubscriptions(countryId: String): CofeResult<Failure, List<Subscription>>

    suspend fun getSubscriptionUsage(subscriptionId: SubscriptionUsageUseCase.SubscriptionUsageRequest): CofeResult<Failure, SubscriptionUsage>

    suspend fun getQuickOrders(param: QuickOrderRequest): CofeResult<Failure, List<SubscriptionQuickOrder>>

    /**
     * Takes the use case's request wrapper and answers with a CouponApplyStatus, not the
     * CouponInfo that CouponMapper builds.
     */
    suspend fun applyCoupon(
        params: SubscriptionCouponUseCase.SubscriptionCouponRequest
    ): CofeResult<Failure, CouponApplyStatus>

    /**
     * Several lookups here take a bare String param whose meaning the signature does not fix.
     * getMySubscriptions and getSubscriptionInfo both return MySubscriptionInfo, the shape
     * SubscriptionHistoryMapper builds.
     */
    suspend fun getMySubscriptions(param: String): CofeResult<Failure, MySubscriptionInfo>

    suspend fun placeOrder(order: PlaceOrderUseCase.SubscriptionOrderPlace): CofeResult<Failure, SubscriptionCheckoutOrder>

    /**
     * Takes a plain String rather than the order object, so the caller must pass whatever
     * identifier form the implementation reads.
     */
    suspend fun getPaymentStatus(param: String): CofeResult<Failure, SubscriptionPaymentStatus>

    suspend fun getRedeemedSubscription(param: String): CofeResult<Failure, SubscriptionRedeemed>

    suspend fun getOfferItems(param: String): CofeResult<Failure, List<SubscriptionOfferItem>>

    /**
     * The only lookup keyed by both country and brand. getSubscriptions and getCommonContent take
     * the country alone.
     */
    suspend fun getSubscriptionLanding(
        countryId: String,
        brandId: String
    ): CofeResult<Failure, SubscriptionLanding>

    suspend fun checkout(
        param: SubscriptionCheckoutUseCase.SubscriptionCheckoutInvoice
    ): CofeResult<Failure, SubscriptionCheckout>

    suspend fun getBrands(
        param: GetSubscriptionBrandsUseCase.BrandsRequest
    ): CofeResult<Failure, BrandsResponse>

    /**
     * Takes a list of content keys and returns a list of items, but the signature does not tie the
     * order or count of the two together.
     */
    suspend fun getCommonContent(
        contentKeys: List<String>,
        countryId: String
    ): CofeResult<Failure, List<CommonContentItem>>

    suspend fun getMenuItems(param: String): CofeResult<Failure, List<SubscriptionMenuItem>>

    /**
     * Answers with a plain Boolean, the same kind of flag that SubscribableMapper turns into a
     * SubscriptionStatus.
     */
    suspend fun checkSubscribable(param: String): CofeResult<Failure, Boolean>
    suspend fun getSubscriptionInfo(param: String): CofeResult<Failure, MySubscriptionInfo>
}
