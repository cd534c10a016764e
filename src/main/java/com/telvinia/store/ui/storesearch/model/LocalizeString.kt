/*
 * Three nullable strings, en, ar and tr, mapped by Moshi.
 */
package com.telvinia.store.ui.storesearch.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class LocalizeString constructor(
    val en: String?,
    val ar: String?,
    val tr: String?
)
