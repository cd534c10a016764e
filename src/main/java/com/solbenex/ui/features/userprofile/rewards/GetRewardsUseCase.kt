package com.solbenex.ui.features.userprofile.rewards

import app.graphql2.GetRewardsQuery
import com.solbenex.cofe.domain.SuspendUseCase
import com.telvinia.network.graphql.NetworkHandler
import kotlinx.coroutines.CoroutineDispatcher

/** The customer's reward programmes, each with its tiers and perks, that RewardsPresenter lists. */
class GetRewardsUseCase(private val networkHandler: NetworkHandler, ioDispatcher: CoroutineDispatcher) :
    SuspendUseCase<Unit, List<GetRewardsQuery.CurrentRewardProgramsDetailsByAuth>>(ioDispatcher) {

    override suspend fun execute(parameters: Unit) =
        networkHandler.executeQuery(GetRewardsQuery()).dataAssertNoErrors.currentRewardProgramsDetailsByAuth.orEmpty()
}
