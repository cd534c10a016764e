/*
 * A latitude-longitude pair; both default to 0.0, so an unset point cannot be told apart from 0,0.
 */
package geo

data class GeoPoint(
    val latitude: Double = 0.0,
    val longitude: Double = 0.0
)
