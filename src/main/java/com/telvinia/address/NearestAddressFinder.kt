package com.telvinia.address

import geo.GeoPoint
import timber.log.Timber

class NearestAddressFinder(private val distanceCalculator: DistanceCalculator) {

    /**
     * @return Nearest Address and its distance or null if there is no addresses within radius
     */
    fun findNearest(
        addresses: List<Address.CustomerLocationAddress>,
        selectedLocation: GeoPoint,
        radius: Long
    ): Pair<Float, Address.CustomerLocationAddress>? {
        // Returns null for an empty list or when no address is strictly closer than radius; e.g.
        // distances 120 and 80 with radius 100 yield the 80 one.
        return addresses
            .map {
                // Computes the distance for every address before filtering.
                distanceCalculator.distance(
                    selectedLocation,
                    it.location
                ) to it
            }
            .filter { it.first < radius }
            .minByOrNull { it.first }
            .also { Timber.d("The nearest address to $selectedLocation: $it") }
    }
}
