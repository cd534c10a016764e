/*
 * Loads a brand's Reward by brand id. The dispatcher is only passed on to SuspendUseCase, and
 * execute just forwards the id to getBrandInfo.
 */
package com.solbenex.ui.features.rewards.info

import com.solbenex.cofe.domain.SuspendUseCase
import com.solbenex.cofe.ui.rewards.RewardsRepository
import kotlinx.coroutines.CoroutineDispatcher

class LoadRewardsUseCase(
    private val rewardsRepository: RewardsRepository,
    ioDispatcher: CoroutineDispatcher,
) : SuspendUseCase<String, Reward>(ioDispatcher) {
    override suspend fun execute(parameters: String): Reward {
        return rewardsRepository.getBrandInfo(parameters)
    }
}
