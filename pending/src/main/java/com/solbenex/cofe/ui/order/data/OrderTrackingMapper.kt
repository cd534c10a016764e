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
     * A null order set is accepted: each missing field falls back to false, zero or an empty
     * string, so a partial response still yields a full OrderTracking.
     */
    fun toOrder(remoteOrderTracking: OrderTrackingQuery.OrderSet?): OrderTracking {

        // A missing arrival flag reads as not arrived, and a missing selected option reads as 0.
        val arrivingTime = ArrivingTime(
            arrivedValue = remoteOrderTracking?.arrivingTimeValue?.arrivedValue.orFalse(),
            selectedOptionValue = remoteOrderTracking?.arrivingTimeValue?.selectedOptionValue.intOrZero()
        )

        // Rider name, contact and status each default to an empty string, so the UI needs no null
        // checks.
        val deliveryOrder = DeliveryInfo(
            riderNameValue = remoteOrderTracking?.deliveryOrderStatusValue?.deliveryInfoFragmentValue?.riderNameValue.orEmpty(),
            riderContactNoValue = remoteOrderTracking?.deliveryOrderStatusValue?.deliveryInfoFragmentValue?.riderContactNoValue.orEmpty(),
            statusValue = remoteOrderTracking?.deliveryOrderStatusValue?.deliveryInfoFragmentValue?.statusValue.orEmpty()
        )

        val driverInfo = DriverInfo(
            driverIdValue = remoteOrderTracking?.driverInfoValue?.driverIdValue.orEmpty(),
            firstNameValue = remoteOrderTracking?.driverInfoValue?.firstNameValue.orEmpty(),
            lastNameValue = remoteOrderTracking?.driverInfoValue?.lastNameValue.orEmpty(),
            phoneCountryValue = remoteOrderTracking?.driverInfoValue?.phoneCountryValue.orEmpty(),
            phoneNumberValue = remoteOrderTracking?.driverInfoValue?.phoneNumberValue.orEmpty()
        )

        val arrivalEnabledValue = remoteOrderTracking?.arrivalEnabledValue.orFalse()
        val popupShownValue = remoteOrderTracking?.popupShownValue.orFalse()
        // Distance and estimated time default to zero when the delivery order is absent. A zero
        // means "unknown", not a real measurement.
        val totalDistanceValue =
            remoteOrderTracking?.deliveryOrderStatusValue?.deliveryInfoFragmentValue?.deliveryOrderValue?.distanceValue.orZero()
        val estimatedTimeValue =
            remoteOrderTracking?.deliveryOrderStatusValue?.deliveryInfoFragmentValue?.deliveryOrderValue?.estimatedTimeValue.orZero()
        // The shared order fields are passed on even when null, and the order mapper decides their
        // defaults.
        val order = orderMapper.toOrder(remoteOrderTracking?.commonOrderFieldsValue)
        val statusImageContentValue =
            remoteOrderTracking?.statusImageContentValue?.urlValue.orEmpty()

        // The ETA millis may be null here, so the formatter receives a nullable value.
        val expressOrderETAValue =
            timeFormatter.toCofeDateTime(remoteOrderTracking?.expressOrderETAValue?.millis)

        return OrderTracking(
            arrivalEnabledValue = arrivalEnabledValue,
            popupShownValue = popupShownValue,
            totalDistanceValue = totalDistanceValue,
            estimatedTimeValue = estimatedTimeValue,
            orderValue = order,
            arrivingTimeValue = arrivingTime,
            deliveryOrderStatusValue = deliveryOrder,
            driverInfoValue = driverInfo,
            statusImageContentValue = statusImageContentValue,
            expressOrderETAValue = expressOrderETAValue
        ).apply {
            // The headline is set after construction because it is not a constructor parameter. It
            // comes from the selected arrival option, which is 0 when absent.
            headline =
                ordersResourceProvider.getArrivalTimeText(arrivingTime.selectedOptionValue.intOrZero())
        }

    }
}
