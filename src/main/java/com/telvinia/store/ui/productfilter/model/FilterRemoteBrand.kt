/*
 * Holds one brand filter entry decoded from JSON, with its id read from the id_manufacturer key.
 */
package com.telvinia.store.ui.productfilter.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class FilterRemoteBrand(
    @Json(name = "id_manufacturer") val id: String,
    val name: String,
    val productCount: Int,
    val selected: Boolean
)
