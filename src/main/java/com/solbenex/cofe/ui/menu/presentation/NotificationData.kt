/*
 * Holds a notification's title, icon, and enabled and visible flags.
 */
package com.solbenex.cofe.ui.menu.presentation

data class NotificationData(
    val title: String = "",
    val icon: Int = -1,
    val isEnabled: Boolean = false,
    val isNotificationVisible: Boolean = false
) {
    /**
     * Only positive values count, so the default -1 and 0 both give false.
     */
    fun hasIcon(): Boolean = icon > 0
}
