/*
 * Builds SubscriptionDetailViewModel from two named use cases and three dependencies resolved by
 * type.
 */
package com.solbenex.cofe.ui.subscription

import com.solbenex.cofe.ui.subscription.detail.SubscriptionDetailViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.named
import org.koin.core.scope.Scope

internal object DetailViewModelFactory :
    Function2<Scope, ParametersHolder, SubscriptionDetailViewModel> {
    /**
     * The two literal names equal detailUseCaseKey and quickOrdersUseCaseKey, which
     * SubscriptionModule keeps file-private and binds to SubscriptionCancelInteractorDefinition
     * and SubscriptionQuickOrderDefinition; renaming one side breaks the lookup.
     */
    override fun invoke(scope: Scope, params: ParametersHolder): SubscriptionDetailViewModel =
        SubscriptionDetailViewModel(
            subscriptionDetailUseCase = scope.get(qualifier = named("USECASE_SUBSCRIPTION_DETAIL")),
            subscriptionQuickOrderUseCase = scope.get(qualifier = named("USECASE_SUBSCRIPTION_QUICK_ORDERS_GET")),
            subscriptionResourceProvider = scope.get(),
            dataManager = scope.get(),
            analytics = scope.get<app.analytics.TrackerHub>(),
        )
}
