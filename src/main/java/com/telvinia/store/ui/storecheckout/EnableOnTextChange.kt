/*
 * Enables the promo apply button only while the entered text is non-empty; an empty string
 * disables it.
 */
package com.telvinia.store.ui.storecheckout

import app.binding.CheckoutBinding

internal class EnableOnTextChange(
    private val binding: CheckoutBinding
) : (String) -> Unit {

    override fun invoke(text: String) {
        binding.promoApplyButton.isEnabled = text.isNotEmpty()
    }
}
