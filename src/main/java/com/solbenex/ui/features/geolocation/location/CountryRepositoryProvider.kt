/*
 * Resolves a CountryManager through Koin when invoked, so callers can hold it as a plain function
 * value.
 */
package com.solbenex.ui.features.geolocation.location

import android.content.ComponentCallbacks
import com.telvinia.country.CountryManager
import org.koin.android.ext.android.getKoinScope
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

/**
 * The qualifier and parameters are passed unchanged to each resolution, and null values fall back
 * to Koin's defaults.
 */
class CountryRepositoryProvider(
    private val callbacks: ComponentCallbacks,
    private val qualifier: Qualifier? = null,
    private val parameters: ParametersDefinition? = null,
) : () -> CountryManager {

  /**
   * Resolves the [CountryManager] from the Koin scope of [callbacks].
   */
  override fun invoke(): CountryManager =
      callbacks.getKoinScope().get(qualifier = qualifier, parameters = parameters)

}
