/*
 * Lets Koin create a SubscriptionRedeemedMapper without dependencies or parameters;
 * SubscriptionModule binds it under redeemedRemoteMapperKey.
 */
package com.solbenex.cofe.ui.subscription

import com.solbenex.cofe.ui.subscription.data.SubscriptionRedeemedMapper
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object NoArgPlanFactory :
    Function2<Scope, ParametersHolder, SubscriptionRedeemedMapper> {
    override fun invoke(scope: Scope, params: ParametersHolder): SubscriptionRedeemedMapper = SubscriptionRedeemedMapper()
}
