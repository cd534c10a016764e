/*
 * Schedule input needing both values; openTime is untyped Any, openDuration an Int.
 */
package app.graphql.types

data class ScheduleInfoInput(val openTime: Any, val openDuration: Int)
