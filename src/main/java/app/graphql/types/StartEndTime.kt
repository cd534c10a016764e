/*
 * Pairs Joda start and end DateTimes with a tag schedule status; id may be omitted.
 */
package app.graphql.types

import com.apollographql.apollo3.api.Optional
import org.joda.time.DateTime

data class StartEndTime(
    val id: Optional<String> = Optional.Absent,
    val startTime: DateTime,
    val endTime: DateTime,
    val status: TagScheduleStatus,
)
