/*
 * Converts both GeoPoints to location objects and returns distanceTo between them.
 */
package com.telvinia.address

import geo.GeoPoint
import com.solbenex.extensions.toLocation

class DefaultDistanceCalculator : DistanceCalculator {
    override fun distance(startLocation: GeoPoint, endLocation: GeoPoint): Float {
        return startLocation.toLocation().distanceTo(endLocation.toLocation())
    }
}
