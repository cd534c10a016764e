package com.solbenex.cofe.ui.choosebranch

import android.content.ComponentCallbacks
import storage.AndroidStorage
import org.koin.android.ext.android.getKoinScope
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

/**
 * Provides [AndroidStorage] instances
 *
 * @param callbacks [ComponentCallbacks] whose Koin scope resolves the instance
 * @param qualifier qualifier used to find the instance
 * @param parameters instance creation parameters
 */
class KoinServiceProvider(
    private val callbacks: ComponentCallbacks,
    private val qualifier: Qualifier?,
    private val parameters: ParametersDefinition?,
) : () -> AndroidStorage {
    /**
     * The lookup runs again on every invocation. A null qualifier selects the unqualified
     * AndroidStorage definition.
     */
    override fun invoke(): AndroidStorage = callbacks
        .getKoinScope()
        .get<AndroidStorage>(AndroidStorage::class, qualifier, parameters)
}
