/*
 * Picks the Arabic, Turkish or English text of a LocalizableString based on the language that the
 * injected LanguageProvider reports when localize is called.
 */
package com.telvinia.store.common.localization

import com.telvinia.core.language.ArabicLanguage
import com.telvinia.core.language.LanguageProvider
import com.telvinia.core.language.TurkishLanguage as LanguageTurkish
import com.telvinia.country.LocalizableString
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

object LocalizedStrings : KoinComponent {

    /**
     * Koin resolves this lazily on first use, so a LanguageProvider definition must exist before
     * localize is first called.
     */
    private val languageManager: LanguageProvider by inject()

    fun localize(localizableString: LocalizableString): String {
        val currentLanguage = languageManager.getLanguage()
        return when (currentLanguage) {
            // A null Arabic or Turkish text yields an empty string rather than falling back to
            // English, and every other language returns en.
            ArabicLanguage -> localizableString.ar ?: ""
            LanguageTurkish -> localizableString.tr ?: ""
            else -> localizableString.en
        }
    }
}
