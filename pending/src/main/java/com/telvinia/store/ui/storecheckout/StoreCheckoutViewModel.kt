package com.telvinia.store.ui.storecheckout

import app.network.AppFailure
import com.telvinia.core.domain.Failure
import kotlinx.coroutines.flow.update
import kotlin.jvm.functions.Function1
import timber.log.Timber

private class CheckoutFailureHandler(
    private val viewModel: StoreCheckoutViewModel,
    private val userCode: String
) : Function1<Failure, Unit> {
    override fun invoke(failure: Failure) {
        val message = when (failure) {
            is AppFailure.ServerFailure -> failure.errorMessage
            is AppFailure.NoDataFailure -> viewModel.resourceProvider.getNoDataMessage()
            else -> viewModel.resourceProvider.getGenericErrorMessage()
        }

        // The promo is copied from the current cart state before the update, so the user's typed
        // code is kept alongside the error message.
        val promo = viewModel.cartItems.value.promo.copy(
            userCode = userCode,
            state = PromoState.Error(message = message),
            textColorId = viewModel.resourceProvider.getPromoTextColorId(
                success = false
            )
        )
        viewModel.cartItems.update {
            val next = it.copy(
                promo = promo
            )
            return@update next
        }

        viewModel.checkoutState.update {
            CheckoutState.Idle
        }
    }
}

private class OrderIdHandler(
    private val viewModel: StoreCheckoutViewModel,
    private val userCode: String
) : Function1<String, Unit> {
    override fun invoke(id: String) {
        // The accepted promo is stored as Checking with the success colour, replacing any earlier
        // promo state rather than merging with it.
        viewModel.cartItems.update {
            it.copy(
                promo = PromoCode(
                    id = id,
                    code = userCode,
                    state = PromoState.Checking,
                    textColorId = viewModel.resourceProvider.getPromoTextColorId(
                        success = true
                    )
                )
            )
        }
        // Checkout returns to Idle before the cart reloads, so the reload is not treated as part
        // of the pending checkout.
        viewModel.checkoutState.update {
            CheckoutState.Idle
        }
        // A missing cart id is passed as an empty string rather than skipping the reload, so
        // initCart always runs after a promo code is accepted.
        val cartId = viewModel.cartItems.value.cartIdValue
        viewModel.initCart(cartId=cartId ?: "")
    }
}

private class CartLoadedHandler(
    private val viewModel: StoreCheckoutViewModel,
    private val shouldLoadUserData: Boolean
) : Function1<app.cart.StoreCart, Unit> {
    override fun invoke(cart: app.cart.StoreCart) {
        viewModel.applyCart(cart = cart)
        // User data is loaded from the same cart just applied, so addresses and carrier selection
        // match that cart.
        if (shouldLoadUserData) {
            viewModel.loadUserData(cart = cart)
        }
    }
}

private fun StoreCheckoutViewModel.collectPaymentSession(
    result: com.telvinia.core.domain.CofeResult<payment.splitter.SplitterFailure, payment.splitter.PaymentSession>,
    showError: Boolean
) {
    // On failure the stored session is cleared to null, so a stale session is never kept after a
    // failed creation.
    result.fold(
        ifError = { failure ->
            updatePaymentSession(null)
            Timber.d("Payment session creation failed:: ${failure.errorText}")
            if (showError) {
                // Only a user-triggered attempt (showError) resets the checkout state and shows
                // feedback; background refreshes fail or succeed silently.
                checkoutState.update { CheckoutState.Idle }
                emitEffect(
                    effect = CheckoutEffect.ShowErrorMessage(
                        message = resourceProvider.getPaymentErrorMessage(
                            reason = paymentErrorReason()
                        )
                    )
                )
            }
        },
        ifSuccess = { session ->
            updatePaymentSession(session)
            if (showError) {
                checkoutState.update { CheckoutState.Idle }
                emitEffect(effect = CheckoutEffect.HideLoading)
            }
        }
    )
}

private fun StoreCheckoutViewModel.collectDeliveryOptions(
    result: com.telvinia.core.domain.CofeResult<Failure, List<com.telvinia.store.ui.storecheckout.model.RemoteDeliveryOption>>,
    selectedCarrierId: String
) {
    handleDeliveryOptions(
        result = result,
        selectedCarrierId = selectedCarrierId
    )
}

private fun StoreCheckoutViewModel.collectPaymentMethods(
    result: com.telvinia.core.domain.CofeResult<Failure, List<app.checkout2.StorePaymentMethod>>,
    selectedPaymentId: String
) {
    handlePaymentMethods(result = result, selectedPaymentId, true)
}

private fun StoreCheckoutViewModel.collectUserAddresses(
    result: com.telvinia.core.domain.CofeResult<Failure, List<com.telvinia.store.ui.storecheckout.address.model.RemoteStoreAddress>>,
    preferredAddressId: String
) {
    handleUserAddresses(
        result = result,
        preferredAddressId = preferredAddressId
    )
}

private inline fun StoreCheckoutViewModel.combineUserData(
    addresses: com.telvinia.core.domain.CofeResult<Failure, List<com.telvinia.store.ui.storecheckout.address.model.RemoteStoreAddress>>,
    paymentMethods: com.telvinia.core.domain.CofeResult<Failure, List<app.checkout2.StorePaymentMethod>>,
    wallet: com.telvinia.core.domain.CofeResult<Failure, com.telvinia.store.ui.storecheckout.model.RemoteUserWallet>,
    deliveryOptions: com.telvinia.core.domain.CofeResult<Failure, List<com.telvinia.store.ui.storecheckout.model.RemoteDeliveryOption>>,
    recentOrders: com.telvinia.core.domain.CofeResult<Failure, List<app.checkout2.RecentOrder>>,
    cart: app.cart.StoreCart
): Boolean {
    // Recent orders only feed payment options on success; a failed load leaves the existing
    // options untouched.
    recentOrders.fold(ifSuccess = { updatePaymentOptions(items = it) })
    handleUserAddresses(
        result = addresses,
        preferredAddressId = cart.idAddressDelivery
    )
    // No preferred payment id is passed here, unlike collectPaymentMethods, which passes the
    // caller's id and true.
    handlePaymentMethods(result = paymentMethods, null, false)
    updateWalletState(result = wallet)
    handleDeliveryOptions(
        result = deliveryOptions,
        selectedCarrierId = cart.idCarrier
    )
    // True when the addresses failed to load or none were returned
    return addresses.isError || (addresses is com.telvinia.core.domain.CofeResult.SuccessResult && addresses.dataValue
        .isNullOrEmpty())
}
