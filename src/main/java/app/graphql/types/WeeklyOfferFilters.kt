/*
 * Holds weekly offer filters whose three fields default to Optional.Absent.
 */
package app.graphql.types

import com.apollographql.apollo3.api.Optional

data class WeeklyOfferFilters(
    val id: Optional<String> = Optional.Absent,
    val brandId: Optional<String> = Optional.Absent,
    val countryId: Optional<String> = Optional.Absent
) {
    /**
     * Prints the name CSubscriptionWeeklyOfferFilters instead of the class name.
     */
    override fun toString(): String {
        return "CSubscriptionWeeklyOfferFilters(id=${id}, brandId=${brandId}, countryId=${countryId})"
    }
}
