/*
 * Answers rewards requests by running GraphQL queries through NetworkHandler and handing each
 * response to the matching mapper. Brand rewards go to RewardMapper, tier details to
 * RedeemRewardMapper, and country programs to RewardProgramMapper. The country-enabled check and
 * caching are not handled here.
 */
package com.solbenex.cofe.ui.rewards

import app.graphql2.GetRewardsTierDetailsQuery
import app.graphql2.GetRewardsByCountryQuery
import app.graphql2.RewardsByBrandIdQuery
import com.telvinia.network.graphql.NetworkHandler
import com.solbenex.ui.features.rewards.info.Reward
import com.solbenex.ui.features.rewards.redeem.RedeemRewardTier

class RemoteRewardsDataSource(
    private val networkHandler: NetworkHandler,
    private val rewardMapper: RewardMapper,
    private val redeemRewardMapper: RedeemRewardMapper,
    private val countryRewardMapper: RewardProgramMapper
) : RewardsDataSource {

    override suspend fun getBrandInfo(brandId: String): Reward {
        val reward = networkHandler.executeQuery(RewardsByBrandIdQuery(brandId))
        // A response with no data or no brand reward throws IllegalStateException naming the brand
        // id, rather than returning an empty Reward.
        val brandReward = reward.data?.rewardsByBrandId ?: error("No reward found for $brandId")
        return rewardMapper.mapReward(brandReward)
    }

    override fun isCountryEnabled(countryId: String): Boolean {
        throw UnsupportedOperationException()
    }

    override suspend fun fetchRewards(countryId: String): List<CountryRewardProgram> {
        val reward = networkHandler.executeQuery(GetRewardsByCountryQuery(countryId))
        // Missing data yields an empty list, so an absent country does not throw, unlike the brand
        // and tier lookups.
        return reward.data?.customerRewardProgramDetailsByCountry?.map {
            countryRewardMapper.map(it)
        } ?: emptyList()
    }

    override fun cacheRewards(countryId: String, rewardPrograms: List<CountryRewardProgram>) {
        throw UnsupportedOperationException()
    }

    override suspend fun getRedeemInfo(brandId: String): RedeemRewardTier {
        val reward = networkHandler.executeQuery(GetRewardsTierDetailsQuery(brandId))
        // As with the brand lookup, an empty response throws with the brand id in the message.
        val tierDetails = reward.data?.rewardsTierDetails ?: error("No reward found for $brandId")
        return redeemRewardMapper.mapRedeemTier(tierDetails)
    }
}
