/*
 * Fetches the general config from the repository, then pushes its default country's id and
 * coordinates into CountryManager before returning that same config.
 */
package com.solbenex.ui.features.splash

import com.solbenex.cofe.domain.SuspendUseCase
import com.telvinia.country.CountryManager
import kotlinx.coroutines.CoroutineDispatcher

class FetchConfigUseCase(
    private val splashRepository: SplashRepository,
    private val countryManager: CountryManager,
    ioDispatcher: CoroutineDispatcher
) : SuspendUseCase<Unit, GeneralConfig>(ioDispatcher) {
    override suspend fun execute(parameters: Unit): GeneralConfig {
        val config = splashRepository.fetchConfig()
        // This runs only after fetchConfig returns, so a fetch that throws leaves the selected
        // location unchanged.
        countryManager.setSelectedLocation(
            config.defaultCountry.id,
            config.defaultCountry.latitude,
            config.defaultCountry.longitude
        )
        return config
    }
}
