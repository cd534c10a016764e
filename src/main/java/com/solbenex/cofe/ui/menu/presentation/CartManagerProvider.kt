/*
 * Looks up the CartManager in the Koin scope of the wrapped ComponentCallbacks each time it is
 * called, handing the stored qualifier and parameter factory to that lookup.
 */
package com.solbenex.cofe.ui.menu.presentation

import android.content.ComponentCallbacks
import com.solbenex.cofe.cart.CartManager
import org.koin.android.ext.android.getKoinScope
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

class CartManagerProvider(private val callbacks: ComponentCallbacks,private val qualifier: Qualifier?, private val parameters: Function0<ParametersHolder>?):Function0<CartManager> {
    override fun invoke(): CartManager {
        return callbacks.getKoinScope().get(CartManager::class, qualifier, parameters)
    }

}
