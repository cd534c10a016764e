/*
 * Enumerates the keys a CountryConfig entry can carry. CountryConfigData finds an entry by
 * comparing its key with one of these values, and it reads only some of them.
 */
package com.telvinia.country

enum class ConfigKey {
    Unknown,   // Default value
    AutomaticDeliveryIntegration,
    BlockCashOnDelivery,
    CarWindowRadius,
    /**
     * CountryConfigData.isStoreEnabled looks up this exact constant.
     */
    CofeStoreEnabled,
    DeliveryPartner,
    DiscoveryCredits,
    DiscoveryCreditsConsumeablePerOrder,
    DiscoveryCreditsEnable,
    DiscoveryCreditsExpiresInDays,
    DiscoveryCreditsExpiryDate,
    DiscoveryCreditsMinOrderAmount,
    DiscoveryCreditsXOrdersPerBrand,
    EstimatedTimeInMinsCar,
    EstimatedTimeInMinsDelivery,
    EstimatedTimeInMinsExpressDelivery,
    EstimatedTimeInMinsPickup,
    MaxReferralDiscountLimit,
    PickupRadius,
    ReferralExpiryPeriod,
    ReferralReceiverDiscountPercentage,
    ReferralReceiverPromoLevel,
    ReferralReceiverPromoXOrderdPerBrand,
    ReferralRewardOnFirstXOrders,
    SubscriptionEnable,
    PaymentProvider,
}
