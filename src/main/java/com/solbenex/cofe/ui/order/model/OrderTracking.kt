/*
 * Bundles an order with its distance, ETA, delivery and driver data, and derives express-only
 * checks from the order's fulfillment type.
 */
package com.solbenex.cofe.ui.order.model

import com.telvinia.home.FulfillmentType
import datetime.CofeDateTime

data class OrderTracking(
    val isArrivalEnabled: Boolean = false,
    val isPopupShown: Boolean = false,
    val totalDistance: Double = 0.0,
    val estimatedTime: Double = 0.0,
    val order: Order = Order(),
    val arrivingTime: ArrivingTime? = null,
    val deliveryInfo: DeliveryInfo = DeliveryInfo(),
    val driverInfo: DriverInfo = DriverInfo(),
    val animationUrl: String = "",
    val expressOrderETA: CofeDateTime? = null
) {

    /**
     * Computed when the object is built, so copy() recomputes it from the copied order.
     */
    val express: Boolean = order.fulfillmentType == FulfillmentType.EXPRESS

    fun hasAnimationForExpress() = animationUrl.isNotEmpty() && express

    fun hasDriverAnimation() = driverInfo.id.isNotEmpty() && express

    /** Customer can see the eta and track the order */
    fun isEtaTrackable() = expressOrderETA != null && order.currentStatus != OrderStatus.Delivered && express

    /**
     * Mutable and declared outside the constructor, so it is left out of equals, hashCode and
     * copy.
     */
    var headline = ""

    var subheadline = ""

    val cancellable = order.finished
}
