package com.solbenex.cofe.ui.rewards

import com.solbenex.ui.features.rewards.info.Perk
import com.solbenex.ui.features.rewards.info.PerkType
import adapters.PerkAdapter

// Held out of RewardProgramAdapter's view holder (first commit): mapPerkType and mapPerks of another version, which turn the
// card's perks into model.Perk (graphql.PerkType) for an adapters.PerkAdapter; both exist nowhere, and Perk has none of the
// fields read here (perkId, perkType, fractional, displayTitle). The built card shows its perks through PerksAdapter.
        /**
         * This `when` is an expression, so adding a UI perk type is a compile error until it gets
         * a graphql mapping here.
         */
        private fun mapPerkType(type: PerkType) = when (type) {
            PerkType.AddPoints -> graphql.PerkType.ADD_POINTS
            PerkType.Unknown -> graphql.PerkType.UNKNOWN__
            PerkType.Discount -> graphql.PerkType.DISCOUNT
            PerkType.FreeDelivery -> graphql.PerkType.FREE_DELIVERY
            PerkType.FreeDrink -> graphql.PerkType.FREE_DRINK
            PerkType.FreeFood -> graphql.PerkType.FREE_FOOD
        }


        /**
         * Keeps the order of the brand's perks.
         */
        private fun mapPerks(brandPerks: List<Perk>): List<model.Perk> {
            return brandPerks.map {
                model.Perk(
                    perkId = it.perkId,
                    perkType = mapPerkType(it.perkType),
                    fractional = it.fractional,
                    displayTitle = it.displayTitle
                )
            }.toMutableList()
        }

