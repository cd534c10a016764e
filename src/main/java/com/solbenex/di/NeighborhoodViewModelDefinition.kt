/*
 * Creates NeighborhoodViewModel for the addresses flow. It gives the view model the country use
 * case by qualifier, together with the data manager and scheduler provider by type.
 */
package com.solbenex.di

import com.solbenex.ui.features.userprofile.addresses.neighborhood.NeighborhoodView
import com.solbenex.ui.features.userprofile.addresses.neighborhood.NeighborhoodViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.named
import org.koin.core.scope.Scope

object NeighborhoodViewModelDefinition : (Scope, ParametersHolder) -> NeighborhoodViewModel<NeighborhoodView> {

    override fun invoke(scope: Scope, parametersHolder: ParametersHolder): NeighborhoodViewModel<NeighborhoodView> {
        return NeighborhoodViewModel(
                getCountryUseCase = scope.get(named("USECASE_COUNTRY_GET")),
                dataManager = scope.get(),
                schedulerProvider = scope.get()
        )
    }

}
