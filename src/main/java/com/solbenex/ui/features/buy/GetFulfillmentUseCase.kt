/*
 * Loads fulfillment options for a string parameter from the repository, passing the given
 * dispatcher on to SuspendUseCase. It then sets each option's quantity to the estimated minutes
 * configured for the selected country, or for the default one.
 */
package com.solbenex.ui.features.buy

import com.telvinia.country.CountryManager
import com.solbenex.cofe.domain.SuspendUseCase
import kotlinx.coroutines.CoroutineDispatcher

class GetFulfillmentUseCase(
    private val fulfillmentRepository: FulfillmentRepository,
    private val countryManager: CountryManager,
    ioDispatcher: CoroutineDispatcher
) : SuspendUseCase<String, List<FulfillmentOption>>(
    ioDispatcher
) {

    /**
     * Despite its name, this returns minutes rather than a fee: each option type reads its own
     * estimate field of the country, and NoFulfillment gets 0.
     */
    private fun getFeeForFulfillment(fulfillment: FulfillmentOption): Int {
        return countryManager.selectedCountryOrDefault.run {
            when (fulfillment) {
                is FulfillmentOption.PickupOption -> estimatedPickupMinutes
                is FulfillmentOption.CarOption -> estimatedCarMinutes
                is FulfillmentOption.DeliveryOption -> estimatedDeliveryMinutes
                is FulfillmentOption.ExpressOption -> estimatedExpressDeliveryMinutes
                FulfillmentOption.NoFulfillment -> 0
            }
        }
    }


    override suspend fun execute(parameters: String): List<FulfillmentOption> {
        return fulfillmentRepository.loadFulfillmentTypes(parameters)
            .map {
                // apply changes the loaded object in place and returns that same instance, so the
                // list holds the repository's options themselves.
                it.apply { quantity = getFeeForFulfillment(it) }
            }
    }
}
