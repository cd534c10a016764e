/*
 * Reads typed country settings out of a flat list of key/value entries. Every property goes
 * through getConfigValue, which returns the value of the first entry whose key matches, or an
 * empty string when none does. Numeric properties then parse that string and fall back to a
 * default when parsing fails. Boolean properties use String.toBoolean on it.
 */
package com.telvinia.country

data class CountryConfigData(
    val countryId: String = "",
    val configs: List<CountryConfig> = emptyList()
) {
    /**
     * Get country id
     */
    val countryIdValue: String
        get() = countryId

    /**
     * Get countryConfig
     */
    val configsValue: List<CountryConfig>
        get() = configs

    /**
     * Get estimated car time in minutes
     */
    val estimatedCarMinutes: Int
        get() = getEstimatedTime(ConfigKey.EstimatedTimeInMinsCar, DEFAULT_ESTIMATED_MINUTES)

    /**
     * Get estimated delivery in minutes
     */
    val estimatedDeliveryMinutes: Int
        get() = getEstimatedTime(ConfigKey.EstimatedTimeInMinsDelivery, DEFAULT_ESTIMATED_MINUTES)

    /**
     * Returned unparsed, so a missing key gives an empty string and callers must parse the text
     * themselves.
     */
    val maxReferralDiscountLimit: String
        get() = getConfigValue(ConfigKey.MaxReferralDiscountLimit)


    val referralReceiverDiscountPercentage: String
        get() = getConfigValue(ConfigKey.ReferralReceiverDiscountPercentage)


    val discoveryCredits: String
        get() = getConfigValue(ConfigKey.DiscoveryCredits)

    val discoveryCreditsConsumeablePerOrder: String
        get() = getConfigValue(ConfigKey.DiscoveryCreditsConsumeablePerOrder)

    /**
     * Get estimated express delivery in minutes
     */
    val estimatedExpressDeliveryMinutes: Int
        get() = getEstimatedTime(ConfigKey.EstimatedTimeInMinsExpressDelivery, DEFAULT_ESTIMATED_MINUTES)

    /**
     * Get payment provider
     */
    val paymentProvider: String
        get() = getConfigValue(ConfigKey.PaymentProvider)

    /**
     * Get estimated pickup in minutes (Pickup)
     */
    val estimatedPickupMinutes: Int
        get() = getEstimatedTime(ConfigKey.EstimatedTimeInMinsPickup, DEFAULT_ESTIMATED_MINUTES)

    /**
     * Get pickup radius
     */
    val pickupRadius: Double
        get() = getConfigValue(ConfigKey.PickupRadius).toDoubleOrNull() ?: DEFAULT_PICKUP_RADIUS

    val referralRewardOnFirstXOrders: String
        get() = getConfigValue(ConfigKey.ReferralRewardOnFirstXOrders)

    /**
     * Helper method to get estimated time with fallback
     */
    private fun getEstimatedTime(key: ConfigKey, defaultTime: Int): Int {
        // A value of "20" gives 20, while "20.5", a missing key or any other non-integer text
        // gives defaultTime, which is 15 for every caller here.
        return getConfigValue(key).toIntOrNull() ?: defaultTime
    }

    /**
     * toBoolean is true only for "true" in any letter case, so a missing key or "1" reads as
     * false.
     */
    val isDiscoveryCreditsEnable: Boolean
        get() = getConfigValue(ConfigKey.DiscoveryCreditsEnable).toBoolean()

    val isStoreEnabled: Boolean
        get() = getConfigValue(ConfigKey.CofeStoreEnabled).toBoolean()

    val isSubscriptionEnable: Boolean
        get() = getConfigValue(ConfigKey.SubscriptionEnable).toBoolean()

    /**
     * Helper method to safely get configuration values
     */
    private fun getConfigValue(key: ConfigKey): String {
        // When keys repeat, only the first matching entry in the list counts.
        return configs.firstOrNull { it.key == key }?.value ?: ""
    }


    private companion object {
        private const val DEFAULT_ESTIMATED_MINUTES = 15
        /**
         * pickupRadius uses this when the value is missing or is not a valid Double.
         */
        private const val DEFAULT_PICKUP_RADIUS = 7000.0
    }

}
