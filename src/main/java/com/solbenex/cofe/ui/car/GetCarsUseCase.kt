/*
 * Parameterless use case that fetches cars through CarRepository. It passes the IO dispatcher to
 * the SuspendUseCase base class.
 */
package com.solbenex.cofe.ui.car

import app.graphql2.CarsQuery
import com.solbenex.cofe.domain.SuspendUseCase
import kotlinx.coroutines.CoroutineDispatcher

class GetCarsUseCase(
    private val carRepository: CarRepository,
    ioDispatcher: CoroutineDispatcher,
) : SuspendUseCase<Unit, List<CarsQuery.CarItem>>(ioDispatcher) {

    override suspend fun execute(parameters: Unit): List<CarsQuery.CarItem> = carRepository.fetchCars()

}
