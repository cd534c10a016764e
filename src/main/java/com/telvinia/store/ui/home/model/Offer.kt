/*
 * Moshi-generated model of an offer in which only id and offerType are required and every display
 * field may be null.
 */
package com.telvinia.store.ui.home.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Offer(
    val id: String,
    val offerType: String,
    val tagColor: String?,
    val offerTag: String?,
    val offerDesc: String?,
    val offerIcon: String?,
    val offerDescIcon: String?
)
