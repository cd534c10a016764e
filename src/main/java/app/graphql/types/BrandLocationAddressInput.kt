/*
 * Carries a brand location's street address, coordinates, and neighborhood and city ids.
 */
package app.graphql.types

data class BrandLocationAddressInput(
    val street: String,
    val city: String,
    val longitude: Double,
    val latitude: Double,
    val neighborhoodId: String,
    val cityId: String,
)
