/*
 * Resolves a LanguageManager from the Koin scope of the supplied component, passing the optional
 * qualifier and parameter supplier on unchanged.
 */
package com.solbenex.cofe

import android.content.ComponentCallbacks
import com.solbenex.ui.features.userprofile.profile.lang.LanguageManager
import org.koin.android.ext.android.getKoinScope
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

class LanguageManagerInit(
        private val callbacks: ComponentCallbacks, private val qualifier: Qualifier?,
        private val parameters: (() -> ParametersHolder)?
) : Function0<LanguageManager> {

    /**
     * Koin throws here if no LanguageManager definition is registered for this qualifier in the
     * scope.
     */
    override fun invoke(): LanguageManager = callbacks.getKoinScope().get(
            LanguageManager::class, qualifier, parameters
    )

}
