/*
 * These are the perk kinds PerkViewHolder maps to icons and value formats. Unknown is the default.
 */
package com.solbenex.ui.features.rewards.info

enum class PerkType {
    Unknown,
    AddPoints,
    Discount,
    FreeDelivery,
    FreeDrink,
    FreeFood
}
