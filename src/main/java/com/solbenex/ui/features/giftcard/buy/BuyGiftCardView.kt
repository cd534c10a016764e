/*
 * Navigation hooks the buy presenter calls after its session check.
 */
package com.solbenex.ui.features.giftcard.buy

import presentation.BaseView

interface BuyGiftCardView : BaseView {
    fun openLoginScreen()
    fun openPaymentScreen()
}
