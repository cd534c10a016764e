/*
 * Decides where the gift card buy flow goes next: proceedToPurchase opens payment when stored
 * session info exists and login otherwise, doing nothing when no view is attached.
 */
package com.solbenex.ui.features.giftcard.buy

import presentation.BasePresenter
import app.repository.UserPreferences
import scheduler.SchedulerProvider

class BuyGiftCardPresenter<V : BuyGiftCardView>(
    dataManager: UserPreferences,
    schedulerProvider: SchedulerProvider
) : BasePresenter<V>(dataManager, schedulerProvider) {

    fun proceedToPurchase() {
        val sessionInfo = dataManager.sessionInfo
        if (sessionInfo != null) {
            view?.openPaymentScreen()
        } else {
            view?.openLoginScreen()
        }
    }
}
