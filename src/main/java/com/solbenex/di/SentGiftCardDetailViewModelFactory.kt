/*
 * Creates a SentDetailPresenter for Koin, resolving its two constructor arguments by type from the
 * given scope.
 */
package com.solbenex.di

import com.solbenex.ui.features.userprofile.giftcards.list.detail.sent.SentDetailPresenter
import com.solbenex.ui.features.userprofile.giftcards.list.detail.sent.SentDetailView
import kotlin.jvm.internal.Lambda
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object SentGiftCardDetailViewModelFactory : Lambda<SentDetailPresenter<SentDetailView>>(2),
		Function2<Scope, ParametersHolder, SentDetailPresenter<SentDetailView>> {
	/**
	 * Both lookups are typed by the constructor's parameters, so changing a parameter's type
	 * changes which definition is resolved.
	 */
	override fun invoke(
			scope: Scope,
			parametersHolder: ParametersHolder
	): SentDetailPresenter<SentDetailView> = SentDetailPresenter(
			scope.get(),
			scope.get()
	)
}
