/*
 * Turns fulfillment options and fees into localized display strings, reading every resource
 * through the localizedContext inherited from LocalizedFormatter.
 */
package com.solbenex.ui.features.buy

import android.content.Context
import com.solbenex.R
import com.telvinia.core.resource.LocalizedContextWrapper as LocalizedFormatter

class FulfillmentLabelFormatter(context: Context) : LocalizedFormatter(context) {
    /**
     * Each of the four option types puts its quantity, as text, into its own string resource; any
     * other case yields an empty string.
     */
    fun fulfillmentDescription(fulfillment: FulfillmentOption): String = when (fulfillment) {
        is FulfillmentOption.ExpressOption -> localizedContext.getString(R.string.fulfillment_express_description, fulfillment.quantity.toString())
        is FulfillmentOption.DeliveryOption -> localizedContext.getString(R.string.fulfillment_delivery_description, fulfillment.quantity.toString())
        is FulfillmentOption.PickupOption -> localizedContext.getString(R.string.fulfillment_pickup_description, fulfillment.quantity.toString())
        is FulfillmentOption.CarOption -> localizedContext.getString(R.string.fulfillment_car_description, fulfillment.quantity.toString())
        else -> ""
    }

    /**
     * The fee arrives already formatted as a String and is inserted unchanged.
     */
    fun deliveryChargesText(deliveryFee: String): String = localizedContext.getString(R.string.fulfillment_delivery_charges, deliveryFee)

    fun freeLabel(): String = localizedContext.getString(R.string.fulfillment_free)
}
