/*
 * Only carrierName is required; the three Optional fields default to Absent, which leaves them out
 * of the request.
 */
package app.graphql.types

import com.apollographql.apollo3.api.Optional

data class TrackingInfoInput(
  val id: Optional<kotlin.String?> = Optional.Absent,
  val carrierName: kotlin.String,
  val carrierTrackingId: Optional<kotlin.String?> = Optional.Absent,
  val carrierTrackingUrl: Optional<kotlin.String?> = Optional.Absent
)
