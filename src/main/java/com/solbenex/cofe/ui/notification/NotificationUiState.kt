/*
 * Screen state holding fetched notifications and an error flag; hasItems is computed whenever a
 * copy is built.
 */
package com.solbenex.cofe.ui.notification

import com.solbenex.ui.features.userprofile.notifications.NotificationItem

data class NotificationUiState(
    val isError: Boolean = false,
    val list: List<NotificationItem> = emptyList()
) {
    val hasItems: Boolean = list.isNotEmpty()
}
