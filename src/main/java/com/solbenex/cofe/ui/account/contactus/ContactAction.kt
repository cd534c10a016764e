/*
 * Events sent to the contact screen: show a call-us text, or open live chat with its parameters.
 */
package com.solbenex.cofe.ui.account.contactus

import com.telvinia.core.presentation.BaseViewModel

sealed class ContactAction: BaseViewModel.UiEvent() {
    data class ShowContact(val phone: String): ContactAction()
    data class NavigateToLiveChat(
        val chatParamsMap: Map<String, String>
    ): ContactAction()
}
