/*
 * Fetches saved cards and payment provider configs through GraphQL queries sent with
 * networkHandler, and turns the response data into CofeResult values. Card entries are converted
 * one by one by creditCardsMapper. Provider lookups first translate the domain ProviderType into
 * the API enum. Storing a config is not supported here and throws.
 */
package com.solbenex.ui.features.userprofile.cards

import app.payment.card.Card as CardDetails
import com.apollographql.apollo3.api.Optional
import com.telvinia.core.domain.CofeResult
import com.telvinia.core.domain.Failure
import com.telvinia.network.graphql.NetworkHandler
import com.telvinia.payment.provider.PaymentProviderRepository
import com.telvinia.payment.provider.ProviderConfig
import com.telvinia.payment.provider.ProviderType
import mapper.CreditCardsMapper
import app.graphql2.CardTokensByAuthQuery
import app.graphql2.GetPaymentProviderConfigQuery
import app.graphql.types.PaymentProvider

class NetworkPaymentProviderRepository(
    private val networkHandler: NetworkHandler,
    private val creditCardsMapper: CreditCardsMapper
) : PaymentProviderRepository {

    /**
     * Checkout and Tap map to their API values; Unknown, and any other type, is sent as UNKNOWN__.
     */
    private fun toApiProviderType(providerType: ProviderType): PaymentProvider =
        when (providerType) {
            ProviderType.Checkout -> PaymentProvider.CHECKOUT
            ProviderType.Tap -> PaymentProvider.TAP
            else -> PaymentProvider.UNKNOWN__
        }

    override suspend fun getCreditCards(params: String): CofeResult<Failure, List<CardDetails>> {
        // params is a non-null String, so the argument is sent as present even when it is empty.
        val request = CardTokensByAuthQuery(Optional.presentIfNotNull(params))
        return networkHandler.query(request) { data ->
            data.cardTokensByAuth?.let {
                val result = it.map { value ->
                    creditCardsMapper.toCardDetails(value)
                }
                CofeResult.SuccessResult(result)
            } ?: CofeResult.ErrorResult(CreditCardFailure.EmptyParamsFailure)
        }
    }

    /**
     * Configs here come from the server, so a call to store one throws instead of being ignored.
     */
    override fun storeConfig(countryCode: String, config: ProviderConfig) {
        throw UnsupportedOperationException()
    }

    override suspend fun getPaymentProviderConfig(
        countryCode: String,
        providerType: ProviderType
    ): CofeResult<Failure, ProviderConfig> {
        val apiProviderType = toApiProviderType(providerType)
        val request = GetPaymentProviderConfigQuery(countryCode, apiProviderType)
        return networkHandler.query(request) { data ->
            val publicKey = data.getPaymentProviderConfig?.publicKey

            // A null or empty public key makes check throw IllegalStateException inside the query
            // callback instead of returning an ErrorResult.
            check(!publicKey.isNullOrEmpty()) { "Can't get Checkout key for $countryCode" }

            // Only key, countryCode and the domain type are set; other ProviderConfig fields keep
            // their defaults.
            CofeResult.SuccessResult(
                ProviderConfig(
                    key = publicKey,
                    countryCode = countryCode,
                    type = providerType
                )
            )
        }
    }

}
