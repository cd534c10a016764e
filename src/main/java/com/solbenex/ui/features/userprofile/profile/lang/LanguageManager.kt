/*
 * Chooses the app language and applies it to the JVM default Locale and to Android contexts.
 * loadSavedLanguage uses the stored code if one exists. Otherwise it adopts the device language,
 * but only when that language is en, ar or tr. setLanguage records the code for analytics, stores
 * it and updates the shared static currentLocale. wrapContext then uses currentLocale or the
 * device default to build a context with that locale.
 */
package com.solbenex.ui.features.userprofile.profile.lang

import android.content.Context
import android.content.ContextWrapper
import android.os.LocaleList
import app.analytics.TrackerHub
import customer.CustomerAttribute
import androidx.annotation.Keep
import java.util.Locale
import kotlin.jvm.JvmStatic
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import storage.UserKeyValueStore

@Keep
class LanguageManager(
    private val userKeyValueStore: UserKeyValueStore
) : KoinComponent {

    private val analytics: TrackerHub by inject()

    fun init() {
        loadSavedLanguage()
    }
    /**
     * When a stored value exists it is applied without being tracked again. An unsupported device
     * language, such as "fr", stores nothing and leaves currentLocale null.
     */
    fun loadSavedLanguage() {
        val language = userKeyValueStore.userLanguage
        if (userKeyValueStore.contains(UserKeyValueStore.USER_LANGUAGE)) {
            currentLocale = Locale(language)
            Locale.setDefault(currentLocale)
        } else {
            if (Locale.getDefault().language in getSupportedLanguageList()) {
                setLanguage(Locale.getDefault().language)
            }
        }
    }

    /**
     * A call tracks the code, saves it, then changes the static currentLocale and the JVM default
     * Locale.
     */
    fun setLanguage(language: String) {
        analytics.trackProperty(CustomerAttribute.Language(language))
        userKeyValueStore.userLanguage = language
        currentLocale = Locale(language)
        Locale.setDefault(currentLocale)
    }

    companion object {

        const val ARABIC_CODE = "ar"
        const val TURKISH_CODE = "tr"
        const val ENGLISH_CODE = "en"

        @JvmStatic
        var currentLocale: Locale? = null
        private val supportedLanguages = arrayListOf(ENGLISH_CODE, ARABIC_CODE, TURKISH_CODE)

        @JvmStatic
        fun getSupportedLanguageList(): ArrayList<String> = supportedLanguages

        /**
         * There are three outcomes. With no chosen locale and a supported default, the default is
         * applied. With a chosen locale that isLocaleChanged reports as changed, currentLocale is
         * applied. Otherwise the original context is returned unchanged, for example when
         * currentLocale is null and the default is "fr".
         */
        fun wrapContext(
            context: Context
        ): Context {
            var newContext = context
            val currentLanguage = Locale.getDefault()
            val languageSupported = supportedLanguages.contains(currentLanguage.language)

            if (currentLocale == null && languageSupported) {
                newContext = createLocalizedContext(
                    context = newContext,
                    newLocale = currentLanguage,
                )
            } else if (isLocaleChanged(
                context = newContext,
            )) {
                newContext = createLocalizedContext(
                    context = newContext,
                    newLocale = currentLocale,
                )
            }
            return newContext
        }

        // Compares the chosen language code with the display name of the context's current locale
        private fun isLocaleChanged(
            context: Context
        ): Boolean =
            currentLocale != null &&
                    currentLocale?.language != context.resources.configuration.locale.displayName

        /**
         * Both callers in wrapContext pass a non-null locale: the first branch passes
         * Locale.getDefault(), and the second runs only when isLocaleChanged has confirmed
         * currentLocale is non-null.
         */
        private fun createLocalizedContext(
            context: Context,
            newLocale: Locale?,
        ): Context {
            val configuration = context.resources.configuration

            configuration.setLocale(newLocale)

            val localeList = LocaleList(newLocale)

            // This changes the process-wide default LocaleList, not just the context being
            // returned.
            LocaleList.setDefault(localeList)

            configuration.setLocales(localeList)

            val resultContext = context.createConfigurationContext(configuration)

            // The configuration context is wrapped so callers receive a ContextWrapper around the
            // localized context.
            return ContextWrapper(resultContext)
        }
    }
}
