/*
 * Root of the states the marketplace screen renders from its view model.
 */
package com.telvinia.store.ui.home.marketplace

sealed class MarketplaceState
