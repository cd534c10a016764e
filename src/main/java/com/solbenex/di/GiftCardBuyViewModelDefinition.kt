/*
 * Produces BuyGiftCardPresenter with just a data manager and a scheduler provider, both looked up
 * by type in the scope Koin passes in.
 */
package com.solbenex.di

import com.solbenex.ui.features.giftcard.buy.BuyGiftCardPresenter
import com.solbenex.ui.features.giftcard.buy.BuyGiftCardView
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object GiftCardBuyViewModelDefinition : (Scope, ParametersHolder) -> BuyGiftCardPresenter<BuyGiftCardView> {

    override fun invoke(scope: Scope, parametersHolder: ParametersHolder): BuyGiftCardPresenter<BuyGiftCardView> {
        return BuyGiftCardPresenter(
                dataManager = scope.get(),
                schedulerProvider = scope.get()
        )
    }

}
