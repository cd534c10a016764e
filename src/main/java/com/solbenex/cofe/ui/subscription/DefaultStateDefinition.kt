/*
 * Koin definition that returns a BadgeMapper built with no constructor arguments.
 */
package com.solbenex.cofe.ui.subscription

import app.badge.BadgeMapper
import kotlin.jvm.internal.Lambda
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object DefaultStateDefinition: Lambda<BadgeMapper>(2), Function2<Scope, ParametersHolder, BadgeMapper>  {
    /**
     * Neither argument is read, so the result never depends on the scope.
     */
    override fun invoke(scope: Scope, parameters: ParametersHolder) = BadgeMapper()
}
