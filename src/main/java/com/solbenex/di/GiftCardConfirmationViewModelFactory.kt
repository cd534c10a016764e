/*
 * Creates a ConfirmationGiftCardPresenter for Koin from one named share-link definition and two
 * more resolved by type.
 */
package com.solbenex.di

import com.solbenex.ui.features.giftcard.confirmation.ConfirmationGiftCardPresenter
import com.solbenex.ui.features.giftcard.confirmation.ConfirmationGiftCardView
import kotlin.jvm.internal.Lambda
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.named
import org.koin.core.scope.Scope

internal object GiftCardConfirmationViewModelFactory : Lambda<ConfirmationGiftCardPresenter<ConfirmationGiftCardView>>(2),
		Function2<Scope, ParametersHolder, ConfirmationGiftCardPresenter<ConfirmationGiftCardView>> {
	/**
	 * The qualifier string must equal the name used when the share-link definition was registered.
	 * Otherwise resolution fails when the presenter is requested.
	 */
	override fun invoke(
			scope: Scope,
			parametersHolder: ParametersHolder
	): ConfirmationGiftCardPresenter<ConfirmationGiftCardView> =
			ConfirmationGiftCardPresenter(
					scope.get(named("USECASE_GIFT_CARD_SHARE_LINK_GET")),
					scope.get(),
					scope.get()
			)
}
