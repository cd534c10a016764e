/*
 * Suspend callback for a loading flag: true sets checkoutState to Idle, and false leaves the state
 * as it is.
 */
package com.telvinia.store.ui.storecheckout

import kotlinx.coroutines.flow.update

internal class LoadingFlagSuspendLambda(
    private val viewModel: StoreCheckoutViewModel
) : suspend (Boolean) -> Unit {

    override suspend fun invoke(loading: Boolean) {
        invokeFlag(loading)
    }

    suspend fun invokeFlag(loading: Boolean) {
        if (loading) {
            viewModel.checkoutState.update { CheckoutState.Idle }
        }
    }
}
