/*
 * Models the fulfillment choices for a branch, each subclass tagged with its FulfillmentType.
 * Pickup and car carry branch and brand names. Delivery and express carry the minimum order and
 * fee both as display text and as nullable numbers.
 */
package com.solbenex.ui.features.buy

import app.branch2.BranchStatus
import com.telvinia.home.FulfillmentType

sealed class FulfillmentOption(val fulfillmentType: FulfillmentType) {
    object NoFulfillment : FulfillmentOption(fulfillmentType = FulfillmentType.NONE)

    data class PickupOption(
            val branchName: String,
            val brandName: String,
            val status: BranchStatus
    ) : FulfillmentOption(fulfillmentType = FulfillmentType.PICKUP)

    data class CarOption(
            val branchName: String,
            val brandName: String,
            val status: BranchStatus
    ) : FulfillmentOption(fulfillmentType = FulfillmentType.CAR)

    data class DeliveryOption(
            val minimumOrderValue: Double?,
            val minimumOrderText: String,
            val deliveryFee: String,
            val deliveryFeeValue: Double?,
            val status: BranchStatus
    ) : FulfillmentOption(fulfillmentType = FulfillmentType.DELIVERY) {
        /**
         * True only for a positive fee, so a null fee or 0.0 counts as no fee.
         */
        fun hasDeliveryFee() = deliveryFeeValue != null && deliveryFeeValue > 0
    }

    data class ExpressOption(
            val minimumOrderValue: Double?,
            val minimumOrderText: String,
            val expressDeliveryFee: String,
            val expressDeliveryFeeValue: Double?,
            val status: BranchStatus
    ) : FulfillmentOption(fulfillmentType = FulfillmentType.EXPRESS) {
        /**
         * Same rule as hasDeliveryFee: a null or non-positive fee means no fee.
         */
        fun hasExpressDeliveryFee() = expressDeliveryFeeValue != null && expressDeliveryFeeValue > 0
    }

    /**
     * Declared in the class body, so it takes no part in the data classes' equals, hashCode or
     * copy. NoFulfillment is a single object, so every use of it shares one quantity.
     */
    open var quantity: Int = 0
}
