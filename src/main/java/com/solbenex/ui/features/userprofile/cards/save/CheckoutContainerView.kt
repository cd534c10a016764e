/*
 * Callbacks a card-saving checkout flow uses to drive its screen: the container with an optional
 * overlay, save-status details, progress, save and payment outcomes, card field values and errors,
 * and clearing the form.
 */
package com.solbenex.ui.features.userprofile.cards.save

import app.graphql.types.CardSaveStatus
import app.graphql2.CustomerCardTokenSaveMutation
import presentation.BaseView

interface CheckoutContainerView : BaseView {

    fun showCheckoutContainer(shouldShowOverlay: Boolean = false)

    fun showCheckoutDetails(status: CardSaveStatus)

    fun hideCheckoutDetails()

    fun showSaveSuccess()

    fun showSaveError()

    fun hideProgress()

    fun showProgress()

    fun showPaymentError()

    fun showCardNumberError(message: String?)

    fun showCardHolderName(type: String)

    fun showExpiryDate(expiry: String)

    fun showCardState(data: CustomerCardTokenSaveMutation.Data)

    fun clearCheckoutForm()
}
