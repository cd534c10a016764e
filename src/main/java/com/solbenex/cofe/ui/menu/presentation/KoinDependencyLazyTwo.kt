/*
 * Resolves CurrencyFormatter from the component's Koin scope with the optional qualifier and
 * parameters. The lookup runs on every call, so a caller wanting one instance must hold the
 * result.
 */
package com.solbenex.cofe.ui.menu.presentation

import android.content.ComponentCallbacks
import app.currency.CurrencyFormatter
import org.koin.android.ext.android.getKoinScope
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

class KoinDependencyLazyTwo(
  private val componentCallbacks: ComponentCallbacks,
  private val qualifier: Qualifier?,
  private val parameters: ParametersDefinition?,
) : () -> CurrencyFormatter {
    override fun invoke(): CurrencyFormatter = componentCallbacks.getKoinScope().get(
        CurrencyFormatter::class, qualifier, parameters
    )
}
