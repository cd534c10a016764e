package com.solbenex.cofe.ui.rating.detail

import com.telvinia.core.presentation.BaseViewModel

/**
 * One-off actions of the rating detail screen; Close tells whether the rating was saved.
 */
sealed class RatingDetailAction : BaseViewModel.UiEvent() {
    data class Close(val isSaved: Boolean) : RatingDetailAction()
    data class ShowError(val message: String) : RatingDetailAction()
}
