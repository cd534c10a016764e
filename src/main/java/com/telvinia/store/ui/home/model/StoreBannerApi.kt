/*
 * Moshi-generated model of a store banner in which only description may be null and all other
 * fields are required.
 */
package com.telvinia.store.ui.home.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class StoreBannerApi(
    val id: String,
    val type: String,
    val linkId: String,
    val linkType: String,
    val position: String,
    val title: String,
    val description: String?,
    val image: String
)
