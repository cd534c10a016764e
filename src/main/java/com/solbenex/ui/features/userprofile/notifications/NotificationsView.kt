/*
 * Screen contract driven by NotificationsPresenter: empty-state toggling and the list to display.
 */
package com.solbenex.ui.features.userprofile.notifications

import presentation.BaseView

interface NotificationsView : BaseView {
    fun showEmptyState()
    fun hideEmptyState()
    fun showNotifications(notificationItems: List<NotificationItem>)
}
