/*
 * Bundles the subscription id, country id and geographic point of a quick order.
 */
package com.solbenex.cofe.ui.subscription.domain

import geo.GeoPoint

data class QuickOrderRequest(
    val subscriptionId: String,
    val countryId: String,
    val location: GeoPoint
)
