/*
 * Lifecycle states a gift card can be in, with Unknown listed first.
 */
package giftcard

enum class GiftCardStatus {
    Unknown, Active, Redeemed, Revoked, Inactive
}
