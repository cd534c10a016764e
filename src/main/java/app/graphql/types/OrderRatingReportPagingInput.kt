/*
 * Holds paging arguments; Absent omits a field, unlike an explicit null value.
 */
package app.graphql.types

import com.apollographql.apollo3.api.Optional

data class OrderRatingReportPagingInput(val limit: Optional<Int?> = Optional.Absent,
    val page: Optional<Int?> = Optional.Absent)
