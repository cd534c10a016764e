/*
 * Holds one delivery choice from the server, with its charges given both as text and as a
 * VAT-inclusive Double.
 */
package com.telvinia.store.ui.storecheckout.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class RemoteDeliveryOption(
    val id: String,
    val name: String,
    val description: String,
    val charges: String,
    val chargesWithVat: Double
)
