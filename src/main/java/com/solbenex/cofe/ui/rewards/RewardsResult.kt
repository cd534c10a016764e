/*
 * Models a reward program load as idle, loading, success with programs, or an error holding its
 * cause.
 */
package com.solbenex.cofe.ui.rewards

sealed class RewardsResult {
    object Idle : RewardsResult()
    object Loading : RewardsResult()
    data class Success(val rewardPrograms: List<CountryRewardProgram>) : RewardsResult()
    data class Error(val exception: Throwable) : RewardsResult()
}
