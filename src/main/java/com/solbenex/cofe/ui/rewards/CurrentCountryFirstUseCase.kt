/*
 * Lists every country with the selected or default country moved to the front.
 */
package com.solbenex.cofe.ui.rewards

import com.telvinia.country.Country
import com.telvinia.country.CountryManager
import com.solbenex.cofe.domain.SafeUseCase

class CurrentCountryFirstUseCase(private val countryManager: CountryManager) :
    SafeUseCase<Unit, List<Country>>() {
    override fun execute(parameters: Unit): List<Country> {
        val selectedCountry = countryManager.getSelectedCountryOrDefault()
        val countries = countryManager.countries
            .toMutableList()
        val indexOfCurrentCountry = countries
            .indexOfFirst { it == selectedCountry }
        // For example, [A, B, C] with B selected becomes [B, A, C]; if the selection is absent
        // (index -1), the order is left unchanged.
        if (indexOfCurrentCountry != -1) {
            countries.removeAt(indexOfCurrentCountry)
            countries.add(0, selectedCountry)
        }
        return countries
    }
}
