/*
 * Groups a country id with a year and month, all three required.
 */
package app.graphql.types

data class CareTeamReportsInput(
    val countryId: String,
    val year: Int,
    val month: Int,
)
