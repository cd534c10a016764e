/*
 * Pairs a perk type, taken through the PerkType alias, with a Double quantity.
 */
package app.graphql.types

import app.graphql.types.RewardTierPerkTypeEnum as PerkType

data class PerkInput constructor(
  val type: PerkType,
  val quantity: Double
)
