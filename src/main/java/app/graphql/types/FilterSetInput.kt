/*
 * Carries one filter set as an Apollo input value: title, event name, searchability and empty data
 * are required, and every Optional field defaults to Absent.
 */
package app.graphql.types

import com.apollographql.apollo3.api.Optional

/**
 * Nullable Optionals can hold an explicit null as well as Absent, and list elements may be null
 * too.
 */
data class FilterSetInput(
  val id: Optional<String> = Optional.Absent,
  val title: LocalizedStringInput,
  val analyticsEventName: String,
  val isSearchable: Boolean,
  val emptyData: EmptyDataInput,
  val fulfillmentTypes: Optional<List<OrderFulfillmentTypeEnum?>?> = Optional.Absent,
  val brandIds: Optional<List<String?>?> = Optional.Absent,
  val tagIds: Optional<List<String?>?> = Optional.Absent,
  val offer: Optional<Boolean?> = Optional.Absent,
  val freeDelivery: Optional<Boolean?> = Optional.Absent,
  val rating: Optional<List<Int?>?> = Optional.Absent,
)
