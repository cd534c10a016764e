/*
 * Reward states for the UI; BrandMapper maps null or unmatched remote statuses to Unknown.
 */
package com.solbenex.cofe.ui.brand

enum class RewardStatus {
    Active,
    Deleted,
    Inactive,
    Unknown
}
