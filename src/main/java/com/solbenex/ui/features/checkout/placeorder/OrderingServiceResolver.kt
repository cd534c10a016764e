/*
 * Fetches an OrderingSession from Koin on every invoke. It uses the component's own scope when the
 * component is a KoinScopeComponent, otherwise the root scope, and passes along the qualifier and
 * parameters. Being a Function0, it can back a lazy property.
 */
package com.solbenex.ui.features.checkout.placeorder

import com.solbenex.cofe.ordering.OrderingSession
import org.koin.core.component.KoinComponent
import org.koin.core.component.KoinScopeComponent
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

class OrderingServiceResolver(
    private val component: KoinComponent,
    private val qualifier: Qualifier?,
    private val parameters: ParametersDefinition?
) : Function0<OrderingSession> {
    override fun invoke(): OrderingSession {
        val scope = if (component is KoinScopeComponent) component.scope else component.getKoin().scopeRegistry.rootScope
        return scope.get<OrderingSession>(OrderingSession::class, qualifier, parameters)
    }
}
