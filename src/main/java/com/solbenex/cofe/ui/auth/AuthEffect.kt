/*
 * Defines the one-off events the auth view model emits as BaseViewModel.UiEvent values. Signals
 * that carry no data are singletons, while navigation and message effects carry the request key,
 * phone, link, day count or text their observer needs.
 */
package com.solbenex.cofe.ui.auth

import com.telvinia.core.presentation.BaseViewModel

sealed class AuthEffect : BaseViewModel.UiEvent() {
    object Dismiss : AuthEffect()
    object ShowLoading : AuthEffect()
    data class NavigateBack(val requestKey: String) : AuthEffect()
    data class NavigateToHome(val requestKey: String) : AuthEffect()
    data class NavigateToCall(val phone: String) : AuthEffect()
    data class NavigateToLink(val link: String) : AuthEffect()
    /**
     * The day count is carried as a String rather than a number.
     */
    data class ShowDeletedAccount(val deleteDays: String) : AuthEffect()
    data class ShowError(val message: String) : AuthEffect()
    data class ShowInvalidCode(val message: String) : AuthEffect()
    object Retry : AuthEffect()
    object ResendCode : AuthEffect()
    object Refresh : AuthEffect()
    object Completed : AuthEffect()
}
