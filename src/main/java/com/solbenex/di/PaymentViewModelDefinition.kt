/*
 * Builds CountryViewModel, typed with PaymentItem, from preferences and an Rx scheduler holder,
 * both resolved by type from the Koin scope that handles the request.
 */
package com.solbenex.di

import com.solbenex.ui.features.payment.CountryViewModel
import com.solbenex.ui.features.payment.PaymentItem
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object PaymentViewModelDefinition : (Scope, ParametersHolder) -> CountryViewModel<PaymentItem> {

    override fun invoke(scope: Scope,parametersHolder: ParametersHolder): CountryViewModel<PaymentItem> =
            CountryViewModel(
                    preferences = scope.get(),
                    rxSchedulers = scope.get()
            )
}
