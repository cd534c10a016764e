/*
 * Immutable data holder; every field has a default, so PaymentFields() needs no arguments.
 */
package com.solbenex.cofe.ui.order.model

import com.telvinia.country.LocalizableString

data class PaymentFields(
    val name: LocalizableString = LocalizableString.empty(),
    val imageUrl: String = "",
    val subText: String = "",
    val sourceId: String = "",
    val isCVVRequired: Boolean = false
)
