/*
 * Names the payment provider to use; Unknown is ProviderConfig's default.
 */
package com.telvinia.payment.provider

enum class ProviderType {
    Unknown,
    Checkout,
    Tap
}
