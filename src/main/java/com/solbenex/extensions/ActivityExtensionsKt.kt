/*
 * Returns true only when GoogleApiAvailability reports SUCCESS for this activity; any other
 * status, such as missing or outdated Play services, gives false.
 */
package com.solbenex.extensions

import android.app.Activity
import com.google.android.gms.common.ConnectionResult
import com.google.android.gms.common.GoogleApiAvailability

fun Activity.isGooglePlayServicesAvailable(): Boolean {
    val googleAPI: GoogleApiAvailability = GoogleApiAvailability.getInstance()
    val result: Int = googleAPI.isGooglePlayServicesAvailable(this)

    return result == ConnectionResult.SUCCESS
}
