/*
 * Resolves a StoreEventsManager from the Koin scope of the given component, passing the optional
 * qualifier and parameter supplier directly to the lookup.
 */
package com.solbenex.cofe

import android.content.ComponentCallbacks
import com.telvinia.store.common.StoreEventsManager
import org.koin.android.ext.android.getKoinScope
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

class StoreManagerInit(
        private val callbacks: ComponentCallbacks, private val qualifier: Qualifier?,
        private val parameters: (() -> ParametersHolder)?
) : Function0<StoreEventsManager> {

    /**
     * A null qualifier means the unqualified definition, and a null supplier means no injected
     * parameters.
     */
    override fun invoke(): StoreEventsManager = callbacks.getKoinScope().get(
            StoreEventsManager::class, qualifier, parameters
    )
}
