/*
 * Creates a CarDetailsViewModel for CarDetailsView by resolving its three dependencies from a Koin
 * scope when invoked.
 */
package com.solbenex.di

import com.solbenex.ui.features.userprofile.cars.detail.CarDetailsView
import com.solbenex.ui.features.userprofile.cars.detail.CarDetailsViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.named
import org.koin.core.scope.Scope

object CarDetailViewModelDefinition :
	(Scope, ParametersHolder) -> CarDetailsViewModel<CarDetailsView> {
	override fun invoke(
		scope: Scope,
		parameters: ParametersHolder
	): CarDetailsViewModel<CarDetailsView> {
		// The cars use case needs its named qualifier to find its binding, and any missing binding
		// makes Koin throw here.
		return CarDetailsViewModel(
			getCarsUseCase = scope.get(named("USECASE_CARS_GET")),
			dataManager = scope.get(),
			schedulerProvider = scope.get()
		)
	}
}
