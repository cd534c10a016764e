/*
 * Keeps each country's reward program list in the CacheManager under a per-country key with a
 * ten-minute lifetime, so that country lookups can be answered without the network; brand and
 * redeem lookups are not served here.
 */
package com.solbenex.cofe.ui.rewards

import com.solbenex.cofe.data.CacheKey
import com.solbenex.cofe.data.CacheManager
import com.solbenex.ui.features.rewards.info.Reward
import com.solbenex.ui.features.rewards.redeem.RedeemRewardTier
import kotlin.time.Duration.Companion.minutes

class CachedRewardsDataSource(private val cacheManager: CacheManager) : RewardsDataSource {

    override suspend fun getRedeemInfo(brandId: String): RedeemRewardTier {
        throw UnsupportedOperationException()
    }

    override suspend fun getBrandInfo(brandId: String): Reward {
        throw UnsupportedOperationException()
    }

    override fun isCountryEnabled(countryId: String): Boolean {
        // True only when an entry exists for the country and has not yet expired; fetchRewards
        // below reads the entry with neither check.
        return cacheManager.contains(CacheKey.CountryRewardsKey(countryId)) &&
                !cacheManager.isExpired(CacheKey.CountryRewardsKey(countryId))
    }

    override suspend fun fetchRewards(countryId: String): List<CountryRewardProgram> {
        return cacheManager.get(CacheKey.CountryRewardsKey(countryId))
    }

    override fun cacheRewards(countryId: String, rewards: List<CountryRewardProgram>) {
        cacheManager.put(
            CacheKey.CountryRewardsKey(countryId),
            rewards,
            cacheDuration
        )
    }

    companion object {
        private val cacheDuration = 10.minutes
    }
}
