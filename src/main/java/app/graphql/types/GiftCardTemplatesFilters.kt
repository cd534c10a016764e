/*
 * Every filter defaults to Optional.Absent, which Apollo leaves out of the request, while
 * Optional.Present(null) sends an explicit null for that field.
 */
package app.graphql.types

import com.apollographql.apollo3.api.Optional

data class GiftCardTemplatesFilters(
  val status: Optional<GiftCardTemplateStatus?> = Optional.Absent,
  val searchText: Optional<String?> = Optional.Absent,
  val collectionId: Optional<String?> = Optional.Absent,
  val brandId: Optional<String?> = Optional.Absent,
  val countryId: Optional<String?> = Optional.Absent,
  val currencyId: Optional<String?> = Optional.Absent,
)
