/*
 * A filter option read from JSON, with id and name mapped from differently named keys.
 */
package com.telvinia.store.ui.productfilter.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class RemoteFeature(
    @Json(name = "idFeatureValue")
    val id: String,
    @Json(name = "featureValueName")
    val name: String,
    val productCount: Int,
    val selected: Boolean
)
