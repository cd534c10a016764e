/*
 * Resolves UserPreferences from the Koin scope of the given component, passing the optional
 * qualifier and parameters. Each call asks the scope again, so any caching is left to the caller.
 */
package com.solbenex.cofe.ui.menu.presentation

import android.content.ComponentCallbacks
import app.repository.UserPreferences
import org.koin.android.ext.android.getKoinScope
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

class KoinDependencyLazy(
  private val componentCallbacks: ComponentCallbacks,
  private val qualifier: Qualifier?,
  private val parameters: ParametersDefinition?,
) : () -> UserPreferences {
    override fun invoke(): UserPreferences = componentCallbacks.getKoinScope().get(
        UserPreferences::class, qualifier, parameters
    )
}
