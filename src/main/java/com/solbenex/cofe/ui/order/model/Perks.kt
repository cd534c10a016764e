/*
 * total has no default and must be passed; type defaults to PerkType.Unknown.
 */
package com.solbenex.cofe.ui.order.model

import com.solbenex.ui.features.rewards.info.PerkType

data class Perks(
    val type: PerkType = PerkType.Unknown,
    val total: Double,
)
