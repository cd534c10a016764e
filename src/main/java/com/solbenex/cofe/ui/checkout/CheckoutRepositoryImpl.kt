/*
 * Sends checkout-related GraphQL queries through the network handler and turns each response into
 * a domain success result. For coupons, it builds a validity input from the request and turns the
 * payload into an ApplyCouponResponse: either the mapped coupon with its brand ids, or a status
 * derived from the validation error. Arrival times and the customer's default payment method come
 * from their own queries and go through the injected mappers. The class keeps no state between
 * calls beyond these collaborators, and each method relies on the handler's mapping lambda to
 * produce its result.
 */
package com.solbenex.cofe.ui.checkout

import com.apollographql.apollo3.api.Optional
import com.telvinia.core.domain.CofeResult as DomainResult
import com.telvinia.core.domain.Failure
import com.telvinia.network.graphql.NetworkHandler
import com.solbenex.ui.features.checkout.placeorder.ArrivalTime
import com.solbenex.ui.features.checkout.placeorder.ArrivalTimeMapper
import app.graphql.types.CouponValidationError
import app.graphql.types.CouponValidityInput
import app.graphql.types.OrderFulfillmentTypeEnum as FulfillmentType
import mapper.CouponMapper
import mapper.PaymentMethodMapper
import payment.method.data.DefaultPaymentMethodData as PaymentMethodData
import app.graphql2.BranchArrivingTimeQuery
import queries.CouponByCodeAndCustomerWithSourceIdQuery
import app.graphql2.DefaultPaymentMethodQuery

class CheckoutRepositoryImpl(
    private val networkHandler: NetworkHandler,
    private val arrivalTimeMapper: ArrivalTimeMapper,
    private val defaultPaymentMethodMapper: PaymentMethodMapper
) : RemoteCheckoutDataSource {

    override suspend fun applyCoupon(
        request: ApplyCouponRequest,
        countryCode: String
    ): DomainResult<Failure, ApplyCouponResponse> {
        // Nullable request fields go through Optional.presentIfNotNull, so a null becomes Absent
        // and the field is left out of the input instead of being sent as an explicit null.
        val couponInput = CouponValidityInput(
            code = request.code,
            countryIso = countryCode,
            paymentMethod = Optional.presentIfNotNull(request.paymentScheme),
            sourceId = Optional.presentIfNotNull(request.sourceId),
            brandLocationId = Optional.presentIfNotNull(request.branchId),
            `order` = Optional.presentIfNotNull(request.orderInput)
        )
        val couponQuery = CouponByCodeAndCustomerWithSourceIdQuery(
            input = couponInput
        )

        return networkHandler.query(couponQuery) { data ->
            val result = requireNotNull(data.couponByCodeAndCustomerWithSourceId)
            // Falls back to an empty list when there is no coupon or the coupon has no brands, so
            // brandIds is never null.
            val brands = result.coupon?.let { coupon ->
                coupon.brands?.map { it.id }
            } ?: emptyList()
            // A new mapper is created on each response rather than injected.
            val couponMapper = CouponMapper()
            // A validation error only reports the coupon status; otherwise the coupon and its brands are returned
            if (result.error == null) {
                // The valid path reports CouponStatus.Unknown along with the mapped coupon and
                // brand ids.
                DomainResult.SuccessResult(
                    ApplyCouponResponse(
                        status = CouponStatus.Unknown,
                        coupon = couponMapper.toCoupon(result.coupon),
                        brandIds = brands
                    )
                )
            } else {
                // A rejected coupon is still a SuccessResult, not a Failure, and only the status
                // is passed to the response.
                DomainResult.SuccessResult(
                    ApplyCouponResponse(
                        status = when (result.error) {
                            CouponValidationError.INVALID_COUPON_OR_INAPPLICABLE_PAYMENT_METHOD -> CouponStatus.InvalidCouponOrInapplicablePaymentMethod
                            CouponValidationError.INAPPLICABLE_BANK_OR_CARD_FOR_COUPON -> CouponStatus.InapplicableBankOrCardForCoupon
                            CouponValidationError.INAPPLICABLE_VENDOR_FOR_COUPON -> CouponStatus.InapplicableVendorForCoupon
                            CouponValidationError.COUPON_ALREADY_CONSUMED_BY_VENDOR -> CouponStatus.CouponAlreadyConsumedByVendor
                            CouponValidationError.CAN_NOT_BE_USED_WITH_REWARD_DISCOUNT -> CouponStatus.InapplicableByRewards
                            CouponValidationError.CAN_NOT_BE_USED_WITH_DISCOVERY_POINT -> CouponStatus.InapplicableByDiscovery
                            CouponValidationError.UNEXPECTED_ERROR -> CouponStatus.InapplicableByUnknown
                            else -> CouponStatus.InvalidCoupon
                        }
                    )
                )
            }
        }
    }

    /**
     * Only queries branch arrival times for the branch, fulfillment type and country, then maps
     * the required list through arrivalTimeMapper.
     */
    override suspend fun placeOrder(branchId: String, fulfillmentType: FulfillmentType, countryId: String): DomainResult<Failure, ArrivalTime> {
        val query = BranchArrivingTimeQuery(branchId, fulfillmentType, countryId)
        return networkHandler.query(query) {
            DomainResult.SuccessResult(
                arrivalTimeMapper.map(requireNotNull(it.getBranchArrivingTimeList))
            )
        }
    }

    /**
     * Fetches the customer's default payment method for a currency; if the customer or the method
     * is null, null is passed to the mapper.
     */
    override suspend fun fetchCustomerBalance(customerId: String, currencyId: String): DomainResult<Failure, PaymentMethodData> {
        // currencyId is non-null here, so presentIfNotNull always wraps it as present.
        val query = DefaultPaymentMethodQuery(customerId, Optional.presentIfNotNull(currencyId))
        return networkHandler.query(query) {
            val defaultPaymentMethod = it.customer?.defaultPaymentMethod
            DomainResult.SuccessResult(
                defaultPaymentMethodMapper.toSelectedPaymentMethod(defaultPaymentMethod)
            )
        }
    }


}
