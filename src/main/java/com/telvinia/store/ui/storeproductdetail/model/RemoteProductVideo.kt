/*
 * Holds a product video's title and video text, both nullable.
 */
package com.telvinia.store.ui.storeproductdetail.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class RemoteProductVideo(
    val title: String?,
    val video: String?
)
