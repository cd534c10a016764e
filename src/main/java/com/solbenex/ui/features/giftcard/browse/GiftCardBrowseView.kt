/*
 * Callbacks the browse presenter uses to show brands, a brand's templates, or an error message
 * that may be null.
 */
package com.solbenex.ui.features.giftcard.browse

import app.graphql2.GetGiftCardsForAppQuery
import presentation.BaseView
import app.order.TemplateFields

/**
 * [GiftCardBrowsePresenter] View layer that is responsible to display views
 */
interface GiftCardBrowseView : BaseView {
    /**
     * Gives Java callers List<GiftCard> rather than a wildcard type.
     */
    @JvmSuppressWildcards
    fun showBrands(giftCards: List<GetGiftCardsForAppQuery.GiftCard?>)
    fun showBrandTemplates(templates: List<TemplateFields>, brandName: String)
    fun showError(localizedMessage: String?)
}
