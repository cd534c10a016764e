/*
 * The states a menu item can be in; only Redeemed carries text.
 */
package app.branch

sealed class MenuItemStatus {

    object Expired : MenuItemStatus()
    data class Redeemed(val redeemText: String) : MenuItemStatus()
    object SoldOut : MenuItemStatus()

    object Available : MenuItemStatus()

}
