/*
 * Keeps the store cart id in a named preference store; reading it gives an empty string when
 * nothing has been saved or the stored value is null.
 */
package com.telvinia.store.ui.storecart

import android.content.Context
import app.prefs.PreferenceStore

class CartPreferences(context: Context) : PreferenceStore(context, prefsName) {

    val cartId: String
        get() = getString(cartIdKey, "").orEmpty()

    fun setCartId(value: String) {
        putString(cartIdKey, value)
    }

    companion object {
        private const val prefsName = "store_key_value_store"
        private const val cartIdKey = "store_cart_id"
    }
}
