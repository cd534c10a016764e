/*
 * Callbacks for checkout, position selection, quantity changes and retrying a failed step.
 */
package com.solbenex.ui.features.buy

interface BuyListener {
    fun onCheckout()
    fun onPositionSelected(position: Int)
    fun onQuantityChanged(quantity: Int)
    fun onRetry()
}
