/*
 * Creates a GiftCardPaymentPresenter for Koin, resolving both constructor arguments by type from
 * the given scope.
 */
package com.solbenex.di

import com.solbenex.ui.features.giftcard.payment.GiftCardPaymentPresenter
import com.solbenex.ui.features.giftcard.payment.GiftCardPaymentView
import kotlin.jvm.internal.Lambda
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object GiftCardPaymentViewModelFactory : Lambda<GiftCardPaymentPresenter<GiftCardPaymentView>>(2),
		Function2<Scope, ParametersHolder, GiftCardPaymentPresenter<GiftCardPaymentView>> {
	/**
	 * Each argument is found by its parameter type alone, so it depends on an unnamed definition
	 * of that type being registered.
	 */
	override fun invoke(
			scope: Scope,
			parametersHolder: ParametersHolder
	): GiftCardPaymentPresenter<GiftCardPaymentView> = GiftCardPaymentPresenter(
			scope.get(),
			scope.get()
	)
}
