/*
 * Links a menu item to a subscription and a brand, with the photo and name used to display it.
 */
package com.solbenex.cofe.ui.subscription.model

data class SubscriptionMenuItem(
    val id: String,
    val subscriptionId: String,
    val brandId: String,
    val menuItemId: String,
    val photo: String,
    val name: String,
) {
    val hasPhoto: Boolean get() = photo.isNotEmpty()
}
