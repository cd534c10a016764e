/*
 * Creates a GiftCardListPresenter for Koin, resolving its two constructor arguments from the scope
 * by parameter type.
 */
package com.solbenex.di

import com.solbenex.ui.features.userprofile.giftcards.list.GiftCardListPresenter
import com.solbenex.ui.features.userprofile.giftcards.list.GiftCardListView
import kotlin.jvm.internal.Lambda
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object GiftCardListViewModelFactory : Lambda<GiftCardListPresenter<GiftCardListView>>(2),
		Function2<Scope, ParametersHolder, GiftCardListPresenter<GiftCardListView>> {
	/**
	 * A new presenter is built on each call; whether Koin reuses it depends on how this factory is
	 * registered.
	 */
	override fun invoke(
			scope: Scope,
			parametersHolder: ParametersHolder
	): GiftCardListPresenter<GiftCardListView> = GiftCardListPresenter(
			scope.get(),
			scope.get()
	)
}
