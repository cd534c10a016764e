/*
 * Describes one quick offer read from JSON, in which only offerIcon may be null.
 */
package com.telvinia.store.ui.offers.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class RemoteQuickOffer(
    val id: String,
    val offerTag: String,
    val offerType: String,
    val offerIcon: String?
)
