/*
 * Holds a promo code as read from JSON; every field is nullable, so absent keys stay null.
 */
package com.telvinia.store.ui.storecheckout.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CodeResponse(
    val id: String?,
    val code: String?,
    val name: String?,
    val reductionAmount: String?,
    val reductionValue: String?,
    val reductionType: String?
)
