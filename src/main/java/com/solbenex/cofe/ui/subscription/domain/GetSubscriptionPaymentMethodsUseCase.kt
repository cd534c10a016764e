/*
 * Fetches the payment methods for the selected country code and returns them unchanged on success.
 * The result starts as a server failure and is replaced only inside onSuccess. The repository's
 * own failure value therefore never reaches the caller.
 */
package com.solbenex.cofe.ui.subscription.domain

import com.solbenex.cofe.ui.payment.PaymentMethod
import com.solbenex.cofe.ui.payment.PaymentRepository
import com.telvinia.core.domain.BaseUseCase
import com.telvinia.core.domain.CofeResult
import com.telvinia.core.domain.Failure
import com.telvinia.country.CountryManager
import kotlinx.coroutines.CoroutineDispatcher
import app.network.AppFailure

class GetSubscriptionPaymentMethodsUseCase(
    private val paymentRepository: PaymentRepository,
    private val countryManager: CountryManager,
    ioDispatcher: CoroutineDispatcher
) : BaseUseCase<Unit, List<PaymentMethod>>(ioDispatcher) {

    override suspend fun execute(params: Unit): CofeResult<Failure, List<PaymentMethod>> {
        // Unlike the subscription use cases, this one runs no hasSelectedCountry check before
        // reading the code.
        val countryCode = countryManager.selectedCountryCode

        // Any failure from the repository is reported as a server failure
        var result: CofeResult<Failure, List<PaymentMethod>> =
            CofeResult.ErrorResult(AppFailure.ServerFailure())

        paymentRepository.fetchPaymentMethods(countryCode = countryCode).onSuccess { methods ->
            result = CofeResult.SuccessResult(methods)
        }

        return result
    }
}
