/*
 * Holds a subscription offer's id, brand id and image URL, all defaulting to empty.
 */
package com.solbenex.cofe.ui.subscription.model

data class SubscriptionOfferItem(
    val id: String = "",
    val brandId: String = "",
    val imageURL: String = "",
)
