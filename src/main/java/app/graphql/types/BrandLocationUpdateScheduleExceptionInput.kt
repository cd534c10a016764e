/*
 * Carries the values for updating one schedule exception; id, isClosed, startTime and endTime must
 * always be given.
 */
package app.graphql.types

import com.apollographql.apollo3.api.Optional
import org.joda.time.DateTime

data class BrandLocationUpdateScheduleExceptionInput(
    val id: String,
    val name: Optional<String?> = Optional.Absent,
    val isClosed: Boolean,
    val startTime: DateTime,
    val endTime: DateTime,
    val pickup: Optional<Boolean?> = Optional.Absent,
    val car: Optional<Boolean?> = Optional.Absent,
    val delivery: Optional<Boolean?> = Optional.Absent,
    val expressDelivery: Optional<Boolean?> = Optional.Absent,
)
