/*
 * Holds a category to save as GraphQL input; id and countryIds default to Absent, so both may be
 * left out.
 */
package app.graphql.types

import com.apollographql.apollo3.api.Optional

data class CategorySaveInput (
    val id: Optional<String> = Optional.Absent,
    val name: LocalizedStringInput,
    val photo: String,
    val status: StatusType,
    val countryIds: Optional<List<String>> = Optional.Absent
)
