package com.telvinia.store.ui.storewishlist.model

import com.squareup.moshi.JsonClass

/**
 * id is nullable, so a missing or null id in the response parses without error.
 */
@JsonClass(generateAdapter = true)
data class UpdateWishlist(
    val id: String?
)
