/*
 * Holds the single required id of an offer filter, for Moshi mapping.
 */
package com.telvinia.store.ui.productlist.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class OfferFilterItem(
    val id: String,
)
