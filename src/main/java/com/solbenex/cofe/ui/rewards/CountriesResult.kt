/*
 * Models a country list load as idle, loading, or a successful list of countries.
 */
package com.solbenex.cofe.ui.rewards

import com.telvinia.country.Country

sealed class CountriesResult {
    object Loading : CountriesResult()
    object Idle : CountriesResult()
    data class Success(val countries: List<Country>) : CountriesResult()
}
