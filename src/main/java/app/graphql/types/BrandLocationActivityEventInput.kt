/*
 * Input pairing a required branch id and event type; eventData defaults to Optional.Absent, so it
 * is omitted unless set.
 */
package app.graphql.types

import com.apollographql.apollo3.api.Optional

data class BrandLocationActivityEventInput(
  val branchId: String,
  val eventType: BrandLocationActivityEventType,
  val eventData: Optional<String?> = Optional.Absent,
)
