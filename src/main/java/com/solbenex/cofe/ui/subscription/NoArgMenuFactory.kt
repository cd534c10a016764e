/*
 * Lets Koin create a SubscriptionMenuItemMapper without dependencies or parameters;
 * SubscriptionModule binds it under menuItemRemoteMapperKey.
 */
package com.solbenex.cofe.ui.subscription

import com.solbenex.cofe.ui.subscription.data.SubscriptionMenuItemMapper
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object NoArgMenuFactory :
    Function2<Scope, ParametersHolder, SubscriptionMenuItemMapper> {
    override fun invoke(scope: Scope, params: ParametersHolder): SubscriptionMenuItemMapper = SubscriptionMenuItemMapper()
}
