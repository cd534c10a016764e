/*
 * UI reward model with a default for every field, so Reward() has an empty id, zero rate and
 * Unknown status.
 */
package com.solbenex.cofe.ui.brand

data class Reward(
    val id: String = "",
    val conversionRate: Double = 0.0,
    val name: String = "",
    val status: RewardStatus = RewardStatus.Unknown
)
