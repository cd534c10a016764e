/*
 * Immutable brand and fulfillment pair; defaults are a blank brand and FulfillmentType.NONE.
 */
package app.feed

import com.telvinia.home.FulfillmentType

data class HomeReorderDataHolder(
    val brandId: String = "",
    val fulfillmentType: FulfillmentType = FulfillmentType.NONE

)
