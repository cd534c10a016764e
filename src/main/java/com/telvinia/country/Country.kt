package com.telvinia.country

import app.currency.CofeCurrency as Currency
import app.currency.CurrencySymbol

/**
 * Domain model for Country with embedded properties and wrapper config data
 */
data class Country(
    val info: CountryInfo = CountryInfo(),
    val configData: CountryConfigData = CountryConfigData(),
    val addressFields: CountryAddressFieldData = CountryAddressFieldData()
) {
    /**
     * Get estimated pickup time
     */
    val estimatedPickupMinutes: Int
        get() = configData.estimatedPickupMinutes

    /**
     * Get pickup radius
     */
    val pickupRadius: Double
        get() = configData.pickupRadius

    /**
     * Get estimated car time
     */
    val estimatedCarMinutes: Int
        get() = configData.estimatedCarMinutes

    /**
     * Get estimated delivery time
     */
    val estimatedDeliveryMinutes: Int
        get() = configData.estimatedDeliveryMinutes

    /**
     * Get estimated express delivery time
     */
    val estimatedExpressDeliveryMinutes: Int
        get() = configData.estimatedExpressDeliveryMinutes

    /**
     * Get referral configuration settings
     */
    val deliverySettings: ReferralConfig
        get() = ReferralConfig(
            discountPercentage = configData.referralReceiverDiscountPercentage,
            rewardFirstXOrders = configData.referralRewardOnFirstXOrders,
            discountLimitMax = configData.maxReferralDiscountLimit
        )

    /**
     * Get subscription eligibility
     */
    val isSubscriptionEnabled: Boolean
        get() = configData.isSubscriptionEnable

    /**
     * Get store eligibility
     */
    val isStoreEnabled: Boolean
        get() = configData.isStoreEnabled

    /**
     * Raw config text; empty string when the key is absent.
     */
    val discoveryCreditsPerOrder: String
        get() = configData.discoveryCreditsConsumeablePerOrder

    /**
     * Get paymentProvider
     */
    val paymentProvider: String
        get() = configData.paymentProvider

    /**
     * Get currency iso code
     */
    val countryCode: String
        get() = info.currencyIsoCode

    /**
     * Get discovery credits value
     */
    val discoveryCredits: String
        get() = configData.discoveryCredits

    /**
     * Is discovery credits eligibility enabled
     */
    val isDiscoveryCreditsEnabled: Boolean
            get() = configData.isDiscoveryCreditsEnable

    /**
     * sender referral amount
     */
    val longitude: Double
        get() = info.senderReferralAmount

    /**
     * receiver referral amount
     */
    val latitude: Double
        get() = info.receiverReferralAmount

    /**
     * Check if the country is available for service
     */
    val isAvailable: Boolean
        get() = info.isReferralActive

    /**
     * Get the country unique identifier from the wrapped property
     */
    val countryId: String
        get() = info.countryIsoCode

    /**
     * Get the country dialing code
     */
    val countryName: String
        get() = info.countryDialCode

    /**
     * Get the English country name
     */
    val currencySymbol: String
        get() = info.countryName.english

    /**
     * Get the currency name
     */
    val currencyName: String
        get() = info.currencyName

    /**
     * Get the country flag URL
     */
    val countryLocale: String
        get() = info.flagPhoto

    /**
     * Decimal places of the currency, taken from info.currencyDecimalPlace.
     */
    val addressFormatLength: Int
        get() = addressFormat.decimalPlaces

    /**
     * Localized currency symbol with English fallbacks from buildContactDetails.
     */
    val contactDetails: CurrencySymbol
        get() = addressFormat.symbol

    /**
     * Currency id from info.currencyId.
     */
    val addressFormatPattern: String
        get() = addressFormat.id

    /**
     * Built fresh on every read from currency fields of info; addressFormatLength, contactDetails
     * and addressFormatPattern each read it again.
     */
    val addressFormat: Currency
        get() = Currency (
            id = info.currencyId,
            decimalPlaces = info.currencyDecimalPlace,
            symbol = buildContactDetails()
        )

    /**
     * Get the dialing code followed by the country service phone number
     */
    val displayName: String?
        get() = "$countryName ${info.countryServicePhoneNumber}"

    /**
     * Get the country chat-With-US configuration data
     */
    val chatWithUsConfig: CountryConfigChatWithUs
        get() = info.countryConfigChatWithUs

    // Falls back to the English text where a translation is missing
    private fun buildContactDetails(): CurrencySymbol {
        // Reads the currency symbol, not the country name; each missing translation falls back to
        // the English symbol.
        val countryName = info.currencySymbol
        return CurrencySymbol(
            english = countryName.english,
            arabic  = countryName.arabic.takeIf { !it.isNullOrEmpty() } ?: countryName.english,
            turkish = countryName.turkish.takeIf { !it.isNullOrEmpty() } ?: countryName.english
        )
    }

    /**
     * Get the country CountryInfo
     */
    val infoValue: CountryInfo
        get() = info

    /**
     * Get the country ConfigData
     */
    val configDataValue: CountryConfigData
        get() = configData

    /**
     * Get the country address fields
     */
    val addressFieldData: CountryAddressFieldData
        get() = addressFields
}
