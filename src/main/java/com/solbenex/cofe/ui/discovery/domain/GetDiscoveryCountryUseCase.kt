/*
 * Fetches campaign details for a country ISO code, passing both parameters straight to the
 * repository on the dispatcher handed to SuspendUseCase.
 */
package com.solbenex.cofe.ui.discovery.domain

import app.discovery.CampaignDetails
import com.solbenex.cofe.domain.SuspendUseCase
import com.solbenex.cofe.ui.discovery.data.DiscoveryRepository
import kotlinx.coroutines.CoroutineDispatcher

class GetDiscoveryCountryUseCase(
    private val discoveryRepository: DiscoveryRepository,
    ioDispatcher: CoroutineDispatcher,
) : SuspendUseCase<GetDiscoveryCountryUseCase.Params, CampaignDetails>(ioDispatcher) {

    override suspend fun execute(parameters: Params): CampaignDetails {
        return discoveryRepository.getDiscoverInfo(parameters.countryIso, parameters.addNotIfFound)
    }

    /**
     * addNotIfFound defaults to true, so a caller giving only countryIso sends true.
     */
    data class Params(val countryIso: String, val addNotIfFound: Boolean = true)
}
