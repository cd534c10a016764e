package com.solbenex.cofe.ui.auth

import app.phone.OtpCountry

/**
 * Represents the state of the country selection.
 *
 * @property isValid Indicates whether the selection is valid.
 */
sealed class CountrySelection(open val isValid: Boolean) {
    /**
     * Initial state indicating that the user has not yet selected a country.
     */
    object Unselected : CountrySelection(false)

    /**
     * State indicating that previously selected country data was cleared.
     */
    object Cleared: CountrySelection(false)

    /**
     * Represents a country selection.
     *
     * @property country The selected [OtpCountry].
     * @property isValid Indicates whether the selected country is valid.
     */
    data class SelectedCountry(val country: OtpCountry, override val isValid: Boolean) : CountrySelection(isValid)
}
