/*
 * Koin definition that returns a RemoteContentItemMapper built with no dependencies taken from the
 * scope.
 */
package com.solbenex.cofe.ui.subscription

import com.solbenex.cofe.ui.subscription.data.RemoteContentItemMapper
import kotlin.jvm.internal.Lambda
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object DefaultDataDefinition: Lambda<RemoteContentItemMapper>(2), Function2<Scope, ParametersHolder, RemoteContentItemMapper>  {
    /**
     * Both scope and parameters go unused, and every invocation constructs a new instance.
     */
    override fun invoke(scope: Scope, parameters: ParametersHolder) = RemoteContentItemMapper()
}
