/*
 * Applies each QuantityState to the fragment. It passes the status to renderAddToCart, shows the
 * quantity as text and switches the minus icon.
 */
package com.solbenex.ui.features.checkout.product

import com.solbenex.R
import kotlinx.coroutines.flow.FlowCollector

internal class QuantityCollector(private val productFragment: ProductFragment) :
    FlowCollector<QuantityState> {
    override suspend fun emit(value: QuantityState) = with(productFragment.binding) {
        productFragment.renderAddToCart(value.status)
        // A quantity of 1 or less shows the inactive minus icon, and a quantity of 2 shows the
        // active one.
        if (value.quantity > 1) {
            actionMinusImageView.setImageResource(R.drawable.ic_remove_active)
        } else {
            actionMinusImageView.setImageResource(R.drawable.ic_remove_inactive)
        }
        quantityTextView.setText(value.quantity.toString())
    }
}
