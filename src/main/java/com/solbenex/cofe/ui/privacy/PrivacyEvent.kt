/*
 * Privacy screen events: acceptance finished, or an error text to show in a snackbar.
 */
package com.solbenex.cofe.ui.privacy

import com.telvinia.core.presentation.BaseViewModel

sealed class PrivacyEvent : BaseViewModel.UiEvent() {

	object Completed : PrivacyEvent()

	data class ShowErrorMessage(
		val message: String
	) : PrivacyEvent()

}
