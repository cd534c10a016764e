/*
 * Resolves a Navigator from the given component's Koin scope on every call, passing the optional
 * qualifier and lazily built parameters through; nothing is cached here.
 */
package com.solbenex.cofe.ui.wallet

import android.content.ComponentCallbacks
import navigation.Navigator
import org.koin.android.ext.android.getKoinScope
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

class WalletAccountsProvider(
    private val callbacks: ComponentCallbacks,
    private val qualifier: Qualifier?,
    private val parameters: (() -> ParametersHolder)?
) : () -> Navigator {
    override fun invoke(): Navigator {
        return callbacks.getKoinScope()
            .get(Navigator::class, qualifier, parameters)
    }
}
