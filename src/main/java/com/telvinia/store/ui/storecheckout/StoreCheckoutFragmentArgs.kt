/*
 * Carries the checkout destination's arguments to and from a Bundle; toBundle and fromBundle use
 * the same three keys.
 */
package com.telvinia.store.ui.storecheckout

import android.os.Bundle
import androidx.navigation.NavArgs

/** Arguments of the checkout destination (store_nav_graph). */
data class StoreCheckoutFragmentArgs(
    val cartId: String,
    val isPaymentSplitterMode: Boolean = false,
    val countryCode: String = "",
) : NavArgs {
    /**
     * The key names here must match those read in fromBundle and by the navigation graph.
     */
    fun toBundle() = Bundle().apply {
        putString("cartId", cartId)
        putBoolean("isPaymentSplitterMode", isPaymentSplitterMode)
        putString("countryCode", countryCode)
    }

    /**
     * A missing cartId or countryCode reads as an empty string and a missing isPaymentSplitterMode
     * reads as false, so an empty bundle gives ("", false, "").
     */
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle) = StoreCheckoutFragmentArgs(
            bundle.getString("cartId").orEmpty(),
            bundle.getBoolean("isPaymentSplitterMode"),
            bundle.getString("countryCode").orEmpty(),
        )
    }
}
