package com.telvinia.store.ui.home.marketplace.usecase

import country.Country

/**
 * When [hasCountryChanged] is true, the country matching the current country code
 * is selected instead of the saved one.
 */
data class GetUserSelectedCountryInput(
    val countries: List<Country>,
    val hasCountryChanged: Boolean
)
