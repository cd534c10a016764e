/*
 * Source of car items; carModule binds RemoteCarDataSource to this interface.
 */
package com.solbenex.cofe.ui.car

import app.graphql2.CarsQuery

interface CarDataSource {

    suspend fun fetchCars(): List<CarsQuery.CarItem>
}
