/*
 * View contract for the sent gift card detail screen, which is given the parsed card.
 */
package com.solbenex.ui.features.userprofile.giftcards.list.detail.sent

import presentation.BaseView
import app.graphql2.GetGiftCardsForCustomerQuery.SentGiftCard

interface SentDetailView : BaseView {

    fun showGiftCard(giftCard: SentGiftCard)
}
