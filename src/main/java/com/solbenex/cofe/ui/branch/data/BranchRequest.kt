/*
 * Describes one branch lookup: a required location plus optional brand, fulfillment, search text,
 * country and radius filters. It also serves as a cache key.
 */
package com.solbenex.cofe.ui.branch.data

import com.telvinia.home.FulfillmentType
import geo.GeoPoint

data class BranchRequest(
    val location: GeoPoint,
    val brandId: String? = null,
    val fulfillmentType: FulfillmentType? = null,
    val distinctByBrand: Boolean = true,
    val searchText: String? = null,
    val countryId: String? = null,
    var omitRadius: Boolean = false,
    val radius: Double = 0.0
)
