/*
 * A single perk whose numeric value is displayed according to its type, which defaults to Unknown.
 */
package com.solbenex.ui.features.rewards.info

data class Perk(
    val id: String,
    val title: String,
    val value: Double,
    val type: PerkType = PerkType.Unknown
)
