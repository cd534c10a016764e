/*
 * Reads every remote flag and number once, when the instance is built, from the given
 * FirebaseRemoteConfigStore. Building it can therefore block on the store's initialization. Each
 * property keeps the value read at that moment, even if the store fetches again later. The boolean
 * properties come from getBoolean; the radius, OTP time, deletion period and addresses delay come
 * from getLong.
 */
package com.solbenex.analytics.remoteconfig

class RemoteFlags(abConfigInitializer: FirebaseRemoteConfigStore) {

    /**
     * A key with no fetched or default value reads as false here, and as 0 in the getLong
     * properties below.
     */
    val isCofeDayEnabled = abConfigInitializer.getBoolean(CO_FE_DAY_ENABLED)
    val isSupportNumberEnabled = abConfigInitializer.getBoolean(SUPPORT_NUMBER_ENABLED)
    val isPaymentsEnabled = abConfigInitializer.getBoolean(PAYMENTS_ENABLED)
    val isVoiceOtpEnabled = abConfigInitializer.getBoolean(VOICE_OTP_ENABLED)
    val isVoucherRestrictionForPaymentMethodsEnabled =
        abConfigInitializer.getBoolean(VOUCHER_RESTRICTION_ENABLED_FOR_PAYMENT_METHODS_ENABLED)
    val isCashRemovalOnDeliveryEnabled = abConfigInitializer.getBoolean(CASH_REMOVAL_ENABLED_ON_DELIVERY_ENABLED)
    val isEventTrackingEnabled = abConfigInitializer.getBoolean(EVENT_TRACKING_ENABLED)

    val getRadiusAddressAutoSelectInMeter = abConfigInitializer.getLong(RADIUS_ADDRESS_AUTO_SELECT_IN_METER)
    val getOtpTimeInSec = abConfigInitializer.getLong(OTP_TIME_IN_SEC)
    val isCofeStoreBannerClickEnabled = abConfigInitializer.getBoolean(COFE_STORE_BANNER_CLICK_ENABLED)
    val isSplashAnimationEnabled = abConfigInitializer.getBoolean(SPLASH_ANIMATION)
    val isSuggestBrandNewTagEnabled = abConfigInitializer.getBoolean(SUGGEST_BRAND_NEW_TAG)
    val isSuggestBrandCardInSearchEnabled = abConfigInitializer.getBoolean(SUGGEST_BRAND_CARD_IN_SEARCH)
    val isSubscriptionNewTagEnabled = abConfigInitializer.getBoolean(IS_SUBSCRIPTION_NEW_TAG_ENABLED)
    val accountDeletionPeriodInDays = abConfigInitializer.getLong(ACCOUNT_DELETION_PERIOD_IN_DAYS)
    val customSplashEnabled = abConfigInitializer.getBoolean(CUSTOM_SPLASH_ENABLED)
    /**
     * Read as a plain Long in whatever unit the remote value uses; nothing here converts or bounds
     * it, so zero or negative values pass through as they are.
     */
    val getAddressesDelay = abConfigInitializer.getLong(GET_ADDRESSES_DELAY)

    /**
     * Each key must match the Remote Config parameter name exactly, including case.
     * SUPPORT_NUMBER_ENABLED uses a camelCase key while the others use snake_case, so renaming a
     * key in either place makes its property fall back to the default.
     */
    private companion object {
        const val CO_FE_DAY_ENABLED = "is_cofe_day_enabled"
        const val SUPPORT_NUMBER_ENABLED = "isSupportNumberEnabled"
        const val PAYMENTS_ENABLED = "is_payments_enabled"
        const val VOICE_OTP_ENABLED = "is_voice_otp_enabled"
        const val VOUCHER_RESTRICTION_ENABLED_FOR_PAYMENT_METHODS_ENABLED =
            "is_voucher_restriction_enabled_for_payment_methods"
        const val CASH_REMOVAL_ENABLED_ON_DELIVERY_ENABLED = "is_cash_removal_enabled_on_delivery"
        const val EVENT_TRACKING_ENABLED = "is_event_tracking_enabled"
        const val RADIUS_ADDRESS_AUTO_SELECT_IN_METER = "radius_address_auto_select_in_meter"
        const val OTP_TIME_IN_SEC = "otp_time_in_sec"
        const val COFE_STORE_BANNER_CLICK_ENABLED = "is_cofe_store_banner_click_enabled"
        const val SPLASH_ANIMATION = "is_splash_animation_enabled"
        const val SUGGEST_BRAND_NEW_TAG = "is_suggest_brand_new_tag_enabled"
        const val SUGGEST_BRAND_CARD_IN_SEARCH = "suggest_brand_card_in_search_enabled"
        const val IS_SUBSCRIPTION_NEW_TAG_ENABLED = "is_subscription_new_tag_enabled"
        const val ACCOUNT_DELETION_PERIOD_IN_DAYS = "account_deletion_period_in_days"
        const val CUSTOM_SPLASH_ENABLED = "is_custom_splash_enabled"
        const val GET_ADDRESSES_DELAY = "get_addresses_delay"
    }
}
