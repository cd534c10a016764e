/*
 * Loads the reward programs for a country id from RewardsRepository and hands ioDispatcher to its
 * SuspendUseCase base.
 */
package com.solbenex.cofe.ui.rewards

import com.solbenex.cofe.domain.SuspendUseCase
import kotlinx.coroutines.CoroutineDispatcher

class RewardsUseCase(
    private val rewardsRepository: RewardsRepository,
    ioDispatcher: CoroutineDispatcher
) : SuspendUseCase<String, List<CountryRewardProgram>>(ioDispatcher) {
    override suspend fun execute(parameters: String): List<CountryRewardProgram> {
        return rewardsRepository.getRewards(parameters)
    }
}
