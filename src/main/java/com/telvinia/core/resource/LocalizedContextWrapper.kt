package com.telvinia.core.resource

import android.content.Context
import android.content.res.Configuration
import android.os.LocaleList
import com.solbenex.R
import java.util.Locale

/**
 * Base class for classes that need locale-aware context for string resources.
 */
open class LocalizedContextWrapper(context: Context) {
    /**
     * Set in init before any subclass code runs, so subclass methods can read it without an
     * initialization check.
     */
    protected lateinit var localizedContext: Context

    init {
        updateLocale(context)
    }

    /**
     * Rebuilds the context from the default locale's language only, so region and script are
     * dropped; "pt-BR" becomes "pt".
     */
    private fun updateLocale(context: Context) {
        // Create configuration with current language
        val config = Configuration(context.resources.configuration)

        // Force the configuration to use the locale for the current language name
        config.setLocales(LocaleList.forLanguageTags(Locale.getDefault().language))

        // Use a new context with this configuration
        localizedContext = context.createConfigurationContext(config)
    }

    /**
     * Get a localized error message to display when an unexpected error occurs.
     *
     * Subclasses can override this method to provide a different message.
     *
     * @return Localized error message
     */
    open fun getDefaultErrorMessage(): String {
        // Resolved through the wrapped context, so the text follows the default locale as it stood
        // when this object was built.
        return localizedContext.getString(R.string.common_error_default)
    }
}
