/*
 * Holds one fulfillment type's opening-hours text for the branch info list.
 */
package com.solbenex.cofe.ui.branchinfo

import com.telvinia.home.FulfillmentType

data class OpeningHour(
    val type: FulfillmentType,
    val text: String
)
