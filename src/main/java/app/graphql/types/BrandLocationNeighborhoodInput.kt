/*
 * Pairs one brand location id with one neighborhood id, both required.
 */
package app.graphql.types

data class BrandLocationNeighborhoodInput(
  val brandLocationId: String,
  val neighborhoodId: String
)
