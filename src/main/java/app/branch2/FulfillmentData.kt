/*
 * One fulfillment choice with a title, type and selection flag; the defaults are empty, NONE and
 * false.
 */
package app.branch2

import com.telvinia.home.FulfillmentType

data class FulfillmentData(
    val title: String = "",
    val fulfillmentType: FulfillmentType = FulfillmentType.NONE,
    val isSelected: Boolean = false,
)
