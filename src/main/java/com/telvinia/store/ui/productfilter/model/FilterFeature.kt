/*
 * Pairs a required feature id with its required list of selected value ids.
 */
package com.telvinia.store.ui.productfilter.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class FilterFeature(
    @Json(name = "id_feature")
    val featureId: String,
    @Json(name = "id_feature_value")
    val subFeatureIds: List<String>,
)
