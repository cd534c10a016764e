/*
 * Loads notification cards from the FeedRepository into a StateFlow of NotificationUiState. On a
 * click it marks the card viewed, reloads the cards, then emits a navigation event to the detail
 * screen. updateUiState must be called to fill the state, because nothing loads at construction.
 */
package com.solbenex.cofe.ui.notification

import androidx.lifecycle.viewModelScope
import com.telvinia.core.presentation.BaseViewModel
import com.solbenex.ui.features.userprofile.notifications.FeedRepository
import com.solbenex.ui.features.userprofile.notifications.NotificationItem
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class NotificationViewModel(private val newsFeedsModule: FeedRepository) :
    BaseViewModel<NotificationNavigation>() {

    private val mutableUiState = MutableStateFlow(NotificationUiState())
    val uiState: MutableStateFlow<NotificationUiState> = mutableUiState

    private fun markAsRead(notificationItem: NotificationItem) {
        newsFeedsModule.markCardViewed(notificationItem.identifier)
    }

    /**
     * A non-empty result replaces list but leaves isError as it was. An empty result sets isError
     * and keeps the previous list.
     */
    fun updateUiState() {
        val notifications = newsFeedsModule.cards
        if (notifications.isNotEmpty()) {
            mutableUiState.update {
                it.copy(list = notifications)
            }
        } else {
            mutableUiState.update {
                it.copy(isError = true)
            }
        }
    }

    fun onNotificationClicked(notificationItem: NotificationItem) {
        markAsRead(notificationItem)
        updateUiState()
        viewModelScope.launch {
            dispatchEvent(NotificationNavigation.NavigateToNotificationDetail(notificationItem))
        }
    }
}
