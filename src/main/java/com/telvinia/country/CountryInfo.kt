/*
 * Models one country's settings as a data class in which every property has a default, so
 * `CountryInfo()` with no arguments builds an empty instance whose strings are blank, numbers
 * zero, flags false and chat config a default `ChatWithUsConfig`.
 */
package com.telvinia.country

import com.telvinia.country.CountryConfigChatWithUs as ChatWithUsConfig

/**
 * `ChatWithUsConfig` is the import alias for `CountryConfigChatWithUs`.
 */
data class CountryInfo(
    val countryId: String = "",
    val countryName: LocalizedText = LocalizedText.empty(),
    val countryDialCode: String = "",
    val countryIsoCode: String = "",
    val countryLocationsRadius: Int = 0,
    val countryServiceFee: Double = 0.0,
    val countryServicePhoneNumber: String = "",
    val countryVat: Double = 0.0,
    val currencyId: String = "",
    val currencyIsoCode: String = "",
    val currencyDecimalPlace: Int = 0,
    val currencyLowestDenomination: Double = 0.0,
    val currencyName: String = "",
    val currencySubunitName: LocalizedText = LocalizedText.empty(),
    val currencySymbol: LocalizedText = LocalizedText.empty(),
    val flagPhoto: String = "",
    val isReferralActive: Boolean = false,
    val minimumDeliveryOrderAmount: Double = 0.0,
    val receiverReferralAmount: Double = 0.0,
    val senderReferralAmount: Double = 0.0,
    val countryConfigChatWithUs: ChatWithUsConfig = ChatWithUsConfig(),
)
