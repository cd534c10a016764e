/*
 * Creates CardsListVM for the cards screen. It takes the credit-card use case by qualifier and the
 * data manager, resource provider and scheduler provider by type from the calling scope.
 */
package com.solbenex.di

import com.solbenex.ui.features.userprofile.cards.CardsListVM
import com.solbenex.ui.features.userprofile.cards.CardsView
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.named
import org.koin.core.scope.Scope

object CreditCardsViewModelDefinition : (Scope, ParametersHolder) -> CardsListVM<CardsView> {

    override fun invoke(scope: Scope, parametersHolder: ParametersHolder): CardsListVM<CardsView> {
        return CardsListVM(
                getCreditCardsUseCase = scope.get(named("USECASE_CREDIT_CARDS_GET")),
                dataManager = scope.get(),
                creditCardResourceProvider = scope.get(),
                schedulerProvider = scope.get()
        )
    }

}
