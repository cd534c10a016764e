/*
 * A LocationCallback whose result handler is empty, so delivered location results have no effect.
 */
package com.solbenex.ui.features.userprofile.addresses.location

import com.google.android.gms.location.LocationCallback
import com.google.android.gms.location.LocationResult

internal class MapLocationResultCallback : LocationCallback() {
    override fun onLocationResult(locationResult: LocationResult) {
    }
}
