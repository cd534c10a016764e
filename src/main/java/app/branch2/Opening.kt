/*
 * Pairs a list of fulfillment options with one fulfillment type; neither field has a default.
 */
package app.branch2

import com.telvinia.home.FulfillmentType

data class Opening(
    val fulfillments: List<FulfillmentOption>,
    val type: FulfillmentType
)
