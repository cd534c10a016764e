/*
 * Holds one redeemable perk's id, title and numeric value; type and applyType default to Unknown.
 */
package com.solbenex.ui.features.rewards.redeem

import com.solbenex.ui.features.rewards.info.PerkType

data class RedeemPerk(
    val id: String,
    val title: String,
    val value: Double,
    val type: PerkType = PerkType.Unknown,
    val applyType: ApplyType = ApplyType.Unknown
)
