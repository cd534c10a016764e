/*
 * Navigation events sent from the notification view model, such as opening a tapped notification's
 * detail.
 */
package com.solbenex.cofe.ui.notification

import com.telvinia.core.presentation.BaseViewModel
import com.solbenex.ui.features.userprofile.notifications.NotificationItem

sealed class NotificationNavigation : BaseViewModel.UiEvent() {
    data class NavigateToNotificationDetail(val item: NotificationItem) :
        NotificationNavigation()
}
