package com.solbenex.ui.features.brandLocationMenu

import android.content.ComponentCallbacks
import org.koin.core.scope.Scope
import com.solbenex.cofe.cart.CartStore
import org.koin.core.parameter.parametersOf
import org.koin.core.qualifier.named

/**
 * Each invoke performs a fresh lookup for CartStore; callers that need one instance must keep the
 * result.
 */
class CartStoreProvider(private val callbacks: ComponentCallbacks, private val name: String, private val scope: Scope, private val parameters: () -> Any?) : () -> CartStore {
    override fun invoke(): CartStore = scope.get(CartStore::class, named(name)) { parametersOf(parameters()) }
}
