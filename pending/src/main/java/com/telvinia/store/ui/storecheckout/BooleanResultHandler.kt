/*
 * Callback for an Either<Failure, Boolean> result that resets the view model's checkoutState to
 * Idle and then calls finishPlaceOrder on that view model.
 */
package com.telvinia.store.ui.storecheckout

import com.telvinia.core.domain.Either
import com.telvinia.core.domain.Failure
import kotlinx.coroutines.flow.update

internal class BooleanResultHandler(
    private val viewModel: StoreCheckoutViewModel
) : (Either<Failure, Boolean>) -> Unit {

    override fun invoke(result: Either<Failure, Boolean>) {
        handleResult(result)
    }

    private fun handleResult(result: Either<Failure, Boolean>) {
        viewModel.checkoutState.update { CheckoutState.Idle }
        viewModel.finishPlaceOrder()
    }
}
