/*
 * Screen contract the card list view model drives: progress, the card list, errors and opening
 * card creation.
 */
package com.solbenex.ui.features.userprofile.cards

import presentation.BaseView
import app.payment.card.Card as CardDetails

interface CardsView: BaseView {
    fun hideProgress()
    fun showProgress()
    fun showCards(cardsList: List<CardDetails>)
    fun openAddCard()
    fun showError(message: String?)
}
