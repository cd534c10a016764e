/*
 * Initial state of the view model, held until a result arrives.
 */
package com.telvinia.store.ui.home.marketplace

internal object MarketplaceStateLoading : MarketplaceState()
