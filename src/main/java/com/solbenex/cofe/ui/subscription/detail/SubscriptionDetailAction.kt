/*
 * Defines the one-time UI events a subscription detail screen's view model can emit: navigation,
 * success dialogs built from text and icon strings, error messages, dismiss and retry. Because the
 * class is a sealed subclass of the base UiEvent, every case is known at compile time, so a `when`
 * over it can be exhaustive.
 */
package com.solbenex.cofe.ui.subscription.detail

import com.telvinia.core.presentation.BaseViewModel

sealed class SubscriptionDetailAction : BaseViewModel.UiEvent() {
    /**
     * Events without data are singleton objects, so every emission is the same instance and
     * compares equal to the others.
     */
    object NavigateBack : SubscriptionDetailAction()
    object Dismiss : SubscriptionDetailAction()
    object Retry : SubscriptionDetailAction()

    data class ShowError(val message: String) : SubscriptionDetailAction()
    data class NavigateToBranch(val brandId: String, val branchId: String) :
        SubscriptionDetailAction()
    data class NavigateToUsage(val subscriptionId: String) : SubscriptionDetailAction()
    data class NavigateToSubscriptionCheckoutSuccessDialog(
        val title: String,
        val description: String,
        val buttonText: String,
        val subscriptionTypeIcon: String
    ) : SubscriptionDetailAction()

    data class NavigateToCancelAutoRenewalSuccessDialog(
        val title: String,
        val description: String,
        val buttonText: String
    ): SubscriptionDetailAction()
    /**
     * Both strings default to empty, so a caller can pass only the id. A receiver cannot tell an
     * omitted value from one passed as empty.
     */
    data class NavigateToAutoRenewal(val subscriptionId: String, val cancelAutoRenewalDate: String = "", val subscriptionName: String = ""): SubscriptionDetailAction()

    /**
     * totalDays has no default, so unlike the name it must always be supplied.
     */
    data class NavigateToEarlyAutoRenewal(val subscriptionId: String, val subscriptionName: String = "", val totalDays: Int): SubscriptionDetailAction()

    data class NavigateToIsSubscriptionRedeemedSuccessDialog(
        val title: String,
        val description: String,
        val iconUrl: String,
        val buttonText: String
    ) : SubscriptionDetailAction()
}
