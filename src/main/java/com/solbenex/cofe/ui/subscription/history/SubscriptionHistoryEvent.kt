/*
 * Sealed root of this screen's one-off UI events, typed into BaseViewModel.
 */
package com.solbenex.cofe.ui.subscription.history

import com.telvinia.core.presentation.BaseViewModel

sealed class SubscriptionHistoryEvent : BaseViewModel.UiEvent()
