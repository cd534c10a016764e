/*
 * Three states for showing a delivery amount: hidden, enabled with a selected delivery, or
 * disabled with a minimum-amount text.
 */
package com.solbenex.ui.features.buy

import app.delivery.model.SelectedDelivery

sealed class DeliveryAmountState {
    object Hidden : DeliveryAmountState()
    data class Enabled(val selectedDelivery: SelectedDelivery) : DeliveryAmountState()
    data class MinValueDisabled(val minDeliveryAmountText: String) : DeliveryAmountState()
}
