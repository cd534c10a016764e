package com.solbenex.ui.features.giftcard.browse.section

import presentation.BaseView

/**
 * [CollectionGiftCardPresenter] View layer that is responsible to display views
 */
interface CollectionGiftCardView : BaseView {
}
