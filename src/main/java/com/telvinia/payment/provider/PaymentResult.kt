/*
 * One provider outcome sent to onResult; unset fields default to an empty token, Unknown type,
 * Idle state and false flags.
 */
package com.telvinia.payment.provider

import com.telvinia.payment.provider.PaymentState.Idle

data class PaymentResult(
    val cardToken: String = "",
    val type: ProviderType = ProviderType.Unknown,
    val paymentProviderState: PaymentState = Idle,
    val isCustomCardUi: Boolean = false,
    val saveCard: Boolean = false,
    val isExpiryError: Boolean = false,
)
