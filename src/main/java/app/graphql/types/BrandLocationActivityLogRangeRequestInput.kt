/*
 * Carries a brand location id, a date-time range and an optional event-type filter as GraphQL
 * input.
 */
package app.graphql.types

import com.apollographql.apollo3.api.Optional
import org.joda.time.DateTime

data class BrandLocationActivityLogRangeRequestInput(
  val brandLocationId: String,
  val rangeBegin: DateTime,
  val rangeEnd: DateTime,
  val eventTypes: Optional<List<BrandLocationActivityEventType>> = Optional.Absent,
)
