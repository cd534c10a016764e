/*
 * Immutable settings for one payment provider: key, country code, provider type and environment,
 * with hasKey reporting whether a non-empty key was given.
 */
package com.telvinia.payment.provider

data class ProviderConfig(
    private val key: String = "",
    private val countryCode: String = "",
    private val type: ProviderType = ProviderType.Unknown,
    private val environment: ProviderEnvironment = ProviderEnvironment.Sandbox
) {
    fun getCountry() = countryCode

    fun getProviderEnvironment() = environment

    fun hasKey() = key.isNotEmpty()

    fun getKeyString() = key

    fun getProviderType() = type

}
