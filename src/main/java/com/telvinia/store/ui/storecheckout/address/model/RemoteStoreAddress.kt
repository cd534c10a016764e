/*
 * Holds one address as the server sends it; only etaDays and etaDate may be null or absent.
 */
package com.telvinia.store.ui.storecheckout.address.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class RemoteStoreAddress(
    val id: String,
    val name: String,
    val isDefault: Boolean,
    val city: String,
    val etaDays: Int?,
    val isoCode: String,
    val etaDate: String?,
    val address: String
)
