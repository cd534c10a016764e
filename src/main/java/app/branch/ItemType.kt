/*
 * Categories for a menu item; MenuItemInfo defaults to Unknown.
 */
package app.branch

enum class ItemType {
    Unknown,
    Food,
    Drink,
    Others
}
