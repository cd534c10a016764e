/*
 * Input selecting the year and month for a weekly orders report.
 */
package app.graphql.types

data class WeeklyOrdersReportsInput(
  val year: Int,
  val month: Int,
)
