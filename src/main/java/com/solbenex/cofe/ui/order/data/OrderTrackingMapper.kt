/*
 * Builds an OrderTracking from a tracking query result that may be null, putting false, zero or
 * empty defaults in place of each missing field so that a model is always returned.
 * OrderResponseMapper maps the common order fields, and a DateFormatter converts the express ETA.
 * The headline is set last, from the string provider, using the arrival option chosen here.
 */
package com.solbenex.cofe.ui.order.data

import app.graphql2.OrderTrackingQuery
import datetime.DateFormatter
import com.telvinia.core.ext.intOrZero
import com.telvinia.core.ext.orFalse
import com.telvinia.core.ext.orZero
import com.solbenex.cofe.ui.order.OrderStringProvider
import com.solbenex.cofe.ui.order.model.ArrivingTime
import com.solbenex.cofe.ui.order.model.DeliveryInfo
import com.solbenex.cofe.ui.order.model.DriverInfo
import com.solbenex.cofe.ui.order.model.OrderTracking

class OrderTrackingMapper(
    private val orderMapper: OrderResponseMapper,
    private val ordersResourceProvider: OrderStringProvider,
) {
    private val timeFormatter = DateFormatter()

    /**
     * A null input is accepted: each safe call then gives its default, and the order is whatever
     * orderMapper.toOrder returns for null.
     */
    fun toOrder(remoteOrderTracking: OrderTrackingQuery.OrderSet?): OrderTracking {

        // An absent selectedOption becomes 0, and this value later drives the headline.
        val arrivingTime = ArrivingTime(
            arrived = remoteOrderTracking?.arrivingTime?.arrived.orFalse(),
            selectedOption = remoteOrderTracking?.arrivingTime?.selectedOption.intOrZero()
        )

        // All three rider fields come from the same delivery info fragment, so a missing fragment
        // leaves each of them empty.
        val deliveryOrder = DeliveryInfo(
            riderName = remoteOrderTracking?.deliveryOrderStatus?.deliveryInfoFragment?.riderName.orEmpty(),
            riderContactInfo = remoteOrderTracking?.deliveryOrderStatus?.deliveryInfoFragment?.riderContactNo.orEmpty(),
            status = remoteOrderTracking?.deliveryOrderStatus?.deliveryInfoFragment?.status.orEmpty()
        )

        val driverInfo = DriverInfo(
            id = remoteOrderTracking?.driverInfo?.id.orEmpty(),
            firstName = remoteOrderTracking?.driverInfo?.firstName.orEmpty(),
            lastName = remoteOrderTracking?.driverInfo?.lastName.orEmpty(),
            phoneCountry = remoteOrderTracking?.driverInfo?.phoneCountry.orEmpty(),
            phoneNumber = remoteOrderTracking?.driverInfo?.phoneNumber.orEmpty()
        )

        val arrivalEnabledValue = remoteOrderTracking?.isArrivalEnabled.orFalse()
        val popupShownValue = remoteOrderTracking?.isPopupShown.orFalse()
        // Distance and estimated time are read from the nested delivery order, and each falls back
        // to zero on its own.
        val totalDistanceValue =
            remoteOrderTracking?.deliveryOrderStatus?.deliveryInfoFragment?.deliveryOrder?.distance.orZero()
        val estimatedTimeValue =
            remoteOrderTracking?.deliveryOrderStatus?.deliveryInfoFragment?.deliveryOrder?.estimatedTime.orZero()
        val order = orderMapper.toOrder(remoteOrderTracking?.commonOrderFields)
        val statusImageContentValue =
            remoteOrderTracking?.statusImageContent?.url.orEmpty()

        // The ETA millis are passed through as they are, possibly null, so toCofeDateTime decides
        // what an absent ETA produces.
        val expressOrderETAValue =
            timeFormatter.toCofeDateTime(remoteOrderTracking?.expressOrderETA?.millis)

        return OrderTracking(
            isArrivalEnabled = arrivalEnabledValue,
            isPopupShown = popupShownValue,
            totalDistance = totalDistanceValue,
            estimatedTime = estimatedTimeValue,
            order = order,
            arrivingTime = arrivingTime,
            deliveryInfo = deliveryOrder,
            driverInfo = driverInfo,
            animationUrl = statusImageContentValue,
            expressOrderETA = expressOrderETAValue
        ).apply {
            // The headline is set after construction, from the arrivingTime built above; for
            // example, a missing option gives getArrivalTimeText(0).
            headline =
                ordersResourceProvider.getArrivalTimeText(arrivingTime.selectedOption.intOrZero())
        }

    }
}
