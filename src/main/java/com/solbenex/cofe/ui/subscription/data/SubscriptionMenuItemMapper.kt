/*
 * Maps one subscription menu item from the menu-items query into SubscriptionMenuItem. Null ids
 * are replaced with empty strings through orEmpty, the localized name is formatted, and the photo
 * is passed through unchanged.
 */
package com.solbenex.cofe.ui.subscription.data

import app.graphql2.GetCSubscriptionMenuItemsByFiltersQuery
import com.solbenex.cofe.ui.country.toFormattedName
import com.solbenex.cofe.ui.subscription.model.SubscriptionMenuItem

class SubscriptionMenuItemMapper {
    fun toMenuItem(
        remoteSubscriptionMenuItems: GetCSubscriptionMenuItemsByFiltersQuery.MenuItem2
    ): SubscriptionMenuItem {
        return SubscriptionMenuItem(
            id = remoteSubscriptionMenuItems.id.orEmpty(),
            subscriptionId = remoteSubscriptionMenuItems.subscriptionId.orEmpty(),
            brandId = remoteSubscriptionMenuItems.brandId.orEmpty(),
            menuItemId = remoteSubscriptionMenuItems.menuItemId.orEmpty(),
            photo = remoteSubscriptionMenuItems.photo,
            name = remoteSubscriptionMenuItems.name.localized.toFormattedName()
        )
    }
}
