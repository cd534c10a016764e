/*
 * Failure state holding a message that is ready to show the user.
 */
package com.telvinia.store.ui.home.marketplace

internal data class MarketplaceStateError(val error: String) : MarketplaceState()
