/*
 * Converts the GraphQL config query result into GeneralConfig, filling defaults for the optional
 * fields.
 */
package com.solbenex.ui.features.splash

import app.graphql2.ConfigQuery
import com.telvinia.core.ext.orFalse

class SplashConfigMapper {
    fun toGeneralConfig(config: ConfigQuery.Config): GeneralConfig = GeneralConfig(
        mapsApiKey = config.googleMapsReverseGeocodeApiKey,
        forceUpdateVersionCode = config.androidVersion.takeIf { !it.isNullOrEmpty() }?.toInt() ?: 0,
        isForceUpdateEnabled = config.androidForceUpdate.orFalse(),
        deliveryWindowMin = config.deliveryWindowMin,
        defaultCountry = DefaultCountry(
            id = config.defaultCountry.id,
            latitude = config.defaultCountry.latitude,
            longitude = config.defaultCountry.longitude
        ),
        tabbyApiKey = config.tabbyApiKey ?: ""
    )
}
