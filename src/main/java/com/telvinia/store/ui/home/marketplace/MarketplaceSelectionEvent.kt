/*
 * Tells the screen which item id the user just picked.
 */
package com.telvinia.store.ui.home.marketplace

internal data class MarketplaceSelectionEvent(val itemId: String) : MarketplaceEvent()
