package com.telvinia.store.ui.storeproductdetail.model

import com.squareup.moshi.JsonClass

/**
 * imageUrl is required; a missing or null value fails parsing.
 */
@JsonClass(generateAdapter = true)
data class Image(
    val imageUrl: String
)
