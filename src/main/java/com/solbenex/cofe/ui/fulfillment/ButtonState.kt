/*
 * A button has three states: disabled, disabled with a minimum delivery amount message, or enabled
 * with the chosen delivery.
 */
package com.solbenex.cofe.ui.fulfillment

import app.delivery.model.SelectedDelivery

internal sealed class ButtonState {
    object Disabled : ButtonState() {
        override fun toString(): String = "Disabled"
    }
    data class MinValueDisabled(val minDeliveryAmountText: String) : ButtonState()
    data class Enabled(val selectedDelivery: SelectedDelivery) : ButtonState()
}
