/*
 * Lists the kinds a Perk's type field can take, including Unknown.
 */
package app.branch

enum class PerkType {
    AddPoint,
    Discount,
    FreeDelivery,
    FreeDrink,
    FreeFood,
    Unknown
}
