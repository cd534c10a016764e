package com.telvinia.payment.provider

import app.payment.card.CardDetails
import com.telvinia.core.domain.CofeResult
import com.telvinia.core.domain.Failure

internal interface PaymentRepository {
    /**
     * Not suspending, unlike the two fetch calls.
     */
    fun configure(key: String, config: ProviderConfig)
    /**
     * Yields either a Failure or the config for this country and provider type.
     */
    suspend fun fetchProviderConfig(
        countryCode: String,
        providerType: ProviderType
    ): CofeResult<Failure, ProviderConfig>

    suspend fun fetchPaymentMethods(params: String): CofeResult<Failure, List<CardDetails>>
}
