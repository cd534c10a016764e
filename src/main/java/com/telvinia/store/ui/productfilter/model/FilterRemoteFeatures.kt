/*
 * Holds one feature filter group from JSON: its id, its name and its list of RemoteFeature values.
 */
package com.telvinia.store.ui.productfilter.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class FilterRemoteFeatures(
    @Json(name = "idFeature") val id: String,
    @Json(name = "featureName") val name: String,
    @Json(name = "featureValues") val features: List<RemoteFeature>
)
