/*
 * One reward tier: the points needed to reach it, its perks and its color.
 */
package com.solbenex.ui.features.rewards.info

data class RewardTier(
    val id: String,
    val title: String,
    val logoUrl: String,
    val requiredPoints: Double,
    val perks: List<Perk> = emptyList(),
    val color: String = ""
)
