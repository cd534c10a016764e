/*
 * Lists the ways a redeem perk can be applied, with Unknown as the default.
 */
package com.solbenex.ui.features.rewards.redeem

enum class ApplyType {
    Unknown,
    Ongoing,
    Choose,
    Special
}
