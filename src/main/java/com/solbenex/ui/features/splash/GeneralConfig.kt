/*
 * Holds app-wide settings built from the server config; AppConfig is another name for the same
 * type.
 */
package com.solbenex.ui.features.splash

data class GeneralConfig(
    val mapsApiKey: String = "",
    val forceUpdateVersionCode: Int = 0,
    val isForceUpdateEnabled: Boolean = false,
    val deliveryWindowMin: Int = 0,
    val defaultCountry: DefaultCountry = DefaultCountry(),
    val tabbyApiKey: String = ""
)

typealias AppConfig = GeneralConfig
