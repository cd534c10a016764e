/*
 * Configures a snack bar builder with the stored message and anchors it to the fragment's checkout
 * container view.
 */
package com.telvinia.store.ui.storecheckout

import com.telvinia.ui.widgets.SnackBarBuilder
import com.telvinia.ui.widgets.anchorTo
import com.telvinia.ui.widgets.message

internal class SnackBarShower(
    private val message: String,
    private val fragment: StoreCheckoutFragment
) : (SnackBarBuilder) -> Unit {

    override fun invoke(builder: SnackBarBuilder) {
        builder.message(message)
        builder.anchorTo(fragment.binding.storeCheckoutContainer)
    }
}
