/*
 * This is the contract the presenter uses to drive the brands screen: listing the brands and
 * opening one brand's reward details.
 */
package com.solbenex.ui.features.rewards

import presentation.BaseView
import app.graphql2.GetAllBrandsWithActiveRewardsQuery

interface RewardsView : BaseView {
    fun openRewardsInfo(brandId: String, brandName: String, brandLogo: String)
    fun showRewards(brands: List<GetAllBrandsWithActiveRewardsQuery.Brand>?)
}
