/*
 * Price kinds; Discounted and SubscriptionDiscounted drive MenuItemPrice's discount flags.
 */
package app.branch

enum class PriceType {
    Discounted,
    Original,
    SubscriptionDiscounted,
    Unknown
}
