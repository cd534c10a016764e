/*
 * Passes car fetches straight to the injected data source without caching or mapping them.
 */
package com.solbenex.cofe.ui.car

import app.graphql2.CarsQuery

class CarRepository(
    private val remoteCarDataSource: CarDataSource,
) {

    suspend fun fetchCars(): List<CarsQuery.CarItem> = remoteCarDataSource.fetchCars()
}
