/*
 * Passes payment-method requests straight to the data source injected under the payment
 * data-source qualifier, adding no logic of its own.
 */
package com.solbenex.cofe.ui.payment

import com.telvinia.core.domain.CofeResult
import com.telvinia.core.domain.Failure

class PaymentRepository(
    private val remotePaymentDataSource: PaymentMethodDataSource,
) {

    suspend fun fetchPaymentMethods(countryCode: String): CofeResult<Failure, List<PaymentMethod>> {
        return remotePaymentDataSource.fetchPaymentMethods(countryCode)
    }
}
