/*
 * Domain reasons a redemption can fail; Unknown is also the result's default.
 */
package com.solbenex.cofe.ui.giftcard.domain

enum class GiftCardError {
    Unknown,
    InvalidCode,
    AlreadyRedeemed,
    InvalidCustomer
}
