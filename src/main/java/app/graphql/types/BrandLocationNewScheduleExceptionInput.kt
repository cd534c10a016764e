/*
 * Describes the input for a new schedule exception on a brand location: a closed flag, a time
 * window, and optional per-channel flags.
 */
package app.graphql.types

import com.apollographql.apollo3.api.Optional
import org.joda.time.DateTime

data class BrandLocationNewScheduleExceptionInput (
  public val name: Optional<String?> = Optional.Absent,
  public val isClosed: Boolean,
  public val startTime: DateTime,
  public val endTime: DateTime,
  public val pickup: Optional<Boolean?> = Optional.Absent,
  public val car: Optional<Boolean?> = Optional.Absent,
  public val delivery: Optional<Boolean?> = Optional.Absent,
  public val expressDelivery: Optional<Boolean?> = Optional.Absent
)
