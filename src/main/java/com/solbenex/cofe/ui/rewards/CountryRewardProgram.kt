package com.solbenex.cofe.ui.rewards

import com.solbenex.cofe.ui.brand.Brand
import com.solbenex.ui.features.rewards.info.Perk
import com.solbenex.ui.features.rewards.info.Reward
import com.solbenex.ui.features.rewards.info.RewardTier

/**
 * Domain model for a customer's reward program within a specific country.
 *
 * Represents the user's reward status including current points, tier progression,
 * and available perks for the associated brand.
 */
data class CountryRewardProgram(
    val reward: Reward,
    val currentPoints: Int = 0,
    val pointsToNextTier: Int = Int.MAX_VALUE,
    val currentTier: RewardTier? = null,
    val nextTier: RewardTier? = null,
    val availablePerks: List<Perk>,
    val brand: Brand = Brand()
) {
    /** Name of the brand providing these rewards. */
    val brandName: String get() = brand.name

    /** URL of the brand's logo image. */
    val brandLogoUrl: String get() = brand.logoImage
}
