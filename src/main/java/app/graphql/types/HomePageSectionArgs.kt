/*
 * Groups home page section arguments, where page and branchRating default to Absent, which omits
 * them rather than sending null.
 */
package app.graphql.types

import com.apollographql.apollo3.api.Optional

data class HomePageSectionArgs(
  val refQueryId: String,
  val sectionId: String,
  val countryId: String,
  val location: GisLocationInput,
  val page: Optional<Int?> = Optional.Absent,
  val branchRating: Optional<Double?> = Optional.Absent
)
