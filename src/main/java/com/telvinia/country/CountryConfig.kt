/*
 * Holds one raw key/value setting; CountryConfigData parses typed values.
 */
package com.telvinia.country

data class CountryConfig(
    val key: ConfigKey = ConfigKey.Unknown,
    val value: String = ""
) {
    val keyValue: ConfigKey
        get() = key

    val valueValue: String
        get() = value
}
