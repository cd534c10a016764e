/*
 * Describes a banner as GraphQL input. Every field defaults to Optional.Absent, so a caller sets
 * only the fields it needs and the rest stay distinguishable as unset.
 */
package app.graphql.types

import com.apollographql.apollo3.api.Optional

data class BannerInput(
    val id: Optional<String> = Optional.Absent,
    val countryId: Optional<String> = Optional.Absent,
    val type: Optional<String> = Optional.Absent,
    val size: Optional<Size> = Optional.Absent,
    val order: Optional<Int> = Optional.Absent,
    val imageUrl: Optional<LocalizedStringInput> = Optional.Absent,
    val active: Optional<Boolean> = Optional.Absent
)
