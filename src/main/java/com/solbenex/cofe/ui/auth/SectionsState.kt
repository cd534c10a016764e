/*
 * Models the phone code list as either browsing sections (all countries plus an optional
 * current-location section) or a single search-result section.
 */
package com.solbenex.cofe.ui.auth

import app.phone.SelectPhoneSection

sealed class SectionsState {
    data class Sections(
        val allCountriesSection: SelectPhoneSection,
        val currentLocationSection: SelectPhoneSection? = null,
    ) : SectionsState()

    data class Search(
        val searchSection: SelectPhoneSection,
    ) : SectionsState()
}
