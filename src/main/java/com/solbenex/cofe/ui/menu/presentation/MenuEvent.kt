/*
 * Defines the closed set of UI events under BaseViewModel.UiEvent, so a `when` over MenuEvent can
 * be exhaustive without an else branch.
 */
package com.solbenex.cofe.ui.menu.presentation

import app.branch.CustomerReward
import com.solbenex.cofe.ui.order.model.Order
import com.telvinia.core.presentation.BaseViewModel

sealed class MenuEvent : BaseViewModel.UiEvent() {
    /**
     * Title, description and icon have defaults (icon -1), but both button texts have none and
     * must always be supplied.
     */
    data class ShowBranchStatusPopup(
        val title: String = "",
        val description: String = "",
        val icon: Int = -1,
        val positiveButtonText: String,
        val negativeButtonText: String
    ) : MenuEvent()

    data class NoItems(val missingItems: List<String>) : MenuEvent()

    /**
     * Unlike NoItems, this also carries the Order along with the missing item names.
     */
    data class PartialItems(val missingItems: List<String>, val order: Order) : MenuEvent()

    /**
     * Only productId is required; isEditMode defaults to false and cartItemId has a default too.
     */
    data class NavigateToProductFragment(
        val productId: String,
        val isEditMode: Boolean = false,
        val cartItemId: String = "",
    ) : MenuEvent()

    data class ShowBuyPlanSuccessDialog(
        val buttonText: String, val subscriptionTitle: String,
        val subscriptionDescription: String,
        val subscriptionTypeIcon: String,
    ) : MenuEvent()

    data class NavigateToAvailablePlans(val brandId: String) : MenuEvent()

    data class NavigateToInfo(val branchId: String) : MenuEvent()

    data class NavigateToHowItWorks(
        val brandId: String,
        val brandName: String,
        val brandLogo: String
    ) : MenuEvent()

    data class NavigateToBranchSearch(val brandLocationId: String, val isClosed: Boolean) :
        MenuEvent()


    /**
     * customerReward is nullable, so the handler must cope with a popup that has no reward.
     */
    data class ShowRewardLevelUpPopup(val customerReward: CustomerReward?) : MenuEvent()

    /**
     * A single shared instance with no data.
     */
    object Dismiss : MenuEvent()
}
