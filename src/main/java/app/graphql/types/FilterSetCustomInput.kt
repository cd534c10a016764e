/*
 * Filter set input where every field defaults to Optional.Absent, so unset filters are omitted;
 * all fields but id also accept an explicit null through Optional.Present.
 */
package app.graphql.types

import com.apollographql.apollo3.api.Optional

data class FilterSetCustomInput(
  val id: Optional<String> = Optional.Absent,
  val fulfillmentType: Optional<NewFulfillmentType?> = Optional.Absent,
  val brandIds: Optional<List<String>?> = Optional.Absent,
  val tagIds: Optional<List<String>?> = Optional.Absent,
  val offer: Optional<Boolean?> = Optional.Absent,
  val freeDelivery: Optional<Boolean?> = Optional.Absent,
  val rating: Optional<List<Int>?> = Optional.Absent,
  val filterValues: Optional<List<FilterSetCustomInputField>?> = Optional.Absent
)
