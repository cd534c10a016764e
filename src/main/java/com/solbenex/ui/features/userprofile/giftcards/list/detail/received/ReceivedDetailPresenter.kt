/*
 * Presenter for the received gift card detail screen; it adds nothing to the base presenter it
 * extends.
 */
package com.solbenex.ui.features.userprofile.giftcards.list.detail.received

import presentation.BasePresenter
import app.repository.UserPreferences
import scheduler.SchedulerProvider

class ReceivedDetailPresenter<V : ReceivedDetailView>(dataManager: UserPreferences, schedulerProvider: SchedulerProvider) :
    BasePresenter<V>(dataManager, schedulerProvider)
