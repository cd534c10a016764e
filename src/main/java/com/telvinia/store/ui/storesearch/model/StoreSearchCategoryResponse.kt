/*
 * Holds one category entry from a store search; every field may be absent.
 */
package com.telvinia.store.ui.storesearch.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class StoreSearchCategoryResponse(
    val id: String?,
    val name: LocalizeString?,
    val image: LocalizeString?
)
