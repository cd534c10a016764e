/*
 * Root of the marketplace screen's one-off UI events, sent through BaseViewModel.
 */
package com.telvinia.store.ui.home.marketplace

import com.telvinia.core.presentation.BaseViewModel

sealed class MarketplaceEvent : BaseViewModel.UiEvent()
