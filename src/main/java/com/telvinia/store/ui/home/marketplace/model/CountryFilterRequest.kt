/*
 * Request body wrapping a CountryFilter, which defaults to one with active set to true.
 */
package com.telvinia.store.ui.home.marketplace.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CountryFilterRequest(
    val filters: CountryFilter = CountryFilter(),
)
