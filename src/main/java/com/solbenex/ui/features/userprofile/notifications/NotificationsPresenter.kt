/*
 * Feeds the notifications view from the injected FeedRepository. Loading toggles the empty state
 * and always passes the full list, and dismissing marks the card viewed in the repository by its
 * id.
 */
package com.solbenex.ui.features.userprofile.notifications

import app.repository.UserPreferences
import presentation.BasePresenter
import org.koin.core.component.inject
import scheduler.SchedulerProvider

class NotificationsPresenter<V : NotificationsView>(
    dataManager: UserPreferences,
    schedulerProvider: SchedulerProvider
) : BasePresenter<V>(dataManager, schedulerProvider) {

    private val repository: FeedRepository by inject()

    fun loadNotifications() {
        val notificationItems: List<NotificationItem> = repository.cards

        if (notificationItems.isNotEmpty()) {
            view?.hideEmptyState()
        } else {
            view?.showEmptyState()
        }

        // Called even for an empty list; every view call is skipped when no view is attached.
        view?.showNotifications(notificationItems)
    }

    fun dismissNotification(notificationItem: NotificationItem) {
        repository.markCardViewed(notificationItem.identifier)
    }
}
