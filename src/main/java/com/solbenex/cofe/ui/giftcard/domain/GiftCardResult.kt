/*
 * Outcome of a redemption; the no-argument instance means not redeemed, no card and an Unknown
 * error.
 */
package com.solbenex.cofe.ui.giftcard.domain

import giftcard.GiftCard

data class GiftCardResult(
    val isRedeemed: Boolean = false,
    val giftCard: GiftCard? = null,
    val error: GiftCardError = GiftCardError.Unknown
)
