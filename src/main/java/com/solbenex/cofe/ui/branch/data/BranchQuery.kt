package com.solbenex.cofe.ui.branch.data

import com.telvinia.home.FulfillmentType
import geo.GeoPoint

/**
 * One branch-list request (GetBranchListUseCase.Params.toBranchQuery); also the key of a cached list.
 */
data class BranchQuery(
    val location: GeoPoint,
    val brandId: String?,
    val fulfillmentType: FulfillmentType?,
    val distinctByBrand: Boolean,
    val searchText: String?,
    val countryId: String?,
    val omitRadius: Boolean
)
