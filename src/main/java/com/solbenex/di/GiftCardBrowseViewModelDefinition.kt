/*
 * Constructs GiftCardBrowsePresenter from three dependencies resolved by type: data manager,
 * address manager and scheduler provider. Koin supplies them from its scope each time it asks this
 * object for an instance.
 */
package com.solbenex.di

import com.solbenex.ui.features.giftcard.browse.GiftCardBrowsePresenter
import com.solbenex.ui.features.giftcard.browse.GiftCardBrowseView
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object GiftCardBrowseViewModelDefinition : (Scope, ParametersHolder) -> GiftCardBrowsePresenter<GiftCardBrowseView> {

    override fun invoke(scope: Scope, parametersHolder: ParametersHolder): GiftCardBrowsePresenter<GiftCardBrowseView> {
        return GiftCardBrowsePresenter(
                dataManager = scope.get(),
                addressManager = scope.get(),
                schedulerProvider = scope.get()
        )
    }

}
