/*
 * Screen states: loading, plain content, or a loaded reward with its brand name and logo.
 */
package com.solbenex.ui.features.rewards.info

sealed class RewardState {

    object RewardContent : RewardState()
    object RewardLoading : RewardState()
    data class Success(val reward: Reward, val brandName: String, val brandLogo: String) : RewardState()
}
