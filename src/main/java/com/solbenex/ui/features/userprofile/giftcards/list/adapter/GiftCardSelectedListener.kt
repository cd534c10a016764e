/*
 * Callback for taps on gift card rows, with one method for sent cards and one for received cards.
 */
package com.solbenex.ui.features.userprofile.giftcards.list.adapter

import app.graphql2.GetGiftCardsForCustomerQuery

interface GiftCardSelectedListener {
    fun onSentGiftCardClicked(giftCard: GetGiftCardsForCustomerQuery.SentGiftCard)
    fun onReceivedGiftCardClicked(giftCard: GetGiftCardsForCustomerQuery.ReceivedGiftCard)
}
