/*
 * One-shot UI events for the landing screen; the single case asks the view to show
 * saved-subscription details.
 */
package com.solbenex.cofe.ui.subscription.landingscreen

import com.telvinia.core.presentation.BaseViewModel

sealed class SubscriptionLandingAction: BaseViewModel.UiEvent() {
    object ShowSavedSubscription : SubscriptionLandingAction()
}
