/*
 * Runs the cars GraphQL query through the network handler and returns its car items as a list.
 */
package com.solbenex.cofe.ui.car

import app.graphql2.CarsQuery
import com.telvinia.network.graphql.NetworkHandler

class RemoteCarDataSource(
    private val networkHandler: NetworkHandler
) : CarDataSource {
    override suspend fun fetchCars(): List<CarsQuery.CarItem> {
        val response = networkHandler.executeQuery(CarsQuery())
        // A response with no data or no car list yields an empty list.
        return response.data?.carsByAuth?.toList().orEmpty()
    }
}
