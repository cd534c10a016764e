/*
 * A manufacturer entry with id, name and image, where linkInfo defaults to null when absent.
 */
package com.telvinia.store.ui.home.model

import com.squareup.moshi.JsonClass
import app.sections.LinkInfo

@JsonClass(generateAdapter = true)
data class StoreManufacturer(
    val id: String,
    val name: String,
    val image: String,
    val linkInfo: LinkInfo? = null
)
