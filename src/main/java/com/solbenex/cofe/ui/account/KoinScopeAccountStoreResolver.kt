/*
 * Resolves a Navigator from the Koin scope of the given component callbacks on each invocation,
 * passing through the optional qualifier and parameters; callers receive it typed as Any.
 */
package com.solbenex.cofe.ui.account

import navigation.Navigator
import android.content.ComponentCallbacks
import org.koin.android.ext.android.getKoinScope
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier
import kotlin.jvm.internal.Lambda

class KoinScopeAccountStoreResolver(
    private val callbacks: ComponentCallbacks,
    private val qualifier: Qualifier?,
    private val parameters: ParametersDefinition?
) : Lambda<Any>(0), () -> Any {

    override fun invoke(): Any {
        return callbacks.getKoinScope().get<Navigator>(qualifier, parameters)
    }
}
