/*
 * Describes a brand whose fields all default to empty strings, zero or false, so an instance can
 * be built with no server data. The has properties treat an empty string as absent.
 */
package com.solbenex.cofe.ui.brand

data class Brand(
    val id: String = "",
    val logoImage: String = "",
    val name: String = "",
    val profileImage: String = "",
    val description: String = "",
    val deliveryFee: Double? = 0.0,
    val expressDeliveryFee: Double? = 0.0,
    val minimumDeliveryOrderAmount: Double? = 0.0,
    val minimumExpressDeliveryOrderAmount: Double? = 0.0,
    val brandAnalyticsName: String = "",
    val profileVideo: String = "",
    val subscriptionTypeIconUrl: String = "",
    val heroPhoto: String = "",
    val isSubscriptionAvailable: Boolean = false,
    val rewards: List<Reward> = listOf()
) {

    /**
     * These getters are computed on each access from the current field values.
     */
    val hasId: Boolean
        get() = id.isNotEmpty()

    val hasLogoImage: Boolean
        get() = logoImage.isNotEmpty()

    val hasProfileVideo: Boolean
        get() = profileVideo.isNotEmpty()

    val hasHeroPhoto: Boolean
        get() = heroPhoto.isNotEmpty()

    /**
     * This value is stored once, at construction, from isSubscriptionAvailable. As a body property
     * it is left out of equals, hashCode and toString.
     */
    val isSubscriptionEnabled: Boolean = isSubscriptionAvailable
}
