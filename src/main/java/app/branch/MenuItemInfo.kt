package app.branch

import com.solbenex.cofe.ui.subscription.model.SubscriptionInfo

/**
 * Defaults describe an available item of unknown type with a default subscription.
 */
data class MenuItemInfo (
    val type: ItemType = ItemType.Unknown,
    val status: MenuItemStatus = MenuItemStatus.Available,
    val subscriptionInfo: SubscriptionInfo = SubscriptionInfo()
) {
    // Checks if the menu item has a valid subscription.
    val isSubscriptionValid: Boolean
        get() = subscriptionInfo.isActive()


    // Return the subscription Name for use in display.
    val subscriptionName: String
        get() = subscriptionInfo.name

    /**
     * Type check, so any redeem text matches.
     */
    val isRedeemed: Boolean
        get() = status is MenuItemStatus.Redeemed

    val isSoldOut: Boolean
        get() = status is MenuItemStatus.SoldOut
}
