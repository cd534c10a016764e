/*
 * Callbacks the redeem view model uses to drive the screen: show a tier with its rewards, redraw
 * one reward after a change, and open order placement with the chosen rewards.
 */
package com.solbenex.ui.features.rewards.redeem

import app.delivery.model.SelectedDelivery
import presentation.BaseView
import app.rewards.AvailableRedeemRewards

interface RedeemRewardView: BaseView {

    fun openPlaceOrder(selectedDelivery: SelectedDelivery, redeemRewardsList: List<AvailableRedeemRewards>)

    fun showTier(logoUrl: String?, title: String, perks: List<AvailableRedeemRewards>)

    fun refreshPerk(position: Int, availableRedeemRewardsList: List<AvailableRedeemRewards>)
}
