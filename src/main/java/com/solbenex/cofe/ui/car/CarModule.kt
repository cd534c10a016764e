/*
 * Koin wiring for the car list. It registers a remote data source, a repository that wraps it, and
 * a use case that wraps the repository, each as a factory under a string qualifier. Callers
 * resolve the use case with USECASE_CARS_GET_QUALIFIER.
 */
package com.solbenex.cofe.ui.car

import app.graphql2.CarsQuery
import com.solbenex.cofe.domain.SuspendUseCase
import org.koin.core.qualifier.named
import org.koin.dsl.module

private const val REMOTE_DATA_SOURCE_QUALIFIER = "DATA_SOURCE_CARS_REMOTE"

private const val REPOSITORY_QUALIFIER = "REPOSITORY_CARS"

/**
 * Qualifier for the use case that's responsible for fetching cars
 */
const val USECASE_CARS_GET_QUALIFIER = "USECASE_CARS_GET"

val carModule = module {

    // Registering under the interface type lets the repository resolve it by this qualifier.
    factory<CarDataSource>(named(REMOTE_DATA_SOURCE_QUALIFIER)) {
        RemoteCarDataSource(networkHandler = get())
    }

    factory(named(REPOSITORY_QUALIFIER)) {
        CarRepository(
            remoteCarDataSource = get(named(REMOTE_DATA_SOURCE_QUALIFIER)),
        )
    }

    // Resolution fails at injection time unless a dispatcher named DISPATCHER_IO is registered in
    // the Koin graph.
    factory<SuspendUseCase<Unit, List<CarsQuery.CarItem>>>(named(USECASE_CARS_GET_QUALIFIER)) {
        GetCarsUseCase(
            carRepository = get(named(REPOSITORY_QUALIFIER)),
            ioDispatcher = get(named("DISPATCHER_IO"))
        )
    }
}
