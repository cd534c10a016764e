/*
 * Idle until a redemption succeeds, then Redeemed carrying the card.
 */
package com.solbenex.cofe.ui.giftcard

import giftcard.GiftCard

sealed class RedeemOutcome {
    object Idle : RedeemOutcome()
    data class Redeemed(val giftCard: GiftCard) : RedeemOutcome()
}
