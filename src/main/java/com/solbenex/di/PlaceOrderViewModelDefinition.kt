/*
 * Assembles a PlaceOrderVM entirely from bindings in the Koin scope passed to invoke.
 */
package com.solbenex.di

import com.solbenex.ui.features.checkout.placeorder.PlaceOrderVM
import com.solbenex.ui.features.checkout.placeorder.PlaceOrderView
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.named
import org.koin.core.scope.Scope

object PlaceOrderViewModelDefinition : (Scope, ParametersHolder) -> PlaceOrderVM {
	override fun invoke(
		scope: Scope,
		parameters: ParametersHolder
	): PlaceOrderVM {
		// The six use cases are looked up by qualifier name, and the other three, including
		// basketId, are matched by type alone, so each needs an unqualified binding or Koin
		// throws.
		return PlaceOrderVM(
			walletCustomerUseCase = scope.get(named("USECASE_WALLET_CUSTOMER_GET")),
			discoveryCreditsUseCase = scope.get(named("DISCOVERY_CREDITS_INFO")),
			paymentConfigUseCase = scope.get(named("USECASE_PAYMENT_CONFIG_GET")),
			branchArriveTimeListUseCase = scope.get(named("USECASE_BRANCH_ARRIVAL_TIME_GET")),
			defaultPaymentMethodUseCase = scope.get(named("USECASE_DEFAULT_PAYMENT_METHOD_GET")),
			applyCouponUseCase = scope.get (named("USECASE_APPLY_COUPON")),
			userPreferences = scope.get(),
			schedulerProvider = scope.get(),
            basketId = scope.get()
		)
	}

}
