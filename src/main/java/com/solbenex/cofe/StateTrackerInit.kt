/*
 * Resolves a Navigator from the given component's Koin scope, and the optional qualifier and
 * parameter supplier go to the lookup unchanged.
 */
package com.solbenex.cofe

import android.content.ComponentCallbacks
import navigation.Navigator
import org.koin.android.ext.android.getKoinScope
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

/**
 * DependencyInit
 */
class StateTrackerInit(
        private val callbacks: ComponentCallbacks, private val qualifier: Qualifier?,
        private val parameters: (() -> ParametersHolder)?
) : Function0<Navigator> {

    /**
     * A null qualifier selects the unqualified Navigator definition.
     */
    override fun invoke(): Navigator = callbacks.getKoinScope().get(
            Navigator::class, qualifier, parameters
    )
}
