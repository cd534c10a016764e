/*
 * Pushes one cart state onto the checkout fragment's views: payment button, place-order
 * enablement, VAT text, invoice rows, promo-code widgets and the multiple-shipment banner. Most
 * views are reset on every call, but the promo text colour and error message change only when the
 * state carries them, so they can keep values from an earlier render.
 */
package com.telvinia.store.ui.storecheckout

import androidx.core.view.isVisible
import com.telvinia.ui.ext.setTextColorRes
import com.telvinia.store.ui.storecheckout.CartStateInfo as CartState

internal class CartStateRenderer(
    private val fragment: StoreCheckoutFragment
) {
    fun render(cartState: CartState) = with(fragment) {
        binding.layoutPaymentButton.isVisible = cartState.showPaymentOptions
        // Place order waits for a chosen payment method (and its CVV) while something is left to pay.
        binding.placeOrderButton.isEnabled = cartState.isReadyToPay()
        binding.vatTextView.text = cartState.vatMessage
        storeCheckoutInvoiceAdapter.setCartItems(cartState.cartItems)

        val promo = cartState.promo
        val promoId = promo.id
        val promoState = promo.state
        // This local isApplied is true only for an Error promo state; it picks the user's code for
        // the field and shows the invalid-promo text, unlike promo.isApplied below.
        val isApplied = promoState is PromoState.Error

        // On an error the code the user typed is kept in the field
        binding.promoInputEditText.setText(
            if (isApplied) {
                promo.userCode
            } else {
                promo.code
            }?.uppercase()
        )
        binding.promoInputLayout.isVisible = promo.isApplied
        // Remove and apply buttons are exclusive: an empty promo id shows apply, any non-empty id
        // shows remove.
        binding.promoRemoveButton.isVisible = promoId.isNotEmpty()
        binding.promoApplyButton.isVisible = promoId.isEmpty()
        binding.promoInputEditText.isEnabled = promo.isPending

        promo.textColorId?.let {
            binding.promoInputEditText.setTextColorRes(it)
        }
        binding.invalidPromoTextView.isVisible = isApplied
        if (promoState is PromoState.Error) {
            binding.invalidPromoTextView.text = promoState.message
            // Puts the cursor after the kept code so typing continues at its end.
            promo.userCode?.let { binding.promoInputEditText.setSelection(it.length) }
        }

        binding.multipleShipmentBannerView.isVisible = cartState.hasMultipleShipments

    }
}
