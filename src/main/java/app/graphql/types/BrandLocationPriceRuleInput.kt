/*
 * Price rule input for one brand location, where id and deleted default to Optional.Absent so
 * Apollo leaves them out unless they are set.
 */
package app.graphql.types

import com.apollographql.apollo3.api.Optional

data class BrandLocationPriceRuleInput(
    val id: Optional<String> = Optional.Absent,
    val brandLocationId: String,
    val label: String,
    val action: PriceRuleAction,
    val type: BrandPriceRuleType,
    val value: String,
    val deleted: Optional<Boolean> = Optional.Absent,
)
