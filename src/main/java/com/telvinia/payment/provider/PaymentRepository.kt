/*
 * Declares per-country storage of provider configs, plus suspending lookups of one config by
 * country and type and of saved cards, all returned as CofeResult typed with Failure.
 */
package com.telvinia.payment.provider

import app.payment.card.Card as CardDetails
import com.telvinia.core.domain.CofeResult
import com.telvinia.core.domain.Failure

interface PaymentProviderRepository {
    fun storeConfig(countryCode: String, config: ProviderConfig)
    suspend fun getPaymentProviderConfig(
        countryCode: String,
        providerType: ProviderType
    ): CofeResult<Failure, ProviderConfig>

    suspend fun getCreditCards(params: String): CofeResult<Failure, List<CardDetails>>
}
