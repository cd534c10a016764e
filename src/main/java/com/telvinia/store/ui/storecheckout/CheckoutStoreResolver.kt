/*
 * Supplies a CheckoutStore on demand from the Koin scope tied to the given component, using the
 * stored qualifier and parameters.
 */
package com.telvinia.store.ui.storecheckout

import android.content.ComponentCallbacks
import app.checkout.CheckoutStore
import org.koin.android.ext.android.getKoinScope
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

class CheckoutStoreResolver(
    private val callbacks: ComponentCallbacks,
    private val qualifier: Qualifier?,
    private val parameters: ParametersDefinition?
) : () -> CheckoutStore {
    override fun invoke(): CheckoutStore {
        // The lookup runs on every invoke, not at construction, so each call queries the scope
        // again.
        return callbacks.getKoinScope().get(
            CheckoutStore::class,
            qualifier,
            parameters
        )
    }
}
