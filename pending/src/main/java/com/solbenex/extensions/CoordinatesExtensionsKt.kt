package com.solbenex.extensions

import android.location.Location
import com.google.android.gms.maps.model.LatLng
import p4.a_2

/**
 * The provider name is just a label. Only latitude and longitude are copied, so accuracy, time and
 * the other fields stay at their defaults.
 */
fun a_2.toLocation() : Location {
    val location = Location("location")
    location.latitude = e()
    location.longitude = f()
    return location
}

/**
 * e() is used as latitude and f() as longitude, the same order as in toLocation().
 */
fun a_2.toLatLng() : LatLng {
    return LatLng(e(), f())
}
