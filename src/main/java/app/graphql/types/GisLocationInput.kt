/*
 * Holds a latitude and longitude pair as two non-null Doubles.
 */
package app.graphql.types

data class GisLocationInput(
  val latitude: Double,
  val longitude: Double,
)
