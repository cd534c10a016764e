/*
 * Holds optional GraphQL input filters. Each field defaults to Optional.Absent, so it is left out
 * of the request unless the caller sets it.
 */
package app.graphql.types

import com.apollographql.apollo3.api.Optional

data class BrandLocationFilters(
  val status: Optional<String> = Optional.Absent,
  val searchText: Optional<String> = Optional.Absent,
  val brandId: Optional<String> = Optional.Absent,
  val fulfillmentType: Optional<NewFulfillmentType?> = Optional.Absent,
  val distinctByBrand: Optional<Boolean> = Optional.Absent,
  val tagId: Optional<String> = Optional.Absent,
  val brandIds: Optional<List<String>> = Optional.Absent,
  val tagIds: Optional<List<String>> = Optional.Absent,
  val fulfillmentTypes: Optional<List<NewFulfillmentType>?> = Optional.Absent,
  val isTagged: Optional<Boolean> = Optional.Absent
)
