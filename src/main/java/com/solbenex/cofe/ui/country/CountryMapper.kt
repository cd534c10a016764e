package com.solbenex.cofe.ui.country

import app.order.Localized
import com.telvinia.country.LocalizableString
import com.telvinia.country.LocalizedText

class CountryMapper {

    /**
     * A null Localized, or a null englishText, gives an empty English string. Arabic and Turkish
     * stay null when missing.
     */
    fun toCountryModel(localizable: Localized?): LocalizableString {
        return LocalizableString(
            en = localizable?.en ?: "",
            ar = localizable?.ar,
            tr = localizable?.tr
        )
    }

    /** The country info's texts; a missing translation is empty, so Country falls back to English. */
    fun toLocalizedText(localizable: Localized?): LocalizedText =
        LocalizedText(localizable?.en ?: "", localizable?.ar.orEmpty(), localizable?.tr.orEmpty())

    companion object {
        /**
         * A single shared mapper, so the extension functions do not allocate one per call.
         */
        private val instance = CountryMapper()

        fun getInstance(): CountryMapper = instance
    }
}
