/*
 * Resolves a ScreenSizeResolver from the Koin scope of the given component callbacks on each
 * invocation, forwarding the optional qualifier and parameters; callers receive it typed as Any
 * and must cast it.
 */
package com.solbenex.cofe.ui.account

import android.content.ComponentCallbacks
import com.telvinia.core.device.ScreenSizeResolver
import org.koin.android.ext.android.getKoinScope
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier
import kotlin.jvm.internal.Lambda

class KoinScopeDeviceResolver(
    private val callbacks: ComponentCallbacks,
    private val qualifier: Qualifier?,
    private val parameters: ParametersDefinition?
) : Lambda<Any>(0), () -> Any {

    override fun invoke(): Any {
        return callbacks.getKoinScope().get<ScreenSizeResolver>(qualifier, parameters)
    }
}
