/*
 * Holds the auto-renewal settings shown for a subscription, with every field defaulting to off or
 * empty.
 */
package com.solbenex.cofe.ui.subscription.model

data class AutoRenewal(
    val isShown: Boolean = false,
    val defaultAutoRenewal: Boolean = false,
    val isSelected: Boolean = false,
    val renewalDate: String = "",
    val paymentSubText: String = "",
    val paymentIcon: String = ""
)
