package com.solbenex.ui.features.giftcard.browse.section

import presentation.BasePresenter
import app.repository.UserPreferences
import scheduler.SchedulerProvider

/**
 * Presenter of [CollectionGiftCardActivity]; it adds nothing to [BasePresenter].
 */
class CollectionGiftCardPresenter<V : CollectionGiftCardView>(
    dataManager: UserPreferences,
    schedulerProvider: SchedulerProvider
) : BasePresenter<V>(
    dataManager,
    schedulerProvider
) {
}
