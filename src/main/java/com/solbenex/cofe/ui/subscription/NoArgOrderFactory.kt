/*
 * Lets Koin create a SubscriptionOfferMapper without dependencies or parameters;
 * SubscriptionModule binds it under offersMapperKey.
 */
package com.solbenex.cofe.ui.subscription

import com.solbenex.cofe.ui.subscription.data.SubscriptionOfferMapper
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object NoArgOrderFactory :
    Function2<Scope, ParametersHolder, SubscriptionOfferMapper> {
    override fun invoke(scope: Scope, params: ParametersHolder): SubscriptionOfferMapper = SubscriptionOfferMapper()
}
