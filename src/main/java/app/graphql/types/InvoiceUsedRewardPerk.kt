/*
 * Pairs a RewardTierPerkTypeEnum with a quantity stored as a Double.
 */
package app.graphql.types

data class InvoiceUsedRewardPerk (
    val type: RewardTierPerkTypeEnum,
    val quantity: Double
)
