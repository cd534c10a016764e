/*
 * Creates a SubscriptionMenuItemViewModel whose sole dependency is the use case bound under
 * USECASE_SUBSCRIPTION_MENU_ITEM_GET.
 */
package com.solbenex.cofe.ui.subscription

import com.solbenex.cofe.ui.subscription.availableplans.SubscriptionMenuItemViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.named
import org.koin.core.scope.Scope

internal object SubscriptionMenuItemViewModelDefinition : (Scope, ParametersHolder) -> SubscriptionMenuItemViewModel {
    /**
     * If that qualifier has no definition in the scope, Koin's get throws when this view model is
     * requested.
     */
    override fun invoke(scope: Scope, params: ParametersHolder): SubscriptionMenuItemViewModel = SubscriptionMenuItemViewModel(
        getSubscriptionMenuItemUseCase = scope.get(qualifier = named("USECASE_SUBSCRIPTION_MENU_ITEM_GET")),
    )
}
