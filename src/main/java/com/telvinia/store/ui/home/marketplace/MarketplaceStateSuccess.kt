/*
 * Loaded state with one view item per country, with the selection marked.
 */
package com.telvinia.store.ui.home.marketplace

import model.MarketplaceViewItem

internal data class MarketplaceStateSuccess(
    val list: List<MarketplaceViewItem>,
) : MarketplaceState()
