/*
 * Holds dashboard filters: both branch ids and a date interval are required.
 */
package app.graphql.types

data class VendorPortalDashboardFiltersInput(
    val branchIds: List<String>,
    val dateInterval: DateIntervalType
)
