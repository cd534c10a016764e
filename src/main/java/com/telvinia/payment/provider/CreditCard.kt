/*
 * Raw card fields handed to a provider for tokenization, each defaulting to empty.
 */
package com.telvinia.payment.provider

data class CreditCard(
    val number: String = "",
    val name: String = "",
    val month: String = "",
    val year: String = "",
    val cvv: String = ""
)
