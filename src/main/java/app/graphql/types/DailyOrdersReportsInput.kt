/*
 * Names a country, a year and a month as report input, and none of these fields has a default.
 */
package app.graphql.types

data class DailyOrdersReportsInput(
  val countryId: String,
  val year: Int,
  val month: Int
)
