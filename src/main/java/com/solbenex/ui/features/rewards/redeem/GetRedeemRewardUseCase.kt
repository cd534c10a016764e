/*
 * Loads a tier's redeem info from the repository by its string key. It returns a copy of the tier
 * in which Discount perks come before all other perks, and each group keeps its original order
 * because sortedWith is stable.
 */
package com.solbenex.ui.features.rewards.redeem

import com.solbenex.cofe.domain.SuspendUseCase
import com.solbenex.cofe.ui.rewards.RewardsRepository
import com.solbenex.ui.features.rewards.info.PerkType
import kotlinx.coroutines.CoroutineDispatcher

class GetRedeemRewardUseCase(
    private val rewardsRepository: RewardsRepository,
    ioDispatcher: CoroutineDispatcher
) : SuspendUseCase<String, RedeemRewardTier>(ioDispatcher) {
    override suspend fun execute(parameters: String): RedeemRewardTier {
        val tier = rewardsRepository.getRedeemInfo(parameters)

        return tier.copy(perks = tier.perks.sortedWith(PerkDiscountComparator()))
    }

    private class PerkDiscountComparator: Comparator<RedeemPerk> {
        override fun compare(o1: RedeemPerk?, o2: RedeemPerk?): Int {
            // In Kotlin false sorts before true, so a Discount perk (false) goes ahead of any
            // other type (true); a null perk or null type counts as non-discount.
            return compareValues(o1?.type != PerkType.Discount, o2?.type != PerkType.Discount)
        }
    }
}
