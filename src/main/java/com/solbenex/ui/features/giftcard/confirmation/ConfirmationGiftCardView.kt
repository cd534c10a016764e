/*
 * Display callbacks for the confirmation screen, driven by a presenter that decodes the created
 * order and requests a share link.
 */
package com.solbenex.ui.features.giftcard.confirmation

import presentation.BaseView
import app.graphql2.GiftCardOrderCreateQuery

interface ConfirmationGiftCardView : BaseView {
    fun showGiftCardDetails(imageUrl: GiftCardOrderCreateQuery.ImageUrl?)
    fun showGiftCardMessage(roundedQRCodeLink: String)
    fun showGiftCardCode(email: String)
    fun showShareError(share: String)
}
