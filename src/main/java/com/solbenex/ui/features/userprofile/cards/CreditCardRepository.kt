/*
 * Wraps a remote and a local payment-provider source. Card lists always come from the remote
 * source. Provider config is read from the local source first, and only when that fails is it
 * fetched remotely and written back to the local source.
 */
package com.solbenex.ui.features.userprofile.cards

import app.payment.card.Card as CardDetails
import com.telvinia.core.domain.CofeResult
import com.telvinia.core.domain.Failure
import com.telvinia.payment.provider.PaymentProviderRepository
import com.telvinia.payment.provider.ProviderConfig
import com.telvinia.payment.provider.ProviderType

class CreditCardRepository(
    remoteCreditCardDataSource: PaymentProviderRepository,
    localCreditCardDataSource: PaymentProviderRepository
) {

    private val remoteDataSource = remoteCreditCardDataSource
    private val localDataSource = localCreditCardDataSource

    /**
     * The card query goes straight to the remote source, with no caching.
     */
    suspend fun getCreditCards(params: String): CofeResult<Failure, List<CardDetails>> =
        remoteDataSource.getCreditCards(params)

    suspend fun getPaymentProviderConfig(countryCode: String, providerType: ProviderType):
        CofeResult<Failure, ProviderConfig> {
            // This first read only checks whether the local source can answer. On success the
            // source is read a second time, and that second result is the one returned.
            val cachedConfig = localDataSource.getPaymentProviderConfig(countryCode, providerType)

            return if (cachedConfig.isSuccess) {
                localDataSource.getPaymentProviderConfig(countryCode, providerType)
            } else {
                // A remote failure is returned unchanged, and nothing is stored.
                val result = remoteDataSource.getPaymentProviderConfig(countryCode, providerType)

                // Store the freshly fetched config in the local data source
                result.onSuccess(
                    { localDataSource.storeConfig(countryCode, it) }
                )

                result
            }
        }
}
