/*
 * Wires LocationPresenter with the config use case selected by qualifier, and with the country
 * manager, data manager and scheduler provider resolved by type.
 */
package com.solbenex.di

import com.solbenex.ui.features.geolocation.location.LocationPresenter
import com.solbenex.ui.features.geolocation.location.LocationView
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.named
import org.koin.core.scope.Scope

object LocationViewModelDefinition : (Scope, ParametersHolder) -> LocationPresenter<LocationView> {

    override fun invoke(scope: Scope, parametersHolder: ParametersHolder): LocationPresenter<LocationView> {
        return LocationPresenter(
                configUseCase = scope.get(named("USECASE_CONFIG_GET")),
                countryManager = scope.get(),
                dataManager = scope.get(),
                schedulerProvider = scope.get()
        )
    }

}
