/*
 * Filters the view model's country list by a search query and emits the result to sectionsFlow as
 * a section state.
 */
package com.solbenex.cofe.ui.auth

import app.phone.PhoneSectionType
import app.phone.SelectPhoneSection

suspend fun AuthViewModel.searchCountries(query: String?) {
    when {
        query.isNullOrBlank() -> {
            // A null or blank query re-emits the pending country picker; if that is null, the
            // function returns without emitting anything.
            sectionsFlow.emit(pendingCountryPicker ?: return)
        }

        else -> {
            // Names match without regard to case, but dial codes match as plain substrings, so
            // "49" finds a dial code of "+49".
            val searchResult = countries.filter { country ->
                country.name.contains(query, ignoreCase = true) || country.dialCode.contains(query)
            }.let { foundCountries ->
                SelectPhoneSection(
                    title = getOtpState().getSectionTitle(PhoneSectionType.SEARCH_RESULT),
                    type = PhoneSectionType.SEARCH_RESULT,
                    data = foundCountries,
                )
            }

            sectionsFlow.emit(SectionsState.Search(searchResult))
        }
    }
}
