/*
 * Holds category and manufacturer id lists, read from the JSON keys id_category and
 * id_manufacturer, and either list may be absent.
 */
package com.telvinia.store.ui.productlist.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CategoryFilters(
    @Json(name = "id_category")
    val categoryIds: List<String>?,
    @Json(name = "id_manufacturer")
    val manufacturerIds: List<String>?
)
