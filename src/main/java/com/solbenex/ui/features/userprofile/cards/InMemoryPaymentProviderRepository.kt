/*
 * Keeps provider configs in memory, keyed by country code. storeConfig fills the map and
 * getPaymentProviderConfig reads from it. The lookup uses only the country code and ignores the
 * providerType argument.
 */
package com.solbenex.ui.features.userprofile.cards

import app.payment.card.Card as CardDetails
import com.telvinia.core.domain.CofeResult
import com.telvinia.core.domain.Failure
import com.telvinia.payment.provider.PaymentProviderRepository
import com.telvinia.payment.provider.ProviderConfig
import com.telvinia.payment.provider.ProviderType
import util.notImplemented

class InMemoryPaymentProviderRepository : PaymentProviderRepository {
    /**
     * Storing again for the same country replaces the earlier config.
     */
    private val configsByCountry = mutableMapOf<String, ProviderConfig>()

    override suspend fun getCreditCards(params: String): CofeResult<Failure, List<CardDetails>> =
        notImplemented()

    override fun storeConfig(countryCode: String, config: ProviderConfig) {
        configsByCountry[countryCode] = config
    }

    override suspend fun getPaymentProviderConfig(
        countryCode: String,
        providerType: ProviderType
    ): CofeResult<Failure, ProviderConfig> {
        // An unknown country falls back to a default ProviderConfig, which then goes through the
        // same key check as a stored one.
        val providerConfig = configsByCountry[countryCode] ?: ProviderConfig()

        // Any config for which hasKey is false, stored or default, is reported as EmptyFailure
        // instead of being returned.
        if (!providerConfig.hasKey()) {
            return CofeResult.ErrorResult(Failure.EmptyFailure)
        }
        return CofeResult.SuccessResult(providerConfig)
    }

}
