/*
 * Order detail arguments, where a bundle without orderId yields an empty id rather than failing.
 */
package com.solbenex.cofe.ui.order.detail

import android.os.Bundle
import androidx.navigation.NavArgs

data class OrderDetailFragmentArgs(val orderId: String) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle) = OrderDetailFragmentArgs(bundle.getString("orderId").orEmpty())
    }
}
