/*
 * Resolves the payment provider configuration for a country. The country code comes from the
 * parameter, or from the currently selected country when the parameter is empty. That country's
 * provider name is mapped to a ProviderType and passed with the code to the repository. The result
 * then gets a sandbox or production environment depending on whether the app runs in test mode.
 */
package com.solbenex.ui.features.userprofile.cards

import com.telvinia.core.domain.BaseUseCase
import com.telvinia.core.domain.CofeResult
import com.telvinia.core.domain.Failure
import com.telvinia.core.domain.map
import com.telvinia.country.CountryManager
import com.telvinia.payment.provider.ProviderConfig
import com.telvinia.payment.provider.ProviderEnvironment
import com.telvinia.payment.provider.ProviderType
import config.environment.EnvironmentConfig
import kotlinx.coroutines.CoroutineDispatcher

class GetPaymentConfigUseCase(
    private val creditCardRepository: CreditCardRepository,
    private val countryManager: CountryManager,
    private val appEnvironment: EnvironmentConfig,
    ioDispatcher: CoroutineDispatcher
) : BaseUseCase<String, ProviderConfig>(ioDispatcher) {

    /**
     * Matching is exact and case-sensitive, so "tap" or an empty name becomes ProviderType.Unknown
     * instead of failing here.
     */
    private fun parseProviderType(paymentProviderType: String): ProviderType =
        when (paymentProviderType) {
            "CHECKOUT" -> ProviderType.Checkout
            "TAP" -> ProviderType.Tap
            else -> ProviderType.Unknown
        }

    override suspend fun execute(params: String): CofeResult<Failure, ProviderConfig> {
        // For example, params "" looks up countryManager.selectedCountryCode, while a non-empty
        // code is used as given.
        val countryCode =
            if (params.isNotEmpty()) params else countryManager.selectedCountryCode

        val provider = countryManager.findCountryByCode(countryCode).paymentProvider
        val providerType = parseProviderType(provider)

        val providerEnvironment =
            if (appEnvironment.isTestMode) ProviderEnvironment.Sandbox else ProviderEnvironment.Production

        // copy replaces whatever environment the repository put in the config, so the app's
        // test-mode flag always decides it.
        return creditCardRepository.getPaymentProviderConfig(countryCode, providerType).map {
            it.copy(environment = providerEnvironment)
        }
    }

}
