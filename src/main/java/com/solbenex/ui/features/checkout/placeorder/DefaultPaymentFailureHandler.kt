/*
 * Any failure to load the default payment method still refreshes checkout, launched in
 * viewModelScope; the failure value itself is unused.
 */
package com.solbenex.ui.features.checkout.placeorder

import androidx.lifecycle.viewModelScope
import com.telvinia.core.domain.Failure
import kotlinx.coroutines.launch

internal class DefaultPaymentFailureHandler(private val vm: PlaceOrderVM) {
    fun handleFailure(failure: Failure) {
        vm.viewModelScope.launch { DefaultPaymentRefreshCoroutine(vm).run() }
    }
}
