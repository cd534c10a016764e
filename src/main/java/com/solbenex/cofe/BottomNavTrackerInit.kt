/*
 * Resolves a KoinServiceLocator from the Koin scope of the given component, passing the optional
 * qualifier and parameter supplier to the lookup unchanged.
 */
package com.solbenex.cofe

import android.content.ComponentCallbacks
import di.KoinServiceLocator
import org.koin.android.ext.android.getKoinScope
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

/**
 * DependencyInject
 */
class BottomNavTrackerInit(
        private val callbacks: ComponentCallbacks, private val qualifier: Qualifier?,
        private val parameters: (() -> ParametersHolder)?
) : Function0<KoinServiceLocator> {

    /**
     * A null qualifier selects the unqualified definition, and a null supplier injects no
     * parameters.
     */
    override fun invoke(): KoinServiceLocator = callbacks.getKoinScope().get(
            KoinServiceLocator::class, qualifier, parameters
    )
}
