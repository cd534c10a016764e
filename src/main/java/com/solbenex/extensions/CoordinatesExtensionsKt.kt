package com.solbenex.extensions

import android.location.Location
import com.google.android.gms.maps.model.LatLng
import geo.GeoPoint

/**
 * The provider name is just a label. Only latitude and longitude are copied, so accuracy, time and
 * the other fields stay at their defaults.
 */
fun GeoPoint.toLocation() : Location {
    val location = Location("location")
    location.latitude = latitude
    location.longitude = longitude
    return location
}

/**
 * latitude comes first and longitude second, the same order as in toLocation().
 */
fun GeoPoint.toLatLng() : LatLng {
    return LatLng(latitude, longitude)
}
