package com.telvinia.store.ui.storecheckout.model

import com.telvinia.core.ext.randomAlphanumeric
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class RemotePaymentMethod(
    val paymentScheme: String,
    val name: PaymentName,
    val isCVVRequired: Boolean?,
    val imageUrl: String?,
    val subText: String?,
    val sourceId: String?,
) {
    /**
     * Computed once per instance, so every read gives the same five-character value.
     */
    val paymentType: String by lazy { randomAlphanumeric(PAYMENT_TYPE_CODE) }

    companion object {
        private const val PAYMENT_TYPE_CODE = 5
    }
}
