package com.telvinia.store.ui.storecheckout

import com.telvinia.core.ext.isNotNullOrBlank
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/** Emits [CheckoutEvent.Retry] when the address, the carrier and the payment readiness are all set, else [CheckoutEvent.Dismiss]. */
class EligibilityFlow(private val source: Flow<CartState>) : Flow<CheckoutEvent> {


    override suspend fun collect(collector: FlowCollector<CheckoutEvent>) {
        // Emits once per cart state, so a cart that stays ineligible emits Dismiss again on every
        // update.
        source.collect { cart ->
            val eligible = cart.selectedAddressId.isNotNullOrBlank() &&
                    cart.carrierIdValue.isNotNullOrBlank() &&
                    cart.isReadyToPay
            collector.emit(if (eligible) CheckoutEvent.Retry else CheckoutEvent.Dismiss)
        }
    }
}
