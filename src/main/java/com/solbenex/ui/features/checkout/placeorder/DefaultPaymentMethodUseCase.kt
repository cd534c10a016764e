/*
 * Fetches default payment method data for a string key, using the currency of the selected or
 * default country. BaseUseCase runs run on the IO dispatcher, which either fails fast or hands off
 * to the checkout repository.
 */
package com.solbenex.ui.features.checkout.placeorder

import com.telvinia.core.domain.BaseUseCase
import com.telvinia.core.domain.CofeResult
import com.telvinia.core.domain.Failure
import com.telvinia.country.CountryManager
import com.solbenex.cofe.ui.checkout.CheckoutRepository
import kotlinx.coroutines.CoroutineDispatcher
import payment.method.data.DefaultPaymentMethodData as PaymentMethodData

class DefaultPaymentMethodUseCase(
    private val branchArrivalTimeRepository: CheckoutRepository,
    private val countryManager: CountryManager,
    ioDispatcher: CoroutineDispatcher
) :
    BaseUseCase<String, PaymentMethodData>(ioDispatcher) {

    override suspend fun run(params: String): CofeResult<Failure, PaymentMethodData> {
        return when {

            // An empty key yields EmptyInput without any repository call.
            params.isEmpty() -> CofeResult.ErrorResult(PlaceOrderFailure.EmptyInput)

            else -> {
                val currency: String =
                    countryManager.selectedCountryOrDefault.currencyName
                branchArrivalTimeRepository.fetchCustomerBalance(params, currency)
            }
        }
    }
}
