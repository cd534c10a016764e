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
     * Computed on every read, so two reads give different five-character values and this never
     * matches across calls.
     */
    val paymentType: String
        get() = randomAlphanumeric(PAYMENT_TYPE_CODE)

    companion object {
        private const val PAYMENT_TYPE_CODE = 5
    }
}
