/*
 * Holds two non-null Date bounds; equality and hashing compare both fields.
 */
package app.graphql.types

import java.util.Date

data class GoldenCofeInputDateRange(
    val startDate: Date,
    val endDate: Date
)
