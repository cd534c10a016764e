/*
 * Category record of four required strings, mapped to JSON by a generated Moshi adapter.
 */
package com.telvinia.store.ui.home.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class StoreCategoryApi(
    val id: String,
    val name: String,
    val description: String,
    val image: String
)
