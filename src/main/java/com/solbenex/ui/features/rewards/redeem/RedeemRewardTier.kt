/*
 * Groups a reward tier's title and logo URL with its redeemable perks.
 */
package com.solbenex.ui.features.rewards.redeem

data class RedeemRewardTier(val title: String, val logoUrl: String, val perks: List<RedeemPerk>)
