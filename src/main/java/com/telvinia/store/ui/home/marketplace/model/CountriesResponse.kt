/*
 * Response body that holds the list of countries under a required data key.
 */
package com.telvinia.store.ui.home.marketplace.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CountriesResponse(
    val data: List<RemoteCountry>,
)
