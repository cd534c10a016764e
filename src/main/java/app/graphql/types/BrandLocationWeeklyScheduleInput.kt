/*
 * Holds one weekday's opening settings for four service modes, each with open-all-day and closed
 * flags plus optional schedule entries.
 */
package app.graphql.types

import com.apollographql.apollo3.api.Optional

data class BrandLocationWeeklyScheduleInput(
  val day: WeekDay,
  val pickupOpenAllDay: Boolean,
  val pickupClosed: Boolean,
  val pickupScheduleInfo: Optional<List<ScheduleInfoInput>> = Optional.Absent,
  val carOpenAllDay: Boolean,
  val carClosed: Boolean,
  val carScheduleInfo: Optional<List<ScheduleInfoInput>> = Optional.Absent,
  val deliveryOpenAllDay: Boolean,
  val deliveryClosed: Boolean,
  val deliveryScheduleInfo: Optional<List<ScheduleInfoInput>> = Optional.Absent,
  val expressDeliveryOpenAllDay: Boolean,
  val expressDeliveryClosed: Boolean,
  val expressDeliveryScheduleInfo: Optional<List<ScheduleInfoInput>> = Optional.Absent,
)
