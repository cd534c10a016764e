/*
 * Groups a place's title, location, description, country code and city, all of which must be
 * passed at construction.
 */
package com.telvinia.address

import geo.GeoPoint

data class AddressInfo(
    val title: String,
    val location: GeoPoint,
    val description: String,
    val countryCode: String,
    val city: String,
)
