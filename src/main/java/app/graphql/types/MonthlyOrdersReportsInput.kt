/*
 * Input carrying a year and a month as plain integers, with no range checks.
 */
package app.graphql.types

data class MonthlyOrdersReportsInput(
    val year: Int,
    val month: Int
)
