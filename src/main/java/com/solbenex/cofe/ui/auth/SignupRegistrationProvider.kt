/*
 * Lazily resolves a Navigator from the Koin scope of the given component callbacks, passing the
 * optional qualifier and parameters through on every invocation.
 */
package com.solbenex.cofe.ui.auth

import android.content.ComponentCallbacks
import navigation.Navigator
import org.koin.android.ext.android.getKoinScope
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

class SignupRegistrationProvider(
    private val callbacks: ComponentCallbacks,
    private val qualifier: Qualifier?,
    private val parameters: ParametersDefinition?,
) : () -> Navigator {
    override fun invoke(): Navigator {
        return callbacks.getKoinScope().get<Navigator>(qualifier, parameters)
    }
}
