/*
 * The single callback through which the rewards presenter delivers a loaded reward program list.
 */
package com.solbenex.ui.features.userprofile.rewards

import app.graphql2.GetRewardsQuery
import presentation.BaseView

interface RewardsView : BaseView {
    fun showRewards(rewards: List<GetRewardsQuery.CurrentRewardProgramsDetailsByAuth>)
}
