/*
 * Holds one menu item's display data and derives its sold-out, discount and subscription flags
 * from the nested info and price objects.
 */
package app.branch

import app.graphql.types.MenuItemType

data class MenuItem (

    val id: String = "",
    val sortOrder: Int = 0,
    val itemDescription: String = "",
    val name: String = "",
    val optionSets: List<OptionSet> = listOf(),
    val photo: String = "",
    val subscriptionId: String = "",
    val type: MenuItemType? = null,
    val menuItemInfo: MenuItemInfo = MenuItemInfo(),
    val menuItemPrice: MenuItemPrice = MenuItemPrice()
) {

    /**
     * Set once at construction, so a description of only whitespace counts as none.
     */
    private val hasDescription = itemDescription.isNotBlank()
    var badgeText: String = ""
    var promoText: String = ""


    val isSubscriptionActive: Boolean
        get() = menuItemInfo.subscriptionInfo.isActive()


    val isSubscriptionDiscounted: Boolean
        get() = menuItemPrice.isSubscriptionDiscounted


    fun hasDescription(): Boolean = hasDescription

    val isSoldOut: Boolean
        get() = menuItemInfo.isSoldOut


    val isDiscounted: Boolean
        get() = menuItemPrice.isDiscounted


    /**
     * True when any option set needs at least one choice; an empty list gives false.
     */
    val hasActiveOptionSets: Boolean
        get() = optionSets.any { it.min > 0}

}
