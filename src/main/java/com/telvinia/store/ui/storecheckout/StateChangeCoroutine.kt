/*
 * Shows the delivery options when the state is a success state; every other state is passed to
 * handleDeliveryOptionsState.
 */
package com.telvinia.store.ui.storecheckout

internal suspend fun StoreCheckoutFragment.StateChangeCoroutine(deliveryOptionsState: DeliveryOptionsState) {
    if (deliveryOptionsState is DeliveryState.SuccessState) {
        showDeliveryOptions(deliveryOptionsState.deliveryOptions)
    } else {
        handleDeliveryOptionsState(deliveryOptionsState)
    }
}
