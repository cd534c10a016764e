/*
 * Supplies a CarListViewModel built from the same three scope lookups as the car detail
 * definition, including the qualified cars use case.
 */
package com.solbenex.di

import com.solbenex.ui.features.userprofile.cars.list.CarListView
import com.solbenex.ui.features.userprofile.cars.list.CarListViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.named
import org.koin.core.scope.Scope

object CarsListViewModelDefinition : (Scope, ParametersHolder) -> CarListViewModel<CarListView> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): CarListViewModel<CarListView> {
        // A new view model is returned on every invoke, and the lookups run only then, not when
        // the object loads.
        return CarListViewModel(
            getCarsUseCase = scope.get(named("USECASE_CARS_GET")),
            dataManager = scope.get(),
            schedulerProvider = scope.get()
        )
    }
}
