/*
 * Input for a custom filter-set field: id is optional, while value and type are required.
 */
package app.graphql.types

import com.apollographql.apollo3.api.Optional

data class FilterSetCustomInputField(
    val id: Optional<String?> = Optional.Absent,
    val value: String,
    val type: FilterItemValueTypes
)
