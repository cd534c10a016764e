/*
 * Loads the store's payment methods and maps each remote entry through CheckoutModelMapper. It
 * drops any method whose scheme PaymentSchemeRegistry does not list as supported, then emits one
 * result from a cold flow.
 */
package com.telvinia.store.ui.storecheckout.domain

import app.checkout2.StorePaymentMethod
import com.telvinia.core.domain.CofeResult
import com.telvinia.core.domain.FlowUseCase
import com.telvinia.core.domain.Failure
import com.telvinia.core.domain.map
import com.telvinia.store.ui.storecheckout.CheckoutModelMapper
import com.telvinia.store.ui.storecheckout.data.StoreCheckoutRepository
import payments.PaymentSchemeRegistry
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class GetPaymentMethodsUseCase(
    private val checkoutRepository: StoreCheckoutRepository,
    private val checkoutMapper: CheckoutModelMapper,
    coroutineDispatcher: CoroutineDispatcher
) : FlowUseCase<Unit, List<StorePaymentMethod>>(coroutineDispatcher) {

    override suspend fun run(params: Unit): Flow<CofeResult<Failure, List<StorePaymentMethod>>> {
        // Unlike flowOf, the flow builder defers the repository call until the flow is collected,
        // and repeats the call for each collection.
        return flow {
            val result = checkoutRepository.getPaymentMethods()
            emit(
                result.map { list ->
                    // keep only methods whose payment scheme is supported
                    list.map { checkoutMapper.toPaymentMethod(it) }
                        .filter { PaymentSchemeRegistry.supportedPaymentSchemes().contains(it.paymentScheme) }
                }
            )
        }
    }
}
