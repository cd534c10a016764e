/*
 * Builds a LocationPresenter for LocationView from dependencies held in a Koin scope, as a
 * function object that can stand where Koin expects a definition lambda.
 */
package com.solbenex.di

import com.solbenex.ui.features.userprofile.addresses.location.LocationPresenter
import com.solbenex.ui.features.userprofile.addresses.location.LocationView
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.named
import org.koin.core.scope.Scope

object AddressLocationViewModelDefinition :
	(Scope, ParametersHolder) -> LocationPresenter<LocationView> {

	override fun invoke(
		scope: Scope,
		parameters: ParametersHolder
	): LocationPresenter<LocationView> {
		// The config use case is picked by its qualifier name, and the other three dependencies
		// are resolved by type alone.
		return LocationPresenter(
			getConfigUseCase = scope.get(named("USECASE_CONFIG_GET")),
			dataManager = scope.get(),
			schedulerProvider = scope.get(),
			countryManager = scope.get()
		)
	}
}
