/*
 * Measures the distance between two points for nearest-address ranking.
 */
package com.telvinia.address

import geo.GeoPoint

interface DistanceCalculator {
    fun distance(startLocation: GeoPoint, endLocation: GeoPoint): Float
}
