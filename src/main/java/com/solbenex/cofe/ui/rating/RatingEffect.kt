/*
 * Lists the one-shot UI effects of the rating screen: an error message or closing the sheet.
 */
package com.solbenex.cofe.ui.rating

import com.telvinia.core.presentation.BaseViewModel

sealed class RatingEffect : BaseViewModel.UiEvent() {
    data class ShowError(val message: String) : RatingEffect()


    data class CloseBottomSheet(val isDetailRequired: Boolean, val orderId: String = "",val rating: Int = -1) : RatingEffect()
}
