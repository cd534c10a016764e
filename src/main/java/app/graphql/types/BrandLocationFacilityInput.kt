/*
 * Input pairing a brand location ID with a required list of facility types.
 */
package app.graphql.types

data class BrandLocationFacilityInput(
  val brandLocationId: String,
  val facilities: List<BrandLocationFacilityType>
)
