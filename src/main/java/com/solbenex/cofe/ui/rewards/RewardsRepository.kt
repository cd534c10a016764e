/*
 * Combines a remote and a local rewards source. Brand info and redeem info always come from the
 * remote source. Reward lists come from the local source when it reports the country as enabled;
 * otherwise they are fetched remotely and then cached locally.
 */
package com.solbenex.cofe.ui.rewards

import com.solbenex.ui.features.rewards.info.Reward
import com.solbenex.ui.features.rewards.redeem.RedeemRewardTier

class RewardsRepository(
    private val remoteRewardsDataSource: RewardsDataSource,
    private val localRewardsDataSource: RewardsDataSource
) {

    suspend fun getBrandInfo(brandId: String): Reward = remoteRewardsDataSource.getBrandInfo(brandId)

    suspend fun getRedeemInfo(brandId: String): RedeemRewardTier =
        remoteRewardsDataSource.getRedeemInfo(brandId)

    suspend fun getRewards(countryId: String): List<CountryRewardProgram> =
        if (localRewardsDataSource.isCountryEnabled(countryId)) {
            localRewardsDataSource.fetchRewards(countryId)
        } else {
            val remoteRewards = remoteRewardsDataSource.fetchRewards(countryId)
            // Caching happens only after the remote fetch returns, so if that fetch throws,
            // nothing is cached and the exception reaches the caller.
            localRewardsDataSource.cacheRewards(countryId, remoteRewards)
            remoteRewards
        }
}
