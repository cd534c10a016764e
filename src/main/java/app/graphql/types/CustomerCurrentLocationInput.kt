/*
 * Input object with one text line plus longitude and latitude, all three required.
 */
package app.graphql.types

data class CustomerCurrentLocationInput(
  val line1: String,
  val longitude: Double,
  val latitude: Double,
)
