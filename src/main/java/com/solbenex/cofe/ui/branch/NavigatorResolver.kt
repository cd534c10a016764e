/*
 * Looks up a Navigator from the Koin scope tied to the given component each time it is invoked,
 * passing the optional qualifier and parameters producer through unchanged.
 */
package com.solbenex.cofe.ui.branch

import android.content.ComponentCallbacks
import navigation.Navigator
import org.koin.android.ext.android.getKoinScope
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

class NavigatorResolver(
    private val callbacks: ComponentCallbacks,
    private val qualifier: Qualifier?,
    private val parameters: (() -> ParametersHolder)?,
) : () -> Navigator {
    override fun invoke(): Navigator = callbacks.getKoinScope().get(Navigator::class, qualifier, parameters)
}
