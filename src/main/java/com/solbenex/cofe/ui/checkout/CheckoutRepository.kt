package com.solbenex.cofe.ui.checkout

import com.solbenex.ui.features.checkout.placeorder.BranchArrivalTimingListRequest
import payment.method.data.DefaultPaymentMethodData as PaymentMethodData

/**
 * Passes each call straight to the remote source with no caching or change to the result.
 */
class CheckoutRepository(
    private val remoteCheckoutDataSource: RemoteCheckoutDataSource
) {

    /**
     * Given an [ApplyCouponRequest] which represents the request needed to validate and apply a coupon
     */
    suspend fun applyCoupon(request: ApplyCouponRequest, countryCode: String) =
        remoteCheckoutDataSource.applyCoupon(request = request, countryCode = countryCode)

    /**
     * Places order and returns arrival time
     */
    suspend fun placeOrder(request: BranchArrivalTimingListRequest) = remoteCheckoutDataSource.placeOrder(
        branchId = request.branchId,
        fulfillmentType = request.fulfillmentType,
        countryId = request.countryId
    )

    /**
     * Returns [PaymentMethodData] for credits and gift cards
     */
    suspend fun fetchCustomerBalance(customerId: String, currencyId: String) =
        remoteCheckoutDataSource.fetchCustomerBalance(
            customerId = customerId,
            currencyId = currencyId
        )
}
