/*
 * Models the screen as either loading or initial, with an enabled flag that defaults to false.
 */
package com.solbenex.cofe.ui.suggest

sealed class SuggestUiState {
    object Loading : SuggestUiState()
    data class Initial(
        private val isButtonEnabled: Boolean = false
    ) :
        SuggestUiState() {
        val isEnabled get() = isButtonEnabled
    }
}
