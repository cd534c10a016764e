/*
 * Holds the chosen fulfilment type, optional car and address ids, and three display texts that
 * default to null.
 */
package app.delivery.model

import app.graphql.types.OrderFulfillmentTypeEnum as OrderFulfillmentType

data class SelectedDelivery(
    val type: OrderFulfillmentType,
    val carId: String?,
    val addressId: String?,
    val titleText: String? = null, val descriptionText: String? = null, val etaText: String? = null
)
