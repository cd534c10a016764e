/*
 * Reads the shipments screen's order id from its arguments, using an empty string when the key is
 * missing, and builds the action to the store web view, which passes the url under the videoUrl
 * key.
 */
package com.telvinia.store.ui.order.shipments

import android.os.Bundle
import androidx.navigation.NavArgs
import com.solbenex.R
import com.telvinia.store.StoreNavAction

data class ShipmentsFragmentArgs(val orderId: String) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle) = ShipmentsFragmentArgs(bundle.getString("orderId").orEmpty())
    }
}

object ShipmentsDirections {
    fun actionToWeb(title: String, url: String) =
        StoreNavAction(R.id.action_shipmentsFragment_to_storeWebviewFragment, "title" to title, "videoUrl" to url)
}
