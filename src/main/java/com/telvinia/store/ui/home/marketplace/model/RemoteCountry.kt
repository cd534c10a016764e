/*
 * Country entry in CountriesResponse, with its currency and VAT rate; codFee is the only nullable
 * field.
 */
package com.telvinia.store.ui.home.marketplace.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class RemoteCountry(
    val id: String,
    val isoCode: String,
    val name: String,
    val vatRate: Int,
    val icon: String,
    val default: Boolean,
    val currency: RemoteStoreCurrency,
    val codFee: Double?,
)
