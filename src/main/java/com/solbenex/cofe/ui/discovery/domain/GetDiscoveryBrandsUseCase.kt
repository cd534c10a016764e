/*
 * Loads discovery brands for the selected country and address, then replaces each brand's
 * availability text with a localized string. With no selected address it returns an empty list and
 * never calls the repository.
 */
package com.solbenex.cofe.ui.discovery.domain

import app.discovery.DiscoveryBrand
import com.telvinia.address.AddressManager
import com.telvinia.country.CountryManager
import com.solbenex.cofe.domain.SuspendUseCase
import com.solbenex.cofe.ui.discovery.LocalizedDiscoveryStrings
import com.solbenex.cofe.ui.discovery.data.DiscoveryRepository
import kotlinx.coroutines.CoroutineDispatcher

internal class GetDiscoveryBrandsUseCase(
    private val discoveryRepository: DiscoveryRepository,
    private val addressManager: AddressManager,
    private val countryManager: CountryManager,
    private val discoverResourceProvider: LocalizedDiscoveryStrings,
    ioDispatcher: CoroutineDispatcher,
) : SuspendUseCase<Unit, List<DiscoveryBrand>>(ioDispatcher) {
    override suspend fun execute(parameters: Unit): List<DiscoveryBrand> {
        // This check comes first, so requireSelectedAddress below is only reached once
        // hasSelectedAddress is true.
        if (addressManager.hasSelectedAddress.not()) {
            return emptyList()
        } else {
            return discoveryRepository.getDiscoveryBrands(
                countryId = countryManager.selectedCountryId,
                location = addressManager.requireSelectedAddress().location
            ).map { it.copy(
                branchAvailabilityDescription = if (it.isActive.not()) {
                    discoverResourceProvider.getBrandListInactiveInfo()
                } else {
                    discoverResourceProvider.getBrandsCountText(it.branchesCount)
                }
            ) }
        }
    }
}
