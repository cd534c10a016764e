/*
 * Contract for card providers: call initialize first, then tokenizeCard; outcomes arrive through
 * onResult.
 */
package com.telvinia.payment.provider

interface PaymentProvider {

    suspend fun initialize(
        key: String,
        providerEnvironment: ProviderEnvironment,
        onResult: (result: PaymentResult) -> Unit = {}
    )

    fun tokenizeCard(creditCard: CreditCard)
}
