/*
 * Describes a brand's reward program through its conversion settings and an optional list of
 * tiers.
 */
package com.solbenex.ui.features.rewards.info

data class Reward(
    val id: String,
    val conversionRate: Double = 0.0,
    val conversionName: String,
    val tiers: List<RewardTier> = emptyList()
) {
    fun hasTiers(): Boolean {
        return tiers.isNotEmpty()
    }
}
