/*
 * Selects whether a payment provider runs against sandbox or production.
 */
package com.telvinia.payment.provider

enum class ProviderEnvironment {
    Sandbox,
    Production
}
