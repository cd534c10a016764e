/*
 * Contract for loading a country's payment methods, yielding either a Failure or the list.
 */
package com.solbenex.cofe.ui.payment

import com.telvinia.core.domain.CofeResult
import com.telvinia.core.domain.Failure

interface PaymentMethodDataSource {
    suspend fun fetchPaymentMethods(countryCode: String): CofeResult<Failure, List<PaymentMethod>>
}
