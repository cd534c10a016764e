/*
 * Converts a country-configs query result into CountryConfigData, keeping the country id and
 * turning each config entry into a key and value pair. map hands the list to mapConfigs, which
 * builds one CountryConfig per entry and resolves its key through mapConfigKey. Values pass
 * through unchanged. The mapper holds no state, so one instance can map any number of results.
 */
package com.solbenex.cofe.ui.country

import app.graphql.types.CountryConfigurationKey
import app.graphql2.GetCountryConfigsQuery
import com.telvinia.country.ConfigKey
import com.telvinia.country.CountryConfigData

class CountryRemoteConfigMapper() {
    fun map(remoteCountryConfig: GetCountryConfigsQuery.CountryConfig): CountryConfigData {
        return CountryConfigData(
            countryId = remoteCountryConfig.countryId,
            configs = mapConfigs(remoteCountryConfig.configs)
        )
    }

    /**
     * Unlike the address-field list, this list is not nullable, so no empty-list fallback is
     * needed. Entry order and duplicate keys are kept as received, so two entries with the same
     * key both appear in the output.
     */
    private fun mapConfigs(configs: List<GetCountryConfigsQuery.Config>): List<com.telvinia.country.CountryConfig> {
        return configs.map {
            com.telvinia.country.CountryConfig(
                key = mapConfigKey(it.key),
                value = it.value
            )
        }
    }

    /**
     * Most constants map to the ConfigKey with the same name. The else branch sends any constant
     * not listed to Unknown, so several unrecognised entries can all end up under
     * ConfigKey.Unknown, each still carrying its own value.
     */
    private fun mapConfigKey(key: CountryConfigurationKey): ConfigKey {
        return when (key) {
            CountryConfigurationKey.MAX_REFERRAL_DISCOUNT_LIMIT -> ConfigKey.MaxReferralDiscountLimit
            CountryConfigurationKey.REFERRAL_REWARD_ON_FIRST_X_ORDERS -> ConfigKey.ReferralRewardOnFirstXOrders
            CountryConfigurationKey.REFERRAL_RECEIVER_PROMO_LEVEL -> ConfigKey.ReferralReceiverPromoLevel
            CountryConfigurationKey.REFERRAL_RECEIVER_PROMO_X_ORDERD_PER_BRAND -> ConfigKey.ReferralReceiverPromoXOrderdPerBrand
            CountryConfigurationKey.REFERRAL_RECEIVER_DISCOUNT_PERCENTAGE -> ConfigKey.ReferralReceiverDiscountPercentage
            CountryConfigurationKey.REFERRAL_EXPIRY_PERIOD -> ConfigKey.ReferralExpiryPeriod
            CountryConfigurationKey.BLOCK_CASH_ON_DELIVERY -> ConfigKey.BlockCashOnDelivery
            CountryConfigurationKey.AUTOMATIC_DELIVERY_INTEGRATION -> ConfigKey.AutomaticDeliveryIntegration
            CountryConfigurationKey.DELIVERY_PARTNER -> ConfigKey.DeliveryPartner
            CountryConfigurationKey.DISCOVERY_CREDITS_ENABLE -> ConfigKey.DiscoveryCreditsEnable
            CountryConfigurationKey.DISCOVERY_CREDITS -> ConfigKey.DiscoveryCredits
            CountryConfigurationKey.DISCOVERY_CREDITS_CONSUMEABLE_PER_ORDER -> ConfigKey.DiscoveryCreditsConsumeablePerOrder
            CountryConfigurationKey.DISCOVERY_CREDITS_X_ORDERS_PER_BRAND -> ConfigKey.DiscoveryCreditsXOrdersPerBrand
            CountryConfigurationKey.DISCOVERY_CREDITS_MIN_ORDER_AMOUNT -> ConfigKey.DiscoveryCreditsMinOrderAmount
            CountryConfigurationKey.DISCOVERY_CREDITS_EXPIRES_IN_DAYS -> ConfigKey.DiscoveryCreditsExpiresInDays
            CountryConfigurationKey.DISCOVERY_CREDITS_EXPIRY_DATE -> ConfigKey.DiscoveryCreditsExpiryDate
            CountryConfigurationKey.PICKUP_RADIUS -> ConfigKey.PickupRadius
            CountryConfigurationKey.CAR_WINDOW_RADIUS -> ConfigKey.CarWindowRadius
            CountryConfigurationKey.ESTIMATED_TIME_IN_MINS_PICKUP -> ConfigKey.EstimatedTimeInMinsPickup
            CountryConfigurationKey.ESTIMATED_TIME_IN_MINS_CAR -> ConfigKey.EstimatedTimeInMinsCar
            CountryConfigurationKey.ESTIMATED_TIME_IN_MINS_DELIVERY -> ConfigKey.EstimatedTimeInMinsDelivery
            CountryConfigurationKey.ESTIMATED_TIME_IN_MINS_EXPRESS_DELIVERY -> ConfigKey.EstimatedTimeInMinsExpressDelivery
            CountryConfigurationKey.COFE_STORE_ENABLED -> ConfigKey.CofeStoreEnabled
            CountryConfigurationKey.SUBSCRIPTION_ENABLE -> ConfigKey.SubscriptionEnable
            // This is the one key whose name changes: CARD_SAVE_PROVIDER becomes
            // ConfigKey.PaymentProvider, so callers must look the value up under that key.
            CountryConfigurationKey.CARD_SAVE_PROVIDER -> ConfigKey.PaymentProvider
            else -> ConfigKey.Unknown
        }
    }
}
