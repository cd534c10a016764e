/*
 * Filter body carrying an active flag, which defaults to true when it is omitted.
 */
package com.telvinia.store.ui.home.marketplace.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CountryFilter(
    val active: Boolean = true,
)
