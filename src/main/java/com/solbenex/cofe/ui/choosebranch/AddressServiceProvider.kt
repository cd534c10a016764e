package com.solbenex.cofe.ui.choosebranch

import android.content.ComponentCallbacks
import com.telvinia.address.AddressManager
import org.koin.android.ext.android.getKoinScope
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

/**
 * Provides [AddressManager] instances
 *
 * @param callbacks [ComponentCallbacks] whose Koin scope resolves the instance
 * @param qualifier qualifier used to find the instance
 * @param parameters instance creation parameters
 */
class AddressServiceProvider(
    private val callbacks: ComponentCallbacks,
    private val qualifier: Qualifier?,
    private val parameters: ParametersDefinition?,
) : () -> AddressManager {
    /**
     * Resolves on each call from the callbacks' current Koin scope. Fails if no matching
     * definition exists for the qualifier.
     */
    override fun invoke(): AddressManager = callbacks
        .getKoinScope()
        .get<AddressManager>(AddressManager::class, qualifier, parameters)
}
