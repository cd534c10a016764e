/*
 * Supplies a CartStore on each invoke by passing the stored callbacks, name, scope and parameters
 * lambda to f_2.l; each call repeats the request.
 */
package com.solbenex.ui.features.brandLocationMenu

import android.content.ComponentCallbacks
import c9.b_2
import com.solbenex.cofe.cart.CartStore
import org.koin.android.ext.android.a_2
import org.koin.core.instance.f_2
import org.koin.core.instance.h_2

class CartStoreProvider(private val callbacks: ComponentCallbacks, private val name: String, private val scope: b_2, private val parameters: () -> Any?) : () -> CartStore {
    /**
     * The CartStore class is paired with the name and scope.
     */
    override fun invoke(): CartStore = f_2.l(a_2.c(callbacks).g(), h_2(name, CartStore::class, scope, parameters), null, 2, null)
}
