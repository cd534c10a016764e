/*
 * Declares a rewards source, with suspending fetches by country or brand and non-suspending
 * per-country checks and caching.
 */
package com.solbenex.cofe.ui.rewards

import com.solbenex.ui.features.rewards.info.Reward
import com.solbenex.ui.features.rewards.redeem.RedeemRewardTier

interface RewardsDataSource {

    suspend fun fetchRewards(countryId: String): List<CountryRewardProgram>

    suspend fun getRedeemInfo(brandId: String): RedeemRewardTier

    suspend fun getBrandInfo(brandId: String): Reward

    /**
     * The repository reads reward lists from its local source only when this returns true for the
     * country.
     */
    fun isCountryEnabled(countryId: String): Boolean

    fun cacheRewards(countryId: String, rewardPrograms: List<CountryRewardProgram>)


}
