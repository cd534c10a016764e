/*
 * Loads the payment methods for a country by running GetPaymentMethodsQuery through the
 * NetworkHandler. It then maps every non-null entry with RemotePaymentMethodMapper and returns the
 * list as a success result.
 */
package com.solbenex.cofe.ui.payment

import app.graphql2.GetPaymentMethodsQuery
import com.apollographql.apollo3.api.Optional
import com.telvinia.core.domain.CofeResult
import com.telvinia.core.domain.Failure
import com.telvinia.network.graphql.NetworkHandler

class PaymentRemoteDataSourceImpl(
    private val networkHandler: NetworkHandler,
    private val paymentMethodMapper: RemotePaymentMethodMapper,
) : PaymentMethodDataSource {

    override suspend fun fetchPaymentMethods(countryCode: String): CofeResult<Failure, List<PaymentMethod>> {

        return networkHandler.query(
            GetPaymentMethodsQuery(
                countryCode = countryCode,
                brandLocationId = Optional.presentIfNotNull(null),
                includeCash = Optional.presentIfNotNull(false),
            )
        ) { data ->

            val paymentMethods = data.getPaymentMethods
                ?.filterNotNull()
                ?.map { paymentMethod -> paymentMethodMapper.toPaymentMethod(paymentMethod) }.orEmpty()

            CofeResult.SuccessResult(paymentMethods)
        }
    }
}
