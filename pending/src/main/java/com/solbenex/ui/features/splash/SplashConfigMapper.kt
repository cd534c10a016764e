package com.solbenex.ui.features.splash

import app.graphql2.ConfigQuery
import com.telvinia.core.ext.orFalse

class SplashConfigMapper {
    /**
     * A null or empty Android version maps to 0; other non-numeric text makes toInt throw
     * NumberFormatException. A null Tabby key becomes an empty string.
     */
    fun toGeneralConfig(config: ConfigQuery.Config): GeneralConfig = GeneralConfig(
        mapsApiKey = config.googleMapsReverseGeocodeApiKeyValue,
        forceUpdateVersionCode = config.androidVersionValue.takeIf { !it.isNullOrEmpty() }?.toInt() ?: 0,
        isForceUpdateEnabled = config.androidForceUpdateValue.orFalse(),
        deliveryWindowMin = config.deliveryWindowMinValue,
        defaultCountry = DefaultCountry(
            id = config.defaultCountryValue.countryId,
            latitude = config.defaultCountryValue.latitude,
            longitude = config.defaultCountryValue.longitude
        ),
        tabbyApiKey = config.tabbyApiKeyValue ?: ""
    )
}
