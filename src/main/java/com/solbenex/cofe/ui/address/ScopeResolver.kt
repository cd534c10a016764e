/*
 * Resolves UserPreferences from Koin as a no-argument function, choosing the lookup scope and
 * forwarding the qualifier and parameters.
 */
package com.solbenex.cofe.ui.address

import app.repository.UserPreferences
import kotlin.jvm.internal.Lambda
import org.koin.core.component.KoinComponent
import org.koin.core.component.KoinScopeComponent
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

// Uses the component's own scope when it has one, otherwise the root scope.
class ScopeResolver(
    private val component: KoinComponent,
    private val qualifier: Qualifier?,
    private val parameters: (() -> ParametersHolder)?,
) : Lambda<UserPreferences>(0), Function0<UserPreferences> {
    override fun invoke(): UserPreferences {
        // The scope is picked again on each call rather than stored.
        val scope =
            if (component is KoinScopeComponent) {
                component.scope
            } else {
                component.getKoin().scopeRegistry.rootScope
            }

        // Koin's scope get throws when no definition matches the class and qualifier.
        return scope.get(
            clazz = UserPreferences::class,
            qualifier = qualifier,
            parameters = parameters,
        )
    }
}
