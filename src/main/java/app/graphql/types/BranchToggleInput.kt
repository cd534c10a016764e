/*
 * Carries a brand id and a BranchToggleStatus as one GraphQL input.
 */
package app.graphql.types

data class BranchToggleInput constructor(
  val brandId: String,
  val status: BranchToggleStatus
)
