/*
 * Stores wallet figures as strings; hasPositiveTotalAmount treats an unparsable amount like "abc"
 * as 0.0, giving false.
 */
package com.telvinia.store.ui.storecheckout.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class RemoteUserWallet(
    val totalAmount: String,
    val ordersCount: String,
) {
    val hasPositiveTotalAmount: Boolean
        get() = (totalAmount.toDoubleOrNull() ?: 0.0) > 0.0
}
