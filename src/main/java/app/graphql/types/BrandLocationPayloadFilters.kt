package app.graphql.types

import com.apollographql.apollo3.api.Optional

/**
 * filters to get the brandlocations
 *
 * @param filterSetId id of the filter set to apply
 * @param filterSetInput custom filter set to apply
 * @param searchText search text filter
 * @param refType The reference type
 * @param refId The reference id - this corresponds to the reference type
 */
data class BrandLocationPayloadFilters(
        val filterSetId: Optional<String?> = Optional.Absent,
        val filterSetInput: Optional<FilterSetCustomInput?> = Optional.Absent,
        val searchText: Optional<String?> = Optional.Absent,
        val refType: Optional<String?> = Optional.Absent,
        val refId: Optional<String?> = Optional.Absent
)
