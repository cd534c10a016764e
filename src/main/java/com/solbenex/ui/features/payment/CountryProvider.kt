/*
 * Resolves a CountryManager from the given component's Koin scope, passing the optional qualifier
 * and parameter producer through, and returns it untyped as Any.
 */
package com.solbenex.ui.features.payment

import android.content.ComponentCallbacks
import com.telvinia.country.CountryManager
import kotlin.jvm.functions.Function0
import org.koin.android.ext.android.getKoinScope
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

class CountryProvider(
    private val callbacks: ComponentCallbacks,
    private val qualifier: Qualifier?,
    private val parameters: (() -> ParametersHolder)?
) : Function0<Any> {
    override fun invoke(): Any {
        // The lookup runs on every invoke rather than at construction, so resolution waits until a
        // caller asks for the manager.
        return callbacks.getKoinScope().get(CountryManager::class, qualifier, parameters)
    }

}
