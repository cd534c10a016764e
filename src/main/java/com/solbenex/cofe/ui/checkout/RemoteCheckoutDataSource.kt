package com.solbenex.cofe.ui.checkout

import app.graphql.types.OrderFulfillmentTypeEnum
import com.telvinia.core.domain.CofeResult
import com.telvinia.core.domain.Failure
import com.solbenex.ui.features.checkout.placeorder.ArrivalTime
import payment.method.data.DefaultPaymentMethodData as PaymentMethodData

/**
 * Every call returns a CofeResult, so failures come back as values rather than being thrown to the
 * caller.
 */
interface RemoteCheckoutDataSource {

    /**
     * Given an [ApplyCouponRequest] which represents the request needed to validate and apply a coupon
     */
    suspend fun applyCoupon(request: ApplyCouponRequest, countryCode: String): CofeResult<Failure, ApplyCouponResponse>
    /**
     * Places order and returns arrival time
     */
    suspend fun placeOrder(branchId: String, fulfillmentType: OrderFulfillmentTypeEnum, countryId: String): CofeResult<Failure, ArrivalTime>

    /**
     * Returns [PaymentMethodData] for credits and gift cards
     */
    suspend fun fetchCustomerBalance(customerId: String, currencyId: String): CofeResult<Failure, PaymentMethodData>
}
