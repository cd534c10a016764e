/*
 * GraphQL input for a home page section that needs country, item type, refQueryId and four Boolean
 * flags; Optional fields left Absent are not sent at all, while Present(null) sends an explicit
 * null.
 */
package app.graphql.types

import com.apollographql.apollo3.api.Optional

data class HomePageSectionInput(
  val id: Optional<String?> = Optional.Absent,
  val countryId: String,
  val header: Optional<LocalizedStringInput?> = Optional.Absent,
  val itemType: HomePageSectionItemTypeEnum,
  val refQueryId: String,
  val status: Optional<HomePageSectionStatus?> = Optional.Absent,
  val isMust: Boolean,
  val isAuthRequired: Boolean,
  val isLocationBased: Boolean,
  val isPaginated: Boolean,
  val hasExpressZoneCheck: Optional<Boolean?> = Optional.Absent,
  val perPage: Optional<Int?> = Optional.Absent,
  val viewAllDeeplink: Optional<String?> = Optional.Absent,
  val backgroundColor: Optional<String?> = Optional.Absent,
)
