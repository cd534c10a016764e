/*
 * Holds a country id with its latitude and longitude, each defaulted when absent.
 */
package com.solbenex.ui.features.splash

data class DefaultCountry(
    val id: String = "",
    val latitude: Double = 0.0,
    val longitude: Double = 0.0
)
