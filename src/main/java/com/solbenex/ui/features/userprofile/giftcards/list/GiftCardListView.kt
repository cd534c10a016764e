/*
 * Callbacks the gift card list presenter uses to deliver received and sent cards or an error
 * message.
 */
package com.solbenex.ui.features.userprofile.giftcards.list

import app.graphql2.GetGiftCardsForCustomerQuery
import presentation.BaseView

interface GiftCardListView : BaseView {
  fun showGiftCards(
      receivedList: List<GetGiftCardsForCustomerQuery.ReceivedGiftCard?>,
      sentList: List<GetGiftCardsForCustomerQuery.SentGiftCard?>
  )

  fun showError(message: String?)
}
