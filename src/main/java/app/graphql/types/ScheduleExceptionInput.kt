/*
 * Input for a brand location schedule exception, with separate closure flags for regular, delivery
 * and express delivery over a Joda DateTime range.
 */
package app.graphql.types

import com.apollographql.apollo3.api.Optional
import org.joda.time.DateTime

data class ScheduleExceptionInput(
  val id: Optional<String?> = Optional.Absent,
  val brandLocationId: String,
  val isClosed: Boolean,
  val isDeliveryClosed: Boolean,
  val isExpressDeliveryClosed: Boolean,
  val startTime: DateTime,
  val endTime: DateTime,
  val deleted: Optional<Boolean?> = Optional.Absent
)
